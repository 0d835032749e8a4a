/*
 * Lists the allowed values for PopupMessage.showRepeatedlyMethod, each paired with its JSON
 * string.
 */
package com.philips.journeyapi.model

enum class ShowRepeatedlyType(val type: String) {
    NEVER("Never"),
    ALWAYS("Always"),
    ACTIVE_DAYS_IN_APP("ActiveDaysInApp"),
    SESSIONS_IN_APP("SessionsInApp")
}
