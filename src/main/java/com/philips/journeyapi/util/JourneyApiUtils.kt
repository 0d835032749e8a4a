/*
 * Helpers for a journey response. They read parts of the raw JSONObject, map it to JourneyData or
 * PopupMessage with Gson, report the first failed check on mapped data through trackScreen, and
 * store the last fetched response as a string through IJourneyAppDependencies.
 * getLastFetchResponseKey picks the storage key for both saveJourneyResponse and the readers. So a
 * saved response is read back only while isTestFirebaseEnabled returns the same value. Most
 * parsers catch exceptions, log them with Logger.debug, and return null, false or "".
 */
package com.philips.journeyapi.util

import com.google.gson.Gson
import com.hp.pregnancy.lite.core.Logger
import com.philips.journeyapi.dependencies.IJourneyAnalyticsDependencies
import com.philips.journeyapi.dependencies.IJourneyAppDependencies
import com.philips.journeyapi.model.JourneyData
import com.philips.journeyapi.model.PopupMessage
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URL

/**
 * Does nothing if either dependency is null. Otherwise the checks run in order as an else-if
 * chain, so at most one trackScreen call is made, naming the first failed check, and none is made
 * when every check passes. The metadata uuid must equal getCountryCode().
 */
fun validateJourneyData(dependencies: IJourneyAnalyticsDependencies?, journeyData: JourneyData, dependencies1: IJourneyAppDependencies?) {

    if (dependencies == null || dependencies1 == null)
        return

    if (journeyData.metadata.uuid != dependencies1.getCountryCode())
        dependencies.trackScreen("UUID mismatch in response")
    else if (journeyData.journeyResponse.journeyVersion == 0L)
        dependencies.trackScreen("No JourneyVersion in response")
    else if (journeyData.metadata.apiVersion == 0)
        dependencies.trackScreen("No APIVersion in response")
    else if (journeyData.journeyResponse.triggers.isNullOrEmpty())
        dependencies.trackScreen("No Triggers in response")
    else if (journeyData.journeyResponse.noTriggerMessages.isNullOrEmpty())
        dependencies.trackScreen("No NoTriggerMessages in response")

}
/**
 * Returns null when JourneyResponse or AdvertTargeting is missing or is not an object, because
 * getJSONObject throws and the catch swallows the error.
 */
fun getAdvertTargetingFromJSON(journeyJSON:JSONObject): JSONObject? {

    var advertTargeting: JSONObject? = null

    try {
       advertTargeting = journeyJSON.getJSONObject("JourneyResponse").getJSONObject("AdvertTargeting")
    } catch (ex: Exception) {
        Logger.debug("JOURNEY", "getAdvertTargetingFromJSON Error" + ex.localizedMessage)
    }

    return advertTargeting
}
/**
 * Keeps everything up to and including the first slash after the scheme. "https://host.com/a/b"
 * gives "https://host.com/", "https://host.com" gives "https://host.com/", and an empty string
 * gives "".
 */
fun getBaseUrl(baseUrl:String): String {

    var baseUrl = baseUrl
    try {

        if (baseUrl.isNotEmpty()) {

            // The search starts after "://" so that the scheme's own slashes are not matched. With
            // no scheme it starts at 0, so "host.com/a" gives "host.com/".
            var firstSlashCharPosition = baseUrl.indexOf("/", afterScheme(baseUrl))

            baseUrl = if (firstSlashCharPosition < 0)
                baseUrl + "/"
            else
                baseUrl.substring(0, firstSlashCharPosition + 1)

            return baseUrl

        }
    }catch (ex:Exception){

        Logger.debug("JOURNEY","getBaseUrl Error" + ex.localizedMessage)
    }
    return ""
}
/**
 * A non-empty but malformed string makes URL throw MalformedURLException to the caller.
 * parsePopupMessage catches this and returns null for the whole popup.
 */
fun parseUrl(urlString: String?): URL? {
    return if (urlString.isNullOrEmpty()) null else URL(urlString)
}
fun getJourneyTriggersFromJSON(journeyJSON: JSONObject): JSONArray? {
    var journeyTriggers: JSONArray? = null
    try {
        journeyTriggers = journeyJSON.getJSONObject("JourneyResponse").getJSONArray("Triggers")
    } catch (ex: Exception) {
        Logger.debug("JOURNEY", "getJourneyTriggersFromJSON Error" + ex.localizedMessage)
    }
    return journeyTriggers
}
/**
 * Test and normal responses are stored under separate keys, so switching modes does not mix their
 * stored data.
 */
fun getLastFetchResponseKey(journeyAppDependency: IJourneyAppDependencies):String {

    if(journeyAppDependency.isTestFirebaseEnabled())
        return "LastFetchResponse_Test"

    return "LastFetchResponse"

}

/**
 * Returns 0 when nothing is stored or the stored response lacks the field.
 */
fun getAdvertTargetingJourneyVersion(journeyAppDependency: IJourneyAppDependencies): Int {

    val lastFetchJourneyData = getLastFetchJourneyData(journeyAppDependency)
    return lastFetchJourneyData?.journeyResponse?.advertTargetingJourneyVersion?:0

}

