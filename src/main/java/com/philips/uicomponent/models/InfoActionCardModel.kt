/*
 * Models an info card with a title, description, optional icon, footer text and buttons. The base
 * gets a blank CardTextModel and the InfoActionCard type, so the text lives in this class's own
 * fields. Clicks pass through a replaceable clickListener. loadingState is an observable flag that
 * starts false.
 */
package com.philips.uicomponent.models

import android.view.View
import androidx.databinding.ObservableField
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.widgets.DPUIButton

class InfoActionCardModel(
        val title: String,
        val description: String,
        override var uiCardIndex: Int,
        override var sequence: Int,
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

    var loadingState: ObservableField<Boolean> = ObservableField(false)

    /**
     * Does nothing while clickListener is null; otherwise it forwards the same view to the
     * listener.
     */
    fun performClick(view: View) {
        clickListener?.onClick(view)
    }

    // Reads the current buttonsMap, which is a var and can be swapped.
    override var attributes: HashMap<DPUIButton.Type, DPUIButton>
        get() = buttonsMap
        set(value) { buttonsMap = value }
}
