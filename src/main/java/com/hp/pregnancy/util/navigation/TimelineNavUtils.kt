/*
 * Opens the timeline screen from either the Today feed or the Tools screen. Both public entry
 * points first run a check on a coroutine. It looks up the timeline CMS id and asks whether that
 * content's download is still pending. If it is, a network error dialog is shown, and its retry
 * carries the same action forward. Otherwise, `runWithMasterConfig` makes sure the timeline id is
 * known, fetching the master config when it is empty. It then runs `fetchTimeLineData`, whose
 * callback navigates to the timeline V2 destination that matches the caller's screen. The activity
 * is read through a weak reference at each UI step, and the step is skipped once it is gone.
 */
package com.hp.pregnancy.util.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.timeline.TimelineDataFetcher
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import com.hp.pregnancy.util.ErrorDialogUtil
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

class TimelineNavUtils @Inject constructor(
    private val commonNavUtils: CommonNavUtils,
    private val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val errorDialogUtil: ErrorDialogUtil,
    val weakActivity: WeakReference<FragmentActivity>,
    private val timelineDataFetcher: TimelineDataFetcher,
    private val masterConfigMatchHelper: MasterConfigMatchHelper,
) {
    /**
     * The scope belongs to the process lifecycle, so the launched check is not cancelled when one
     * screen is destroyed; the activity is therefore re-read from the weak reference rather than
     * held.
     */
    private val lifecycleScope: LifecycleCoroutineScope = ProcessLifecycleOwner.get().lifecycleScope

    // Shows a retry dialog while the timeline content is still pending download, otherwise continues.
    private fun checkForErrorAndNavigate(function: () -> Unit) {
        lifecycleScope.launch {
            val timelineDataId = masterConfigMatchHelper.getTimelineCmsId()
            val isDownloadPending =
                remoteContentFetchRepository.isDownloadPending(timelineDataId)

            if (isDownloadPending) {
                // When the download is pending but the activity is already gone, this `let` yields
                // null, `return@launch` is not reached, and the code falls through to
                // `runWithMasterConfig` without showing a dialog.
                weakActivity.get()?.let { activity ->
                    errorDialogUtil.showNetworkErrorDialog(
                        activity = activity,
                        analyticsType = AnalyticsValue.CONTENT,
                        onTryAgainSuccess = { runWithMasterConfig(function) },
                        requestCmsId = timelineDataId
                    )
                    return@launch
                }
            }
            runWithMasterConfig(function)
        }
    }

    private fun fetchTimeLineDataFromToday() {
        timelineDataFetcher.fetchTimeLineData { navigateToTimeLineV2FromToday() }
    }

    private fun fetchTimeLineDataFromTools() {
        timelineDataFetcher.fetchTimeLineData { navigateToTimeLineV2FromTools() }
    }

    // Runs the action right away when the timeline id is known, otherwise after fetching the master config.
    private fun runWithMasterConfig(function: () -> Unit) {
        // An empty id means the master config has not yet supplied a timeline id, so the action
        // waits for that fetch.
        if (masterConfigMatchHelper.getTimelineCmsId().isNotEmpty()) {
            function.invoke()
        } else {
            fetchMasterConfigThen(function)
        }
    }

    fun navigateToTimeLineScreenFromToday() {
        checkForErrorAndNavigate { fetchTimeLineDataFromToday() }
    }

    private fun navigateToTimeLineV2FromToday() {
        weakActivity.get()?.let {
            commonNavUtils.navigateToDirections(
                it, CardsFeedFragmentDirections.toTimelineV2NavGraph()
            )
        }
    }

    private fun navigateToTimeLineV2FromTools() {
        weakActivity.get()?.let {
            commonNavUtils.navigateToDirections(
                it, ToolScreenDirections.toTimelineScreenV2Container()
            )
        }
    }

    fun openTimeLineScreenFromTools() {
        checkForErrorAndNavigate { fetchTimeLineDataFromTools() }
    }

    private fun fetchMasterConfigThen(function: () -> Unit) {
        // The callback flag reports whether the master config is available: true runs the action,
        // false shows the master config error dialog, which may receive a null activity.
        masterConfigMatchHelper.fetchMasterConfigIfNotFetched {
            if (it) function.invoke()
            else {
                errorDialogUtil.showMasterConfigErrorDialog(weakActivity.get())
            }
        }
    }
}
