/*
 * Models a coupon advert card. The headline text goes to the base as cardText, and the body text
 * is kept here. The optional dfpModel fulfils IGAMBaseCardModel. A click is handled by an optional
 * callback that receives this model and a View. bumpIcon is a view onto icon, so both always hold
 * the same value.
 */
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

class DPUICouponCardModel(
        headlineCardTextModel: CardTextModel,
        bodyCardTextModel: CardTextModel = CardTextModel(titleSubtitleModel = TitleSubtitleModel("")),
        val onCouponClick: ((couponCardModel: DPUICouponCardModel, couponCardSubViewRootId: View) -> Unit)? = null,
        cardType: DPUICardType,
        override var uiCardIndex: Int = 0,
        override var sequence: Int = 0,
        var rawCouponAd: Any? = null,
        val sponsoredString: String = "",
        override val dfpModel: DfpModel? = null
) : IndexedBaseCardModel(
    cardText= headlineCardTextModel,
    cardType= cardType,
    uiCardIndex= uiCardIndex,
    sequence= sequence
), IGAMBaseCardModel {

    var timestamp: Long = 0
    val bodyCardTextModel: CardTextModel = bodyCardTextModel

    /**
     * A hex colour string set after construction, so callers override it by assignment rather than
     * through the constructor.
     */
    var backgroundColor:String = "#FC81A2"

    /**
     * The default icon is the horn drawable with an empty second argument, and apply sets its tint
     * to the #FFFFFF hex string.
     */
    var icon: ImageRes = ImageRes(R.drawable.dpui_ic_horn, "").apply {
        iconDrawableColor = "#FFFFFF"
    }

    /**
     * Both the getter and the setter go through icon, so bumpIcon and icon never diverge.
     */
    override var bumpIcon: ImageRes
        get() = icon
        set(icon) {
        // The this qualifier is required because the setter parameter is also named icon and would
        // otherwise shadow the property.
        this.icon = icon
    }
}
