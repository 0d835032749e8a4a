/*
 * Configures a progress bar: its progress value, bar and glow colours, optional animation, glow
 * and scale effects with a start delay, and padding and heights given as dimension resource IDs.
 */
package com.philips.uicomponent.composeui.model

import androidx.annotation.DimenRes
import androidx.compose.ui.graphics.Color
import com.philips.uicomponent.composeui.Colors
import com.philips.uicomponent.composeui.space16dp
import com.philips.uicomponent.composeui.space8dp

/**
 * This is not a data class, so two instances are equal only if they are the same object.
 */
class CustomProgressBarData(
    val indicatorProgress: Int,
    val progressColor: Color = Colors.tone28,
    val glowColor: Color = Colors.tone28,
    val animateProgress: Boolean = false,
    val enableGlow: Boolean = false,
    val enableScale: Boolean = false,
    val startDelay: Long = 0,
    @DimenRes val paddingHorizontal: Int = space16dp,
    @DimenRes val paddingVertical: Int = space16dp,
    @DimenRes val progressBarHeight: Int = space8dp,
    @DimenRes val backgroundBarHeight: Int = space8dp
)
