package com.hp.pregnancy.lite.me.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.GuidesTopicTileFragmentBinding
import com.hp.pregnancy.util.navigation.ArticleNavUtils
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions
import com.philips.hp.cms.local.LocalContentRepository
import com.philips.hp.cms.local.TopicNames
import javax.inject.Inject

/**
 * The guides: one page of guide thumbnails per CMS topic (GuideTopicThumbnailsScreen), with the
 * topics as the landing screen's guide tabs. Arguments as GuidesContainerFragmentArgs names them:
 * the topic to select first and the topics to show; without topics, every topic that has cards.
 */
class GuidesContainerFragment : BaseLayoutFragment() {

    @JvmField
    @Inject
    var articleNavUtils: ArticleNavUtils? = null

    @JvmField
    @Inject
    var localContentRepository: LocalContentRepository? = null

    override fun getDefaultToolbarMenuOptions(): ToolbarMenuOptions = ScreenBarProperties.GUIDES.toolbarMenuOptions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity).injectGuidesContainerFragment(this)
        val binding: GuidesTopicTileFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.guides_topic_tile_fragment, container, false)
        // Read by key: the guides are also opened with no arguments (guide banner, cross links).
        val tabNameToSelect = arguments?.getString("tabNameToSelect")
        val topics = arguments?.getParcelableArray("topicNames")?.map { it as TopicNames }
            ?: localContentRepository?.getTopicsExcluding(emptyList()).orEmpty() // every topic, none excluded
        val indexToSelect = topics.indexOfFirst { it.topicName == tabNameToSelect || it.localizedTopic == tabNameToSelect }
        binding.guidesPager.adapter = GuidesContainerPagerAdapter(
            childFragmentManager, topics, arguments, indexToSelect, articleNavUtils!!
        )
        if (indexToSelect != -1) binding.guidesPager.currentItem = indexToSelect
        updateBinding()
        landingScreenBinding?.guideTabs?.setupWithViewPager(binding.guidesPager)
        return binding.root
    }

    override fun hideViewsExcept(exceptIds: ArrayList<Int>?) {
        super.hideViewsExcept(exceptIds)
        landingScreenBinding?.guideTabs?.let { showView(it) }
    }

    override fun onStop() {
        super.onStop()
        // The guide tabs belong to the activity, so they are hidden once this screen stops.
        landingScreenBinding?.guideTabs?.let { hideViewAndRefresh(it) }
    }

    companion object {
        fun newInstance(tabNameToSelect: String?, topicNames: Array<TopicNames>?): GuidesContainerFragment {
            return GuidesContainerFragment().apply {
                arguments = bundleOf("tabNameToSelect" to tabNameToSelect, "topicNames" to topicNames)
            }
        }
    }
}
