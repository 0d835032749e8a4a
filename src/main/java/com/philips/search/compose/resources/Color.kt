/*
 * Holds search colors: overlayColor is tone04 at 12% alpha, and the others are fixed ARGB values.
 */
package com.philips.search.compose.resources

import androidx.compose.ui.graphics.Color
import com.philips.uicomponent.composeui.Colors

internal val backgroundColor = Color(0xFF49B8C7)

val overlayColor = Colors.tone04.copy(alpha = 0.12f)

internal val shadowColor = Color(0x1FFF809F)
