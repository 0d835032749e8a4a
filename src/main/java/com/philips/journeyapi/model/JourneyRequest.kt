/*
 * Models the journey request body: an analytics id, an experiment value, an API version and a
 * free-form user data object. getJourneyUserData builds that object by serialising a
 * JourneyUserData with Gson and merging its keys with a custom org.json object. It then converts
 * the merged result into a Gson JsonObject for the userData field.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.hp.pregnancy.lite.core.Logger
import org.json.JSONObject

@Keep
data class JourneyRequest(
    @SerializedName("analytics_uuid")
    var uuid: String? = "",
    @SerializedName("ExperimentValue")
    var experimentValue: String,
    @SerializedName("ApiVersion")
    var apiVersion: Int,
    @SerializedName("user_data")
    var userData: JsonObject = JsonObject()
) {
    companion object{
        fun getJourneyUserData(
            journeyUserDataInfo: JourneyUserData,
            customJourneyIamData: JSONObject
        ): JsonObject {
            val mergedUserData = JSONObject()
            // Gson skips null fields by default, so null properties of journeyUserDataInfo add no
            // keys.
            val journeyRequestObject = JSONObject(Gson().toJson(journeyUserDataInfo))
            val jsonList = arrayListOf(
                journeyRequestObject,
                customJourneyIamData
            )
            // The custom data is copied second, so when both sources share a key, its value
            // overwrites the one from JourneyUserData.
            for (json in jsonList) {
                json.keys().forEach {
                    mergedUserData.put(it, json[it])
                }
            }
            Logger.debug(
                "JOURNEY", "Journey request data--$mergedUserData"
            )
            // Goes through a string because org.json and Gson object types cannot be used in place
            // of each other.
            return JsonParser.parseString(mergedUserData.toString())
                .asJsonObject
        }
    }
}
