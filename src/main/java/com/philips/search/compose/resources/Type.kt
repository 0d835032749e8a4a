/*
 * Holds text styles for the search UI, all using appFontFamily. Most are 16sp with Medium or
 * SemiBold weight and differ only in color and line height. The last two set only family and
 * weight.
 */
package com.philips.search.compose.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.composeui.appFontFamily

/**
 * A 22.4sp line height is 1.4 times the 16sp font size.
 */
val headlineStyle = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    color = Colors.tone07,
    lineHeight = 22.4.sp,
)

internal val secondaryHeadlineStyle = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    color = Color.Black,
    lineHeight = 22.4.sp,
)

/**
 * Has the same values as subtitleStyle, so changing one does not change the other.
 */
val defaultTextStyle = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    color = Colors.tone04,
    lineHeight = 24.sp,
)

val titleBoldStyle = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    color = Colors.tone07,
    lineHeight = 24.sp,
)

/**
 * A 25.2sp line height keeps the 1.4 ratio for 18sp text.
 */
val largeTitleStyle = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 18.sp,
    color = Colors.tone07,
    lineHeight = 25.2.sp,
)

val subtitleStyle = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp,
    color = Colors.tone04,
    lineHeight = 24.sp,
)

val italicBodyStyle = TextStyle(
    fontFamily = appFontFamily,
    fontStyle = FontStyle.Italic,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    color = Color.Blue,
    lineHeight = 19.6.sp,
)

/**
 * Size, color and line height are left unspecified, so they come from whatever style this is
 * merged with, or from the defaults.
 */
val boldTextStyle = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.SemiBold,
)

val boldHeadlineStyle = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Medium,
)
