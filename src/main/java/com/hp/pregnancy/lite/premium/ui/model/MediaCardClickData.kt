/*
 * Click payload pairing a media card's item and display data with its row index and column
 * position.
 */
package com.hp.pregnancy.lite.premium.ui.model

import com.philips.uicomponent.composeui.model.MediaCardData

data class MediaCardClickData(
    val mediaCardItem: MediaCardItem,
    val mediaCardData: MediaCardData,
    val rowIndex: Int,
    val columnPosition: Int
)
