/*
 * Holds the display and navigation data for one tools card; title, description, image and
 * destinationDeeplink have no defaults, so every caller must supply them.
 */
package com.hp.pregnancy.lite.premium.ui.model

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.hp.pregnancy.lite.R

data class ToolsCardUiData(
    @DrawableRes val icon: Int = R.drawable.business_center,
    val isContentLocked: Boolean = true,
    val title: String,
    val description: String,
    @DrawableRes val image: Int,
    @ColorInt val bgGradientColorsInInt: Int = Color.WHITE,
    val destinationDeeplink: String,
    val onToolCardClick: (() -> Unit)? = null,
)
