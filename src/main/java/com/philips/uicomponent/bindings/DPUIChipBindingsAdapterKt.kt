/*
 * Sets a chip's background and text colours from colour resource ids. A null id uses the card chip
 * default for that property. If resolving the colour throws any exception, for example because the
 * id is not a colour, the catch block applies the same default.
 */
@file:JvmName("DPUIChipBindingsAdapterKt")

package com.philips.uicomponent.bindings

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.philips.uicomponent.R

@BindingAdapter("chipBackgroundColor_res")
fun setChipBackgroundColorRes(chip: Chip, colorResId: Int?) {
    // ContextCompat.getColor throws for an unknown id, so the catch below restores the default
    // background.
    try {
        val backgroundColorRes = colorResId ?: R.color.dpui_card_chip_background
        chip.chipBackgroundColor = ColorStateList.valueOf(
            ContextCompat.getColor(chip.context, backgroundColorRes)
        )
    } catch (e: Exception) {
        chip.chipBackgroundColor = ColorStateList.valueOf(
            ContextCompat.getColor(chip.context, R.color.dpui_card_chip_background)
        )
    }
}

@BindingAdapter("chipTextColor_res")
fun setChipTextColorRes(chip: Chip, colorResId: Int?) {
    // Same fallback as the background adapter, applied to the text colour.
    try {
        val textColorRes = colorResId ?: R.color.dpui_card_chip_text_color
        chip.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(chip.context, textColorRes)
            )
        )
    } catch (e: Exception) {
        chip.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(chip.context, R.color.dpui_card_chip_text_color)
            )
        )
    }
}
