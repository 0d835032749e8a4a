/*
 * Holds a text field's starting text, single-line flag, hint and placeholder.
 */
package com.hp.pregnancy.compose.custom

data class TextFieldInputState(
    var initialValue: String,
    var singleLine: Boolean = true,
    var hintText: String = "",
    var placeHolderText: String = ""
)
