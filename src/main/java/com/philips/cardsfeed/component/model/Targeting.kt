/*
 * Holds Gson-mapped lists of targeting values and adds extension functions that test a value
 * against one such list. In every test, a null or empty list matches anything.
 */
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
    companion object
}

/**
 * Text that is not a number becomes 0.
 */
fun String.toIntOrZero() = this.toIntOrNull() ?: 0

/**
 * Comparison uses toString while ignoring case, so a null receiver is compared as "null".
 */
fun Any?.matchesAnyIgnoreCase(list: List<String>?): Boolean =
    list.isNullOrEmpty() || list.any { it.equals(this.toString(), true) }

fun Int?.isInAnyRange(list: List<String>?): Boolean =
    list.isNullOrEmpty() || list.any {
        // An entry "a-b" becomes a range and any other entry a single value. For example, "30-20"
        // gives 30..30, "-3" gives 0..3, and "abc" gives 0..0.
        val t = it.split("-", limit = 2)
        val range = if (t.size == 2) {
            val min = t[0].toIntOrZero()
            val max = if (t[1].toIntOrZero() < min) min else t[1].toIntOrZero()
            min..max
        } else {
            val value = t[0].toIntOrZero()
            value..value
        }
        // A null receiver never matches a non-empty list.
        this != null && this in range
    }
