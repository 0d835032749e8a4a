/*
 * Lists integer settings as enum constants implementing PreferenceKey<Int>, pairing each stored
 * key string with a secured flag and a default. No constant passes more than its key name, so each
 * is declared unsecured with default -1, a value distinct from any stored zero or positive count.
 */
package com.hp.pregnancy.constants

/**
 * keyName and defaultValue are var on shared enum singletons, so reassigning either one changes it
 * for every user of that constant for the rest of the process.
 */
enum class IntPreferencesKey(
    override var keyName: String,
    override val isSecured: Boolean = false,
    override var defaultValue: Int = -1) : PreferenceKey<Int> {

    /**
     * Entries take only a key name, so isSecured stays false and defaultValue stays -1.
     */
    VERSION_CODE("version_code"),
    IS_RATE_US_POP_UP_WEEK("rateUsPopUpWeek"),
    BABY_DIALOG("BABY_DIALOG"),
    RATE_US_POP_UP_WEEK_COUNT("rateUsPopUpWeekCount"),
    BOTTOM_IMAGE_COUNT("bottom_image_count"),
    BOTTOM_BELLY_COUNT("bottom_belly_count"),
    SIZE_GUIDE_POPUP_COUNT("size_guide_popup"),
    SIZE_GUIDE_SIZE_BY("size_guide_size"),
    LOGIN_TYPE("LoginType"),
    PREG_MONTH("preg_month"),
    NOTIFICATION_PRESENT("NotificationPresent"),
    APP_FOREGROUNDED("app_foregrounded"),
    SAVED_MODEL_WEEK_KEY("Saved3DModelWeek"),
    SAVED_EMAIL_ID_TYPE("saved_email_id"),
    USER_COUNT_TO_JOIN_US("user_count_number"),
    JOIN_US_FOUR_COUNTER("join_us_four_counter"),
    ACTIVE_DAYS_LAUNCH("active_days_launch"),
    USER_UPDATE_RELATIONS("user_updated_relation"),
    USER_UPDATE_GENDER("user_updated_gender"),
    KICK_COUNTER("kick_counter"),
    CRM_CURRENT_WEEK("current_week"),
    RESUME_COUNT_KEY("SURVEY_MANAGER_RESUME_COUNT"),
    MAYBE_LATER_COUNT_KEY("SURVEY_MANAGER_MAYBE_LATER_COUNT_"),
    C_BTN_SELECTED("LastContractionButtonSelected"),
    LAST_SESSION_CONTRACTION_TIME("sessionContractionTime"),
    VIEW_3D_SCREEN_COUNTER("view_3d_screen_counter"),
    USERS_TYPE("UsersType"),
    TODAY_FEED_SEQUENCE_END_RANGE("today_feed_sequence_range"),
    NAVIGATION_MENU_ID("navigationMenuId"),
    INSURANCE_POPUP_SHOWN_COUNT("insurance_popup_shown_count"),
    GAD_HAS_CONSENT_FOR_COOKIES("gad_has_consent_for_cookies"),
    NOTIFICATION_PERMISSION_DENIAL_COUNT("notification_permission_denial_count"),
    WEEK_CONFIG("week_config"),
    DISCOVERED_WEEK_NUMBER("discovered_week_number"),
    NOTICE_COUNTER("notice_counter"),
}
