/*
 * Carries the texts and click handlers for a force-update bottom sheet. The shared fields go on to
 * BottomSheetDataModel with an empty list and fixed remaining arguments, while the contact-us
 * handler and flag, the body and the title stay only on this class.
 */
package com.hp.pregnancy.model

import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel

class ForceUpdateTextModel(
    override val popupType: DynamicPopUpTypes,
    override val primaryCTAText: String="",
    override val secondaryCTAText: String="",
    override var onPrimaryCTAClicked:   (()-> Unit)? = null,
    override val onSecondaryCTAClicked: (()-> Unit)? = null,
    var onContactUsClicked:   (()-> Unit)? = null,
    var shouldShowContactUs:   Boolean = false,
    val bodyText:String="",
    val titleText: String=""
) : BottomSheetDataModel(
    popupType,
    emptyList(),
    primaryCTAText,
    secondaryCTAText,
    onPrimaryCTAClicked,
    onSecondaryCTAClicked,
    null,
    null,
    false,
    true,
    true
)
