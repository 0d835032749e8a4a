/*
 * Defines constant key strings for ad targeting in the nested Keys object. Casing differs between
 * values, such as "artcat", "contentID" and "Adassetid", so each value must be copied exactly
 * rather than derived from the constant's name.
 */
package com.philips.hp.components.dpads

/**
 * Keys for targeting parameters
 */
object TargetingParams {

    /**
     * Keys for targeting parameters
     */
    object Keys {
        const val PAGE_TYPE = "pageType"
        const val ARTICLE_CATEGORY = "artcat"
        const val CONTENT_ID = "contentID"
        const val AD_ASSET_ID = "Adassetid"
        const val GENDER = "gender"
        const val AGE = "age"
        const val STATE = "state"
        const val CITY = "city"
        const val POST_CODE = "postcode"
        const val HOSPITAL_NAME = "hospitalname"
        const val SPECIALTY = "specialty"
        const val DERM_TYPE = "dermType"
        const val HCP_RTC = "hcpRtc"
        /**
         * The first interest constants have no number in their names, but their values end in 1,
         * matching the 2 of the second.
         */
        const val HEALTH_INTEREST = "healthInterest1"
        const val HEALTH_INTEREST2 = "healthInterest2"
        const val SPECIFIC_HEALTH_INTEREST = "specificHealthInterest"
        const val PRODUCT_INTEREST = "productInterest1"
        const val PRODUCT_INTEREST2 = "productInterest2"
        const val SPECIFIC_PRODUCT_INTEREST = "specificProductInterest"
        const val INSURANCE = "insurance"
        const val PARTNER = "partner"
        const val APP_VERSION = "appver"
        const val APP_PLATFORM = "appplatform"
        const val AD_VERSION_NUMBER = "adversionnum"
        const val ENGAGEMENT = "Engagement"
        const val ENGAGEMENT_INAPPROPRIATECONTENT = "EngagementInappropriatcontent"
        const val ENGAGEMENT_RANDOM = "EngagementRandom"
        /**
         * The constant name ends in an underscore, but its value does not.
         */
        const val ENGAGEMENT_BCT_ = "EngagementBCT"
    }
}
