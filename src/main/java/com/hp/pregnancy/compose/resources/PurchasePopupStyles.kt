/*
 * Radial gradient brushes that paint a glow behind content. All four use the same four colour
 * stops and differ only in centre, radius and opacity.
 */
package com.hp.pregnancy.compose.resources

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

/**
 * Centre and radius are in pixels, not dp, so the glow's position relative to the screen shifts
 * between screen densities.
 */
val topLeftGlowGradient = Brush.radialGradient(
    colors = listOf(
        redTint.copy(alpha = 1f),
        pinkTint.copy(alpha = 1f),
        greyBlue.copy(alpha = 1f),
        greyTeal.copy(alpha = 1f)
    ),
    center = Offset(
        300f, 700f
    ), radius = 900f
)

val topRightGlowGradient = Brush.radialGradient(
    colors = listOf(
        redTint.copy(alpha = 1f),
        pinkTint.copy(alpha = 1f),
        greyBlue.copy(alpha = 1f),
        greyTeal.copy(alpha = 1f)
    ),
    center = Offset(
        1000f, 400f
    ), radius = 1350f
)
/**
 * The stops are spread evenly from the centre out to 1600px. Beyond that, the default clamp mode
 * fills the rest with greyTeal.
 */
private val primaryGradient = Brush.radialGradient(
    colors = listOf(
        redTint.copy(alpha = 1f),
        pinkTint.copy(alpha = 1f),
        greyBlue.copy(alpha = 1f),
        greyTeal.copy(alpha = 1f)
    ),
    center = Offset(
        750f, 1300f
    ), radius = 1600f
)

/**
 * Same centre and radius as primaryGradient, but every stop is at 0.48 alpha, so whatever is drawn
 * beneath shows through.
 */
val dimmedGradient = Brush.radialGradient(
    colors = listOf(
        redTint.copy(alpha = 0.48f),
        pinkTint.copy(alpha = 0.48f),
        greyBlue.copy(alpha = 0.48f),
        greyTeal.copy(alpha = 0.48f)
    ),
    center = Offset(
        750f, 1300f
    ), radius = 1600f
)
