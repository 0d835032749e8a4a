/*
 * Every style comes from style(), which fixes appFontFamily and takes a size, a weight and an
 * optional color. Compose then picks the family's font file whose weight matches, so Medium draws
 * dpui_roboto_medium.
 */
package com.philips.uicomponent.composeui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.philips.uicomponent.R

/**
 * Text styles of the composable cards, all in the Roboto family the library ships.
 */
val appFontFamily = FontFamily(
    Font(R.font.dpui_roboto_regular, FontWeight.Normal),
    Font(R.font.dpui_roboto_medium, FontWeight.Medium),
    Font(R.font.dpui_roboto_bold, FontWeight.Bold)
)

/**
 * Sizes are in sp, so they follow the user's font scale; a call without a color gets
 * Colors.tone07, as largeTitleTextStyle does.
 */
private fun style(size: Int, weight: FontWeight, color: androidx.compose.ui.graphics.Color = Colors.tone07) =
    TextStyle(fontFamily = appFontFamily, fontWeight = weight, fontSize = size.sp, color = color)

val largeTitleTextStyle = style(20, FontWeight.Bold)
val chipTextStyle = style(12, FontWeight.Medium, Colors.tone04)
val rowTitleTextStyle = style(18, FontWeight.Bold)
val expandSectionTextStyle = style(14, FontWeight.Medium, Colors.tone02)
val gradientButtonTextStyle = style(14, FontWeight.Bold, Colors.tone08)
val partnerTextStyle = style(12, FontWeight.Normal, Colors.tone05)

/**
 * These functions build a new TextStyle on each call, while the vals above are built once.
 */
fun titleStyle() = style(18, FontWeight.Bold)
fun titleTextStyle() = style(16, FontWeight.Bold)
/**
 * subtitleStyle, descriptionStyle and subtitleTextStyle are equal (14 sp, Normal, tone04) but
 * separate, so editing one leaves the others unchanged.
 */
fun subtitleStyle() = style(14, FontWeight.Normal, Colors.tone04)
fun descriptionStyle() = style(14, FontWeight.Normal, Colors.tone04)
fun subtitleTextStyle() = style(14, FontWeight.Normal, Colors.tone04)
fun dueDateTextStyle() = style(14, FontWeight.Medium)
fun overlayTextStyle() = style(12, FontWeight.Medium, Colors.tone08)
fun progressTextStyle() = style(12, FontWeight.Normal, Colors.tone08)
fun toolbarTitleTextStyle() = style(32, FontWeight.Bold)
fun badgeTextStyle() = style(10, FontWeight.Bold, Colors.tone08)
