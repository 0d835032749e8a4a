package com.philips.cardsfeed.component.model

fun String.toIntOrZero() = this.toIntOrNull() ?: 0

fun Any?.matchesAnyIgnoreCase(list: List<String>?): Boolean =
    list.isNullOrEmpty() || list.any { it.equals(this.toString(), true) }

/**
 * Null or empty list matches any value, null included. Entries are "min-max" or a single number;
 * unparsable parts count as 0, and "30-20" becomes 30..30.
 */
fun Int?.isInAnyRange(list: List<String>?): Boolean =
    list.isNullOrEmpty() || list.any {
        val t = it.split("-", limit = 2)
        val range = if (t.size == 2) {
            val min = t[0].toIntOrZero()
            val max = if (t[1].toIntOrZero() < min) min else t[1].toIntOrZero()
            min..max
        } else {
            val value = t[0].toIntOrZero()
            value..value
        }
        // With a non-empty list, a null value never matches.
        this != null && this in range
    }
