package com.philips.uicomponent.models

import android.view.View
import com.philips.uicomponent.R
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IGAMBaseCardModel
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.utils.gam.DfpModel

/**
 * Coupon card whose type is chosen by the caller. Headline text goes to the base card, while body
 * text is kept here and defaults to an empty title.
 */
class DPUICouponCardModel(
        headlineCardTextModel: CardTextModel,
        bodyCardTextModel: CardTextModel = CardTextModel(titleSubtitleModel = TitleSubtitleModel("")),
        val onCouponClick: ((couponCardModel: DPUICouponCardModel, couponCardSubViewRootId: View) -> Unit)? = null,
        couponCardType: DPUICardType,
        private var uiCardIndex: Int = 0,
        private var sequence: Int = 0,
        var rawCouponAd: Any? = null,
        val sponsoredString: String = "",
        private val dfpModel: DfpModel? = null
) : IndexedBaseCardModel(
    cardText= headlineCardTextModel,
    cardType= couponCardType,
    uiCardIndex= uiCardIndex,
    sequence= sequence
), IGAMBaseCardModel {

    var timestamp: Long = 0
    val bodyCardTextModel: CardTextModel = bodyCardTextModel

    /**
     * The colour is held as a hex string, not a resource id.
     */
    var backgroundColor:String = "#FC81A2"

    /**
     * The default icon is the horn drawable tinted white; setBumpIcon replaces it.
     */
    var icon: ImageRes = ImageRes(id = R.drawable.dpui_ic_horn, "").apply {
        setIconDrawableColor("#FFFFFF")
    }

    override fun getSequence(): Int {
        return sequence
    }

    override fun getUiCardIndex(): Int {
        return uiCardIndex
    }

    override fun setSequence(sequence: Int) {
        this.sequence = sequence
    }

    override fun setUiCardIndex(uiCardIndex: Int) {
        this.uiCardIndex = uiCardIndex
    }

    override fun getDfpModel(): DfpModel? {
        return dfpModel
    }

    override fun getBumpIcon(): ImageRes? {
        // Never null here, although the return type allows it.
        return icon
    }

    override fun setBumpIcon(icon: ImageRes) {
        this.icon = icon
    }
}
