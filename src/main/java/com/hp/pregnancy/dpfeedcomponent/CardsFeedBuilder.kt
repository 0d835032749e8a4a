/*
 * Keeps one shared feed builder. It wires a dependency into a sequence manager, an observable card
 * store and an impression tracker, and turns the store's list actions into adapter notifications.
 * getInstance either creates and injects the single instance or rebinds the existing one to a new
 * dependency. createAdapter resets the store, subscribes to its LiveData, loads the feed and has
 * the sequence manager fill the store. Each emitted action copies the whole card list into the
 * adapter before notifying the changed range.
 */
package com.hp.pregnancy.dpfeedcomponent

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hp.pregnancy.dpfeedcomponent.core.Action
import com.hp.pregnancy.dpfeedcomponent.core.CardsListAction
import com.hp.pregnancy.dpfeedcomponent.dependency.ICardsFeedDependency
import com.hp.pregnancy.dpfeedcomponent.dependency.injections.DaggerFeedComponent
import com.hp.pregnancy.dpfeedcomponent.model.CardSequence
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.utils.Build
import com.hp.pregnancy.dpfeedcomponent.utils.Logger
import java.lang.ref.WeakReference
import unnamed.CardsFeedJsonToObject

class CardsFeedBuilder private constructor(private var cardsFeedDependency: WeakReference<ICardsFeedDependency>?) {
    
    companion object {
        private var instance: CardsFeedBuilder? = null
        
        /**
         * An existing instance is detached first. Its collaborators are then pointed at the new
         * reference and its impression tracker is replaced. Dagger injection runs only when the
         * instance is first created.
         */
        fun getInstance(cardsFeedDependency: WeakReference<ICardsFeedDependency>): CardsFeedBuilder {
            var builder = instance
            if (builder != null) {
                builder.detach()
                builder.cardsFeedDependency = cardsFeedDependency
                builder.sequenceManager.setDependency(cardsFeedDependency)
                builder.observableCardData.setDependencyReference(cardsFeedDependency)
                builder.impressionManager = ImpressionManager(cardsFeedDependency)
            } else {
                builder = CardsFeedBuilder(cardsFeedDependency)
                instance = builder
                DaggerFeedComponent.builder().build().inject(builder)
            }
            return instance ?: CardsFeedBuilder(cardsFeedDependency)
        }
    }
    
    val sequenceManager = CardsSequenceManager(cardsFeedDependency)
    private val observableCardData = ObservableCardData(cardsFeedDependency)
    
    /**
     * createAdapter returns this and dispatchListAction writes into it, so it must be assigned
     * before either runs; otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var cardsAdapter: CardsAdapter
    
    val cardSequence: CardSequence?
        get() = CardsFeedJsonToObject.cardSequence
    
    var impressionManager = ImpressionManager(cardsFeedDependency)
        private set
    
    init {
        Logger.enabled = Build.isDebugBuild()
    }
    
    val cardsLiveData: LiveData<CardsListAction>
        get() = observableCardData.cardsLiveData
    
    /**
     * Cards and impressions are cleared before the feed is rebuilt, so building restarts from list
     * index zero. If the context or the dependency has already been collected, the matching step
     * is skipped.
     */
    fun createAdapter(context: WeakReference<Context>): CardsAdapter {
        observableCardData.clearCards()
        impressionManager.currentImpressions.clear()
        context.get()?.let { observeCards(it) }
        
        cardsFeedDependency?.get()?.let { dependency ->
            CardsFeedJsonToObject.loadCards(dependency)?.let { feedData ->
                sequenceManager.buildSequences(feedData, observableCardData)
            }
        }
        return cardsAdapter
    }
    
    private var cardsObserver: Observer<CardsListAction>? = null
    
    /**
     * Removing the previous observer keeps repeated createAdapter calls from dispatching each
     * action twice. The context must implement LifecycleOwner, or the cast throws.
     */
    private fun observeCards(context: Context) {
        cardsObserver?.let { cardsLiveData.removeObserver(it) }
        val observer = Observer<CardsListAction> { action ->
            dispatchListAction(action)
        }
        cardsObserver = observer
        cardsLiveData.observe((context as LifecycleOwner), observer)
    }
    
    private fun dispatchListAction(action: CardsListAction) {
        val cardsList = observableCardData.cards
        cardsAdapter.cardModels = cardsList
        
        when (action.action) {
            Action.Remove -> cardsAdapter.notifyItemRangeRemoved(
                    action.cardIndex,
                    action.cardsCount
            )
            Action.Insert -> cardsAdapter.notifyItemRangeInserted(
                    action.cardIndex,
                    action.cardsCount
            )
        }
    }
    
    /**
     * Only the builder's and the sequence manager's references are cleared; the card store and
     * impression tracker keep theirs until getInstance replaces them.
     */
    fun detach() {
        this.cardsFeedDependency = null
        sequenceManager.setDependency(null)
    }
}
