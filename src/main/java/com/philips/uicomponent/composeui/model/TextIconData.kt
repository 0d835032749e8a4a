/*
 * Holds what a text-with-icon element shows: a title, an icon resource, a circle colour, a hue, an
 * expand-section label and an optional click callback. Defaults come from
 * MediaCardDataLiveLiterals, with a light gray circle and no callback.
 */
package com.philips.uicomponent.composeui.model

import androidx.compose.ui.graphics.Color
import com.philips.uicomponent.R
import com.philips.uicomponent.models.base.ImageRes

data class TextIconData(
    val title: String = MediaCardDataLiveLiterals.defaultTitle(),
    val iconRes: ImageRes = ImageRes(
        R.drawable.ic_article,
        MediaCardDataLiveLiterals.defaultIconResArgument()
    ),
    val circleColor: Color = Color.LightGray,
    val hueValue: Double = MediaCardDataLiveLiterals.defaultHueValue(),
    val expandSectionText: String = MediaCardDataLiveLiterals.defaultExpandSectionText(),
    val onExpandSectionClick: (() -> Unit)? = null
)
