/*
 * Gson model with two nullable fields read from the "UpdatedOnboarding" and "ExperimentValue"
 * keys; @Keep protects it from shrinking.
 */
package com.hp.pregnancy.lite.onboarding.duedate.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OnboardingJson(

    @SerializedName("UpdatedOnboarding")
    var updatedOnboarding: Boolean? = null,

    @SerializedName("ExperimentValue")
    var experimentValue: String? = null,
)
