/*
 * Wraps content in MaterialTheme with the app's light colour scheme, shapes and typography, which
 * composables inside read through MaterialTheme.
 */
package com.hp.pregnancy.compose.resources

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only these five roles are set, and all other roles keep lightColorScheme defaults. The error
 * role maps to lightGrey, not a red tone.
 */
private val colorScheme = lightColorScheme(
    primary = primaryBlue,
    onPrimary = Color.White,
    secondary = primaryBlueDark,
    onSecondary = Color.White,
    error = lightGrey
)

@Composable
fun PPlusTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = colorScheme,
        shapes = appShapes,
        typography = typography,
        content = content
    )
}
