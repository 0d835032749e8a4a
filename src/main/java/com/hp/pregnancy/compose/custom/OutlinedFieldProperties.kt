/*
 * Groups the colour provider and the two hint text styles that an outlined text field uses.
 */
package com.hp.pregnancy.compose.custom

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.hp.pregnancy.compose.resources.bodyLargeRegular
import com.hp.pregnancy.compose.resources.bodySmallRegular

/**
 * colors is a composable lambda, so it can only be invoked during composition.
 */
class OutlinedFieldProperties(
    val colors: @Composable () -> TextFieldColors = { TextFieldDefaults.colors() },
    var hintTextAsLabelTextStyle: TextStyle = bodySmallRegular,
    var hintTextAsHintTextStyle: TextStyle = bodyLargeRegular
)
