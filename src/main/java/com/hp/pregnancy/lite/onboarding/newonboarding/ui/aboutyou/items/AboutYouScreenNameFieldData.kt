/*
 * Describes a name text field as a NameField item, with a title, a hint resource, a single-line
 * flag and a colors lambda that can only be invoked inside composition.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import com.hp.pregnancy.compose.custom.dropdownmenu.outlinedTextFieldColorsWithTertiaryJumboLBColor
import com.hp.pregnancy.lite.R

/**
 * currentValue starts empty and is a var, so it can be written after construction; titleResId3
 * becomes the base titleResId.
 */
class AboutYouScreenNameFieldData(
    val titleResId3: Int = R.string.empty_string,
    val singleLine: Boolean = true,
    val hintText: Int = R.string.name,
    var currentValue: String = "",
    val colors: @Composable () -> TextFieldColors = { outlinedTextFieldColorsWithTertiaryJumboLBColor() }
): AboutYouBaseListItem(ScreenListItemType.NameField,titleResId = titleResId3) {

}
