package com.hp.pregnancy.dpfeedcomponent.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The constructor is private, so other code cannot create instances directly. The SerializedName
 * values are the JSON keys. Each list stays null when its key is absent.
 */
@Keep
class Targeting private constructor(
    @SerializedName(value = "PregnancyLoss")
    var pregnancyLoss: List<String>? = null,

    @SerializedName(value = "BabyBorn")
    var babyBorn: List<String>? = null,

    @SerializedName(value = "Relationship")
    var relationship: List<String>? = null,

    @SerializedName(value = "BabySex")
    var babySex: List<String>? = null,

    @SerializedName(value = "DaysInApp")
    var daysInApp: List<String>? = null,

    @SerializedName(value = "Age")
    var age: List<String>? = null,

    @SerializedName(value = "UserRegion")
    var userRegion: List<String>? = null,

    @SerializedName(value = "Insurance")
    var insurance: List<String>? = null,

    @SerializedName(value = "Rebble")
    var rebble: List<String>? = null
) {
    companion object {
    }
}
