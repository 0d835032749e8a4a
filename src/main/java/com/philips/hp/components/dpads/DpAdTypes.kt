/*
 * Pairs each ad kind with a numeric type code and a template id string. The codes have gaps, and
 * UNKNOWN carries an empty template id.
 */
package com.philips.hp.components.dpads

enum class DpAdTypes(val adType: Int, val templateId: String) {
    CAROUSEL(1, "11915925"),
    CO_REGISTRATION(2, "11924981"),
    COUPON(3, "11925122"),
    EXPANDED_STORY(6, "11750973"),
    EXPANDED_STORY_2_0(7, "12472354"),
    VIDEO(10, "11924978"),
    CAROUSEL_V2(13, "12343433"),
    MID_ARTICLE_MPU_2_0(14, "12325624"),
    ADVERTORIAL_2_0(16, "12352414"),
    CUSTOM_NATIVE_BANNER(17, "12432789"),
    INTERSTITIAL_AD_THREE_D_MODEL(18, "12436668"),
    UNKNOWN(19, ""),
}
