/*
 * Defines the app's shared Compose text styles, almost all built on one Roboto font family that
 * maps three font resources to the normal, medium and bold weights. The Material 3 Typography
 * value replaces only its small body slot, and screens otherwise use these named top-level styles
 * directly. Colors and the gradient brush are read from values in the same package. Most styles
 * are immutable vals, but two are vars, so a reassignment changes what every later reader of those
 * properties gets.
 */
package com.hp.pregnancy.compose.resources

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Each Font entry binds one resource to one weight, so a style asking for Normal, Medium or Bold
 * gets that exact file; any other weight is resolved by Compose's font matching against these
 * three.
 */
val robotoFamily = FontFamily(
    Font(com.hp.cmsuilib.R.font.dpui_roboto_regular, weight = FontWeight.Normal),
    Font(com.hp.cmsuilib.R.font.dpui_roboto_medium, weight = FontWeight.Medium),
    Font(com.hp.cmsuilib.R.font.dpui_roboto_bold, weight = FontWeight.Bold)
)
/**
 * Only bodySmall is set, at 16sp normal weight, so Material components reading any other slot get
 * the library defaults rather than this Roboto family.
 */
val typography = Typography(
    bodySmall = TextStyle(
        fontFamily = robotoFamily, fontWeight = FontWeight.Normal, fontSize = 16.sp
    )
)

/**
 * Fields left out, such as color and line height, stay unspecified, so the value comes from the
 * style this is merged with or from the surrounding text style and content color.
 */
val captionRegular = TextStyle(
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
)

/**
 * Line height is 1.3 times the size: 28sp × 1.3 = 36.4sp; the other explicit line heights here use
 * 1.3 or 1.4, for example 12sp × 1.4 = 16.8sp.
 */
val headlineBold = TextStyle(
    color = black,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 28.sp,
    lineHeight = 36.4.sp
)

/**
 * A SpanStyle holds only character-level attributes for ranges inside an AnnotatedString, so it
 * carries no line height or alignment; it differs from the next span only in color.
 */
val italicSpanMedium = SpanStyle(
    color = greenAccent,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    fontStyle = FontStyle.Italic
)

val italicSpanMediumAccent = SpanStyle(
    color = mistBlue,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    fontStyle = FontStyle.Italic
)

/**
 * Only the family and weight are set, so merging this into another style switches the face and
 * keeps that style's size, color and line height.
 */
val weightMediumStyle = TextStyle(
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
)

val weightBoldStyle = TextStyle(
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Bold,
)


val weightRegularStyle = TextStyle(
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Normal,
)

val captionMedium = TextStyle(
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 12.sp,
    lineHeight = 16.8.sp
)

val bodyMedium = TextStyle(
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
)


val bodyLargeRegular = TextStyle(
    fontFamily = robotoFamily,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
)

val italicMediumBody = TextStyle(
    color = Color.Blue,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    fontStyle = FontStyle.Italic
)

/**
 * Declared var, so it can be reassigned at runtime; this is a plain property write rather than
 * Compose state, so text already drawn with the old value does not recompose by itself.
 */
var titleRegular = TextStyle(
    color = black,
    fontFamily = robotoFamily,
    fontSize = 20.sp,
    lineHeight = 28.sp,
    fontWeight = FontWeight.Normal,
)

/**
 * Uses its own family containing only the medium Roboto file, so changing fontWeight here cannot
 * select the regular or bold file.
 */
var mediumActionStyle = TextStyle(
    color = steelGrey,
    fontFamily = FontFamily(Font(com.hp.cmsuilib.R.font.dpui_roboto_medium, weight = FontWeight.Medium)),
    fontSize = 16.sp,
    lineHeight = 22.4.sp,
    fontWeight = FontWeight.Medium
)

/**
 * 18sp × 1.4 = 25.2sp.
 */
val subtitleRegular = TextStyle(
    color = grey,
    fontFamily = robotoFamily,
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 25.2.sp
)

val subtitleRegularAccent = TextStyle(
    color = Color.Black,
    fontFamily = robotoFamily,
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal
)

val subtitleMedium = TextStyle(
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 18.sp,
    lineHeight = 25.2.sp
)

val titleMedium = TextStyle(
    color = white,
    fontFamily = robotoFamily,
    fontSize = 20.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 28.sp
)

