/*
 * Turns paywall states from PaywallChannel into screen actions for one activity. A loading state
 * shows a loader fragment. A success state carrying a SelnodexPaywallResults opens the builder or
 * native paywall, the upgrade screen, or a network-error dialog. Any other state hides the loader.
 * attachActivity must run first because every handler reads the reference it stores; the collector
 * lives in the process-wide scope, so the activity is held weakly and each handler does nothing
 * once it is gone.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.loader.LoaderFragment
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PaywallCoordinator @Inject constructor(
    private val paywallNavigationHelper: PaywallNavigationHelper,
    private val toolsSectionCommonNavUtil: ToolsSectionCommonNavUtil,
    private val errorDialogUtil: ErrorDialogUtil
) {
    /**
     * Only logs: an exception from a handler ends the collector instead of crashing the process.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logException(throwable)
    }

    /**
     * Lateinit, so any handler running before attachActivity would throw.
     */
    lateinit var activityWeakReference: WeakReference<AppCompatActivity>

    private val coroutineScope = ProcessLifecycleOwner.get().lifecycleScope

    /**
     * Set before the loader shows, and cleared only after handleResult returns.
     */
    var isLoading = false

    /**
     * Assigned only by showProgress, which is why dismissProgress checks isInitialized first.
     */
    lateinit var progress: LoaderFragment

    fun attachActivity(activityWeakReference: WeakReference<AppCompatActivity>) {
        // Stored before collecting starts, so no handler can read an unset reference.
        this.activityWeakReference = activityWeakReference
        observeResponse()
    }

    private fun observeResponse() {
        coroutineScope.launch(exceptionHandler) {
            // lifecycleScope runs on the main dispatcher, so the dialog, fragment and navigation
            // calls below happen on the main thread.
            PaywallChannel.states.collect { state ->
                if (state is UIState.Loading) {
                    isLoading = true
                    showProgress()
                } else if (state is UIState.Success<*>) {
                    handleResult(state.value)
                    isLoading = false
                } else {
                    isLoading = false
                    dismissProgress()
                    Logger.debug("SelnodexManager", "Invalid state to handle" + state.toString())
                }
            }
        }
    }

    private fun showError(function: () -> Unit) {
        val activityReference = activityWeakReference.get()
        activityReference?.let {
            errorDialogUtil.showNetworkErrorDialog(
                activity = it,
                analyticsType = AnalyticsValue.CONTENT,
                onTryAgainSuccess = {
                    function()
                }
            )
        }
    }

    private fun dismissProgress() {
        val activity = activityWeakReference.get()
        if (activity != null && !activity.isFinishing) {
            if (this::progress.isInitialized) {
                progress.dismiss()
            }
        }
    }

    private fun handleResult(result: Any?) {
        dismissProgress()
        // There is no else branch, so a payload of any other type only dismisses the loader. For
        // example, Builder("p") opens placement "p" as a builder paywall (true), and Native passes
        // false.
        when (result) {
            is SelnodexPaywallResults.Builder -> {
                val activityRef = activityWeakReference.get()
                activityRef?.let {
                    paywallNavigationHelper.navigateToPaywall(it, result.placementId, true)
                }
            }

            is SelnodexPaywallResults.Native -> {
                val activityRef = activityWeakReference.get()
                activityRef?.let {
                    paywallNavigationHelper.navigateToPaywall(it, result.placementId, false)
                }
            }

            is SelnodexPaywallResults.OldIAP -> {
                showMessage(result.placementId)
            }

            is SelnodexPaywallResults.Error -> {
                // The dialog's try-again runs onRetry. For results built by
                // PaywallDataFetcher.handleError, onRetry refetches with the loader shown.
                showError(result.onRetry)
                Logger.debug(
                    "SelnodexManager",
                    "Error parsing success response, error: ${result.errorMessage}"
                )
            }
        }
    }

    private fun showMessage(placementId: String) {
        val activityRef = activityWeakReference.get()
        activityRef?.let {
            toolsSectionCommonNavUtil.navigateToUpgradeScreen(
                currentActivity = it,
                placementId = placementId
            )
        }
    }

    private fun showProgress() {
        val activity = activityWeakReference.get()
        // On this early return, progress is left unassigned or still points at an earlier loader.
        if (activity == null || activity.isFinishing) return

        progress = LoaderFragment.getOrCreateInstance()
        progress.show(activity.supportFragmentManager, "")
    }
}
