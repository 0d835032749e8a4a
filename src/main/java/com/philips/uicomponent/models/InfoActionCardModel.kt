package com.philips.uicomponent.models

import android.view.View
import androidx.databinding.ObservableField
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.widgets.DPUIButton

/**
 * Title and description are kept as plain strings; the base card gets an empty title.
 */
class InfoActionCardModel(
        val title: String,
        val description: String,
        private var uiCardIndex: Int,
        private var sequence: Int,
        val icon: ImageRes? = null,
        var buttonsMap: HashMap<DPUIButton.Type, DPUIButton> = hashMapOf(),
        val footerCTAText: String? = null
) : IndexedBaseCardModel(
    cardText= CardTextModel(TitleSubtitleModel("")),
    cardType= DPUICardType.InfoActionCard,
    uiCardIndex= uiCardIndex,
    sequence= sequence
) {
    var clickListener: View.OnClickListener? = null

    /**
     * Observable so bound views can react to changes. It starts as not loading.
     */
    var loadingState: ObservableField<Boolean> = ObservableField(false)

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

    fun performClick(view: View) {
        // Does nothing when no listener is set.
        clickListener?.onClick(view)
    }

    override fun getAttributes(): HashMap<DPUIButton.Type, DPUIButton> {
        // Returns the current buttonsMap, which is a var and can be swapped.
        return buttonsMap
    }
}
