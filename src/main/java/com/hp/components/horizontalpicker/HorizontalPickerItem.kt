/*
 * Picker entry holding a number, a label and a title resource, which defaults to blank.
 */
package com.hp.components.horizontalpicker

import com.hp.components.R

class HorizontalPickerItem(
    val index: Int = 0,
    val label: String = "",
    val subTextResId: Int = R.string.blank_string
)
