/*
 * Enumerates the analytics state variables by the snake_case key each is reported under. Unlike
 * AnalyticsScreen, it has no lookup from a key back to a constant, so callers only go from
 * constant to rawValue.
 */
package com.multiplatform.pplusanalyticslib

import co.touchlab.skie.configuration.annotations.EnumInterop

/**
 * As with the other enums, SKIE interop is enabled so these constants are exposed to Swift as an
 * enum.
 */
@EnumInterop.Enabled
public enum class AnalyticsStateVariable(public val rawValue: String) {
    USER("user"),
    SUBSCRIPTION_STATE("subscription_state"),
    SUBSCRIPTION_ID("subscription_id"),
    PURCHASED_IAP("purchased_iap"),
    WEEK_PREGNANT("week_pregnant"),
    BABY_BORN("baby_born"),
    PARSE_ID("parse_id"),
    LOGGED_IN("logged_in"),
    PHILIPS_UDI_UUID("philips_udi_uuid"),
    DAY_PREGNANT("day_pregnant"),
    TIME_SERVER_TIME("time_server_time"), // TIME POST TIMESTAMP TO SERVER
    /**
     * The raw key drops the time_server prefix that the constant name carries, so it does not
     * share that prefix with TIME_SERVER_TIME's key.
     */
    TIME_SERVER_DEVICE_RECEIVED_TIME("device_received_time"), // DEVICE TIME IN TIMESTAMP WHEN POST IS SENT
    COUNTRY("country"),
    REGION("region"),
    CITY("city"),
    DUEDATE("due_date"),
    DUE_DATE_SOURCE("due_date_source"),
    RELATIONSHIP("relationship"),
    BABY_GENDER("baby_gender"),
    ANALYTICS_CONSENT("analytics_consent"),
    NOTIFICATION_AUTHORIZATION("notification_authorization"),
    SOUND("sound"),
    ADVERTS_CLICKED("adverts_clicked"),
    USER_AGE("user_age"),
    ARTICLES_READ("articles_read"),
    DAILY_ARTICLES_LIKED("daily_articles_liked"),
    FIREBASE_TOKEN("firebase_token"),
    FIRST_CHILD("first_child"),
    FIRST_LAUNCH_TIME("first_launch_time"),
    PREGNANCY_LOSS("pregnancy_loss"),
    CRM_OPT_IN("crm_opt_in"),
    WEIGHT_UNIT_OF_MEASUREMENT("weight_unit_of_measurement"),
    LENGTH_UNIT_OF_MEASUREMENT("length_unit_of_measurement"),
    ROOTED("rooted"),
    TABLET("tablet"),
    DARK_MODE("dark_mode"),
    BABY_PLUS_INSTALLED("babyplus_installed"),
    /**
     * This key starts with a digit and contains uppercase letters, unlike the other keys, which
     * are all lowercase.
     */
    FETUS_3D_COMPATIBLE("3D_fetus_compatible"),
    DAY_COUNT("day_count"),
    FEED_ID("feed_id"),
    EMAIL_VERIFIED("email_verified"),
    PARSE_LAST_ACTIVE("parse_last_active"),
    CMS_LOCALE("cms_locale"),
    REMINDERS("reminders"),
    INSURANCE_TYPE("insurance_type"),
    USER_SELECTED_STATE("user_selected_state"),
    GAM_TAILORED_OPTIN("gam_tailored_optin"),
    PREMIUM_PARTNER("premium_partner"),
    FIREBASE_COUNTRY("firebase_country"),
    INSTALL_DATE("install_date"),
    ONBOARDING_TYPE("onboarding_type"),
    PHILIPS_CRM_OPT_IN("philips_crm_opt_in"),
    PPLUS_CRM_OPT_IN("pplus_crm_opt_in"),
    ACCOUNT_TYPE("account_type"),
    FETUS_3D_DATA_VERSION("fetus_3d_data_version"),
    IMAGE_CACHE_USED("image_cache_used"),
    /**
     * The key ends in an _android suffix that the constant name leaves out.
     */
    PURCHASE_TOKEN("purchase_token_android"),
    WEB_VIEW_USER_AGENT("webview_user_agent")
}
