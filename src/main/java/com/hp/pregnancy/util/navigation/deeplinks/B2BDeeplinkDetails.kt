/*
 * Pairs a deep link with an end time stored as a Long; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import androidx.annotation.Keep

@Keep
data class B2BDeeplinkDetails(
    val deeplink: String,
    val endDate: Long
)
