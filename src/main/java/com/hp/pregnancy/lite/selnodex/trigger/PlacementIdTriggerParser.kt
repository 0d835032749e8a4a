/*
 * Reads the paywall placement JSON, from remote config or a bundled asset, and extracts placement
 * ids and trigger arrays from it. Trigger arrays live under "Features", keyed by
 * SelnodexTriggerType.key. parseTriggers walks one array and hands each CallbackID to the caller's
 * lambda. As a side effect it records the onboarded and subscription placement ids in the two
 * mutable fields. Each lookup reloads the config, and JSON errors are logged and turned into null
 * or a cut-short parse.
 */
package com.hp.pregnancy.lite.selnodex.trigger

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.hp.config.DPRemoteConfig
import com.hp.dpanalytics.DPAnalyticsTriggerCallbackParameters
import com.hp.pregnancy.lite.selnodex.model.PlacementContentData
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlacementIdTriggerParser @Inject constructor(
    val context: Context,
) {

    companion object

    /**
     * Stays empty until parseTriggers meets a matching trigger; a later match overwrites an
     * earlier one.
     */
    var onboardedPlacementId: String = ""
    var subscriptionPlacementId: String = ""

    fun findPlacementIdByCmsId(callbackParams: DPAnalyticsTriggerCallbackParameters): String? {
        return try {
            val cmsId = callbackParams.event.getParameter(AnalyticsParam.CMS_ID.rawValue)
            val jsonConfig = Gson().fromJson(callbackParams.customData.toString(), PlacementContentData::class.java)
            // Picks the first placement, in list order, whose targetedContents holds the event's
            // CMS id; for example, placements A [x] and B [x, y] with id x give A.
            val matchingPlacement = jsonConfig?.placements?.filter { placement ->
                placement.targetedContents?.contains(cmsId) == true
            }?.firstOrNull()
            matchingPlacement?.placementId
        } catch (ex: JSONException) {
            logException(ex)
            null
        } catch (ex: JsonParseException) {
            logException(ex)
            null
        }
    }

    fun getDefaultPlacementId(): String? {
        return try {
            val jsonObject = loadPlacementConfig()
            jsonObject.getJSONObject("Default").getString("PlacementId")
        } catch (ex: JSONException) {
            logException(ex)
            null
        }
    }

    fun getPlacementIdFromParams(callbackParameters: DPAnalyticsTriggerCallbackParameters): String? {
        return try {
            // A missing customData yields null rather than an exception.
            callbackParameters.customData?.getString("PlacementId")
        } catch (ex: JSONException) {
            logException(ex)
            null
        }
    }

    // Remote config first, bundled asset as fallback
    fun loadPlacementConfig(): JSONObject {
        return DPRemoteConfig.getInstance().getJsonObject("SelnodexPlacements") ?: context.assets.open("selnodex/SelnodexPlacements.json").bufferedReader().use { JSONObject(it.readText()) }
    }

    fun parseTriggers(type: SelnodexTriggerType, onCallbackIdParsed: (String) -> Unit) {
        try {
            // One bad entry throws out of the loop, so triggers before it have already been
            // reported and the ones after it are skipped.
            getFeatureTriggers(type)?.let { triggers ->
                val count = triggers.length()
                for (i in 0 until count) {
                    triggers.getJSONObject(i).let { trigger ->
                        if (trigger.getString("TriggerID") == "TriggerSubscription") {
                            subscriptionPlacementId = trigger.getJSONObject("Data").getString("PlacementId")
                        }
                        if (trigger.getString("TriggerID") == "TriggerOnboardedCompleted") {
                            onboardedPlacementId = trigger.getJSONObject("Data").getString("PlacementId")
                        }
                        val callbackID = trigger.getString("CallbackID")
                        // Called for every trigger, including the two whose placement ids were
                        // just stored.
                        onCallbackIdParsed(callbackID)
                    }
                }
            }
        } catch (ex: Exception) {
            logException(ex)
        }
    }

    fun getFeatureTriggers(type: SelnodexTriggerType): JSONArray? {
        return try {
            val jsonObject = loadPlacementConfig()
            // Returns null, after logging, when "Features" or the type's array is absent.
            jsonObject.getJSONObject("Features").getJSONArray(type.key)
        } catch (ex: JSONException) {
            logException(ex)
            null
        }
    }
}
