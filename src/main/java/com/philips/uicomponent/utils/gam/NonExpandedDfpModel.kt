/*
 * Exposes a palette and falls back to DfpModel.defaultColor when it is blank.
 */
package com.philips.uicomponent.utils.gam

interface NonExpandedDfpModel {
    val palette: String

    fun getPaletteOrDefault(): String {
        return palette.ifBlank { DfpModel.defaultColor }
    }
}
