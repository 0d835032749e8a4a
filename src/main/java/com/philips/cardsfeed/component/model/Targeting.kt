package com.philips.cardsfeed.component.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class Targeting private constructor(
    @SerializedName("PregnancyLoss")
    var pregnancyLoss: List<String>? = null,
    @SerializedName("BabyBorn")
    var babyBorn: List<String>? = null,
    @SerializedName("Relationship")
    var relationship: List<String>? = null,
    @SerializedName("BabySex")
    var babySex: List<String>? = null,
    @SerializedName("DaysInApp")
    var daysInApp: List<String>? = null,
    @SerializedName("Age")
    var age: List<String>? = null,
    @SerializedName("UserRegion")
    var userRegion: List<String>? = null,
    @SerializedName("Insurance")
    var insurance: List<String>? = null,
    @SerializedName("Rebble")
    var rebble: List<String>? = null
) {
    /**
     * Empty, but gives extension functions a place to act as factories.
     */
    companion object
}
