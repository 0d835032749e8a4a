/*
 * Handles a tap on a video card in the dynamic feed. It reads the CMS id from the view's tag,
 * offers a retry dialog when a download is pending, and sends premium cards without a purchase to
 * the paywall. Other cards start a background fetch of video details, and the results are
 * collected from a repository channel. Each result either opens the video player or shows a
 * missing-content dialog. The contentId set on each tap is read later by the fetch, error and
 * player steps.
 */
package com.hp.pregnancy.lite.today.interactors

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.today.providers.DynamicContentProviderUtils
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.uicomponent.interactor.IBaseCardInteractor
import com.philips.uicomponent.utils.DynamicFeedScreenTag
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class VideoV2CardInteractor @Inject constructor(
    private val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val dynamicContentProviderUtils: DynamicContentProviderUtils,
    private val weakActivity: WeakReference<FragmentActivity>,
    private val paywallNavigationHelper: PaywallNavigationHelper,
    private val errorDialogUtil: ErrorDialogUtil,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val analyticsUtil: AnalyticsUtil
) : IBaseCardInteractor {

    /**
     * True from just before a details fetch starts until the first result arrives. As a state flow
     * it starts at false and drops repeated equal values.
     */
    private val stateFlow = MutableStateFlow(false)
    private val sharedFlow = stateFlow.asSharedFlow()
    /**
     * Overwritten on every tap, so dialogs and the player always use the id from the most recent
     * tap.
     */
    private var contentId = ""
    /**
     * The process-wide scope, so fetches and collection keep running past the lifetime of any
     * single screen.
     */
    private val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope
    val events: SharedFlow<Boolean> get() = sharedFlow

    private companion object {
        /**
         * Kept in the companion, so one collector job is shared by all instances. Each new fetch
         * cancels the previous collector before it starts its own.
         */
        var videoDetailsCollectorJob: Job? = null
    }

    /**
     * Any exception raised while showing a result, such as a failed cast of the success value, is
     * logged and swallowed, so the collector keeps running.
     */
    private fun handleUiState(it: UIState<*>) {
        try {
            when (it) {
                is UIState.Success<*> -> {
                    showContent(it.value)
                }

                is UIState.Error -> {
                    showError()
                }

                else -> {
                    Logger.debug("PremiumContentProvider", "Invalid state")
                }
            }
        } catch (ex: Exception) {
            ex.logException()
        }
    }

    private fun showError() {
        val activity = weakActivity.get()
        activity?.let {
            errorDialogUtil.showMissingContentDialog(
                it, remoteContentFetchRepository.getCmsFolderPath(
                    contentId
                )
            )
        }
    }

    /**
     * The success value must be a MediaCarouselItemContent; any other type throws, and
     * handleUiState catches it.
     */
    private fun showContent(value: Any?) {
        dynamicContentProviderUtils.openVideoPayer(value as MediaCarouselItemContent, contentId)
    }

    private fun openPaywall() {
        val activity = weakActivity.get()
        activity?.let {
            paywallNavigationHelper.navigateToPaywall(it, isBuilderPaywall = false)
        }
    }

    private fun startVideoDetailsFetch(contentId: String) {
        videoDetailsCollectorJob?.cancel()
        videoDetailsCollectorJob = lifecycleScope.launch {
            // If no channel is registered for video details, the collector finishes at once and no
            // result is handled.
            val repos = remoteContentFetchRepository.channels[ContentRequestType.VIDEO_DETAILS]
            repos?.receiveAsFlow()?.collect {
                // Each received state clears the loading flag before it is handled.
                stateFlow.emit(false)
                handleUiState(it)
            }
        }
        // Runs in a coroutine separate from the collector, so cancelling the collector on a later
        // tap does not stop this fetch.
        lifecycleScope.launch {
            stateFlow.emit(true)
            remoteContentFetchRepository.contentFetchInBackground(
                feedCMSId = contentId,
                requestType = ContentRequestType.VIDEO_DETAILS,
                scope = null
            )
        }
    }

    override fun onCardInteraction(view: View) {
        analyticsUtil.trackViewTagClick(view)
        val dynamicFeedTag = view.tag as DynamicFeedScreenTag
        // The tag's parameter names must include the CMS id name, with its value at the same index
        // in the value array.
        val cmsIdPosition = dynamicFeedTag.paramNameArray.indexOf(AnalyticsParam.CMS_ID.rawValue)
        contentId = dynamicFeedTag.paramValueArray[cmsIdPosition]
        // For a pending download, a network error dialog is shown, and a successful retry repeats
        // the routing with the same tag.
        if (remoteContentFetchRepository.isDownloadPending(contentId)) {
            val activity = weakActivity.get()
            activity?.let {
                errorDialogUtil.showNetworkErrorDialog(
                    it,
                    AnalyticsValue.CONTENT,
                    onTryAgainSuccess = { routeByTag(dynamicFeedTag) },
                    requestCmsId = contentId
                )
                // This return is reached only while the activity is still alive. Otherwise the
                // code falls through and routes directly.
                return
            }
        }
        routeByTag(dynamicFeedTag)
    }

    fun routeByTag(tag: DynamicFeedScreenTag) {
        // Free cards, and premium cards when the purchase check passes, go to the fetch. For
        // example, a premium card without a purchase opens the paywall instead.
        if (!tag.premium || iapAndSubscriptionUtils.isPurchasedOrForced()) {
            startVideoDetailsFetch(contentId)
        } else {
            openPaywall()
        }
    }
}
