/*
 * Feeds repeatable popups from the cached journey into the popup manager and polls the manager's
 * queue about once a second. registerPumpCallback loads the cached journey, keeps only no-trigger
 * messages whose showRepeatedlyMethod is active days or sessions, and passes them on marked as
 * coming from cache. startPumpQueue cancels any running loop before launching a new one in the
 * given scope. The loop ends when isStopped is true, the job is cancelled or the scope ends.
 */
package com.hp.pregnancy.lite.journeyapi

import com.philips.journeyapi.JourneyFetchHelper
import com.philips.journeyapi.PopupManager
import com.philips.journeyapi.model.NoTriggerMessage
import com.philips.journeyapi.model.ShowRepeatedlyType
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PumpQueueManager @Inject constructor(
    private val popupManager: PopupManager,
    private val journeyFetchHelper: JourneyFetchHelper
) {

    // ends the pump loop once set to true
    var isStopped: Boolean = false

    private var pumpJob: Job? = null

    fun registerPumpCallback() {
        journeyFetchHelper.loadCachedJourney { _, noTriggerMessageList, _ ->
            var repeatedlydataFilteredNoTriggerMessage: ArrayList<NoTriggerMessage>? = null
            //filter the no trigger Messages who have showrepeatedly key
            repeatedlydataFilteredNoTriggerMessage = noTriggerMessageList?.filter {
                val type = it.data?.showRepeatedlyMethod
                // Messages with no data, or with any other method, give false and are dropped.
                type == ShowRepeatedlyType.ACTIVE_DAYS_IN_APP.type || type == ShowRepeatedlyType.SESSIONS_IN_APP.type
            } as ArrayList<NoTriggerMessage>?
            // add repeated trigger messages to pumpQueue
            if (!repeatedlydataFilteredNoTriggerMessage.isNullOrEmpty()) {
                popupManager.processNoTriggerMessages(
                    noTriggerMessages = repeatedlydataFilteredNoTriggerMessage,
                    isFromCache = true
                )
            }
        }
    }

    fun startPumpQueue(lifecycleScope: CoroutineScope) {

        // Without this, calling start twice would leave two loops polling the same manager.
        stopPumpQueue() // Stop existing job if any

        pumpJob = lifecycleScope.launch {
            // isStopped is never reset here, so once it is true any later start launches a job
            // that exits at once.
            while (!isStopped) {
                popupManager.checkQueueAndShow()
                // delay suspends the coroutine, which is where cancellation from stopPumpQueue
                // takes effect.
                delay(1000) // Check every second
            }
        }
    }

    fun stopPumpQueue() {
        pumpJob?.cancel()
        pumpJob = null
    }
}
