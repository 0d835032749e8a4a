/*
 * Describes a full-screen bottom sheet. The popup type, CTA texts and callbacks are forwarded to
 * BottomSheetDataModel along with an empty list, two nulls and the flags false, true, true.
 * Contact-us handling, body text, cover image and title are held only in this subclass. Every
 * argument except popupType has a default.
 */
package com.hp.pregnancy.model

import com.hp.pregnancy.compose.custom.bottomSheet.DynamicPopUpTypes
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.philips.uicomponent.models.base.ImageRes

class BottomSheetFullScreenDataModel(
    override val popupType: DynamicPopUpTypes,
    override val primaryCTAText:String = "",
    override val secondaryCTAText:String = "",
    override var onPrimaryCTAClicked: (() -> Unit)? = null,
    override val onSecondaryCTAClicked:(() ->Unit)? = null,
    var onContactUsClicked:(()-> Unit)? = null,
    var shouldShowContactUs:Boolean = false,
    val bodyText:String = "",
    var coverImage:ImageRes?=null,
    val titleText:String = "",
):BottomSheetDataModel(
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
    true,
)
