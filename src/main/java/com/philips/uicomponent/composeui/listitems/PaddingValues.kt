/*
 * Immutable holder for four edge insets in Dp, each defaulting to zero.
 */
package com.philips.uicomponent.composeui.listitems

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class PaddingValues(
    val start: Dp = 0.dp,
    val top: Dp = 0.dp,
    val end: Dp = 0.dp,
    val bottom: Dp = 0.dp
)
