/*
 * Holds the tool-removal remote config that Gson parses, with optional "Disabled" and "Experiment
 * Value" keys.
 */
package com.hp.pregnancy.util.controlledtoolsremoval

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ControlledToolsRemoval(
    @SerializedName("Disabled") val disabled:List<String>? = null,
    @SerializedName("Experiment Value") val experimentValue : String? = null
)
