/*
 * Fetches full card entries for the ids in cardIdList, a map of id to CardGlobal, and merges them
 * into listOfCardLiveData. When the map holds ids, the parsed cards are combined with their
 * CardGlobal data, appended to the list and posted. When the map is empty, the response updates
 * matching cards already in the list in place. On a null response or any exception, the current
 * list, or an empty one, is posted again so observers still get a value.
 */
package com.hp.pregnancy.remote.fetchers

import androidx.lifecycle.MutableLiveData
import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.FetchQuery
import com.hp.pregnancy.injections.ILogger
import com.hp.pregnancy.local.tables.CardGlobal
import com.hp.pregnancy.model.CardModel
import com.hp.pregnancy.model.ICard
import com.hp.pregnancy.remote.QueryBuilder
import com.hp.pregnancy.remote.fetchers.scheduler.CMSFetcher
import com.hp.pregnancy.remote.parsers.ContentParser

class CardFetcher(val cardType: String,
                  private val listOfCardLiveData: MutableLiveData<ArrayList<ICard>>,
                  var cardIdList: HashMap<String, CardGlobal>,
                  override val queryBuilder: QueryBuilder,
                  override val contentParser: ContentParser,
                  override var lastUpdated: String,
                  override val logger: ILogger): CMSFetcher(queryBuilder, contentParser, lastUpdated, logger) {

    /**
     * This is set only inside fetch, and reading it before a successful parse throws
     * UninitializedPropertyAccessException.
     */
    lateinit var extractedCardList: ArrayList<CardModel>
    var lastResponse: CDAArray? = null
    var range = IntRange(0,0)

    override fun fetch() {
        try {
            var cardIdList = ArrayList<String>()
            if (this.cardIdList.keys.size == 1) {
                val cardId = this.cardIdList.keys.iterator().next()
                cardIdList.add(cardId)
            } else if (this.cardIdList.size > 1) {
                cardIdList = this.cardIdList.keys.toList() as ArrayList<String>

            }
            // With a non-empty lastUpdated, buildCardIdQuery ignores these ids and asks for every
            // card changed after that time.
            val query: FetchQuery<CDAEntry> = queryBuilder.buildCardIdQuery(cardIdList, lastUpdated)
            lastResponse = query.all()
            val cdaCards = lastResponse
            if (cdaCards == null) {
                publishCurrentCards()
                return
            }
            if (cardIdList.isEmpty()) {
                // Update already published cards with the changed content
                extractedCardList = contentParser.parseCards(cdaCards) as ArrayList<CardModel>
                // Cards are matched by oldCard.id against card.cardId. copyFrom changes the
                // existing objects without a new post, so this branch does not notify observers.
                extractedCardList.forEach { card ->
                    listOfCardLiveData.value?.forEach { oldCard ->
                        if (oldCard.id == card.cardId)
                            oldCard.copyFrom(card)
                    }
                }
            } else {
                extractedCardList = contentParser.parseCardsWithGlobals(cdaCards, this.cardIdList) as ArrayList<CardModel>
                // The same list object is extended, and postValue is used because LiveData allows
                // it from any thread.
                val cards = listOfCardLiveData.value ?: ArrayList()
                cards.addAll(extractedCardList)
                listOfCardLiveData.postValue(cards)
            }
        } catch (e: Exception) {
            logger.logError("Error while fetching and parsing card ", e)
            publishCurrentCards()
        }
    }

    fun publishCurrentCards() {
        val currentCardList = listOfCardLiveData.value
        listOfCardLiveData.postValue(currentCardList ?: ArrayList<ICard>())
    }

}
