/*
 * Holds one media card together with its feed rank, list position, card type and carousel title.
 */
package com.philips.uicomponent.composeui.model

data class MediaCardTileData(val mediaData: MediaCardData, val feedRank:Int, val listIndex:Int,
                             val cardType:String, val carouselTitle:String
)
