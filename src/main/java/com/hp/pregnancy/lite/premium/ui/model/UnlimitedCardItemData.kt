/*
 * One row of UnlimitedAccessCardUIData: a title, a subtitle and three colors, each color
 * defaulting to white.
 */
package com.hp.pregnancy.lite.premium.ui.model

import androidx.compose.ui.graphics.Color
import com.hp.pregnancy.compose.resources.white

data class UnlimitedCardItemData(
    val title: String = "",
    val subtitle: String = "",
    val iconTint: Color = white,
    val titleColor: Color = white,
    val subTitleColor: Color = white
)
