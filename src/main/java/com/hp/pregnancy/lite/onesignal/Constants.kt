/*
 * Holds five two-letter country codes in a set for membership checks.
 */
package com.hp.pregnancy.lite.onesignal

object Constants {
    val supportedCountryCodes = setOf(
        "US", "GB", "FR", "DE", "NL"
    )
}
