/*
 * Drives periodic fetching of journey data and applies each fresh response to saved triggers and
 * popups. configure sets up the fetch helper and starts a repeating Timer whose ticks call
 * fetchJourney, which sends a request through JourneyFetchHelper. The helper answers through the
 * response lambda and through onUpdateFailState, which switches between the normal and retry
 * intervals and reschedules the timer. configure must run first.
 */
package com.philips.journeyapi

import com.philips.journeyapi.dependencies.IJourneyAppDependencies
import com.philips.journeyapi.dependencies.UpdateFailStateCallback
import com.philips.journeyapi.model.JourneyFirebaseConfig
import com.philips.journeyapi.model.JourneyRequest
import com.philips.journeyapi.model.NoTriggerMessage
import com.philips.journeyapi.util.getBaseUrl
import com.philips.journeyapi.util.getJourneyTriggersFromJSON
import com.philips.journeyapi.util.getPostUrlFromBaseUrl
import com.philips.journeyapi.util.hasB2BPartnerMessages
import org.joda.time.DateTime
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class JourneyManager(val dependencies: IJourneyAppDependencies?, val journeyFetchHelper: JourneyFetchHelper, val popupManager: PopupManager):
    UpdateFailStateCallback {
    /**
     * Set by configure; methods that read it earlier throw UninitializedPropertyAccessException.
     */
    lateinit var journeyFirebaseConfig: JourneyFirebaseConfig
    lateinit var postUrl: String
    private var refreshTimer: Timer? = null
    /**
     * True after a failed fetch; makes getRequestIntervalMillis prefer the retry interval when it
     * is shorter.
     */
    private var useRetryInterval = false
    private var requestInterval = 0L
    /**
     * Callback passed to configure, run once by the next delivered response and then cleared.
     */
    private var pendingCallback: ((Boolean) -> Unit)? = null

    fun configure(
        journeyFirebaseConfig: JourneyFirebaseConfig,
        fetchNow: Boolean,
        function: (Boolean) -> Unit
    ) {
        this.journeyFirebaseConfig = journeyFirebaseConfig
        postUrl = getPostUrlFromBaseUrl(journeyFirebaseConfig.endPoint)
        val baseUrl = getBaseUrl(journeyFirebaseConfig.endPoint)
        if (baseUrl.isNotEmpty()) {
            journeyFetchHelper.initRetrofitManager(baseUrl, postUrl)

            if (fetchNow) {
                fetchWithCallback(function)
            }
            // Runs even without fetchNow; a newly started timer's first tick fetches at once.
            reScheduleFetch()
        }
    }

    fun loadLocalData() {
        dependencies?.let { deps ->
            if (deps.hasFeature("IsLocalDataLoaded")) return

            journeyFetchHelper.loadCachedJourney { journeyJSON, popupList, _ ->
                applyJourneyResponse(journeyJSON, popupList)
            }
            deps.putBoolean("IsLocalDataLoaded", true)
        }
    }

    private fun requestDelayedFetch() {
        popupManager.registerDismissListener {
            scheduleOneShotFetch(it as Int)
        }
    }

    fun clearPopups() {
        popupManager.loadFirebaseConfig()
    }

    fun scheduleNextFetch() {
        val requestInterval = getRequestIntervalMillis()
        val now = DateTime.now()
        dependencies?.let { deps ->
            val lastFetchTime = deps.getLong("JourneyManagerLastAWSFetch")

            // Example: with a one-hour interval (3,600,000 ms) and a last fetch 10 minutes ago,
            // this fetch is skipped, though a newly created timer still fetches on its first tick.
            if (now.millis - lastFetchTime >= requestInterval) {
                fetchJourney()
            }

            // startPeriodicFetch keeps an existing timer, so a changed interval needs it cancelled
            // here.
            if (refreshTimer != null && this.requestInterval != requestInterval) {
                cancelTimer()
            }

            startPeriodicFetch(requestInterval)
        }
    }

    private fun getRequestIntervalMillis(): Long {
        var requestInterval = journeyFirebaseConfig.requestInterval.toLong()
        // E.g. request 3600 s and retry 300 s in retry mode gives 300,000 ms; a retry of 7200 s
        // keeps 3,600,000 ms.
        if (useRetryInterval && journeyFirebaseConfig.retryInterval < journeyFirebaseConfig.requestInterval) {
            requestInterval = journeyFirebaseConfig.retryInterval.toLong()
        }

        return requestInterval * 1000L
    }

    fun restartTimer() {
        fetchJourney()

        if (refreshTimer != null){
            cancelTimer()
        }

        // Uses the normal interval even in retry mode and does not check the enabled flag.
        startPeriodicFetch(journeyFirebaseConfig.requestInterval * 1000L)
    }

    private fun cancelTimer() {
        refreshTimer?.let {
           it.cancel()
           refreshTimer = null
        }
    }

    fun restartIfRequested(restart: Boolean) {
        if (restart) {
            dependencies?.getAnalyticsDependencies()?.flush()
            restartTimer()
        }
    }

    private fun fetchWithCallback(function: (Boolean) -> Unit) {
        pendingCallback = function
        fetchJourney()
    }

    /**
     * Runs on Timer threads as well as the caller's thread; exceptions are logged and tracked, not
     * thrown.
     */
    private fun fetchJourney() {

        dependencies?.let { dependencies ->
            try {
                // Without a network, no request is sent and any pending callback stays pending.
                if (dependencies.isNetworkAvailable()) {
                    val lastUserData = JourneyRequest.getJourneyUserData(dependencies.getUserData(), dependencies.getJourneyConfigJson())
                    val requestModel = JourneyRequest(dependencies.getCountryCode(), journeyFirebaseConfig.experimentValue, 4, lastUserData)
                    journeyFetchHelper.updateFailStateCallback = this
                    journeyFetchHelper.fetchJourney(requestModel) { journeyJSON, popupList, apiSuccess ->

                        if (apiSuccess) {
                            // apiSuccess is false when the stored journey version came back
                            // unchanged, so that journey is not reapplied.
                            applyJourneyResponse(journeyJSON, popupList)
                        }
                        // Any delivered response, timer fetches included, fires it with whether
                        // the JSON has B2B partner messages; error responses never reach this
                        // lambda.
                        pendingCallback?.let {
                            it(hasB2BPartnerMessages(journeyJSON))
                            pendingCallback = null
                        }
                    }
                }
            }catch (e: Exception) {
                dependencies.logException(e)
                dependencies.getAnalyticsDependencies()?.trackScreen(e.localizedMessage)
            }
        }
    }



    private fun applyJourneyResponse(
        journeyJSON: JSONObject,
        popupList: ArrayList<NoTriggerMessage>?,
    ) {
        
        getJourneyTriggersFromJSON(journeyJSON)?.let { triggers ->
            dependencies?.saveJsonArray("JourneyTriggers", triggers )
        }
        popupManager.currentPopup = null
        popupManager.processNoTriggerMessages(popupList)

        requestDelayedFetch()  
    }

    



    private fun reScheduleFetch() {
        // A disabled config or non-positive interval cancels the timer; both else branches do the
        // same, and cancelTimer does nothing when no timer exists.
        if (journeyFirebaseConfig.enabled && journeyFirebaseConfig.requestInterval > 0) {
            scheduleNextFetch()
        } else if (!journeyFirebaseConfig.enabled && refreshTimer != null){
            cancelTimer()
        } else {
            cancelTimer()
        }
    }

    private fun scheduleOneShotFetch(delaySeconds: Int) {
        // This Timer is not kept in refreshTimer, so cancelTimer cannot stop it; a delay of 30
        // fetches once after 30,000 ms.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                fetchJourney()
            }
        }, delaySeconds.toLong() * 1000L)
    }

    private fun startPeriodicFetch(
        requestIntervalMillis: Long
    ) {
        refreshTimer?.let {
            return
        }

        requestInterval = requestIntervalMillis
        val timer = Timer()
        refreshTimer = timer
        // Delay 0 runs the first fetch immediately; Timer.schedule rejects a period of zero or
        // less.
        timer.schedule(object : TimerTask() {
            override fun run() {
                fetchJourney()
            }
        }, 0, requestIntervalMillis)
    }

    override fun onUpdateFailState(retryState: Boolean) {
        // Reschedules only on a change: the first failure switches to the retry interval, the next
        // success switches back, and repeated failures leave the timer alone.
        if (useRetryInterval != retryState){
            useRetryInterval = retryState
            reScheduleFetch()
        }
    }

}
