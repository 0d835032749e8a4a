/*
 * Loads cards for the ids in cardIdList and feeds them into a shared LiveData card list. fetch
 * queries with those ids and lastUpdated, reports the entry count to the performance tag, then
 * either updates matching cards already in the list (when there are no ids) or appends the parsed
 * cards (when there are ids). A missing response or any exception ends in republishCards, so
 * observers still get a value.
 */
package com.philips.hp.cms.remote.fetchers

import androidx.lifecycle.MutableLiveData
import com.contentful.java.cda.CDAArray
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.local.tables.CardGlobal
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.ICard
import com.philips.hp.cms.remote.QueryBuilder
import com.philips.hp.cms.remote.fetchers.scheduler.CMSFetcher
import com.philips.hp.cms.remote.parsers.ContentParser
import com.philips.hp.cms.tag.CMSPerformanceTag

class CardFetcher(val cardType: String,
                  private val cmsPerformanceTag: CMSPerformanceTag,
                  private val listOfCardLiveData: MutableLiveData<ArrayList<ICard>>,
                  private var cardIdList: HashMap<String, CardGlobal>,
                  override val queryBuilder: QueryBuilder,
                  override val contentParser: ContentParser,
                  override var lastUpdated:String = "",
                  override val iCmsDependency: ICMSDependency): CMSFetcher(queryBuilder, contentParser, lastUpdated,iCmsDependency) {
    /**
     * Assigned only inside fetch after a response is parsed; reading it before that throws.
     */
    lateinit var extractedCardList: ArrayList<CardModel>
    var cdaArray: CDAArray? = null
    /**
     * Handed unchanged to parseCardsByIds; it stays 0..0 unless a caller reassigns it before
     * fetch.
     */
    var range = IntRange(0,0)

    override fun fetch() {
        try {
            val cardIds: ArrayList<String>
            // Both non-empty branches yield the map's keys; an empty map gives an empty list,
            // which selects the update-only path below.
            cardIds = if (cardIdList.keys.size == 1) {
                val arrayList = ArrayList<String>()
                val key = cardIdList.keys.iterator().next()
                arrayList.add(key)
                arrayList
            } else if (cardIdList.size > 1) {
                ArrayList(cardIdList.keys)
            } else {
                ArrayList()
            }
            cdaArray = queryBuilder.buildCardQuery(cardIds, lastUpdated).all()
            cdaArray?.let { cdaArray  ->
                cdaArray. run {
                    entries()?.apply {
                        cmsPerformanceTag.tagFetchedEntries(size,lastUpdated,iCmsDependency)
                    }
                }
                // Cards are only updated in place, never added, and the LiveData value isn't
                // reassigned here; a null list means nothing is touched.
                if (cardIds.isEmpty()) {
                    extractedCardList = contentParser.parseCards(cdaArray) as ArrayList<CardModel>
                    for (cardModel: CardModel in extractedCardList) {
                        listOfCardLiveData.value?.let { value ->
                            for (current: ICard in value) {
                                if (current.id == cardModel.cardId) {
                                    current.update(cardModel)
                                }
                            }
                        }
                    }
                } else {
                    // If the parser returns a list that isn't an ArrayList this cast throws, and
                    // the catch below republishes the list.
                    extractedCardList = contentParser.parseCardsByIds(cdaArray  , cardIdList, cardType, range) as ArrayList<CardModel>
                    val cardList = listOfCardLiveData.value ?: ArrayList()
                    cardList.addAll(extractedCardList)
                    // Reassigning the value notifies observers; cards already present stay ahead
                    // of the new ones.
                    listOfCardLiveData.value = cardList
                }
            } ?: republishCards()
        } catch (exception: Exception) {
            iCmsDependency.logger.error("Error while fetching and parsing card ", exception)
            republishCards()
            cmsPerformanceTag.trackError(exception, iCmsDependency)
        }
    }

    // Re-emits the current card list (or an empty one) so observers are notified.
    fun republishCards() {
        listOfCardLiveData.value = listOfCardLiveData.value ?: ArrayList()
    }
}
