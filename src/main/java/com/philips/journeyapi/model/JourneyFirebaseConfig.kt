/*
 * Describes configuration for journey requests that Gson reads under capitalised keys: an on/off
 * flag, request and retry intervals, an experiment value and an endpoint.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 60 * 60 = 3600, shared by the constructor default and getDefault.
 */
const val DEFAULT_RETRY_INTERVAL = 60 * 60
@Keep
data class JourneyFirebaseConfig(

    @SerializedName("Enabled")
    var enabled: Boolean = false,
    @SerializedName("RequestInterval")
    var requestInterval: Int = 0,
    @SerializedName("RetryInterval")
    var retryInterval: Int = DEFAULT_RETRY_INTERVAL,
    @SerializedName("ExperimentValue")
    var experimentValue: String = "",
    @SerializedName("EndPoint")
    var endPoint: String = ""
){
    companion object{
        /**
         * Reassigns each field to the value the constructor already supplies, so the result equals
         * JourneyFirebaseConfig().
         */
        fun getDefault():JourneyFirebaseConfig{
            return JourneyFirebaseConfig().apply {
                enabled = false
                requestInterval = 0
                retryInterval = DEFAULT_RETRY_INTERVAL
                experimentValue = ""
                endPoint = ""
            }
        }
    }
}
