/*
 * Text-fitting and density helpers for composables.
 */
package com.hp.pregnancy.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

fun scaleDownTextSize(
    textLayoutResult: TextLayoutResult,
    textSize: TextUnit,
    maxLine: Int,
): TextUnit {
    var newTextSize = textSize
    // Each call shrinks the size by 5% only once, so 20.sp becomes 19.sp. Repeated calls shrink it
    // further.
    if (textLayoutResult.lineCount > maxLine || textLayoutResult.hasVisualOverflow) {
        newTextSize = textSize * 0.95
    }
    return newTextSize
}

@Composable
fun pxToDp(px: Int): Dp = LocalDensity.current.run { px.toDp() }
