/*
 * Base RecyclerView scroll listener for an article list hosted in a WeeklyArticleInfoFragment. On
 * each scroll it may request the next page, reports the first visible position and a page value to
 * subclass hooks, queues a check for the centred item, and tracks ad impressions.
 * pageLoadRequested lets only one page request through until it is cleared from outside. Ad
 * tracking finds the ad row's view holder by its item type and passes that view to
 * ImpressionManager.
 */
package com.hp.pregnancy.lite.today

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.baby.articles.viewholders.IListItem
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.model.ImpressionVariables
import com.hp.pregnancy.model.trackImpression
import com.hp.pregnancy.model.trackViewableImpression
import com.hp.pregnancy.model.createImpressionVariablesFromContainer
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.dpfeedcomponent.ImpressionManager
import com.philips.hp.components.dpads.impression.GamImpressionReporter
import com.philips.uicomponent.utils.DynamicFeedScreenTag
import com.philips.uicomponent.utils.gam.AdWrapper
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm

import java.lang.ref.WeakReference

abstract class EndlessScrollListener : RecyclerView.OnScrollListener {
    private val layoutManager: LinearLayoutManager

    /**
     * Set once a next-page request is made, which blocks further requests; nothing in this class
     * sets it back to false.
     */
    var pageLoadRequested = false
    private val tagType: String
    private var analyticsUtil: AnalyticsUtil? = null
    private var fragmentReference: WeakReference<Fragment>
    /**
     * Incremented before each request, so the first page requested is 2.
     */
    var currentPage = 1

    val impressionManager: ImpressionManager = ImpressionManager(null)
    var impressionVariables: ImpressionVariables = ImpressionVariables()
    private var adViewHolder: RecyclerView.ViewHolder? = null

    constructor(
        linearLayoutManager: LinearLayoutManager,
        tagType: String,
        analyticsUtil: AnalyticsUtil?,
        fragmentWeakReference: WeakReference<Fragment>
    ) {
        layoutManager = linearLayoutManager
        this.tagType = tagType
        this.analyticsUtil = analyticsUtil
        fragmentReference = fragmentWeakReference
    }

