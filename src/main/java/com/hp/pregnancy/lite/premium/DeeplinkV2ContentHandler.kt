/*
 * Fetches CMS content for a deep link and reports whether it is premium. fetchContent starts a
 * background fetch in the repository and, when given a FragmentActivity, collects the repository's
 * channel for the request type in that activity's scope. A loading state shows a loader fragment,
 * an error state dismisses it and shows a missing-content or network-error dialog, and a success
 * dismisses it and passes the premium flag to the callback. For a premium article the user has not
 * bought, whose paywall placement is missing, the callback waits until the paywall details are
 * fetched. The ID and request type live in fields shared by fetchContent, the observer and the
 * retry path.
 */
package com.hp.pregnancy.lite.premium

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallDataFetcher
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.loader.LoaderFragment
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.PreferencesManager
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.model.premiumcontent.ArticleScreenContent
import com.philips.hp.cms.model.premiumcontent.SeriesScreenContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow

class DeeplinkV2ContentHandler @Inject constructor(
    val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val errorDialogUtil: ErrorDialogUtil,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val paywallDataFetcher: PaywallDataFetcher,
    private val preferencesManager: PreferencesManager
) {
    /**
     * A process-wide scope, so fetches keep running after the calling activity is gone. Each
     * observer runs in its activity's scope and ends with it.
     */
    private val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope
    /**
     * Holds the ID of the latest request. The error dialogs and the retry path read it, and only
     * this class can write it.
     */
    var cmsId = ""
        private set
    /**
     * fetchContent sets this before observeResponse reads it, so the observer never reads it while
     * it is still uninitialized.
     */
    private lateinit var contentRequestType: ContentRequestType
    /**
     * Only showLoader assigns this. dismissProgress checks isInitialized, so dismissing before any
     * loader was shown does nothing.
     */
    lateinit var progress: LoaderFragment
    private var onFetchSuccess: ((Boolean) -> Unit)? = null
    /**
     * Only one collector is kept at a time, and each new observeResponse call cancels the one
     * before it.
     */
    private var observerJob: Job? = null

    /**
     * Fetches content for the given CMS ID, triggers [onFetchSuccess] after
     * CMS content is fetched and paywall placement details fetched (if required)
     * */
    fun fetchContent(
        cmsId: String,
        contentRequestType: ContentRequestType,
        activity: Activity?,
        onFetchSuccess: ((Boolean) -> Unit)?/*isPremium*/
    ) {
        this.cmsId = cmsId
        this.contentRequestType = contentRequestType
        this.onFetchSuccess = onFetchSuccess

        // The observer is registered before the fetch starts. With a null or non-FragmentActivity
        // activity, no observer starts, so this call brings no loader, dialog or callback.
        lifecycleScope.launch {
            if (activity is FragmentActivity) observeResponse(
                activity,
                onFetchSuccess = onFetchSuccess
            )
            remoteContentFetchRepository.contentFetchInBackground(
                feedCMSId = cmsId,
                requestType = contentRequestType,
                scope = lifecycleScope
            )
        }
    }

    private fun observeResponse(activity: FragmentActivity, onFetchSuccess: ((Boolean) -> Unit)?) {
        // Cancelling the previous collector stops a retry or a second deep link from handling the
        // same channel states twice.
        observerJob?.cancel()
        observerJob = activity.lifecycleScope.launch {
            (remoteContentFetchRepository.channels[contentRequestType])?.receiveAsFlow()?.collect {
                // If the repository has no channel for this request type, the null check skips
                // collection and the job ends at once.
                when (it) {
                    is UIState.Success<*> -> handleSuccess(it, onFetchSuccess)
                    is UIState.Loading -> showLoader(activity)
                    is UIState.Error -> {
                        dismissProgress()
                        errorDialogUtil.showMissingContentDialog(
                            activity,
                            remoteContentFetchRepository.getCmsFolderPath(cmsId)
                        )
                    }

                    is UIState.NetworkError -> {
                        dismissProgress()
                        // Try again re-enters fetchContent with the same ID, type, activity and
                        // callback. That starts a new fetch and replaces this collector.
                        errorDialogUtil.showNetworkErrorDialog(
                            activity = activity,
                            AnalyticsValue.CONTENT,
                            error = {
                                dismissProgress()
                            },
                            onTryAgainSuccess = {
                                fetchContent(cmsId, contentRequestType, activity, onFetchSuccess)
                            }, requestCmsId = cmsId
                        )

                    }

                    else -> {
                        Logger.debug(
                            DeeplinkV2ContentHandler::class.java.simpleName,
                            "Invalid state"
                        )
                    }
                }
            }
        }
    }

    private fun handleSuccess(
        it: UIState.Success<*>,
        onFetchSuccess: ((Boolean) -> Unit)?/*isPremium*/
    ) {
        // The loader is dismissed before any paywall fetch, so it is not shown while paywall
        // details load.
        dismissProgress()
        val triggerId = paywallDataFetcher.triggerPlacementId.orEmpty()
        // For example, a premium ARTICLE_SCREEN_PREMIUM result with no purchase and no loaded
        // placement for the trigger ID waits for fetchPaywallDetails. Series content, a purchased
        // user or an already loaded placement invokes the callback at once.
        if (contentRequestType == ContentRequestType.ARTICLE_SCREEN_PREMIUM && isPaywallRequired(
                it
            ) && paywallDataFetcher.isPlacementMissing(triggerId)
        ) {
            // The callback runs from the completion lambda, and the lambda's argument is not used.
            paywallDataFetcher.fetchPaywallDetails(triggerId) { _ ->
                onFetchSuccess?.invoke(isPremiumContent(it))
            }
        } else {
            onFetchSuccess?.invoke(isPremiumContent(it))
        }
    }

    /**
     * Only article and series content carry a premium flag, and any other value counts as not
     * premium.
     */
    private fun isPremiumContent(uiState: UIState.Success<*>): Boolean = when (val value = uiState.value) {
        is ArticleScreenContent -> value.isPremium
        is SeriesScreenContent -> value.isPremium
        else -> false
    }

    /**
     * A paywall is required only for premium content when the user has no purchase.
     */
    private fun isPaywallRequired(uiState: UIState.Success<*>): Boolean =
        isPremiumContent(uiState) && !iapAndSubscriptionUtils.isPurchasedOrForced()

    private fun showLoader(activity: FragmentActivity) {
        // No loader is shown on an activity that is finishing.
        if (!activity.isFinishing) {
            progress = LoaderFragment.getOrCreateInstance()
            progress.show(activity.supportFragmentManager, "")
            // Running pending transactions commits the show at once, so progress.isAdded is
            // already true when a later state calls dismissProgress.
            activity.supportFragmentManager.executePendingTransactions()
        }
    }

    private fun dismissProgress() {
        // The isAdded check makes repeated dismissals from several states do nothing after the
        // first.
        if (this::progress.isInitialized && progress.isAdded) progress.dismiss()
    }
}
