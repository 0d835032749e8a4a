/*
 * Shows an interstitial ad in a ComposeView when the view model's flows emit one, and hides it
 * again on dismissal, clicks or purchase. Construction starts observation tied to the owner's
 * STARTED state. A non-null expanded ad is passed to showAd and a null one hides the container.
 * URLs are opened through the activity, and a deferred ad is shown once the visible flag turns
 * false. showAd chooses between rendering, deferring into expandedAd, or caching in the view
 * model. Click handlers hide the view and clear view model state before forwarding the link and
 * recording analytics.
 */
package com.hp.pregnancy.fetus3d

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.ads.InterstitialAdComposable
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.util.isObscured
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.impression.GamImpressionReporter
import com.philips.hp.components.dpads.models.AdExpanded
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class InterstitialAdViewWrapper(
    private val weakFragment: WeakReference<Fragment>,
    private val adContainer: ComposeView,
    private val viewModel: InterstitialAdViewModel,
    private val adContentAnalyticsUtil: AdContentAnalyticsUtil,
    private val lifecycleOwner: LifecycleOwner,
    private val onPrimaryCtaClick: (String) -> Unit,
    private val onSecondaryCtaClick: (String) -> Unit,
    private val analyticsUtil: AnalyticsUtil,
    private val linkNavigationController: LinkNavigationController,
    private val weakActivityReference: WeakReference<FragmentActivity>,
    private val adFetchUseCase: AdFetchUseCase
) {
    /**
     * Holds an ad that arrived while adVisibleFlow was true; it is shown and reset to null once
     * that flag emits false.
     */
    private var expandedAd: AdExpanded? = null

    init {
        observeAdState()
    }

    fun hideIfExpired() {
        // When isPurchasedOrForced returns true, both the container and the view model's ad state
        // are cleared.
        if (viewModel.iapAndSubscriptionUtils.isPurchasedOrForced()) {
            hideAdView()
        }
    }

    private fun observeAdState() {
        lifecycleOwner.lifecycleScope.launch {
            // The three collectors are cancelled when the owner drops below STARTED and relaunched
            // on return, so no ad is rendered or navigated to while stopped.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.adExpandedFlow.collect { ad ->
                    ad?.let {
                        showAd(it)
                    } ?: run {
                        hideAdView()
                    }
                } }
                launch { viewModel.urlFlow.collect { url ->
                    url?.let {
                        // If the activity has already been collected, the URL is dropped without
                        // navigating.
                        weakActivityReference.get()?.let { activity ->
                            linkNavigationController.navigateToLink(it, activity, linkSource = DeeplinkSource.Article.source)
                        }
                    }
                } }
                launch {
                    viewModel.adVisibleFlow.collect { isVisible ->
                        if (!isVisible && expandedAd != null) {
                            showAd(expandedAd!!)
                            // Clearing after showing keeps a later false emission from re-showing
                            // the same deferred ad.
                            expandedAd = null
                        }
                    }
                }
            }
        }
    }

    private fun hideAdView() {
        clearAdView()
        viewModel.clearAdState()
    }

    /**
     * Unlike hideAdView, this leaves the view model's ad state untouched.
     */
    fun clearAdView() {
        // Disposing the composition removes the rendered ad, so the next setContent starts from an
        // empty tree.
        adContainer.disposeComposition()
        adContainer.visibility = View.GONE
    }

    private fun showAd(expanded: AdExpanded) {
        // Another ad is currently visible; keep this one until that ad goes away.
        if (viewModel.adVisibleFlow.value) {
            expandedAd = expanded
            return
        }
        // A collected fragment counts as not obscured.
        val isObscured = weakFragment.get()?.isObscured() ?: false
        // Trace: if the container is already visible, the ad is cached only. If it is obscured and
        // hidden, the ad is cached and the state cleared. If it is obscured but visible, the ad is
        // cached only.
        if (adContainer.visibility == View.VISIBLE || isObscured) {
            viewModel.cacheAd(expanded)
            if (isObscured && adContainer.visibility != View.VISIBLE) {
                viewModel.clearAdState()
            }
            return
        }
        adContainer.visibility = View.VISIBLE
        // The request counter is bumped only on the path that actually renders an ad.
        adFetchUseCase.incrementRequests()
        // The composition is released automatically when the container detaches from the window.
        adContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        adContainer.setContent {
            showAdContent(expanded)
        }
    }

    @Composable
    private fun showAdContent(expanded: AdExpanded) {
        InterstitialAdComposable(
            adExpanded = expanded,
            sendViewableImpression = { onAdShown(expanded, it) },
            adContentAnalyticsUtil = adContentAnalyticsUtil,
            imageClick = { onImageClick(expanded) },
            primaryCtaClick = { onCallToActionClick(expanded) },
            secondaryCtaClick = { onSecondaryCtaClickAd(expanded) },
            closeIconClick = { onDismissAd() }
        )
    }

    /**
     * The view is hidden first, then the link is handed to the callback, and the click is recorded
     * on the ad and in analytics under the given value.
     */
    fun handleAdClick(expanded: AdExpanded, analyticsValue: AnalyticsValue, clickHandler: (String) -> Unit) {
        hideAdView()
        clickHandler(expanded.link)
        expanded.recordClick()
        analyticsUtil.trackAdCommonClick(expanded, analyticsValue.rawValue)
    }

    private fun onDismissAd() {
        hideAdView()
    }

    private fun onAdShown(expanded: AdExpanded, impressionValue: Boolean) {
        // The impression is recorded in the view model and, only when a custom-format ad is
        // present, also reported through GamImpressionReporter.
        viewModel.recordImpression(expanded)
        expanded.adWrapper?.customFormatAd?.let { GamImpressionReporter.recordImpression(it) }
    }

    private fun onImageClick(expanded: AdExpanded) {
        handleAdClick(expanded, AnalyticsValue.IMAGE, onPrimaryCtaClick)
    }

    private fun onCallToActionClick(expanded: AdExpanded) {
        handleAdClick(expanded, AnalyticsValue.CALL_TO_ACTION, onPrimaryCtaClick)
    }

    private fun onSecondaryCtaClickAd(expanded: AdExpanded) {
        // Follows the same order as handleAdClick, but uses link2, the secondary callback and the
        // CALL_TO_ACTION2 analytics value.
        hideAdView()
        onSecondaryCtaClick(expanded.link2)
        expanded.recordClick()
        analyticsUtil.trackAdCommonClick(expanded, AnalyticsValue.CALL_TO_ACTION2.rawValue)
    }
}
