/*
 * Enumerates the screens that analytics events can be tagged with, each carrying the exact display
 * string stored as its raw value. The companion's fromRawValue maps such a string back to a
 * constant by scanning every entry, and falls back to NONE for anything it does not recognize, so
 * callers always get a non-null screen.
 */
package com.multiplatform.pplusanalyticslib

import co.touchlab.skie.configuration.annotations.EnumInterop

/**
 * SKIE's EnumInterop annotation enables its enum interop for this type, so renaming constants
 * changes the names Swift code sees.
 */
@EnumInterop.Enabled
public enum class AnalyticsScreen(public val rawValue: String) {
    THREE_D_FETUS("3D Fetus"),
    THREE_D_FETUS_SELECTION("3D Fetus Selection"),
    ANALYTICS_CONSENT("Analytics Consent"),
    APPOINTMENTS("Appointments"),
    BABY_NAMES("Baby Names"),
    BIRTH_PLAN("Birth Plan"),
    BROWSER("Browser"),
    CALCULATOR_DUE_DATE("Calculator Due Date"),
    CANCEL_ACCOUNT_DELETION("Cancel Account Deletion"),
    CANCEL_DATA_DELETION("Cancel Data Deletion"),
    CONFIRM_ACCOUNT_DELETION("Confirm Account Deletion"),
    CONFIRM_DATA_DELETION("Confirm Data Deletion"),
    CONTRACTIONS("Contractions"),
    CO_REGISTRATION("Co-Registration"),
    CO_REGISTRATION_POPUP("Co-Registration Popup"),
    CREDITS("Credits"),
    CRM("CRM"),
    DAILY("Daily"),
    DELETE_DATA("Delete Data"),
    DUE_DATE("Due Date"),
    EXPANDED_STORY("Expanded Story"),
    EXPANDED_CAROUSEL("Expanded Carousel"),
    EXPANDED_COUPON("Expanded Coupon"),
    EXPANDED_VIDEO("Expanded Video"),
    HOSPITAL_BAG("Hospital Bag"),
    IAP("IAP"),
    IMAGES("Images"),
    INFORMATION("Information"),
    KICK_COUNTER("Kick Counter"),
    MENU("Menu"),
    MY_BUMP("My Bump"),
    MY_WEIGHT("My Weight"),
    MY_COUPONS("My Coupons"),
    PRIVACY_POLICY("Privacy Policy"),
    PROFILE("Profile"),
    PROGRESS_POPUP("Progress Popup"),
    QUESTIONS("Questions"),
    REGISTER("Register"),
    REGISTER_EMAIL("Register Email"),
    /**
     * The raw value is the single word Relogin, so a lookup with "Re Login" or "Re-Login" does not
     * resolve to this constant.
     */
    RE_LOGIN("Relogin"),
    RESET_PASSWORD("Reset Password"),
    SETTINGS("Settings"),
    SHOPPING("Shopping"),
    SIGNIN("Signin"),
    SIGNIN_EMAIL("Signin Email"),
    SURVEY("Survey"),
    TELL_A_FRIEND("Tell A Friend"),
    TERMS_OF_USE("Terms of Use"),
    TIMELINE("Timeline"),
    TODAY("Today"),
    WALLET("Wallet"),
    TODAY_TIP("Today Tip"),
    TO_DO("To Do"),
    TOOLS("Tools"),
    USER_DETAIL("User Detail"),
    VERIFICATION("Verification"),
    VIDEO("Video"),
    DYNAMIC_POPUP("Dynamic Popup"),
    ARTICLE("Article"),
    EXPLORE("Explore"),
    TOPIC("Topic"),
    ABOUT_US("About Us"),
    HARD_FORCED_UPGRADE("Hard Forced Upgrade"),
    SOFT_FORCED_UPGRADE("Soft Forced Upgrade"),
    /** Default state if nothing entered */
    NONE(""),
    COMMUNITY("Community"),
    /**
     * The lowercase "popup" here differs from the other popup entries, and because fromRawValue
     * compares exactly, "Insurance Popup" resolves to NONE.
     */
    INSURANCE_POPUP("Insurance popup"),
    DATABASE_FORCED_UPGRADE("Database Forced Upgrade"),
    SUBSCRIPTION("Subscription"),
    SAVED_COUPONS("Saved Coupons"),
    /**
     * Lookups match the raw value, not the constant name, so the spelling inside the string is
     * what callers must send.
     */
    NOT_YET_PREGNENT_POPUP("Not Yet Pregnant Popup"),
    DEFAULT_DUE_DATE_POPUP("Default Due Date Popup"),
    DUE_DATE_OVERVIEW_POPUP("Due Date Overview Popup"),
    RESOURCE_DIRECTORY("Resource Directory"),
    PERSONALISED_ADS_OPT_IN("Personalised Ads Opt In"),
    BABY_PLUS_POPUP("Baby+ Popup"),
    SINGLE_CONSENT_SCREEN("Single Consent Screen"),
    NETWORK_FAILED_POPUP("Network Failed Popup"),
    MISSING_CONTENT_POPUP("Missing Content Popup"),
    CONTENT_SEARCH("Content Search"),
    SERIES("Series"),
    ERROR_MESSAGE("Error Message"),
    SIZE("Size"),
    MEDIA_PLAYER("Media Player"),
    WEEKLY_OVERVIEW("Weekly Overview"),
    EARN_MORE("Earn More"),
    WOMENS_HEALTH("Womens Health"),
    PRE_PERMISSION("Pre Permission"),
    HEALTH_ASK_WHY_POPUP("Health Ask Why Popup"),
    RATE_US("Rate Us"),
    INVALID_DUE_DATE("Invalid Due Date");

    public companion object {

        /**
         * Returns the first entry whose rawValue equals flowId by case-sensitive equality, so
         * "Settings" gives SETTINGS while "settings" gives NONE. An empty string matches NONE's
         * own raw value, so empty and unknown input give the same result.
         */
        public fun fromRawValue(flowId: String): AnalyticsScreen {
            for (screen in AnalyticsScreen.values()) {
                if (screen.rawValue == flowId) {
                    return screen
                }
            }
            /** Default state if input wasn't recognized */
            return AnalyticsScreen.NONE
        }
    }
}
