/*
 * Builds and keeps one shared feed builder that ties a dependency to a sequence manager,
 * observable card data, an impression manager and an injected CardsAdapter. obtain creates and
 * injects the instance once, and on later calls it swaps in the new dependency instead of
 * rebuilding. bindAdapter clears old state, wires the card live data to the adapter and loads the
 * feed. Changes to the feed then reach the adapter as insert and remove notifications.
 */
package com.philips.cardsfeed.component

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.philips.cardsfeed.component.core.CardsListAction
import com.philips.cardsfeed.component.dependency.ICardsFeedDependency
import com.philips.cardsfeed.component.dependency.injections.DaggerFeedComponent
import com.philips.cardsfeed.component.model.CardSequence
import com.philips.cardsfeed.component.model.ObservableCardData
import com.philips.cardsfeed.component.utils.Build
import com.philips.cardsfeed.component.utils.Logger
import java.lang.ref.WeakReference
import javax.inject.Inject
import unnamed.CardsFeedJsonToObject

class CardsFeedBuilder private constructor(cardsFeedDependency: WeakReference<ICardsFeedDependency>?) {

    @Inject
    lateinit var cardsAdapter: CardsAdapter

    var dependencyRef: WeakReference<ICardsFeedDependency>? = null
    var sequenceManager: CardsSequenceManager

    private val cardData: ObservableCardData

    private var cardsObserver: Observer<CardsListAction>? = null

    val cardDataLiveData: LiveData<CardsListAction>
        get() {
            return cardData.cardsLiveData
        }

    var impressionManager: ImpressionManager
        private set

    companion object {
        private var instance: CardsFeedBuilder? = null
        /**
         * On reuse the same adapter, sequence manager and card data objects are kept. Only their
         * dependency references change, and a new ImpressionManager is created for the new
         * dependency.
         */
        fun obtain(cardsFeedDependency: WeakReference<ICardsFeedDependency>): CardsFeedBuilder {
            if (instance != null) {
                instance?.apply {
                    // A reused instance is reset, then the new dependency is set on the builder,
                    // sequence manager, card data and impression manager.
                    reset()
                    dependencyRef = cardsFeedDependency
                    sequenceManager.dependencyRef = dependencyRef
                    cardData.dependencyRef = dependencyRef
                    impressionManager = ImpressionManager(dependencyRef)
                }
            } else {
                instance = CardsFeedBuilder(cardsFeedDependency)
                // Dagger injection runs only on first creation, so cardsAdapter is set once and
                // shared across later obtain calls.
                DaggerFeedComponent
                    .builder()
                    .build()
                    .inject(instance!!)

            }
            return instance ?: CardsFeedBuilder(cardsFeedDependency)
        }

    }

    init {
        this.dependencyRef = cardsFeedDependency
        this.sequenceManager = CardsSequenceManager(dependencyRef)
        this.cardData = ObservableCardData(dependencyRef)
        this.impressionManager = ImpressionManager(dependencyRef)
        // Logging is turned on only for debug builds, and this is set each time a builder is
        // constructed.
        Logger.enabled = Build.isDebug()

    }

    /**
     * The card list and impression times are cleared first, then the observer is attached if the
     * context is still alive, and only then is the feed parsed and passed to refreshFeed. A null
     * dependency or a null parse result leaves the card list empty.
     */
    fun bindAdapter(context: WeakReference<Context>): CardsAdapter {
        cardData.clearCardList()
        impressionManager.getImpressionTimes().clear()
        val contextReference = context.get()
        if (contextReference != null) {
            observeCards(contextReference)
        }

        val dependency = dependencyRef?.get()
        if (dependency != null) {
            val feedContent = CardsFeedJsonToObject.parseFeed(dependency)
            feedContent?.let {
                sequenceManager.refreshFeed(it, cardData)
            }
        }

        return cardsAdapter
    }

    fun getCardSequence(): CardSequence {
        return CardsFeedJsonToObject.getCardSequence()
    }

    fun observeCards(context: Context) {
        val cardsLiveData = cardDataLiveData
        // Removing the previous observer keeps repeated bindings from delivering each action to
        // the adapter more than once.
        cardsObserver?.let { cardsLiveData.removeObserver(it) }
        val observer = Observer<CardsListAction> {
            var actionData = it
            var cardList = cardData.cardList
            // Every action replaces the adapter's list with a copy of the current card list.
            // Actions other than Insert and Remove update the list without notifying the adapter.
            cardsAdapter.cards = cardList

            when (actionData.action) {
                com.philips.cardsfeed.component.core.Action.Insert -> cardsAdapter.notifyItemRangeInserted(
                    actionData.cardIndex, actionData.cardsCount
                )

                com.philips.cardsfeed.component.core.Action.Remove -> cardsAdapter.notifyItemRangeRemoved(
                    actionData.cardIndex, actionData.cardsCount
                )
                else -> {
                }
            }
        }
        cardsObserver = observer
        // The context must also be a LifecycleOwner, otherwise this cast throws
        // ClassCastException.
        cardsLiveData.observe(context as LifecycleOwner, observer)
    }

    /**
     * Clears the dependency only on the builder and the sequence manager. Card data and the
     * impression manager keep theirs until obtain sets them again.
     */
    fun reset() {
        dependencyRef = null
        this.sequenceManager.dependencyRef = null
    }

}
