/*
 * Lists the content view type names. Each one carries the same wire string as its value and as its
 * Gson serialized name, so plain string checks and Gson enum mapping use the same text.
 */
package com.hp.pregnancy.common.contentData.parser

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ContentResponseHandler.parseContent compares entry types against value, so changing a value
 * changes which payloads get a typed model.
 */
enum class ContentViewType(val value: String): Serializable {
    @SerializedName("Explore")
    EXPLORE("Explore"),
    @SerializedName("PremiumScreen")
    PREMIUM("PremiumScreen"),

    @SerializedName("Topic")
    TOPIC("Topic"),

    @SerializedName("SubTopic")
    SUB_TOPIC("SubTopic"),

    @SerializedName("Album")
    ALBUM("Album"),

    @SerializedName("Article")
    ARTICLE("Article"),

    /**
     * The constant name differs from its wire string TodayCurated; lookups by value or by Gson use
     * the string.
     */
    @SerializedName("TodayCurated")
    TODAY_CAROUSEL("TodayCurated"),

    @SerializedName("TodayArticleCarousel")
    TODAY_ARTICLE_CAROUSEL("TodayArticleCarousel"),

    @SerializedName("TodaySubTopicCarousel")
    TODAY_SUB_TOPIC_CAROUSEL("TodaySubTopicCarousel"),

    @SerializedName("MediaContainer")
    MEDIA("MediaContainer"),

    @SerializedName("ContentHashes")
    CONTENT_HASHES("ContentHashes"),

    @SerializedName("TodayDailies")
    TODAY_DAILIES("TodayDailies"),

    @SerializedName("MasterConfig")
    MASTER_CONFIG("MasterConfig"),

    @SerializedName("Timeline")
    TIMELINE("Timeline"),

    @SerializedName("WeeklyOverviewSection")
    WEEKLY_OVERVIEW_SECTION("WeeklyOverviewSection"),

    @SerializedName("ResourceCard")
    RESOURCE_CARD("ResourceCard")
    ;
}
