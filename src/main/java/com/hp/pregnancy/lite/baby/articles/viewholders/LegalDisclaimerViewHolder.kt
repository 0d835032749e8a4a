/*
 * Row holder whose only job is to show an already formatted legal disclaimer in the binding's text
 * view.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import android.text.Spanned
import androidx.recyclerview.widget.RecyclerView
import com.hp.cmsuilib.databinding.LegaldisclaimertextBinding

class LegalDisclaimerViewHolder(val legaldisclaimertextBinding: LegaldisclaimertextBinding) : RecyclerView.ViewHolder(legaldisclaimertextBinding.root) {
    /**
     * The Spanned input keeps styling and spans intact in the text view.
     */
    fun setDisclaimerText(legalDisclaimerText: Spanned) {
        legaldisclaimertextBinding.legalText.text = legalDisclaimerText
    }
}
