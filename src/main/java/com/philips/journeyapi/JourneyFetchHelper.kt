package com.philips.journeyapi

import com.google.gson.Gson
import com.hp.pregnancy.lite.core.Logger
import com.philips.journeyapi.dependencies.IJourneyAppDependencies
import com.philips.journeyapi.dependencies.JourneyResponseCallback
import com.philips.journeyapi.dependencies.UpdateFailStateCallback
import com.philips.journeyapi.model.JourneyRequest
import com.philips.journeyapi.model.JourneyResponse
import com.philips.journeyapi.model.NoTriggerMessage
import com.philips.journeyapi.retrofit.RetrofitManager
import com.philips.journeyapi.util.getAdvertTargetingFromJSON
import com.philips.journeyapi.util.getAdvertTargetingJourneyVersion
import com.philips.journeyapi.util.getStoredJourneyVersion
import com.philips.journeyapi.util.getLastFetchJourneyData
import com.philips.journeyapi.util.getLastFetchResponseString
import com.philips.journeyapi.util.parseJourneyResponse
import com.philips.journeyapi.util.saveJourneyResponse
import com.philips.journeyapi.util.saveLastFetchTime
import com.philips.journeyapi.util.validateJourneyData
import org.json.JSONObject

/*
 * This class is responsible to create request and
 * make a server call
 * process the response
 *
 */
class JourneyFetchHelper(private val appDependencies: IJourneyAppDependencies?) : JourneyResponseCallback {

    private lateinit var onFetchResponseObserver: (JSONObject, ArrayList<NoTriggerMessage>?, Boolean) -> Unit
    private lateinit var retrofitManager: RetrofitManager
    private var requestInProgress: Boolean = false
    private var postUrl: String = ""
    var updateFailStateCallback : UpdateFailStateCallback? = null

    /*  This function is responsible to make a server call with formatted request Objects
        Map the callback function provided by user to be called after getting the server response
     */
    fun fetchJourney(journeyRequestModel: JourneyRequest, onFetchResponse:(JSONObject, ArrayList<NoTriggerMessage>?, Boolean) -> Unit) {

        // The observer is replaced before the in-progress check. A call made while a request is
        // pending still gets that pending response, delivered to the newest callback.
        onFetchResponseObserver = onFetchResponse

        // Only one request runs at a time. The flag is cleared in onError, or in onSuccess
        // when any response arrives.
        if (requestInProgress) return

        // Requires initRetrofitManager to have run with a non-null locale. Otherwise the lateinit
        // retrofitManager throws here.
        retrofitManager.dependencies = appDependencies
        retrofitManager.callback = this
        val requestModelStr =  Gson().toJson(journeyRequestModel)
        retrofitManager.sendPost(postUrl, requestModelStr)
        requestInProgress = true
    }

    fun onProcessResponse(response: JourneyResponse){

    }

    /*
    * Provide the retrofitManager instance and pass complete url to call api to that
    */
    fun initRetrofitManager(baseUrl: String, postUrl: String) {

        // With no dependencies or no locale, neither postUrl nor retrofitManager is set.
        appDependencies?.getLocale()?.let {
            this.postUrl = postUrl
            retrofitManager = RetrofitManager(it, baseUrl)
        }
    }

    /*
        Callback function which is triggered when a server callback is occurred either for error or success.
        For success case processing on the response is handled
    */
    override fun onSuccess(json: JSONObject?) {
        requestInProgress = false
        try {
            appDependencies?.let { dependencies ->
                dependencies.putBoolean("IsLocalDataLoaded", false)
                json?.let { jsonResponse -> handleResponse(jsonResponse, dependencies) }
            }
        } catch (ex: Exception) {
            Logger.debug(JourneyFetchHelper::class.simpleName.toString(), "Exception-" + ex.localizedMessage)
            appDependencies?.logException(ex)
        }
    }

    /*
        Callback function which is triggered when a server callback is occurred either for error or success.
        For error case error message is logged
    */
    override fun onError(s: String?) {
        // Marking the failure state true makes JourneyManager switch to the retry interval.
        requestInProgress = false
        updateFailStateCallback?.onUpdateFailState(true)
        appDependencies?.getAnalyticsDependencies()?.trackEvent(s, "")
    }



