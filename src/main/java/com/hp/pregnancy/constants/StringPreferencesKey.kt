/*
 * Lists the string preference keys, each implementing PreferenceKey<String> with its stored name,
 * a secured flag and a default. The constructor defaults isSecured to false and defaultValue to an
 * empty string, and no entry passes a third argument, so every key reads back as an empty string
 * when nothing is stored. keyName and defaultValue are var, so assigning either on a constant
 * changes it for every user of that constant in the process.
 */
package com.hp.pregnancy.constants

import com.hp.pregnancy.util.PregnancyAppUtils

/**
 * Enum containing keys for string preferences used in the application.
 *
 * Keys whose isSecured flag is true hold sensitive data.
 */
enum class StringPreferencesKey(override var keyName: String,
                                override val isSecured: Boolean = false,
                                override var defaultValue: String = "") : PreferenceKey<String> {
  /**
   * Entries passing true as the second argument, such as these three gender keys, are marked
   * secured; all others take the false default.
   */
  GENDER("gender", true),
  BABY_GENDER("babygender",true),
  GENDER_BABY("Gender of baby",true),
  UNIT("Unit"),
  PUSH_VAL("push"),
  UNITS_METRIC("metric"),
  UNITS_STONES("stones"),
  UNITS_US("us"),
  IS_DUE_DATE("isDueDate"),
  /**
   * Key names are matched as exact strings, spaces and case included, so renaming one such as
   * "Show week" leaves values already stored under the old name unreachable through this key.
   */
  SHOW_WEEK("Show week"),
  DEVICE_LOCALE("LOCALE"),
  CONST_AGREED_TEXT("optInText"),
  CONST_AGREED_TEXT_DB("optInTextDB"),
  PERSONALISED_CONSENT_TYPE("optInType"),
  PERSONALISED_CONSENT_TEXT("personalised_communication_consent_text"),
  LAST_SESSION_CONTRACTION_ACTUAL_TIME("sessionContractionActualTime"),
  FREE_PREMIUM_PREFERENCES("paywall_pref"),
  APP_VERSION("app_version"),
  DB_LAST_UPDATED("db_updated"),
  APP_INSTALL_DATE("app_install_date"),
  PIC_URL("Picture Url"),
  IAP_PRICE("price"),
  CONST_REG_ID("regId"),
  DAILY_ADDED_TODO_COUNT("DailyAddedTodoCount"),
  CRM_CADENCE_POPUP("crm_cadence_popup"),
  PARTNER_CRM_CADENCE_POPUP("partner_crm_cadence_popup"),
  SURVEY_POP_MESSAGE("survey_pop_message"),
  PARSE_USER_EMAIL("parse_user_email", true),
  USER_DATE_OF_INSTALL("user_date_of_install"),
  LAST_ACTIVE_LAUNCH_DATE("previous_date"),
  INSTALL_DATE("install_date"),
  USER_AGE("userage", true),
  FIRST_NAME("First Name", true),
  LAST_NAME("Last Name", true),
  RELATION_WITH_BABY("Relation with baby", true),
  ARE_YOU_PREGNANT("areYouPregnant"),
  IS_FIRST_CHILD("isfirstchild", true),
  FEEDS_SET_DATE("Date of setting feed"),
  IS_FIRST_TIME("Is_First_Time"),
  FB_ID("fbId"),
  FEED_TITLE("feedTitle"),
  ANONYMOUS_SIGN_UP_DATE("Annonymous_signup_date"),
  IS_APP_PURCHASED("isAppPurchased", true),
  /**
   * The only key whose name comes from a call, PregnancyAppUtils.decodeString, rather than a
   * literal; it runs once, when the enum constants are constructed.
   */
  IV_VECTOR(PregnancyAppUtils.decodeString("\u0140\u0149\u0153\u0154", 294)),
  USER_EMAIL("userEmail", true),
  REMOTE_PUSH_PREFERENCE("remote_push_preference"),
  USER_PROFILE_IMAGE("user_profile_image", true),
  UDI_AUTH_STATE("udi_auth_state", true),
  REMOTE_DEEPLINK_URI("remote_deeplink_uri"),
  COUNTRY_IS_INDIA("CountryIsIndia", true),
  DYNAMIC_FEED_JSON_HASH("dynamic_feed_hash"),
  DYNAMIC_TODAY_FEED_ID("today_screen_feed_id"),
  USER_INSURANCE("user_insurance"),
  USER_STATE("user_state"),
  REMOTE_NOTIFICATION_CHANNEL_SETTINGS("AndroidNotificationChannelSettings"),
  LOAD_TIME("load_time"),
  BOOT_TYPE("boot_type"),
  SUBSCRIPTION_PURCHASED("subscription_purchased", true),
  SUBSCRIPTION_VERIFICATION_LAST_UPDATED("subscription_verification_last_updated"),
  QUERY_DROPPED_PURCHASES("query_dropped_purchases"),
  TIMELINE_PILLS_STATE("timeline_pills_state"),
  TIMELINE_WEEK_STATE("timeline_weeks_state"),
  TIMELINE_FLOATING_INDICATOR_STATE("timeline_floating_indicator_state"),
  SUBSCRIPTION_STATE("Wellhub_subscription_state"),
  SUBSCRIPTION_CURRENT_PLAN("Subscription_current_plan", true),
  RECENT_SEARCH_ITEMS("recent_search_items"),
  LAST_GEO_FETCH_DATA("last_geo_region_data", true),
  WEEKLY_COLLAPSED_SNIPPET_INDICES("collapsedSnippets"),
  SUBSCRIPTION_CANCELLATION_DATA("subscription_cancelled_data"),
  EXTERNAL_ID("external_id", true),
  SELNODEX_PROFILE_ID("selnodex_profile_id", true),

  CRM_TIMEZONE("crm_timezone"),
  CRM_LANGUAGE("crm_language"),
  CRM_COUNTRY("crm_country"),
  CRM_AUDIENCE_PROFILE("crm_audience_profile"),
  CRM_RETRY_QUEUE("crm_retry_queue"),
  BABY_NAME("baby_name"),
  CONST_DUE_DATE("const_due_date"),
  CONST_DUE_DATE_SOURCE("const_due_date_source"),
  LENGTH_UNIT("length_unit"),
  REMINDER_FLAG("reminder_flag"),
  WEIGHT_UNIT("weight_unit"),

  /**
   * Last entry: a new key added after it needs a comma here, and no semicolon is required because
   * the enum declares no members of its own.
   */
  CONSENTS_STATUS_FROM_SINGLE_CONSENT_SCREEN("consents_status_from_single_consent_screen")
}
