/*
 * Lists boolean settings as enum constants, each pairing a stored key string with a secured flag
 * and a default under the PreferenceKey<Boolean> contract. No constant overrides defaultValue, so
 * every one is declared with false; constants pass at most a key name and a value for isSecured.
 */
package com.hp.pregnancy.constants

/**
 * keyName and defaultValue are var, and each enum constant is one shared instance, so any
 * assignment changes that key or default for every caller for the rest of the process.
 */
enum class BooleanPreferencesKey(
    override var keyName: String,
    override val isSecured: Boolean = false,
    override var defaultValue: Boolean = false) : PreferenceKey<Boolean> {

    CRM_SWITCH_ENABLED("crm_switch_enabled"),
    P_PLUS_CRM_SWITCH_ENABLED("p_plus_crm_switch_enabled"),
    P_PLUS_CRM_LINKED_SWITCH_ENABLED("p_plus_crm_linked_switch_enabled"),
    DB_CHANGED("db_changed"),
    IS_MGMT_DB_CHANGED("is_management_db_changed"),
    IS_APP_INSTALLED_FOR_FIRSTTIME("is_app_installed_for_first_time"),
    IS_LOGGED_IN("isLoggedIn"),
    IS_SIGNED_UP("isSignedUp"),
    UPGRADE_OLD_TO_NEW_DB("upgradeDBToNew"),
    INVALID_SESSION_OBSERVED("invalidSession"),
    IS_BELLY_CAPTURE("belly_image_capture"),
    IS_JP_IAP_FREE("iap-japanese"),
    ALERT_FLAG("alert_dialog_flag"),
    CONST_IS_AGREED_DB("optInDB"),
    IS_CONTRACTION_STARTED("isContractionStarted"),
    IS_KICK_COUNTER_STARTED("is_kick_counter_started"),
    CONST_IS_AGREED("optIn"),
    IS_UPGRADE_DIALOG_SHOWN("IS_UPGRADE_DIALOG_SHOWN"),
    IS_DIALOG_DISPLAYED_WEIGHT_SCREEN("Dailog weight screen"),
    CONTRACTION_DIALOG_POP_UP("ContarctionDialog"),
    IS_INFO_ICON_SEEN("is_info_icon_seen_"),
    STOP_DATABASE_SYNC("stop_database_sync"),
    DUE_DATE_ALERT("due_date_alert"),
    COMPLETED_SURVEY_KEY("SURVEY_MANAGER_COMPLETED_SURVEY_"),
    QUICK_TIP_SHOWN_PREF_KEY("3DModelQuickTipShown"),
    IS_SPLASH_LAUNCH("isSplashLaunch"),
    ANALYTICS_ONBOARDING_DONE("AnalyticsOnboardingDone"),
    MGMT_DATABASE_CHANGE("mgmt_database_change"),
    /**
     * The second positional argument binds to isSecured, not defaultValue; false equals the
     * parameter default, so this call behaves the same as passing only the key name.
     */
    IS_FROM_PROFILE_SIGN_UP("is_from_profile_sign_up", false),
    IS_FROM_COMMUNITY_SIGN_UP("is_from_community_sign_up", false),
    IS_EMAIL_VERIFICATION_SHOWN_IN_PROFILE("is_email_verification_shown_in_profile", false),
    /**
     * true here sets isSecured, making this the one secured entry in the list, while its default
     * value still stays false.
     */
    HAS_SEEN_EMAIL_VERIFY_SUCCESS_FAILURE_DIALOG("has_seen_email_verify_success_dialog", true),
    IS_BILLING_LIBRARY_NOT_SUPPORTED("is_billing_library_not_supported", false),
    IS_FROM_SIGN_UP("is_from_sign_up", false),
    IS_FROM_DELETE_DATA_SCREEN("is_from_delete_data_screen", false),
    GAM_TAILORED_ENABLED("gam_tailored_enabled"),

    IS_ROOTED_TAG_SENT("is_rooted_tag_sent", false),
    IS_MANDATORY_CONSENT_ACCEPTED("is_mandatory_consent_accepted"),
    IS_DUE_DATE_CHANGED_AFTER_WEEK_CONFIG_CHANGE("is_due_date_changed_after_week_config_change"),
    IS_FROM_RE_LOGIN("is_from_re_login"),
    IS_SIZE_GUIDE_DISCOVERED("is_size_guide_discovered", false),
    IS_NEW_NOTIFICATION_TOKEN_RECEIVED("is_new_notification_token_received"),
    IS_USER_ONBOARDED_IN_COMMUNITY("is_user_onboarded_in_community"),
    IS_COMMUNITY_NOTIFICATION_REGISTERED("is_community_notification_registered"),
    IS_COMMUNITY_NOTIFICATION_DELETED("is_community_notification_deleted"),
    /**
     * Uses the same key string as CONST_IS_AGREED_DB, so both constants name a single stored value
     * wherever lookups go by keyName.
     */
    OPTINDB_PPLUS("optInDB"),
    IS_BLOG_DFP_QUICK_TIPS_DIALOG_DISPLAYED("is_blog_dfp_quick_tips_dialog_displayed"),
    IS_DAILY_HARDCODED_QUICK_TIPS_DIALOG_DISPLAYED("is_daily_hardcoded_quick_tips_dialog_displayed"),
    IS_DATE_ALERT_SHOWN("is_date_alert_shown"),
    IS_DIALOG_DISPLAYED("is_dialog_displayed"),
    IS_DISCLAIMER_SHOWN("is_disclaimer_shown"),
    IS_NOTICE("is_notice"),
    IS_SIZE_HARDCODED_QUICK_TIPS_DIALOG_DISPLAYED("is_size_hardcoded_quick_tips_dialog_displayed"),
    IS_WEEKLY_HARDCODED_QUICK_TIPS_DIALOG_DISPLAYED("is_weekly_hardcoded_quick_tips_dialog_displayed"),
    USER_SIGNING_IN("user_signing_in");


}
