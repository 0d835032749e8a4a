/*
 * Card model that pairs a header card with primary and secondary avatar images, an observable
 * badge text and a map of buttons keyed by type. The header's title text and the
 * ProfileIconsHeaderCard type go to the base model.
 */
package com.philips.uicomponent.models

import androidx.databinding.ObservableField
import com.philips.uicomponent.R
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.widgets.DPUIButton

class ProfileIconsHeaderCardModel(
    val headerTextModel: HeaderCardModel,
    var primaryImageRes: ImageRes = ImageRes(R.drawable.dpui_ic_user_avatar, ""),
    var secondaryImageRes: ImageRes = ImageRes(R.drawable.dpui_ic_user_avatar, ""),
    override var uiCardIndex: Int,
    var buttonsMap: HashMap<DPUIButton.Type, DPUIButton>,
    override var sequence: Int,
    var primaryImageBadgeText: ObservableField<String> = ObservableField(""),
    val isNewAvatarStyleProfile: Boolean = false
) : IndexedBaseCardModel(
    headerTextModel.titleText, DPUICardType.ProfileIconsHeaderCard, uiCardIndex, sequence
) {
    // The buttons of the card are its attributes.
    override var attributes: HashMap<DPUIButton.Type, DPUIButton>
        get() = buttonsMap
        set(value) { buttonsMap = value }
}
