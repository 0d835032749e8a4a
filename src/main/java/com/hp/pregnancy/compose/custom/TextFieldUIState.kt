/*
 * Bundles a text field's modifier, a callback for each edited TextFieldValue, and its input and
 * error state.
 */
package com.hp.pregnancy.compose.custom

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

data class TextFieldUIState(
    val modifier: Modifier = Modifier,
    val onValueChange: (TextFieldValue) -> Unit,
    val textFieldInputState: TextFieldInputState,
    val textFieldErrorState: TextFieldErrorState
)
