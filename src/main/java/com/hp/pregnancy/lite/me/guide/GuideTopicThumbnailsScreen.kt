/*
 * Shows the guide cards of one topic as a vertical list and opens the tapped one as a guide
 * article. onCreateView reads the topic from the arguments, loads its cards through the parent
 * GuidesContainerFragment's repository, and keeps them in cards. The adapter receives this screen
 * and that same list. onGuideTopicClick turns a list position back into a card and passes a
 * BannerContentViewModel to articleNavUtils. articleNavUtils is supplied by newInstance, so
 * newInstance is the way to create this screen.
 */
package com.hp.pregnancy.lite.me.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.adapter.me.guides.GuideOptionSubListAdapter
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.weekly.ContentUILoggerImpl
import com.hp.pregnancy.lite.databinding.GuidesTopicTileChildFragmentBinding
import com.hp.pregnancy.util.navigation.ArticleNavUtils
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.cms.local.TopicNames
import com.philips.hp.cms.model.ICard
import com.philips.uicomponent.composeui.model.ImageData

/**
 * One page of GuidesContainerFragment: the guide cards of one topic as thumbnails. A tapped
 * thumbnail opens its guide article (GuidesInfoFragment).
 */
class GuideTopicThumbnailsScreen : Fragment() {

    /**
     * Set only by newInstance and not stored in the arguments bundle. While it is null,
     * onGuideTopicClick builds the model but opens nothing.
     */
    private var articleNavUtils: ArticleNavUtils? = null

    /**
     * Empty until onCreateView runs. onGuideTopicClick indexes this list, so positions must come
     * from the list handed to the adapter.
     */
    private var cards: List<ICard> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: GuidesTopicTileChildFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.guides_topic_tile_child_fragment, container, false)
        // With no arguments or no topic, topic is null, cards end up empty and the list shows
        // nothing.
        val topic = arguments?.getParcelable<TopicNames>(TOPIC)
        // The content database keys a topic's cards by its localised name.
        val localContentRepository = container()?.localContentRepository
        // The result falls back to an empty list when the topic, the parent container or its
        // repository is missing. A fragment not hosted by GuidesContainerFragment therefore shows
        // no cards.
        cards = topic?.let { localContentRepository?.getCardsByTopic(it.localizedTopic, false) } ?: emptyList()
        binding.articlesRecycler.layoutManager = LinearLayoutManager(context)
        binding.articlesRecycler.adapter = GuideOptionSubListAdapter(this, cards)
        return binding.root
    }

    fun onGuideTopicClick(position: Int) {
        // Returns early before onCreateView or after the view is destroyed, since navigation needs
        // the view.
        val view = view ?: return
        // Throws IndexOutOfBoundsException for a position outside cards. With 3 cards, position 2
        // opens the third card, while position 3 throws.
        val card = cards[position]
        val model = BannerContentViewModel.CREATOR.createForDay(
            card, NetworkCheckAvailabilityManager.isNetworkAvailable(), ContentUILoggerImpl, card.sequenceNumber
        )
        articleNavUtils?.openGuideArticle(view, model, STARTED_FROM_GUIDES)
    }

    fun logImageLoad(imageData: ImageData) {
        // Dropped silently when the parent is not a GuidesContainerFragment or has no analytics
        // helper.
        container()?.adContentAnalyticsUtil?.trackImageLoad(imageData)
    }

    /**
     * A safe cast, so any other parent, or none, gives null rather than an exception.
     */
    private fun container() = parentFragment as? GuidesContainerFragment

    companion object {
        private const val TOPIC = "topic"

        /** The Me tab (2), where the guides are opened from. */
        private const val STARTED_FROM_GUIDES = 2

        /**
         * The topic goes into the arguments, so it is restored with the fragment. articleNavUtils
         * is assigned on the instance only.
         */
        fun newInstance(position: Int, topic: TopicNames, articleNavUtils: ArticleNavUtils): GuideTopicThumbnailsScreen {
            return GuideTopicThumbnailsScreen().apply {
                arguments = bundleOf(TOPIC to topic)
                this.articleNavUtils = articleNavUtils
            }
        }
    }
}