/**
 * The center alignment shows only when the Text is laid out wider than its content, for example
 * with a fill-width modifier.
 */
val headlineCentered = TextStyle(
    color = Color.Black,
    fontFamily = robotoFamily,
    fontSize = 24.sp,
    fontWeight = FontWeight.Medium,
    textAlign = TextAlign.Center,
    lineHeight = 31.2.sp
)

val headlineMedium = TextStyle(
    color = Color.Gray,
    fontFamily = robotoFamily,
    fontSize = 24.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 31.2.sp
)

val displayMedium = TextStyle(
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 28.sp,
)

val bodySmallRegular = TextStyle(
    color = steelGrey,
    fontFamily = robotoFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal
)

/**
 * 14sp × 1.3 gives 18.2sp, while labelRegularSmall uses 14sp × 1.4 = 19.6sp and otherwise matches
 * this style.
 */
val labelRegular = TextStyle(
    color = slateGreen,
    fontFamily = robotoFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 18.2.sp
)

val bodySmallPrimary = TextStyle(
    color = greenAccent,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp
)

/**
 * Has the same values as bodySmallAccent, but the two are separate objects, so editing one leaves
 * the other unchanged.
 */
val bodySmallLineHeight = TextStyle(
    color = grey,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 20.sp
)

val bodySmallMedium = TextStyle(
    color = grey,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    lineHeight = 20.sp
)

/**
 * Matches titleBoldLarge except that the line height is left unset, so it falls back to the font's
 * default spacing.
 */
val titleBold = TextStyle(
    color = black,
    fontFamily = robotoFamily,
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold
)

val titleBoldLarge = TextStyle(
    color = black,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 20.sp,
    lineHeight = 28.sp
)

val bodySmallAccent = TextStyle(
    color = grey,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 20.sp
)

val labelMediumSmall = TextStyle(
    color = black,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    lineHeight = 19.6.sp
)

val labelMediumPrimary = TextStyle(
    color = greenAccent,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    lineHeight = 19.6.sp
)

val labelRegularSmall = TextStyle(
    color = slateGreen,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 19.6.sp
)

val captionSecondary = TextStyle(
    color = steelGrey,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
    lineHeight = 16.8.sp
)

val bodyMediumPrimary = TextStyle(
    color = Color.Black,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp
)

val bodyMediumAccent = TextStyle(
    color = tomato,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp
)

val bodyRegularPrimary = TextStyle(
    color = greenAccent,
    fontFamily = robotoFamily,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal
)

val bodyRegularSecondary = TextStyle(
    color = tomato,
    fontFamily = robotoFamily,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal
)

val titleMediumLarge = TextStyle(
    color = black,
    fontFamily = robotoFamily,
    fontSize = 20.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 28.sp
)

val labelRegularAccent = TextStyle(
    color = black,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 19.6.sp
)

/**
 * 10sp × 1.4 = 14sp line height.
 */
val overlineCentered = TextStyle(
    color = grey,
    fontFamily = robotoFamily,
    fontSize = 10.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center,
    lineHeight = 14.sp
)

val bodyCentered = TextStyle(
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    lineHeight = 22.4.sp
)

val italicBody = TextStyle(
    color = greenAccent,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    textAlign = TextAlign.Center,
    fontStyle = FontStyle.Italic
)

val bodyRegularCentered = TextStyle(
    fontFamily = robotoFamily,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    textAlign = TextAlign.Center,
    lineHeight = 22.4.sp
)

val headlineBold24 = TextStyle(
    color = Color.Black,
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 24.sp,
    textAlign = TextAlign.Center,
    lineHeight = 31.2.sp
)

/**
 * Sets no size, so the size comes from the merged style, while the background fills behind the
 * glyphs.
 */
val backgroundHighlight = TextStyle(
    fontFamily = robotoFamily,
    fontWeight = FontWeight.Medium,
    background = Color.Blue
)

/**
 * The brush paints the glyphs with the gradient, so no color is set here; the family again holds
 * only the medium file.
 */
val gradientStyle = TextStyle(
    brush = topLeftGlowGradient,
    fontFamily = FontFamily(Font(com.hp.cmsuilib.R.font.dpui_roboto_medium, weight = FontWeight.Medium)),
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 22.4.sp
)
