/*
 * Holds a sticker's image, optional title and background color, which defaults to
 * DfpModel.defaultColor.
 */
package com.philips.uicomponent.models.base

import com.philips.uicomponent.utils.gam.DfpModel

data class StickerModel(
    val imageRes: ImageRes,
    val title: String = "",
    val backgroundColor : String = DfpModel.defaultColor
)
