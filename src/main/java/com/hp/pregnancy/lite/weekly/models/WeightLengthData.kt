/*
 * Holds weight and length values with their units in mutable properties; both values default to a
 * dash.
 */
package com.hp.pregnancy.lite.weekly.models

data class WeightLengthData(
    var weightValue: String = "-",
    var weightUnit: String = "",
    var lengthValue: String = "-",
    var lengthUnit: String = ""
)
