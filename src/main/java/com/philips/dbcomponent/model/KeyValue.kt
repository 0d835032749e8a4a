/*
 * String key-value pair whose value can come from a Date and be read back as an Int.
 */
package com.philips.dbcomponent.model

import java.util.Date

data class KeyValue(val key: String, val value: String) {

    constructor(key: String, value: Date) : this(key, value.time.toString())

    val valueAsInt: Int
        get() = try {
            value.toInt()
        } catch (e: Exception) {
            // Non-numeric text, or a millisecond Date value above Int.MAX_VALUE, makes toInt throw
            // and yields 0.
            0
        }
}
