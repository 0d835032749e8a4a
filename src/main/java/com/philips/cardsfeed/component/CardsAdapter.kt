/*
 * Feeds a RecyclerView from a list of indexed card models, using each card type's id as the view
 * type. The injected CardsFactory builds view holders from the model that ModelFactory returns for
 * that id. Attached holders are tracked through weak references in a list shared by all adapter
 * instances, and detached ones are dropped from it.
 */
package com.philips.cardsfeed.component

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

class CardsAdapter @Inject constructor() : RecyclerView.Adapter<BaseCard<ViewDataBinding>>() {


    @Inject
    lateinit var cardsFactory: CardsFactory


    /**
     * The setter copies the given list, so later changes to the caller's list don't reach the
     * adapter until cards is set again.
     */
    var cards = LinkedList<IndexedBaseCardModel>()
        set(cardsData) {
            field = LinkedList(cardsData)
        }

    override fun getItemCount(): Int {
        return this.cards.size
    }

    override fun getItemViewType(position: Int): Int = cards[position].getCardType().cardId

    override fun onBindViewHolder(holder: BaseCard<ViewDataBinding>, position: Int) {
        val cardViewModel = cards[position]
        // Position is shifted by the gap between this card's index and the first card's index. For
        // example, position 4 with index 7 and first index 5 gives 4 - 2 = 2.
        cardViewModel.setPosition(position - abs(cardViewModel.getIndex() - cards[0].getIndex()))
        holder.bind(cardViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCard<ViewDataBinding> {
        return cardsFactory.createCard(parent, ModelFactory.getCardModel(viewType)) as BaseCard<ViewDataBinding>
    }

    override fun onViewAttachedToWindow(holder: BaseCard<ViewDataBinding>) {
        super.onViewAttachedToWindow(holder)
        holders.add(WeakReference(holder))
    }

    override fun onViewDetachedFromWindow(holder: BaseCard<ViewDataBinding>) {
        super.onViewDetachedFromWindow(holder)
        // Keeps only references whose holder is still alive and is not the detached one, so
        // cleared references are pruned here as well.
        val holderRef = holders.filter { it.get().let { card -> card != null && card != holder } }
        val t = LinkedList<WeakReference<BaseCard<ViewDataBinding>>>()
        t.addAll(holderRef)
        holders = t
    }

    companion object{
        var holders = LinkedList<WeakReference<BaseCard<ViewDataBinding>>>()
    }

    fun updateCardPosition(cardModel:IndexedBaseCardModel) {
        // Profile icons header and header cards are left out of the position count.
        val filterList = cards
            .filter { it !is ProfileIconsHeaderCardModel && it !is HeaderCardModel }
        // Sets a 1-based position counted among cards that are not headers. A card missing from
        // that filtered list keeps its current position.
        if (filterList.indexOf(cardModel) != -1) {
            cardModel.setPosition(filterList.indexOf(cardModel) + 1)
        }
    }



}
