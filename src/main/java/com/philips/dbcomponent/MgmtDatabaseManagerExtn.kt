@file:JvmName("MgmtDatabaseManagerExtn")

package com.philips.dbcomponent

import org.joda.time.LocalDate

/**
 * Extension function to check if the current day is new since the last session.
 * This compares the current date to the date stored in the key "last_app_session_started_at".
 *
 * @return `true` if it's a new day since the last session, `false` otherwise or if the date is unavailable.
 */
fun MgmtDatabaseManager.isNewDaySinceLastSession(): Boolean {
    // A missing or non-numeric timestamp becomes null, which yields false.
    val lastSessionStartMillis = getKeyValue("last_app_session_started_at")?.value?.toLongOrNull()
    return lastSessionStartMillis?.let {
        // This compares calendar dates in the default time zone, not 24-hour spans, so 23:59
        // followed by 00:01 counts as a new day.
        LocalDate().isAfter(LocalDate(it))
    } ?: false // Return false if the last session date doesn't exist
}
