/*
 * Holds the journey part of the response: two version numbers and trigger and no-trigger message
 * lists that start empty but may become null from JSON.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JourneyResponse(
    @SerializedName("AdvertTargetingJourneyVersion")
    var advertTargetingJourneyVersion: Int = 0,
    @SerializedName("JourneyVersion")
    var journeyVersion: Long = 0,
    @SerializedName("Triggers")
    var triggers: ArrayList<Trigger>? = ArrayList(),
    @SerializedName("NoTriggerMessages")
    var noTriggerMessages: ArrayList<NoTriggerMessage>? = ArrayList()
)
