/*
 * Gson-mapped experiment entry pairing a key with a value, both strings defaulting to empty.
 */
package com.philips.journeyapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Experiment(

    @SerializedName("ExperimentKey")
    var experimentKey: String = "",

    @SerializedName("ExperimentValue")
    var experimentValue: String = ""
)
