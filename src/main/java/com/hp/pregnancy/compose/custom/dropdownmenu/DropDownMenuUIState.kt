/*
 * Bundles the inputs for a drop-down menu composable: items from an array resource or a list, a
 * label, current and default values, outlined-field styling, an optional info link and a selection
 * callback. The three MutableState fields are read by Compose, so writing them recomposes whatever
 * reads them.
 */
package com.hp.pregnancy.compose.custom.dropdownmenu

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.hp.pregnancy.compose.custom.OutlinedFieldProperties
import com.hp.pregnancy.lite.R

/**
 * outlinedDropDownMenuProperties and labelTextColor have no defaults, so every caller must supply
 * them; a null dropDownInfoLinkUIState means no link is drawn.
 */
data class DropDownMenuUIState(
    var boxModifier: Modifier = Modifier,
    @ArrayRes val itemsArrayResId: Int = R.array.empty_array,
    val listOfItems: List<String> = emptyList(),
    @StringRes val dropDownLabel: Int = com.hp.cmsuilib.R.string.empty_string,
    var currentValue: String = "",
    val defaultValue: String = "",
    val outlinedDropDownMenuProperties: OutlinedFieldProperties,
    val labelTextColor: Color,
    val dropDownInfoLinkUIState: DropDownInfoLinkUIState? = null,
    var onOptionSelected: (String) -> Unit = {},
    val isDropDownExpanded: MutableState<Boolean> = mutableStateOf(false),
    val isDropDownExpandedToValidate: MutableState<Boolean> = mutableStateOf(false),
    val selectedText: MutableState<String> = mutableStateOf("")
)
