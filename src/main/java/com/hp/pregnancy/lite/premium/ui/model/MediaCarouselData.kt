package com.hp.pregnancy.lite.premium.ui.model

/**
 * Carousel list of content
 */
class MediaCarouselData(val carousalHeadingTextIcon : CarousalHeadingTextIcon, val mediaCardDataList : List<MediaCardItem>, type : ScreenListItemType) : ScreenListItem(type)
