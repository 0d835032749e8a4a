/*
 * Pairs a popup message with its callback and trigger IDs. Unlike NoTriggerMessage, data defaults
 * to an empty PopupMessage rather than null.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Trigger(
    @SerializedName("Data") var data: PopupMessage? = PopupMessage(),
    @SerializedName("CallbackID") var callbackID: String? = null,
    @SerializedName("TriggerID") var triggerID: String? = null
)
