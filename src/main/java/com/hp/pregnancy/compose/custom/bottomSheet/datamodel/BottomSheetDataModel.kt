/*
 * Holds the content and callbacks that a bottom sheet popup is built from: its type, its rows, its
 * CTA labels, its click handlers and its dismissal flags.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datamodel

import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes

/**
 * Open, so subclasses can override the popup type, CTA texts and callbacks; onPrimaryCTAClicked
 * and onCloseClicked are vars and can be replaced.
 */
open class BottomSheetDataModel (
    open val popupType: DynamicPopUpTypes,
    val dataList: List<BottomSheetItemDataModel> = emptyList(),
    open val primaryCTAText: String = "",
    open val secondaryCTAText: String = "",
    open var onPrimaryCTAClicked: (() -> Unit)? = null,
    open val onSecondaryCTAClicked: (() -> Unit)? = null,
    var onCloseClicked: (() -> Unit)? = null,
    val onDismissListener: (() -> Unit)? = null,

    //by default this will be false unless mentioned otherwise
    val useCloseButtonLight: Boolean = false,

    val shouldDismissOnPrimaryCTAClick: Boolean = true,
    val shouldDismissOnSecondaryCTAClick: Boolean = true
)
