/*
 * Loads the timeline's remote content in the background and reflects the progress of that load in
 * the UI. fetchTimeLineData runs on the process-wide lifecycle scope and resolves the match key
 * first. It then starts a separate coroutine that collects the repository's TIMELINE_SCREEN
 * channel, and only after that does it clear saved timeline list state and start the fetch. Each
 * state the collector receives drives the shared `progress` loader: Loading shows it, Success
 * dismisses it and runs the caller's callback, and Error dismisses it and shows an error dialog on
 * the weakly held activity.
 */
package com.hp.pregnancy.lite.timeline

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.loader.LoaderFragment
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.PreferencesManager
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TimelineDataFetcher @Inject constructor(
    val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val errorDialogUtil: ErrorDialogUtil,
    val weakActivity: WeakReference<FragmentActivity?>,
    private val preferencesManager: PreferencesManager,
    private val masterConfigMatchHelper: MasterConfigMatchHelper
) {
    /**
     * Assigned inside fetchTimeLineData before removeTimelineSavedStates and the background fetch
     * read it, so both calls use the same key.
     */
    private var matchKey = ""
    /**
     * Assigned only in showLoader, so dismissLoader checks isInitialized to make a Success or
     * Error that arrives before any Loading a no-op.
     */
    lateinit var progress: LoaderFragment
    /**
     * This scope is process-wide rather than tied to an activity, so the activity is reached only
     * through weakActivity and may already be gone.
     */
    private val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope

    private inner class ObserveResponseCollector(
        private val onFetchSuccess: () -> Unit
    ) : FlowCollector<UIState<*>> {
        override suspend fun emit(uiState: UIState<*>) {
            emitState(uiState)
        }

        private fun emitState(uiState: UIState<*>) {
            // Success and Error both end the loader; only Success calls the caller's callback, so
            // on error the callback never runs.
            when(uiState){
                    is UIState.Loading -> showLoader()
                    is UIState.Success<*> -> dismissAndInvoke(onFetchSuccess)
                    is UIState.Error -> {
                            dismissLoader()
                            // The activity reference may have been cleared by now, in which case
                            // null is passed to the dialog helper.
                            errorDialogUtil.showMasterConfigErrorDialog( weakActivity.get())
                        }
                    else -> Logger.debug("****","Invalid state")
            }
        }
    }

    private fun dismissLoader() {
        if(::progress.isInitialized) progress.dismiss()
    }

     fun fetchTimeLineData(onFetchSuccess: () -> Unit) {
        lifecycleScope.launch {
            // This must run before the next two steps, which read matchKey.
            matchKey = masterConfigMatchHelper.getTimelineCmsId()
            (observeResponse(onFetchSuccess))
            // This suspends until fetchIfNeeded answers, so stale saved list state is removed
            // before the new content can arrive.
            removeTimelineSavedStates()
            remoteContentFetchRepository.contentFetchInBackground(matchKey, ContentRequestType.TIMELINE_SCREEN, lifecycleScope)
        }
    }

    private fun observeResponse(onFetchSuccess: () -> Unit) {
        lifecycleScope.launch {
            // If the repository has no channel registered for TIMELINE_SCREEN, nothing is
            // collected, the loader never appears and onFetchSuccess is never called.
            val uiStateChannel =
                remoteContentFetchRepository.channels[ContentRequestType.TIMELINE_SCREEN] as Channel<UIState<*>>?
            uiStateChannel?.receiveAsFlow()?.collect(ObserveResponseCollector(onFetchSuccess))
        }
    }

    private fun dismissAndInvoke(function: () -> Unit) {
        dismissLoader()
        function()
    }

    private suspend fun removeTimelineSavedStates(){
        // A true result means new content will be fetched, so the saved scroll and selection state
        // for the old content is dropped.
        val needMCFeed= remoteContentFetchRepository.fetchIfNeeded(matchKey,ContentRequestType.TIMELINE_SCREEN)
        if(needMCFeed){
            preferencesManager.removeKeys(StringPreferencesKey.TIMELINE_WEEK_STATE)
            preferencesManager.removeKeys(StringPreferencesKey.TIMELINE_PILLS_STATE)
            preferencesManager.removeKeys(StringPreferencesKey.TIMELINE_FLOATING_INDICATOR_STATE)
        }
    }

    private fun showLoader() {
        weakActivity.get()?.let {
            // While the activity is finishing, no loader is shown and `progress` keeps its earlier
            // value.
            if (!it.isFinishing) {
                progress = LoaderFragment.getOrCreateInstance()
                progress.show(it.supportFragmentManager, "")
            }
        }
    }
}
