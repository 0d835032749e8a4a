/*
 * Lists long-valued settings as PreferenceKey<Long> enum constants; none overrides the defaults,
 * so each is unsecured with -1 as its declared default.
 */
package com.hp.pregnancy.constants

/**
 * keyName and defaultValue are var, so changing them on a constant is visible process-wide.
 */
enum class LongPreferencesKey(override var keyName: String,
                              override val isSecured: Boolean = false,
                              override var defaultValue: Long = -1) : PreferenceKey<Long> {
    CONST_AGREED_DATE("optInDate"),
    CONST_AGREED_DATE_DB("optInDateDB"),
    LAST_CONTRACTION_START_TIME("lastContractionStartTime"),
    SESSION_START_TIME("kickSessionStartTime"),
    KICK_COUNTER_VAL("kickCounterTimerVal"),
    CLOCK_VAL_WHEN_APP_MINIMIZES("clockTimerVal"),
    FIRST_TIME_INSTALL_DATE("first_time_install_date"),
    LAST_SURVEY_DATE_KEY("SURVEY_MANAGER_LAST_SURVEY_DATE"),
    MAYBE_LATER_DATE_KEY("SURVEY_MANAGER_MAYBE_LATER_DATE_"),
    URGENT_VERIFICATION("urgent_verification"),
    INSURANCE_POPUP_SHOWN_DATE("insurance_popup_shown_date"),
    LAST_GEO_FETCH_DATE("LAST_GEO_FETCH_DATE");

}
