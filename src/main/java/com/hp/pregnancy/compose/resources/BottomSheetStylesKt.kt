/*
 * Defines shared Compose TextStyle values for sheets and dialogs. Each style combines a color from
 * this package's palette with a font family, a fixed sp size and a line height. Every style here
 * except labelRoboto uses robotoFamily; labelRoboto builds its family directly from
 * R.font.dpui_roboto_medium. The styles are plain top-level values, so a caller changes one per
 * use with copy, as the alert dialog does with titleMedium.
 */
package com.hp.pregnancy.compose.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.hp.cmsuilib.R

/**
 * An 18sp Medium style with a 25sp line height, drawn in black.
 */
val titleLarge = TextStyle(
    color = black,
    fontSize = 18.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = robotoFamily,
    lineHeight = 25.sp
)

// Body › Medium (16sp / line 22)

val sheetBodyMedium = TextStyle(
    color = black,
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = robotoFamily,
    lineHeight = 22.sp
)

// Headline › Bold (24sp / line 31)

val sheetHeadlineBold = TextStyle(
    color = black,
    fontSize = 24.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = robotoFamily,
    lineHeight = 31.sp
)

// Title › Medium (24sp / line 31)

val sheetTitleMedium = TextStyle(
    color = black,
    fontSize = 24.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = robotoFamily,
    lineHeight = 31.sp
)

// Label (20sp / line 28) — custom font from R.font.dpui_roboto_medium

val labelRoboto = TextStyle(
    color = Color.Black,
    fontSize = 20.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = FontFamily(
        Font(
            R.font.dpui_roboto_medium,
            FontWeight.Medium
        )
    ),
    lineHeight = 28.sp
)

// Body › Light (16sp / line 22)

val bodyLight = TextStyle(
    color = steelGrey,
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = robotoFamily,
    lineHeight = 22.sp
)

// Body (16sp / default weight / line 22)

val bodyPlain = TextStyle(
    color = grey,
    fontSize = 16.sp,
    fontFamily = robotoFamily,
    lineHeight = 22.sp
)

/**
 * Uses SemiBold at 12sp with a 20sp line height, so lines get extra leading compared with the font
 * size.
 */
val captionBold = TextStyle(
    color = steelGrey,
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = robotoFamily,
    lineHeight = 20.sp
)

/**
 * Takes greenAccent, which aliases darkGreen, so changing darkGreen also recolors the alert
 * dialog's button labels.
 */
val smallLabel = TextStyle(
    color = greenAccent,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = robotoFamily,
    lineHeight = 20.sp
)
/**
 * Used for the alert dialog's description text. It shares smallLabel's size, weight and line
 * height but is drawn in black.
 */
val smallCaption = TextStyle(
    color = black,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = robotoFamily,
    lineHeight = 20.sp
)
