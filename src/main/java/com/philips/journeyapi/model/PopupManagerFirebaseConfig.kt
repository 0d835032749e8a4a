/*
 * Holds popup manager settings read from JSON, each kept as a nullable string rather than parsed
 * into a boolean or a number.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PopupManagerFirebaseConfig(
    @SerializedName("Enabled") var enabled: String? = null,
    @SerializedName("MinTimeBetweenMessages") var minTimeBetweenMessages: String? = null,
    @SerializedName("ExperimentValue") var experimentValue: String? = null
) {
    companion object {
        /**
         * Returns a config with all three settings null, the same as calling the constructor with
         * no arguments.
         */
        fun getDefault() = PopupManagerFirebaseConfig(null, null, null)
    }
}
