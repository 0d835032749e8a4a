/*
 * Holds where and when a user is placed, together with the Source of that result.
 */
package com.hp.ipgeolocationtool

import androidx.annotation.Keep

import java.util.Date

@Keep
data class UserTimeRegionData(
    var source: Source,
    var country: String? = null,
    var city: String? = null,
    var region: String? = null,
    var date: Date? = null
)
