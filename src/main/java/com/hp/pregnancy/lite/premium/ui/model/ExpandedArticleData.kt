/*
 * Mutable bundle describing an article to open: CMS id, navigation direction, article type,
 * playback id and premium flag.
 */
package com.hp.pregnancy.lite.premium.ui.model

data class ExpandedArticleData(
    var articleCMSId: String = "",
    var screenNavigation: ArticleNavigation = ArticleNavigation.NONE,
    var articleType: String = "",
    var muxPlaybackId: String = "",
    var isContentPremium: Boolean = false
)
