package com.hp.pregnancy.lite.onboarding.newonboarding.datasource

import com.hp.pregnancy.compose.custom.OutlinedFieldProperties
import com.hp.pregnancy.compose.custom.dropdownmenu.outlinedTextFieldColorsWithTertiaryJumboLBColorAndNoCursor

/**
 * Passed as a lambda, so the colors are built each time they are asked for rather than once here.
 */
val outlinedDropDownMenuProperties = OutlinedFieldProperties(
    colors = { outlinedTextFieldColorsWithTertiaryJumboLBColorAndNoCursor() },
)
