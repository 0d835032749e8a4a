/*
 * Carries what a large media card tap needs: article, card, carousel and grid position.
 */
package com.hp.pregnancy.lite.premium.ui.model

data class MediaCardLargeClickData(val expandedArticleData: ExpandedArticleData,val mediaCardItem : MediaCardItem, val mediaCarouselData : MediaCarouselData, val rowIndex : Int, val columnPosition : Int)
