/*
 * Holds a text field's error flag as observable Compose state, plus the string resource id of its
 * message.
 */
package com.hp.pregnancy.compose.custom

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.hp.cmsuilib.R

data class TextFieldErrorState(
    var isError: MutableState<Boolean> = mutableStateOf(false),
    var errorText: Int = R.string.empty_string
)
