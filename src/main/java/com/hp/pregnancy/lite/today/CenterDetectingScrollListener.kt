/*
 * Watches a NestedScrollView. On every scroll change it tracks ad impressions for one ad view and,
 * once that view reaches the upper half of the visible area, fires an optional callback. rootView
 * serves as both the ad view and the view whose position is tested. The hosting
 * DailyArticlesFragment supplies the ad wrapper and the ad container. Exceptions in the tracking
 * and position checks are logged rather than thrown, and visibleRect is one buffer reused by every
 * rect query.
 */
package com.hp.pregnancy.lite.today

import android.graphics.Rect
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.model.ImpressionVariables
import com.hp.pregnancy.model.trackImpression
import com.hp.pregnancy.model.trackViewableImpression
import com.hp.pregnancy.model.createImpressionVariablesFromContainer
import com.hp.pregnancy.dpfeedcomponent.ImpressionManager
import com.philips.hp.components.dpads.impression.GamImpressionReporter
import com.philips.uicomponent.utils.gam.AdWrapper

import java.lang.ref.WeakReference

class CenterDetectingScrollListener(
    val scrollView: NestedScrollView,
    val rootView: View,
    private val fragReference: WeakReference<Fragment>,
    private val onCenterDetected: (() -> Unit)?,
) : NestedScrollView.OnScrollChangeListener {
    private val visibleRect = Rect()
    val impressionManager: ImpressionManager = ImpressionManager(null)
    private var impressionVariables: ImpressionVariables = ImpressionVariables()
    override fun onScrollChange(scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Requires the weak reference to still hold a DailyArticlesFragment. This cast runs before
        // the try, so a failure is not caught here.
        val fragment = fragReference.get() as DailyArticlesFragment
        val gamAdWrapper = fragment.adWrapper
        try {
            trackAdImpression(
                scrollView = scrollView,
                adView = rootView,
                adLoaded = gamAdWrapper
            )
            scrollView.getHitRect(visibleRect)
            // getLocalVisibleRect replaces the hit rect with rootView's visible part. It returns
            // false when none of the view shows, which skips the centre test.
            if (rootView.getLocalVisibleRect(visibleRect)) {
                if (isViewAtCenter(rootView, scrollView)) {
                    onCenterDetected?.let { it() }
                }
            }
        } catch (e: Exception) {
            CenterDetectingScrollListener::class.java.simpleName.let { Logger.debug(it, e.localizedMessage) }
        }
    }

    fun trackAdImpression(scrollView: NestedScrollView? = null, adView: View, adLoaded: AdWrapper) {
        // Nothing is tracked without a scroll view, or when neither a custom-format ad nor an
        // ad-exchange ad is loaded.
        if (scrollView != null && (adLoaded.customFormatAd != null || adLoaded.adExchangeAd != null)) {
            val fragment = fragReference.get() as DailyArticlesFragment
            val adContainer = fragment.adContainer
            impressionVariables = createImpressionVariablesFromContainer(adContainer)
            impressionVariables.adUnitId?.let {
                val images = impressionManager.collectAdImpressions(it, scrollView, adView, adLoaded)
                // OnePixel takes priority over ViewableImpression. The GAM impression is recorded
                // only for a custom-format ad not yet marked recorded, yet trackImpression runs on
                // every OnePixel result. With only an ad-exchange ad, the partner name passed is
                // the text "null".
                if (images.contains(ImpressionManager.ImpressionType.OnePixel)) {
                    if (!adLoaded.impressionRecorded) adLoaded.customFormatAd?.let { customFormatAd -> GamImpressionReporter.recordImpression(customFormatAd) }
                    trackImpression(impressionVariables, adLoaded.customFormatAd?.getText("PartnerName").toString(), adLoaded.impressionRecorded.toString())
                } else if (images.contains(ImpressionManager.ImpressionType.ViewableImpression)) {
                    trackViewableImpression(impressionVariables)
                }
            }
        }
    }

    fun getHalfVisibleHeight(scrollView: NestedScrollView): Int {
        scrollView.getLocalVisibleRect(visibleRect)
        // For example, a visible rect from top 0 to bottom 1200 gives 600.
        return (visibleRect.bottom - visibleRect.top) / 2
    }

    fun isViewAtCenter(rootView: View, scroll: NestedScrollView): Boolean {
        try {
            val location = IntArray(2)
            rootView.getLocationInWindow(location)
            // True once rootView's top in window coordinates is at or above half the visible
            // height, for example 550 against 600. Any exception gives false.
            return location[1] <= getHalfVisibleHeight(scroll)
        } catch (e: Exception) {
            CenterDetectingScrollListener::class.java.simpleName.let { Logger.debug(it, e.localizedMessage) }
        }
        return false
    }
}
