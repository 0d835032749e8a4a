package com.philips.hp.cms.model.premiumcontent

/**
 * Content Row Type enum class contains different types of content row used by the CMS
 */
enum class ContentRowType(val value: String) {
    /**
     * value holds the CMS string, so renaming a constant leaves matching by value unchanged.
     */
    Subscription("Subscription"), Topic("Topic"), Tools("Tools"), Album(
        "Album"
    ),
    WeekByWeek("WeekByWeek"), SubTopic("SubTopic")
}
