/*
 * Holds, for each audience attribute, the list of values read from snake_case JSON keys; every
 * list is nullable, so a missing key gives null rather than an empty list.
 */
package com.philips.hp.cms.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TargetingV2(
    @SerializedName(value = "app_locale")
    val appLocale: List<String>? = null,
    @SerializedName(value = "baby_born")
    val babyBorn: List<String>? = null,
    @SerializedName(value = "pregnancy_loss")
    val pregnancyLoss: List<String>? = null,
    @SerializedName(value = "firebase_country")
    val firebaseCountry: List<String>? = null,
    @SerializedName(value = "subscription_state")
    val subscriptionState: List<String>? = null
)
