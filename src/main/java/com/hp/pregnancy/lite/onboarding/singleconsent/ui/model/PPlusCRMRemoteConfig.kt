/*
 * Config parsed by Gson, where the JSON field "Enabled" maps to enabled. A missing field and
 * createDefault both leave it false.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui.model

import com.google.gson.annotations.SerializedName

data class PPlusCRMRemoteConfig(
    @SerializedName("Enabled") val enabled: Boolean = false
) {

    companion object {
        fun createDefault(): PPlusCRMRemoteConfig {
            return PPlusCRMRemoteConfig(enabled = false)
        }
    }
}
