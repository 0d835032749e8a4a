/*
 * Reads cached card and topic content from the local database for the rest of the app: each lookup
 * asks ContentDatabaseManager for a cursor, passes it to LocalContentParser, and reduces the
 * result to one card, a list, a topic map, a count or a LiveData update. Failures are logged
 * through the injected logger and become null, an empty result, zero or a new LiveData instead of
 * being thrown. Methods that hold a cursor close it in a finally block, so it is released on both
 * the success and the error path.
 */
package com.philips.hp.cms.local

import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import com.philips.hp.cms.core.IContentRepository
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.ICard
import com.philips.hp.cms.model.TopicsModel
import javax.inject.Inject

class LocalContentRepository @Inject constructor(
    var iCmsDependency: ICMSDependency,
    var cmsDatabaseManager: ContentDatabaseManager,
    var contentParser: LocalContentParser
) : IContentRepository {

    /* Checking to decide if CMS Content is available in DB or not */
    fun hasCachedContent(): Boolean = cmsDatabaseManager.isReady()

    /**
     * When several cards come back, parseCardsData sorts them by sequence number, so index 0 is
     * the card with the lowest number; for example, cards numbered 7 and 3 yield the card numbered
     * 3. The locale is only used in the log message.
     */
    fun getCardByTypeAndSequence(cardType: String, sequenceNumber: Int, locale: String): CardModel? {
        var cursor: Cursor? = null
        try {
            cursor = cmsDatabaseManager.getCardsBySequence(cardType, sequenceNumber)
            val parsedCards = contentParser.parseCardsData(cursor)
            return if (parsedCards.isNotEmpty()) parsedCards[0] else null
        } catch (exception: Exception) {
            // Any query or parsing failure is logged here and then falls through to the null
            // return below.
            iCmsDependency.logger.logException("Error while getCard " + sequenceNumber + " " + cardType + " " + locale + " local DB", exception)
        } finally {
            cursor?.close()
        }
        return null
    }

    fun getCardById(cardId: String): CardModel? {
        var cursor: Cursor? = null
        try {
            // The query can return one row per linked-content paragraph. The parser merges rows
            // that share a cardId into a single card holding all of its linked content.
            cursor = cmsDatabaseManager.getLinkedContentByCard(cardId)
            val parsedCards = contentParser.parseCardsData(cursor)
            return if (parsedCards.isNotEmpty()) parsedCards[0] else null
        } catch (exception: Exception) {
            iCmsDependency.logger.logException("Error while getCard " + cardId + " local DB",
                    exception)
        } finally {
            cursor?.close()
        }
        return null
    }

    fun getCardByGlobalId(globalCardId: String): CardModel? {
        var cursor: Cursor? = null
        try {
            // The lookup by global id goes through the paragraph query, so each paragraph row adds
            // one linked-content entry to the same card.
            cursor = cmsDatabaseManager.getParagraphsByCard(globalCardId)
            val parsedCards = contentParser.parseCardsData(cursor)
            return if (parsedCards.isNotEmpty()) parsedCards[0] else null
        } catch (exception: Exception) {
            iCmsDependency.logger.logException("Error while getCard " + globalCardId + " local DB",
                    exception)
        } finally {
            cursor?.close()
        }
        return null
    }

    fun getDeeplinkCard(globalCardId: String, cardType: String): ICard? {
        try {
            // A query with no rows is logged as an exception carrying the global id, so a missing
            // deep link target shows up in the logs, while the caller only receives null.
            val parsedCards = contentParser.parseCardsData(cmsDatabaseManager.getCardByTypeAndGlobalId(cardType, globalCardId))
            return if (parsedCards.isNotEmpty()) {
                parsedCards[0]
            } else {
                iCmsDependency.logger.logException("Error while deeplinkCardId " + globalCardId + " local DB",
                        Exception("No deeplink found for cardID $globalCardId"))
                null
            }
        } catch (e: Exception) {
            iCmsDependency.logger.logException("Error while deeplinkCardId " + globalCardId + " local DB", e)
        }
        return null
    }

    fun getCardIdByGlobalId(globalCardId: String): String {
        // When the database manager has no value, the caller gets an empty string rather than
        // null.
        return cmsDatabaseManager.getGlobalCardType(globalCardId) ?: ""
    }

    /**
     * Returns the same LiveData it was given. When the query returns no cards, nothing is posted
     * and observers keep their previous value. On an exception, a new empty MutableLiveData is
     * returned instead of the caller's instance.
     */
    fun loadCardsLiveData(cardType: String, dailyArticleCardList: MutableLiveData<List<ICard>>): MutableLiveData<List<ICard>> {
        var cursor: Cursor? = null
        try {
            cursor = cmsDatabaseManager.getCardCursor(cardType)
            val cardList = contentParser.parseCardsData(cursor)
            if (cardList.isNotEmpty())
                // postValue hands the list to observers on the main thread, so this method can run
                // on a background thread.
                dailyArticleCardList.postValue(cardList as ArrayList<ICard>)
        } catch (exception: Exception) {
            iCmsDependency.logger.logException("Error while getCards local DB $cardType", exception)
            return MutableLiveData()
        } finally {
            cursor?.close()
        }
        return dailyArticleCardList
    }

    fun getCardsByTopic(topicName: String, isMediaCard: Boolean): List<ICard> {
        var cursor: Cursor? = null
        try {
            // When the manager returns a null cursor, parsing is skipped and the method returns an
            // empty list.
            cursor = cmsDatabaseManager.getTopicCards(topicName, isMediaCard)
            if (cursor != null) {
                val topicsCardMap = contentParser.parseCardsByTopic(cursor, isMediaCard)
                // parseCardsByTopic keys its map by the topicLocalised column, so this only finds
                // cards when topicName equals that localised value; otherwise the method returns
                // an empty list.
                val cardList = topicsCardMap[topicName]
                if (cardList != null) return cardList
            }
        } catch (exception: Throwable) {
            // Throwable is caught rather than Exception, so errors as well as exceptions end in
            // the empty-list return.
            iCmsDependency.logger.error("Error while getCardsBasedOnTopic $topicName local DB", exception)
        } finally {
            cursor?.close()
        }
        return ArrayList()
    }

    fun loadTopicsMap(cardType: String, topicsMap: MutableLiveData<Map<String, List<ICard>>>): MutableLiveData<Map<String, List<ICard>>> {
        var cursor: Cursor? = null
        try {
            cursor = cmsDatabaseManager.getCardsByType(cardType)
            // Topic keys follow the order in which each topic is first seen; for example, rows
            // with topics A, B, A give keys A then B.
            val topicsCardsMap = contentParser.parseCardsByTopic(cursor)

            // An empty map is not posted, so observers keep whatever map they last received.
            if (!topicsCardsMap.isEmpty())
                topicsMap.postValue(topicsCardsMap)
        } catch (exception: Exception) {
            iCmsDependency.logger.logException("Error while getCards local DB $cardType", exception)
            return MutableLiveData()
        } finally {
            cursor?.close()
        }
        return topicsMap
    }

    fun countCards(cardType: String): Int {
        return try {
            // An empty cardType counts every card; any other value counts only cards of that type.
            if (cardType.isEmpty()) {
                cmsDatabaseManager.getCardCount()
            } else {
                cmsDatabaseManager.getCardCountByType(cardType)
            }
        } catch (exception: Exception) {
            iCmsDependency.logger.logException("Error while getCountOfCards local DB", exception)
            0
        }
    }

    fun getCardByDeeplink(globalCardId: String, cardType: String, cardId: String): ICard? {
        try {
            // The cardId is matched together with the type and the global id. An empty result is
            // logged and returns null, the same way getDeeplinkCard handles it.
            val cursor = cmsDatabaseManager.getCardByTypeGlobalIdAndCardId(cardType, globalCardId, cardId)
            cursor.let {
                val parsedCards = contentParser.parseCardsData(it)
                return if (parsedCards.isNotEmpty()) {
                    parsedCards[0]
                } else {
                    iCmsDependency.logger.logException("Error while deeplinkCardId " + globalCardId + " local DB",
                        Exception("No deeplink found for cardID $globalCardId"))
                    null
                }
            }
        } catch (exception: Exception) {
            iCmsDependency.logger.logException(
                "Error while deeplinkCardId " + globalCardId + " local DB",exception
            )
        }
        return null
    }

    fun getCardKeyPair(cardType: String, sequenceNumber: Int) = cmsDatabaseManager.getCardPairBySequence(cardType, sequenceNumber)

    fun getCardTypeOf(cardId: String): String = cmsDatabaseManager.getCardType(cardId) ?: ""

    fun getTopic(topicId: String): TopicsModel? = cmsDatabaseManager.getTopicById(topicId)

    /**
     * A null exclusion list is passed to the database manager unchanged.
     */
    fun getTopicsExcluding(topicsToExclude: List<String>?): List<TopicNames> {
        return cmsDatabaseManager.getTopicNamesExcluding(topicsToExclude)
    }

    fun getPersonalisedTopics(personalisedTopics: List<String>, isPregnancyLoss: Boolean): List<TopicNames> {
        return cmsDatabaseManager.getPersonalisedTopicNames(personalisedTopics,isPregnancyLoss)
    }

    fun getTopicsToFetch(topicsToFetch: List<String>): List<TopicNames> {
        return cmsDatabaseManager.getTopicNames(topicsToFetch)
    }

}
