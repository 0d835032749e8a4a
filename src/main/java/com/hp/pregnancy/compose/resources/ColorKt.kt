/*
 * Declares the app palette as top-level Compose Color values written as 0xAARRGGBB, plus aliases
 * and translucent overlays derived from them. Several names point to another value, so changing a
 * base color such as darkGreen also shifts greenAccent and switchCheckedTrackColor.
 */
package com.hp.pregnancy.compose.resources

import androidx.compose.ui.graphics.Color

val primaryBlue       = Color(0xFF49B8C7)
val primaryBlueDark   = Color(0xFF49B8C7)
val paleRose          = Color(0xFFF3F3F6)

val slateGreen        = Color(0xFF494B50)
val darkGreen         = Color(0xFF00BEDB)

val paleGrey          = Color(0xFFDCDCE0)
val lightGrey         = Color(0xFFD00036)

val mistBlue          = Color(0xFFAFB1B6)
val steelGrey         = Color(0xFF808285)
val coolGrey          = Color(0xFF97989D)

val black             = Color(0xFF000000)
val charcoal          = Color(0xFF28282B)
/**
 * copy keeps black's RGB and sets alpha to 0.3f, giving a 30% black overlay. tomatoOverlay does
 * the same for tomato.
 */
val blackOverlay      = black.copy(alpha=0.3f)

val white             = Color(0xFFFFFFFF)
val grey              = Color(0xFF62656A)

val greenAccent       = darkGreen

/**
 * The leading 0x1F byte is the alpha (31/255, about 12% opacity) over the same RGB as darkGreen.
 */
val translucentLight  = Color(0x1F00BEDB)
val blushRed          = Color(0xFFF8F8FA)
val deepSlate         = Color(0xE6696969)

val translucentMid    = Color(0x3DFF809F)
val translucentDark   = Color(0x1FFF809F)

val mutedGrey = Color(0xFF9567E0)
val redTint    = Color(0xFFFFB8E0)
val pinkTint   = Color(0xFFBE9EFF)
val greyBlue   = Color(0xFF88C0FC)
val greyTeal   = Color(0xFF86FF99)

val deepBlue   = Color(0xFF4095F1)
val steelBlue  = Color(0xFF5BEC71)

val palePinkTint = Color(0xFFE3E3E8)
val blushPink = Color(0xFFF0F0F2)

/**
 * Holds four colors in this order, so consumers receive the swatches in this sequence.
 */
val colorSwatches = listOf(
    redTint,
    pinkTint,
    greyBlue,
    greyTeal
)
val ivory=Color(0xFFFC8EAB)
val iceBlue=Color(0xFF3F70F2)
val coral=Color(0xFFFF4D64)
val tomato=Color(0xFFFF809F)
val halfTransparent=Color(0x80000000)
val forestGreen=Color(0xFF00BEDB)


val tomatoOverlay      = tomato.copy(alpha=0.3f)
val lavender2=Color(0xFFC7C7D1)
val paleCream= Color(0xFFF9F9FB)

val ZodiacWhite     = Color(0xFFF4F6F8)

/**
 * These switch and icon colors are aliases of palette values, so they follow any change to those
 * base colors.
 */
val switchCheckedTrackColor   = darkGreen
val switchUncheckedThumbColor = white
val switchUncheckedTrackColor = mistBlue
val emojiBackgroundColor      = paleRose
val inactiveIconColor         = coolGrey
