/*
 * Gson fills this single Boolean from a JSON object's "Enabled" field.
 */
package com.hp.pregnancy.lite.onboarding.duedate.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GAMTailoredJson(
    @SerializedName("Enabled") val enabled: Boolean
)
