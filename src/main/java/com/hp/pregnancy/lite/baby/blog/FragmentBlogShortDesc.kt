/*
 * Shows a horizontal, snapping list of blog cards taken from a view model that is shared with the
 * activity. In onResume the fragment reads the list. If the list is already filled it is shown at
 * once; otherwise the fragment observes it and waits for a non-empty value. The "IS_BLOG" argument
 * picks the mode. In blog mode every card is shown, scrolled near the one matching
 * "SEQUENCE_NUMBER_KEY". Otherwise only one card is shown. Tapping a card hands it to a parent
 * DailyArticlesFragment.
 */
package com.hp.pregnancy.lite.baby.blog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.hp.model.BlogShortDescViewModel
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.listeners.OtherBlogClickListener
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment
import com.hp.pregnancy.lite.databinding.FragmentBlogShortDescBinding
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.philips.hp.cms.model.ICard
import com.philips.uicomponent.composeui.model.ImageData
import com.philips.uicomponent.interactor.IImageFetchDone
import javax.inject.Inject

class FragmentBlogShortDesc : BaseLayoutFragment(), OtherBlogClickListener, IImageFetchDone {

    /**
     * Stays null until onCreateView inflates it, which is why every use goes through safe calls.
     */
    var binding: FragmentBlogShortDescBinding? = null

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Scoped to the activity, so the fragment reads the same blogList instance as other fragments
     * of that activity.
     */
    val viewModel: BlogShortDescViewModel by activityViewModels()

    override fun onBlogClick(card: ICard, cardSequenceNumber: Int) {
        // The card is handed on only when the parent is a DailyArticlesFragment that is still
        // attached to an activity. In any other case the tap does nothing.
        if (parentFragment != null && parentFragment?.activity != null
            && parentFragment is DailyArticlesFragment
        ) {
            (parentFragment as DailyArticlesFragment).bindCard(card)
            binding?.horizontalList?.scrollToPosition(cardSequenceNumber + 1)
        }
    }

    private val isBlogMode: Boolean
        get() {
            // With no arguments bundle, the fragment counts as not being in blog mode.
            arguments?.let {
                return arguments!!.getBoolean("IS_BLOG", false)
            }
            return false
        }

    private fun showBlogs(it: ArrayList<ICard>?) {
        val contextualArticles = ArrayList<ICard>()
        // A null list leaves the view untouched. Both callers pass only non-empty lists, so
        // reading it[0] below has an element to read.
        if (it != null) {
            var currentItemSequenceNumber = 0
            val initialIndex: Int
            if(arguments?.containsKey("SEQUENCE_NUMBER_KEY") == true){
                currentItemSequenceNumber = requireArguments().getInt("SEQUENCE_NUMBER_KEY")
            }
            if (arguments?.getBoolean("IS_BLOG", false) == true) {
                initialIndex = findBlogPosition(it, currentItemSequenceNumber).second
                setupBlogAdapter(it)
                arguments?.let {
                    binding?.horizontalList?.scrollToPosition(initialIndex + 1)
                }
            } else {
                // Up to sequence number 22 (including the default of 0 when the key is missing),
                // the first card is always shown. Above 22, the card chosen by findBlogPosition is
                // shown instead.
                if (currentItemSequenceNumber <= 22) {
                    contextualArticles.addAll(listOf(it[0]))
                    setupBlogAdapter(contextualArticles)
                } else {
                    val contextualArticle = findBlogPosition(it, currentItemSequenceNumber).first
                    if (contextualArticle != null) {
                        contextualArticles.addAll(listOf(contextualArticle))
                        setupBlogAdapter(contextualArticles)
                    }
                }
            }

        }
    }

    private fun setupBlogAdapter(contextualArticles: ArrayList<ICard>) {
        binding?.root?.visibility = View.VISIBLE
        // LinearSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set. This
        // method can run on every onResume, so the old listener is cleared first.
        binding?.horizontalList?.onFlingListener = null
        val snapHelperStart: SnapHelper = LinearSnapHelper()
        snapHelperStart.attachToRecyclerView(binding?.horizontalList)
        // A null context or display metrics gives a null width, which calculateAdapterWidth turns
        // into 0.
        val widthPixels: Int? = context?.resources?.displayMetrics?.widthPixels
        binding?.horizontalList?.adapter = BlogRecyclerViewAdapter(
            contextualArticles,
            this, arguments?.getBoolean("IS_BLOG", false) ?: false,
            calculateAdapterWidth(
                context,
                widthPixels
            ), this
        )
    }