    /*  Process and filter data, create triggers, extract response object
     *   perform validation and provide callback to consumer app if call is given
     */
    private fun handleResponse(json: JSONObject, applicationDependencies: IJourneyAppDependencies) {
        val responseHolder = parseJourneyResponse(json)

        // A null parse result saves nothing and never calls the observer.
        responseHolder?.let { modelResponse ->

            val jsonResponse = modelResponse.journeyResponse
            onProcessResponse(jsonResponse)

            applicationDependencies.saveJourneyResponse(jsonResponse)
            saveLastFetchTime(applicationDependencies)

            // Only apiVersion 2 to 4 inclusive is processed. Other versions are stored raw, and
            // the observer is not called.
            if (modelResponse.metadata.apiVersion >= 2 && modelResponse.metadata.apiVersion <= 4) {


                val receivedJourneyVersion = jsonResponse.journeyVersion
                val storedJourneyVersion = getStoredJourneyVersion(applicationDependencies)

                // The journey version matches the stored one. The observer gets false, so popups
                // are not reapplied. The advert event and validation are skipped.
                if (receivedJourneyVersion == storedJourneyVersion) {
                    applicationDependencies.getAnalyticsDependencies()?.trackScreen("Same version of response received")
                    saveJourneyResponse(json, applicationDependencies)
                    updateFailStateCallback?.onUpdateFailState(false)
                    onFetchResponseObserver(json, jsonResponse.noTriggerMessages, false)

                    val b2bPartnerResponse = modelResponse.b2bPartnerResponse

                    applicationDependencies.saveB2BPartnerResponse(b2bPartnerResponse?.b2bPartnerMessages)

                    return
                }

                // Sent only when the response is newer. For example, stored 2 and received 3
                // sends; 2 and 2 does not.
                if (jsonResponse.advertTargetingJourneyVersion > getAdvertTargetingJourneyVersion(applicationDependencies)) {
                    val eventBody = getAdvertTargetingFromJSON(json)
                    applicationDependencies.sendJourneyEvent(
                        eventBody, modelResponse.metadata.apiVersion,
                        jsonResponse.journeyVersion.toString()
                    )
                }

                applicationDependencies.getAnalyticsDependencies()?.trackEvent(null, jsonResponse.journeyVersion.toString())

                val b2bPartnerResponse = modelResponse.b2bPartnerResponse

                applicationDependencies.saveB2BPartnerResponse(b2bPartnerResponse?.b2bPartnerMessages)

                // The response is stored before validation and before the observer is told the
                // fetch succeeded.
                saveJourneyResponse(json, applicationDependencies)
                validateJourneyData(applicationDependencies.getAnalyticsDependencies(), modelResponse, applicationDependencies)
                updateFailStateCallback?.onUpdateFailState(false)
                onFetchResponseObserver(json, jsonResponse.noTriggerMessages, true)

            } else {
                applicationDependencies.getAnalyticsDependencies()?.trackScreen("Invalid Api Version")
                saveJourneyResponse(json, applicationDependencies)
            }

        }

    }

    fun loadCachedJourney(onFetchResponse:(JSONObject, ArrayList<NoTriggerMessage>?, Boolean) -> Unit) {
        // This overwrites the observer set by fetchJourney. A server response arriving later is
        // delivered to this callback instead.
        onFetchResponseObserver = onFetchResponse
        try {
            // Nothing happens without cached data or with an apiVersion outside 2 to 4.
            appDependencies?.let { getLastFetchJourneyData(it) }?.let { journeyResponseHolder ->
                 if (journeyResponseHolder.metadata.apiVersion >= 2 && journeyResponseHolder.metadata.apiVersion <= 4) {
                     val savedStr = getLastFetchResponseString(appDependencies)
                     val eventBody = getAdvertTargetingFromJSON(JSONObject(savedStr))
                     appDependencies.sendJourneyEventAsync(eventBody, journeyResponseHolder.metadata.apiVersion, journeyResponseHolder.journeyResponse.journeyVersion.toString())
                     onFetchResponseObserver(JSONObject(savedStr), journeyResponseHolder.journeyResponse.noTriggerMessages, true)
                 }
             }
        }catch (e: Exception)
        {
            Logger.debug("JOURNEY","tagFetchError"+e.localizedMessage)
            appDependencies?.getAnalyticsDependencies()?.trackScreen(e.localizedMessage)
        }
    }

}
