package com.philips.hp.cms.remote.contentfetch

/**
 * Type class, defines the content destination class for fetched resources.
 * Eah type is an object containing destination class name and corresponding content id
 *
 */
enum class ContentRequestType(val parentType: Int, val subType: String) {

    /**
     * subType is not unique, e.g. MAIN_FEED_PREMIUM and MAIN_FEED_EXPLORE share "Main_Feed";
     * parentType values are all distinct.
     */
    MAIN_FEED_PREMIUM(10001, "Main_Feed"),
    SERIES_SCREEN_PREMIUM(10002, "Series_Screen"),
    ARTICLE_SCREEN_PREMIUM(10003, "Article_Screen"),
    TODAY_FEED_PREMIUM(10004, "Today_Feed"),
    MAIN_FEED_EXPLORE(10005, "Main_Feed"),
    WEEK_BY_WEEK_SCREEN(10006, "Series_Screen"),
    TODAY_FEED_CURATED(10008, "Today_Feed_Curated_Current_Week"),
    TODAY_FEED_CURATED_LIST(10009,"Today_Feed_Curated_List"),
    HASH_LIST(10010, "Hash_List"),
    TODAY_DAILY_ARTICLE_V2(10011, "Today_Daily_Article_V2"),
    MASTER_CONFIG(10012, "Master_Config"),
    TIMELINE_SCREEN(10013, "TimeLine_Screen"),
    VIDEO_DETAILS(10015, "VIDEO_DETAILS"),
    MASTER_WEEKLY_OVERVIEW(10016,"master_weekly_overview"),
    WEEKLY_OVERVIEW_ARTICLE(10017,"weekly_overview_article"),
    RESOURCE_CARD(10018,"resource_Card");

    companion object {
        /**
         * Returns a new array on each call, in declaration order.
         */
        fun getValues(): Array<ContentRequestType> {
            return values()
        }
    }

}