    private fun observeBlogs(data: MutableLiveData<ArrayList<ICard>>) {
        // The list stays hidden until the observer gets a non-empty list and setupBlogAdapter
        // makes it visible again.
        binding?.root?.visibility = View.GONE
        // Observes against the fragment's lifecycle, so updates arrive only while the fragment is
        // started.
        data.observe(this, object : Observer<ArrayList<ICard>> {
            override fun onChanged(blogs: ArrayList<ICard>) {
                if (blogs.isNotEmpty()) {
                    showBlogs(blogs)
                }
            }
        })
    }

    private fun updateTitle() {
        binding?.visitText?.text =
            getString(if (isBlogMode) R.string.other_posts else R.string.visitDailyBlogText)
    }

    override fun onImageFetched(imageData: ImageData) {
        // Passes each finished image load from the adapter to analytics tracking.
        adContentAnalyticsUtil.trackImageLoad(imageData)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBlogShortDescBinding.inflate(inflater)
        // Dependencies are injected here, before the view is returned, so the injected fields are
        // set before any click or image callback can use them.
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity as AppCompatActivity).injectFragmentBlogShortDesc(this)
        updateTitle()
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        @Suppress("UNCHECKED_CAST")
        val data = viewModel.blogList as MutableLiveData<ArrayList<ICard>>
        val blogList = data.value
        // Null and empty lists are handled the same way: the fragment waits for data. A filled
        // list is shown immediately.
        if (blogList != null) {
            if (blogList.isEmpty()) {
                observeBlogs(data)
            } else {
                showBlogs(blogList)
            }
        } else {
            observeBlogs(data)
        }
    }

    private fun findBlogPosition(
        contextualArticles: ArrayList<ICard>?,
        currentItemSequenceNumber: Int
    ): Pair<ICard?, Int> {
        // Use the last card when it holds the previous sequence number.
        var position = 0
        // Matches on the card whose sequence number is one below the current one. For example, a
        // current value of 13 looks for 12.
        val lastSequenceNumber = currentItemSequenceNumber - 1
        var firstEligibleCard: ICard? = null
        if (contextualArticles != null && contextualArticles.isNotEmpty()) {
            val lastCard = contextualArticles[contextualArticles.size - 1]
            // Fast path: if the last card matches, it is returned with position size-2. For cards
            // 10, 11, 12 and current 13, the result is card 12 at position 1.
            if (lastSequenceNumber == lastCard.sequenceNumber && lastSequenceNumber >= lastCard.sequenceNumber) {
                firstEligibleCard = lastCard
                position = contextualArticles.size - 2
                return Pair(firstEligibleCard, position)
            }
        }
        var i = 0
        if (contextualArticles != null) {
            // The scan keeps the index of the last matching card. If no card matches, position
            // stays 0 and the first card is returned.
            for (item in contextualArticles) {
                if (item.sequenceNumber == lastSequenceNumber) {
                    position = i
                }
                i++

            }
        }
        if (contextualArticles != null) {
            firstEligibleCard = contextualArticles[position]
        }
        return Pair(firstEligibleCard, position)
    }

    private fun calculateAdapterWidth(context: Context?, screenWidth: Int?): Int {
        var adapterWidth = 0
        val isTablet = context?.resources?.getBoolean(R.bool.isTablet) ?: false
        if (isTablet){

            // On tablets the width is the screen width minus dpToPx(180). On phones the full
            // screen width is used. A null width gives 0.
            adapterWidth = if (screenWidth != null) screenWidth - PregnancyAppUtilsDeprecating.dpToPx(180) else 0
        }else{
            adapterWidth = screenWidth ?: 0
        }
        return adapterWidth

    }
}
