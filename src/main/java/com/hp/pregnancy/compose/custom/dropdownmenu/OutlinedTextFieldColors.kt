/*
 * Builds two OutlinedTextFieldDefaults color sets sharing a green focused border and steel grey
 * unfocused border with black focused text. The first keeps a green cursor and uses steel grey
 * labels in both focus states; the second draws no cursor.
 */
package com.hp.pregnancy.compose.custom.dropdownmenu

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.hp.pregnancy.compose.resources.black
import com.hp.pregnancy.compose.resources.greenAccent
import com.hp.pregnancy.compose.resources.steelGrey

@Composable
fun outlinedTextFieldColorsWithTertiaryJumboLBColor() = OutlinedTextFieldDefaults.colors(
    focusedBorderColor = greenAccent,
    unfocusedBorderColor = steelGrey,
    focusedTextColor = black,
    disabledTextColor = steelGrey,
    cursorColor = greenAccent,
    unfocusedLabelColor = steelGrey,
    focusedLabelColor = steelGrey
)

/**
 * Cursor and error cursor are transparent so no caret is ever drawn, and a steel grey disabled
 * border is added.
 */
@Composable
fun outlinedTextFieldColorsWithTertiaryJumboLBColorAndNoCursor() = OutlinedTextFieldDefaults.colors(
    focusedBorderColor = greenAccent,
    unfocusedBorderColor = steelGrey,
    disabledBorderColor = steelGrey,
    cursorColor = Color.Transparent,
    errorCursorColor = Color.Transparent,
    focusedTextColor = black,
    disabledTextColor = steelGrey
)
