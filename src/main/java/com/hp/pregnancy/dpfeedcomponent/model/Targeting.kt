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

// -- Helper targeting logic functions --
fun String.parseIntOrZero() = toIntOrNull() ?: 0

/**
 * A null or empty list matches anything; otherwise the text is compared ignoring case, so a null
 * receiver matches only a "null" entry.
 */
fun Any?.matchesAnyValue(values: List<String>?): Boolean {
    if (values.isNullOrEmpty()) return true // Condition not specified

    // For Booleans, treat specific values in list as actual "true" or "false" tokens
    if (this is Boolean) {
        val boolValue = this
        return values.any { it.equals(boolValue.toString(), ignoreCase = true) }
    }
    // For other types, compare string representation
    return values.any { it.equals(toString(), ignoreCase = true) }
}

fun Int?.isInAnyRange(ranges: List<String>?): Boolean {
    if (ranges.isNullOrEmpty()) return true // Condition not specified, always passes
    val numericValue = this ?: return false // If property is null, it cannot be in a specified range

    return ranges.any { rangeStr ->
        val parts = rangeStr.split("-", limit = 2)
        val startStr = parts[0] // parts[0] is guaranteed to exist
        val endStr = if (parts.size == 2) parts[1] else null // parts[1] if it exists

        val startNum = startStr.parseIntOrZero()
        val endNum = endStr?.parseIntOrZero() ?: startNum // If just "X", end is "X"

        // Unparseable bounds become 0 and a reversed range shrinks to its start: "5-3" matches
        // only 5, and "12" matches only 12.
        numericValue in startNum..(endNum.coerceAtLeast(startNum)) // Ensure range is valid
    }
}
