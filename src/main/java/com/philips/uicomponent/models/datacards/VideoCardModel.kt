/*
 * Builds a video card from a DfpModel, using the ad headline as the card title. The card type
 * defaults to VideoCard, and init copies the ad's icon URI, image URI and palette into the
 * inherited visual fields.
 */
package com.philips.uicomponent.models.datacards

import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IGAMBaseCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.utils.gam.DfpModel
import com.philips.uicomponent.utils.gam.VideoControllerCallback
import com.philips.uicomponent.widgets.DPUIButton

class VideoCardModel(
  override val dfpModel: DfpModel,
  override var uiCardIndex: Int,
  override var dpuiCardType: DPUICardType = DPUICardType.VideoCard,
  override val chipsList: ArrayList<String> = arrayListOf(),
  val videoEventListener: VideoControllerCallback.IGAMVideoEventListener? = null,
  override var sequence: Int
) : IGAMBaseCardModel,
  IndexedBaseCardModel(
    CardTextModel(
      TitleSubtitleModel(
        dfpModel.headline
      )
    ),
    dpuiCardType,
    uiCardIndex,
    sequence
  ) {
  /**
   * Only the VideoCardProgressive type is expandable. Because dpuiCardType is a var, the getter
   * rereads it on every access.
   */
  override val isExpandable: Boolean
    get() = dpuiCardType == DPUICardType.VideoCardProgressive

  init {
    // Lets the headline title run to four lines.
    this.cardTextModel.titleSubtitleModel.titleMaxLines = 4


    // A URI fills bumpIcon or coverImage only when that field is still blank, so a value set
    // earlier is kept. A null URI leaves the field unchanged.
    if (this.dfpModel.iconUri != null && this.bumpIcon.imageURL.isBlank()) {
      this.bumpIcon.imageURL = this.dfpModel.iconUri.toString()
    }

    if (this.dfpModel.imageUri != null && this.coverImage.imageURL.isBlank()) {
      this.coverImage.imageURL = this.dfpModel.imageUri.toString()
    }

    // The icon colour falls back to the ad palette, or its default, only when no colour is set
    // yet.
    if (this.bumpIcon.iconDrawableColor.isBlank()) {
      this.bumpIcon.iconDrawableColor = this.dfpModel.getPaletteOrDefault()
    }

    (attributes[DPUIButton.Type.Primary])?.subtitle?.set(this.dfpModel.getPaletteOrDefault())
    (attributes[DPUIButton.Type.Secondary])?.subtitle?.set(this.dfpModel.getPaletteOrDefault())

  }
}
