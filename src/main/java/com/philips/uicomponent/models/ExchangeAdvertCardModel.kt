package com.philips.uicomponent.models

import android.view.View
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IGAMBaseCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.utils.gam.DfpModel
import java.lang.ref.WeakReference

/**
 * Ad exchange card with empty text. The view is held weakly so the model does not keep it alive;
 * both the reference and its target may be null.
 */
class ExchangeAdvertCardModel(
    val viewWeakReference: WeakReference<View>?,
    private var uiCardIndex: Int,
    private var sequence: Int,
    private val dfpModel: DfpModel? = null
) : IndexedBaseCardModel(
    cardText = CardTextModel(titleSubtitleModel = TitleSubtitleModel("")),
    cardType = DPUICardType.AdExchangeCard,
    uiCardIndex = uiCardIndex,
    sequence = sequence
), IGAMBaseCardModel {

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
        // Null unless a DfpModel was passed in.
        return dfpModel
    }
}