    /**
     * A failed fragment cast, or any other exception here, is logged and recorded rather than
     * thrown to onScrolled.
     */
    fun trackAdImpression(recyclerView: RecyclerView?, adLoaded: AdWrapper) {
        try {
            val fragment = fragmentReference.get() as WeeklyArticleInfoFragment
            if (recyclerView != null && (adLoaded.customFormatAd != null || adLoaded.adExchangeAd != null)) {
                val adContainer = fragment.adContainer
                impressionVariables = createImpressionVariablesFromContainer(adContainer)
                // Looks up the custom-native ad item when a custom-format ad exists, and the
                // ad-exchange designed-ad item otherwise.
                adViewHolder = if (adLoaded.customFormatAd != null) findAdViewHolder(fragment, IListItem.ArticleItemType.GAM_AD_CUSTOM_NATIVE, recyclerView) else findAdViewHolder(
                    fragment,
                    IListItem.ArticleItemType.GAM_AD_EXCHANGE_DESIGNED_AD,
                    recyclerView
                )
                // Nothing is tracked while the ad row is not bound or the container has no ad unit
                // id.
                adViewHolder?.let { avView ->
                    impressionVariables.adUnitId?.let {
                        val images = impressionManager.collectAdImpressions(it, recyclerView, avView.itemView, adLoaded)
                        // OnePixel takes priority over ViewableImpression. The GAM impression is
                        // recorded only for a custom-format ad while impressionRecorded is false.
                        if (images.contains(ImpressionManager.ImpressionType.OnePixel)) {
                            if (!adLoaded.impressionRecorded) adLoaded.customFormatAd?.let { customFormatAd -> GamImpressionReporter.recordImpression(customFormatAd) }
                            trackImpression(impressionVariables, adLoaded.customFormatAd?.getText("PartnerName").toString(), adLoaded.impressionRecorded.toString())
                        } else if (images.contains((ImpressionManager.ImpressionType.ViewableImpression))) {
                            trackViewableImpression(impressionVariables)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.debug("EndlessScrollListener", e.localizedMessage)
            logException(e)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // This cast runs outside any try, so a cleared reference or a different fragment throws to
        // the caller.
        val fragment = fragmentReference.get() as WeeklyArticleInfoFragment
        val adWrapper: AdWrapper = fragment.adWrapper
        val positionHelper = RecyclerViewPositionHelper(recyclerView)
        val firstVisibleItem = positionHelper.findFirstVisibleItemPosition()
        val visibleItemCount = positionHelper.getVisibleItemCount()
        // Holds the layout manager's last visible position, not an item count.
        val totalItemCount = layoutManager.findLastVisibleItemPosition()
        onFirstVisibleItemChanged(layoutManager.findFirstVisibleItemPosition())
        // The first visible position is normally at most the last, so the first scroll while
        // pageLoadRequested is false requests a page. For example, first 0 and last 4 give 0 <= 7,
        // so onLoadNextPage(2) is called.
        if (!pageLoadRequested && firstVisibleItem <= totalItemCount + 3) {
            onLoadNextPage(++currentPage)
            pageLoadRequested = true
        }
        // Passes visibleItemCount + 2; for example, five visible items give 7.
        onPageChanged(visibleItemCount + 3 - 1)
        postCenterCheck(recyclerView)
        trackAdImpression(recyclerView, adWrapper)
    }

    /**
     * onFirstVisibleItemChanged and onPageChanged run on every scroll, while onLoadNextPage runs
     * once per request.
     */
    abstract fun onLoadNextPage(currentPage: Int)
    abstract fun onFirstVisibleItemChanged(isShow: Int)
    abstract fun onPageChanged(currentPage: Int)
    fun reportCenteredView(childView: View?) {
        // Reports only when the tag type is "weekly" and an AnalyticsUtil was given.
        if (analyticsUtil != null && "weekly" == tagType) {
            // The centred weekly item is reported as a viewable impression of its feed tag.
            (childView?.tag as? DynamicFeedScreenTag)?.let { tag ->
                analyticsUtil?.trackDynamicFeedEvent(tag, PPAnalyticsEventKmm().setCategory(AnalyticsCategory.PERFORMANCE).setAction(AnalyticsAction.VIEWABLE_IMPRESSION))
            }
        }
    }

    fun findCenteredView(recyclerView: RecyclerView): View? {
        // The threshold is half the RecyclerView's height, and it is compared with the
        // grandchildren's vertical screen positions.
        return findCenteredChild(recyclerView, getHalfRecyclerViewHeight(recyclerView), null)
    }

    /**
     * Scans the direct children of each child ViewGroup and keeps the last visible ViewGroup whose
     * top on screen is at or above recyclerViewCenterX. If none qualifies, the passed
     * childAtCenter is returned. For example, threshold 900 with tops at 200, 700 and 1100 picks
     * the one at 700.
     */
    fun findCenteredChild(
        recyclerView: RecyclerView,
        recyclerViewCenterX: Int, childAtCenter: View?
    ): View? {
        var childAtCenter: View? = childAtCenter
        val numChildren = recyclerView.childCount
        for (i in 0 until numChildren) {
            val child = recyclerView.getChildAt(i)
            if (child is ViewGroup) {
                val numGrandChildren = child.childCount
                for (j in 0 until numGrandChildren) {
                    val grandChild = child.getChildAt(j)
                    if (isVisibleGroup(grandChild)) {
                        val location = IntArray(2)
                        grandChild.getLocationOnScreen(location)
                        if (location[1] <= recyclerViewCenterX) {
                            childAtCenter = grandChild
                        }
                    }
                }
            }
        }
        return childAtCenter
    }

    fun isVisibleGroup(grandChildOfRecyclerView: View): Boolean {
        return grandChildOfRecyclerView is ViewGroup && grandChildOfRecyclerView.getVisibility() == View.VISIBLE
    }

    /**
     * Computed from layout bounds; for example, top 0 and bottom 1800 give 900.
     */
    fun getHalfRecyclerViewHeight(recyclerView: RecyclerView): Int {
        return (recyclerView.bottom - recyclerView.top) / 2
    }

    /**
     * The lookup is queued on the view and skipped if the RecyclerView has been detached by then.
     * The catch covers only the posting call, not the queued block.
     */
    fun postCenterCheck(recyclerView: RecyclerView) {
        try {
            recyclerView.post {
                if (recyclerView.isAttachedToWindow) {
                    reportCenteredView(findCenteredView(recyclerView))
                }
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * A result of -1 from the fragment means no item of that type. Otherwise the holder is
     * returned only if that position is currently laid out, and null if not.
     */
    fun findAdViewHolder(
        fragment: WeeklyArticleInfoFragment,
        adType: IListItem.ArticleItemType,
        recyclerView: RecyclerView
    ): RecyclerView.ViewHolder? {
        val adPosition = fragment.findItemPosition(adType)
        return if (adPosition != -1) recyclerView.findViewHolderForAdapterPosition(adPosition) else null
    }

    companion object
}
