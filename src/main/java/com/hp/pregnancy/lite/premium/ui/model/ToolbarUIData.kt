/*
 * Mutable toolbar state, typed as a Toolbar list item: a title, an optional profile image and
 * first name, and a gradient-title flag whose colors default to primaryBlue and then darkGreen
 * twice.
 */
package com.hp.pregnancy.lite.premium.ui.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap

import com.hp.pregnancy.compose.resources.darkGreen
import com.hp.pregnancy.compose.resources.primaryBlue

data class ToolbarUIData(
    var title: String = "",
    var profileImage: ImageBitmap? = null,
    var profileFirstName: String = "",
    var gradientTitle: Boolean = false,
    var titleGradientColors: List<Color> = listOf(
        primaryBlue,
        darkGreen,
        darkGreen
    )
) : ScreenListItem(ScreenListItemType.Toolbar)
