/*
 * Wraps an ad-exchange view as a feed card, holding the view only through an optional
 * WeakReference, so callers must handle the reference or its get() being null. The base gets a
 * blank title and the AdExchangeCard type, and dfpModel fulfils IGAMBaseCardModel.
 */
package com.philips.uicomponent.models

import android.view.View
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IGAMBaseCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.utils.gam.DfpModel
import java.lang.ref.WeakReference

class ExchangeAdvertCardModel(
    val viewWeakReference: WeakReference<View>?,
    override var uiCardIndex: Int,
    override var sequence: Int,
    override val dfpModel: DfpModel? = null
) : IndexedBaseCardModel(
    cardText = CardTextModel(titleSubtitleModel = TitleSubtitleModel("")),
    cardType = DPUICardType.AdExchangeCard,
    uiCardIndex = uiCardIndex,
    sequence = sequence
), IGAMBaseCardModel {
}
