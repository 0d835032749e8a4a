/*
 * Enumerates analytics parameter keys. Each constant holds in rawValue the exact label attached to
 * an event, and the companion lookup maps a label back to its constant. Labels mostly use
 * title-cased words with spaces, but several differ in spacing or case, and lookups depend on them
 * character for character.
 */
package com.multiplatform.pplusanalyticslib

import co.touchlab.skie.configuration.annotations.EnumInterop

@EnumInterop.Enabled
enum class AnalyticsParam(
    val rawValue: String
) {
    AD_ID("Ad ID"),
    AD_SET_ID("Ad Set ID"),
    AD_TYPE("Ad Type"),
    AD_UNIT("Ad Unit"),
    AD_UNIT_ID("Ad Unit ID"),
    APP("App"),
    BABY_GENDER("Baby Gender"),
    BUY_BUTTON("Buy Button"),
    CATEGORY("Category"),
    CMS_ID("CMS ID"),
    PARENT_CMS_ID("Parent CMS ID"),
    CONSENT_TYPE("Consent Type"),
    CONTENT_SIZE("Content Size"),
    COUNT("Count"),
    COUNTRY("Country"),
    CREATIVE_ID("Creative ID"),
    CTA("CTA"),
    CURRENCY("Currency"),
    CURRENCY_CODE("Currency Code"),
    DAY_NUMBER("Day Number"),
    DEEP_LINK("Deep Link"),
    DESIGN_STYLE("Design Style"),
    ENTRY_DATE("Entry Date"),
    ERROR_REASON("Error Reason"),
    FEATURE("Feature"),
    FEED_ID("Feed ID"),
    FEED_RANK("Feed Rank"),
    HORIZONTAL_POSITION("Horizontal Position"),
    ID("ID"),
    ITEM_ID("Item ID"),
    JOURNEY("Journey"),
    JOURNEY_POSITION("Journey Position"),
    LINE_ITEM_ID("Line Item ID"),
    MANUAL_TO_DO("Manual To Do"),
    MAX_SCROLL_OFFSET("Max Scroll Offset"),
    METHOD("Method"),
    NAME_ID("Name ID"),
    /**
     * The label is plural with a lowercase "of": "Number of Placements".
     */
    NUMBER_OF_PLACEMENT("Number of Placements"),
    OBJECT("Object"),
    PARTNER_ID("Partner ID"),
    PLACEMENT_NUMBER("Placement Number"),
    PLACEMENT_ID("Placement ID"),
    PLAN_ID("Plan ID"),
    PRICE("Price"),
    PROFESSION_TYPE("Profession Type"),
    PUBLISHED_VERSION("Published Version"),
    QUESTION_ID("Question ID"),
    READ_TIME("Read Time"),
    REASON("Reason"),
    RESPONSE_ID("Response ID"),
    RESULT("Result"),
    RESULT_CODE("Result Code"),
    REVISION("Revision"),
    ROW_TYPE("Row Type"),
    SECONDS("Seconds"),
    SOURCE("Source"),
    /**
     * The label is one word, "Subscreen", so "Sub Screen" will not resolve to this constant.
     */
    SUB_SCREEN("Subscreen"),
    SURVEY_ID("Survey ID"),
    SYNC_TO_CALENDAR("Sync To Calendar"),
    TARGETING_PARAMETERS("Targeting Parameters"),
    TEMPLATE_ID("Template ID"),
    TOPIC("Topic"),
    TYPE("Type"),
    URL("URL"),
    VARIANT("Variant"),
    VERSION_NUMBER("Version Number"),
    VERTICAL_POSITION("Vertical Position"),
    VIDEO_LENGTH("Video Length"),
    VIDEO_VIEWED("Video Viewed"),
    VIEW_HEIGHT("View Height"),
    VIEW_TYPE("View Type"),
    WEEK_NUMBER("Week Number"),
    WEIGHT_VALUE("Weight Value"),
    /**
     * No space in this label, unlike most; "Experiment Value" maps to NONE.
     */
    EXPERIMENT_VALUE("ExperimentValue"),
    IAP_ID("IAP ID"),
    ALREADY_SEEN("Already Seen"),
    JOURNEY_VERSION("Journey Version"),
    ENTRIES_COUNT("Entries Count"),
    REQUEST_BODY("Request Body"),
    BRANCH_URL("Branch URL"),
    /**
     * Only the first word is capitalised here and in the next constant, so "Geo-location Region"
     * does not match.
     */
    GEO_LOCATION_REGION("Geo-location region"),
    USER_SELECTED_REGION("User selected region"),
    INSURANCE_TYPE("Insurance Type"),
    SESSION_ID("Session ID"),
    WEB_SESSION_ID("Web Session ID"),
    STATE_SELECTED("State Selected"),
    PARTNER_NAME("Partner Name"),
    AD_CONTENT("Ad Content"),
    RECORD_IMPRESSION_ON_LOAD("Record Impression On Load"),
    ACCOUNT_TYPE("Account Type"),
    BOOT_TYPE("Boot Type"),
    LOAD_TIME("Load Time"),
    RESOURCE_LINK("Resource Link"),
    DURATION("Duration"),
    FAILURE_EVENT_ID("Failure Event ID"),
    /**
     * The lowercase "months" is part of the label that lookups must match.
     */
    DURATION_MONTHS("Duration months"),
    AD_SOURCE("Ad Source"),
    STATUS_MESSAGE("Status Message"),
    RESPONSE_TIME("Response Time"),
    PRELOAD("Preload"),
    SUB_TYPE("Sub Type"),
    HEADLINE("Headline"),
    RESULTS("Results"),
    NUMBER_OF_RESULTS("Number of Results"),
    PREMIUM_STATUS("Premium Status"),
    BAKED_CMS_ID("Baked CMS ID"),
    PLAYBACK_ID("Playback ID"),
    REPLAYS("Replays"),
    MUX_ID("Mux ID"),
    /**
     * This is the only constant with an empty label, so "" and every unknown label resolve to
     * NONE.
     */
    NONE(""),
    ALL_CONTENT("All Content"),
    UPDATED_CONTENT("Updated Content"),
    NUMBER("Number"),
    CARD_TYPE("Card Type"),
    STATUS_CODE("Status Code"),
    PARTNER("Partner"),
    TITLE("Title"),
    CONTENT_TAGS("Content Tags"),
    CONSENT("Consent"),
    MONTH("Month"),
    HASH("Hash"),
    CAMPAIGN("Campaign"),
    ANIMATION_ID("Animation ID"),
    /**
     * The constant name and the label differ: the lookup expects "Order ID", not "Subscription
     * Order ID".
     */
    SUBSCRIPTION_ORDER_ID("Order ID"),
    ACTUAL_SIZE_MODE("Actual Size Mode"),
    SOUND_ON("Sound On"),
    HAS_VIDEO("Has Video"),
    EXPANDED("Expanded"),
    PAYWALL_NAME("Paywall Name"),
    PREMIUM_CONTENT("Premium Content"),
    TRIGGER_DEEPLINK("TriggerDeeplink"),
    WEEK_FROM("Week From"),
    WEEK_TO("Week To"),
    USER_SELECTED_STATE("User Selected State"),
    CARD_STATE("Card State"),
    /**
     * Camel-case label with no spaces, matched exactly as "isPEUser".
     */
    IS_PE_USER("isPEUser"),
    DOWNLOAD_REASON("Download Reason"),
    INDEX("Index"),
    UNLOCKED("Unlocked"),
    /**
     * Written as one word, unlike "Purchase State".
     */
    PURCHASE_STATE("PurchaseState"),
    SCRUB_START("Scrub Start"),
    /**
     * A label repeated on a later constant would be unreachable through fromRawValue, which
     * returns the first match.
     */
    REQUEST_GLOBAL_EVENT_ID("Request Global Event ID")
    ;

    companion object {
        /**
         * Linear scan of entries in declaration order comparing rawValue with ==, so matching is
         * case-sensitive and whitespace must agree; e.g. "Ad ID" returns AD_ID, while "ad id"
         * returns NONE.
         */
        fun fromRawValue(flowId: String): AnalyticsParam {
            return AnalyticsParam.entries.find { action -> action.rawValue == flowId } ?: NONE
        }
    }
}
