/*
 * Serializable arguments for opening an article, where articleCMSId is the only value without a
 * default.
 */
package com.philips.hp.cms.model.premiumcontent

import java.io.Serializable

/**
 * Java serialization of this object also needs MediaCarouselItemContent to be Serializable,
 * including every entry in cardListData.
 */
data class ArticleScreenArg(
    val dynamicFeedRowNo: Int = -1,
    val seriesCMSId: String = "",
    val articleCMSId: String,
    val rowType: String = "",
    val mediaItemContent: MediaCarouselItemContent = MediaCarouselItemContent(),
    val parentTitle: String = "",
    val isFromPremiumScreen: Boolean = false,
    val isContentPremium: Boolean = false,

    val cardListData: ArrayList<MediaCarouselItemContent> = arrayListOf(),
    var shouldShowCloseIcon: Boolean = false
) : Serializable
