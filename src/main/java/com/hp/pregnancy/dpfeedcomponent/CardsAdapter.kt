/*
 * Feeds a LinkedList of card models to a RecyclerView, using each model's card type id as the view
 * type. It builds view holders through CardsFactory from models made by ModelFactory, so
 * cardsFactory must be set before the first onCreateViewHolder. A companion list, shared across
 * adapters, tracks the attached holders through weak references.
 */
package com.hp.pregnancy.dpfeedcomponent

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.ModelFactory
import com.philips.uicomponent.models.ProfileIconsHeaderCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.viewholders.base.BaseCard
import java.lang.ref.WeakReference
import java.util.LinkedList
import javax.inject.Inject
import kotlin.math.abs

class CardsAdapter @Inject constructor() :
    RecyclerView.Adapter<BaseCard<ViewDataBinding>>() {
    lateinit var cardsFactory: CardsFactory
    var cardModels = LinkedList<IndexedBaseCardModel>()
    override fun getItemCount() = cardModels.size

    companion object {
        /**
         * Weak references let holders that are detached or garbage-collected drop out of the list
         * on the next detach.
         */
        var attachedCards = LinkedList<WeakReference<BaseCard<ViewDataBinding>>>()
    }

    override fun getItemViewType(position: Int) =
        cardModels[position].cardType.cardId

    override fun onBindViewHolder(holder: BaseCard<ViewDataBinding>, position: Int) {
        val baseCardModel = cardModels[position]
        // The position is shifted by the sequence distance from the first model. Example: position
        // 5 with sequence 3, when the first model has sequence 0, gives 2.
        baseCardModel.cardPosition =
            position - abs(baseCardModel.sequence - cardModels[0].sequence)
        holder.bindCard(baseCardModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, key: Int): BaseCard<ViewDataBinding> {
        // The key is the cardId returned by getItemViewType, and ModelFactory turns it into a
        // model whose card type picks the holder class.
        val card = cardsFactory.createCard(parent, ModelFactory.createCard(key)) as BaseCard<ViewDataBinding>
        return card
    }

    override fun onViewAttachedToWindow(holder: BaseCard<ViewDataBinding>) {
        super.onViewAttachedToWindow(holder)
        attachedCards.add(WeakReference(holder))
    }

    override fun onViewDetachedFromWindow(holder: BaseCard<ViewDataBinding>) {
        super.onViewDetachedFromWindow(holder)
        // Rebuilds the list without this holder and without any reference whose holder has been
        // collected, then swaps the new list in.
        val newList = LinkedList<WeakReference<BaseCard<ViewDataBinding>>>()
        attachedCards.forEach {
            if (it.get() != null && it.get() != holder) {
                newList.add(it)
            }
        }
        //update newList as current holder list.
        attachedCards = newList
    }

    fun updateCardModels(cardsData: LinkedList<IndexedBaseCardModel>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        cardModels = LinkedList(cardsData)
    }

    fun updateCardPosition(cardModel: IndexedBaseCardModel) {
        // Header and profile-icons header models are left out, and the position is counted from 1.
        // Example: in [Header, A, B], B gets 2. A model that is not found keeps its current
        // cardPosition.
        val tempList: ArrayList<IndexedBaseCardModel> = ArrayList()
        for (model: IndexedBaseCardModel in cardModels) {
            if (!(model is ProfileIconsHeaderCardModel || model is HeaderCardModel)) {
                tempList.add(model)
            }
        }
        if (tempList.indexOf(cardModel) != -1) {
            cardModel.cardPosition = tempList.indexOf(cardModel) + 1
        }
    }
}
