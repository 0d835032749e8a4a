/*
 * Builds a LikeDislikeViewModel from the item's model and sets it as the binding's interactor. The
 * source label "Weekly" is fixed.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.hp.cmsuilib.databinding.LayoutLikeDislikeBinding
import com.hp.pregnancy.lite.baby.articles.ArticleScreenContent
import com.hp.pregnancy.lite.baby.daily.model.LikeDislikeViewModel

class LikeDislikeViewHolder(val layoutLikeDislikeBinding: LayoutLikeDislikeBinding) : RecyclerView.ViewHolder(layoutLikeDislikeBinding.root) {
    fun bind(articleLikeDislikeItem: ArticleScreenContent.ArticleLikeDislikeItem) {
        val cardId: String? = articleLikeDislikeItem.model?.cardId
        // A missing model falls back to sequence number -1.
        val sequenceNumber: Int = articleLikeDislikeItem.model?.sequenceNumber ?: -1
        // If the model or its revision is null, Kotlin's toString on a nullable gives the string
        // "null".
        val revision: String = articleLikeDislikeItem.model?.revision.toString()

        // A null card id becomes an empty string, because the view model needs a non-null value.
        layoutLikeDislikeBinding.setInteractor(LikeDislikeViewModel(
            sequenceNumber,
            layoutLikeDislikeBinding,
            cardId ?: "",
            revision,
            "Weekly"
        ))
    }
}
