package com.hp.components.horizontalpicker

import com.hp.components.databinding.HorizontalPickerLayoutBinding

/**
 * Holds the picker binding whose title both item listeners update.
 */
class HorizontalPickerHelper(
    private val screen: HorizontalPickerEnabledScreen,
    val horizontalPickerLayoutBinding: HorizontalPickerLayoutBinding
)
