/*
 * Holds observable fields for a size entry: its type, weight and length with their units, and a
 * description. Each field starts empty, so data binding can update views as values are set.
 */
package com.hp.pregnancy.util

import androidx.databinding.ObservableField

data class ThreeDSizeModel(
    var sizeType: ObservableField<String> = ObservableField<String>(""),
    var weight: ObservableField<String> = ObservableField<String>(""),
    var length: ObservableField<String> = ObservableField<String>(""),
    var weightUnit: ObservableField<String> = ObservableField<String>(""),
    var lengthUnit: ObservableField<String> = ObservableField<String>(""),
    var description: ObservableField<String> = ObservableField<String>("")
)