fun getLastFetchResponseString(journeyAppDependency: IJourneyAppDependencies): String {

   return journeyAppDependency.getString(getLastFetchResponseKey(journeyAppDependency))

}
fun getLastFetchJourneyData(journeyAppDependency: IJourneyAppDependencies): JourneyData? {

    // An empty string means nothing was saved. A malformed stored string makes Gson throw, and
    // that error is not caught here, so it reaches callers such as getStoredJourneyVersion.
    val lastFetchResponse = journeyAppDependency.getString(getLastFetchResponseKey(journeyAppDependency))
    if (lastFetchResponse.isNotEmpty()) {
        return Gson().fromJson(lastFetchResponse, JourneyData::class.java)
    }
    return null
}

fun getStoredJourneyVersion(journeyAppDependency: IJourneyAppDependencies): Long {

    val lastFetchJourneyData = getLastFetchJourneyData(journeyAppDependency)
    return lastFetchJourneyData?.journeyResponse?.journeyVersion?:0L

}

/**
 * Gson maps most fields first. Then Image and Delay are set by hand, which replaces whatever Gson
 * mapped for imageUrl and timeToShow. Any exception, such as an Image value that is not a String,
 * makes the result null.
 */
fun parsePopupMessage(popupJson: JSONObject?): PopupMessage? {

    var popupMessage: PopupMessage? = null

    if(popupJson != null)
    {
        try {

            val jsonObject = popupJson
            val gson = Gson()
            popupMessage = gson.fromJson(jsonObject.toString(), PopupMessage::class.java)

            if (jsonObject.has("Image")) {

                val imageUrl = jsonObject.get("Image") as String
                popupMessage.imageUrl = parseUrl(imageUrl)
            }
            if (jsonObject.has("Delay")) {
                // Delay is added as milliseconds to the current time. For example, 2000.0 gives a
                // timeToShow two seconds from now. A value that is not a Double falls back to 0.0,
                // which means now.
                val delay = (jsonObject.get("Delay") as? Double) ?: 0.0
                popupMessage.timeToShow = DateTime.now().plus(delay.toLong()).millis
            }


        } catch (ex: Exception) {

            Logger.debug("getPopupMessageFromJSON", ""+ex.localizedMessage)
            popupMessage = null
        }
    }
    return popupMessage
}
private fun afterScheme(url: String) = url.indexOf("://").let { if (it < 0) 0 else it + 3 }

/**
 * Returns the part after the first slash after the scheme. "https://host.com/a/b" gives "a/b",
 * and input with no such slash gives "".
 */
fun getPostUrlFromBaseUrl(baseUrl:String): String {

    try {

        if (baseUrl.isNotEmpty()) {

            // Without a scheme, "host.com/a/b" gives "a/b", which mirrors getBaseUrl so that the
            // two parts join back into the input.
            val firstSlashCharPosition = baseUrl.indexOf("/", afterScheme(baseUrl))

            return if (firstSlashCharPosition < 0)
                return ""
            else
                return baseUrl.substring(
                    firstSlashCharPosition + 1,
                    baseUrl.length
                )

        }
    }catch (ex:Exception){

        Logger.debug("JOURNEY","getPostUrlFromBaseUrl Error" + ex.localizedMessage)
    }
    return ""
}
/**
 * Accepts text that parses as an object or an array. A bare number or string literal returns
 * false.
 */
fun isValidJson(jsonString: String): Boolean {
    return try {
        JSONObject(jsonString) // Try to parse the string as a JSON object
        true
    } catch (e: JSONException) {
        try {
            JSONArray(jsonString) // Try to parse the string as a JSON array
            true
        } catch (e2: JSONException) {
            false // Both parsing attempts failed, not valid JSON
        }
    }
}

fun hasB2BPartnerMessages(journeyJSON: JSONObject): Boolean {
    var isb2bPartner = false
    try {
        // True only when B2BPartnerMessages exists and has at least one entry. A missing or
        // wrongly typed part throws, which leaves the result false.
        isb2bPartner = journeyJSON.getJSONObject("B2BPartnerResponse")
            .getJSONArray("B2BPartnerMessages").length() > 0
    } catch (ex: Exception) {
        Logger.debug("JOURNEY", "getJourneyTriggersFromJSON Error" + ex.localizedMessage)
    }

    return isb2bPartner
}

fun saveLastFetchTime(journeyAppDependency: IJourneyAppDependencies){

    val currentTime = DateTime.now().millis
    // Stores the epoch milliseconds of this call.
    journeyAppDependency.putLong("JourneyManagerLastAWSFetch", currentTime)
}
fun parseJourneyResponse(journeyJSON: JSONObject): JourneyData? {

    var journeyData: JourneyData? = null

    try {

        val jsonObject = journeyJSON

        val gson = Gson()

        // The object is turned back into text so that Gson can map it. A mapping failure is logged
        // and gives null.
        journeyData = gson.fromJson(jsonObject.toString(), JourneyData::class.java)

    } catch (ex: Exception) {

        Logger.debug("JOURNEY","parseJourneyResponse Error" +ex.localizedMessage)
    }
    return journeyData
}

fun saveJourneyResponse(journeyResponse:JSONObject, journeyAppDependency: IJourneyAppDependencies) {
    // Uses the same key that getLastFetchJourneyData reads, and stores plain JSON text that Gson
    // parses later.
    journeyAppDependency.putString(getLastFetchResponseKey(journeyAppDependency), journeyResponse.toString())
}
