/*
 * Gson-mapped root of the remote insurance onboarding configuration: an on/off flag, an experiment
 * string and the per-state entries that drive the popup.
 */
package com.hp.pregnancy.lite.pregnancycare

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PregnancyCareOnboarding(
    @SerializedName("OnboardingEnabled")
    var onboardingEnabled: Boolean = false,

    @SerializedName("ExperimentValue")
    var experimentValue: String = "",

    @SerializedName("SupportedStates")
    var supportedStates: List<SupportedState> = emptyList(),
)
