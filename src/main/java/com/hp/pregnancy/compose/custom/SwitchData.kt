/*
 * Holds a switch's on/off flag and its linked label, which default to off and to an empty
 * LinkifyTextData.
 */
package com.hp.pregnancy.compose.custom

data class SwitchData(
    val isSelected: Boolean = false,
    val switchLabel: LinkifyTextData = LinkifyTextData()
)
