/*
 * Defines the top-level Gson model, whose metadata, journey and B2B partner parts each start as an
 * empty instance, plus helpers that turn a PopupMessage into JSON and back, each building a fresh
 * Gson per call.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

@Keep
data class JourneyData(
    @SerializedName("Metadata")
    var metadata: Metadata = Metadata(),
    @SerializedName("JourneyResponse")
    var journeyResponse: JourneyResponse = JourneyResponse(),
    @SerializedName("B2BPartnerResponse")
    var b2bPartnerResponse: B2BPartnerResponse? = B2BPartnerResponse()
)

/**
 * Any exception thrown while parsing is swallowed, and an empty string parses to null as well.
 */
fun jsonToPopupMessage(value: String): PopupMessage? {
    try {
        return Gson().fromJson(value, PopupMessage::class.java)
    } catch (e: Exception) {
        // Malformed JSON yields no message
    }
    return null
}

fun PopupMessage.toJsonFormat(): String {
    try {
        return Gson().toJson(this)
    } catch (e: Exception) {
        // Serialization failure yields an empty string
    }
    return ""
}
