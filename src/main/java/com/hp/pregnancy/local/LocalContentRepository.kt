/*
 * Reads content cards from the local content database through ContentDatabaseManager cursors and
 * turns them into card models, looked up by topic, card type, position, range, deep link, card id
 * or global id. Every row goes through parseCard, which merges rows with the same card id into one
 * card that gathers its linked content entries. parseCards and parseCardsByTopic step through the
 * cursor and close it. Results are either returned directly or pushed into MutableLiveData that
 * the caller supplies. Most failures are logged through the injected logger and end as an empty
 * list, null, 0 or a new MutableLiveData.
 */
package com.hp.pregnancy.local

import android.database.Cursor

import androidx.lifecycle.MutableLiveData

import com.hp.pregnancy.cms.CMSLocaleManager
import com.hp.pregnancy.core.IContentRepository
import com.hp.pregnancy.injections.ICMSDependency
import com.hp.pregnancy.model.CardModel
import com.hp.pregnancy.model.ICard
import com.hp.pregnancy.model.LinkedContent
import com.hp.pregnancy.model.Status

import java.util.LinkedList

import javax.inject.Inject

class LocalContentRepository @Inject constructor(
    cmsLocaleManager: CMSLocaleManager,
    cmsDependency: ICMSDependency,
    cmsDatabaseManager: ContentDatabaseManager
) : IContentRepository {
    private var localeManager: CMSLocaleManager = cmsLocaleManager
    private var dependency: ICMSDependency = cmsDependency
    private var databaseManager: ContentDatabaseManager = cmsDatabaseManager


    /**Card DB **/
    private fun parseCard(
        cursor: Cursor,
        cardsMap: HashMap<String, ICard>
    ): Pair<String, ICard> {

        // Columns read here are: 0 sequence number, 1 title, 2 body text, 3 card id, 4 image
        // asset, 5 to 7 linked content key, body and title, 8 card revision, 9 linked content id
        // and 10 linked content revision.
        val sequenceNumber = cursor.getInt(0)
        val cardId = cursor.getString(3)

        // Rows with the same card id reuse the card already in cardsMap, so one card collects
        // several linked content rows; a null linkedContent marks a card that is not filled yet,
        // so its main fields come only from its first row.
        var card: ICard = cardsMap[cardId] ?: CardModel()
        if (card.linkedContent == null) {
            card.linkedContent = HashMap()
            card.sequenceNumber = sequenceNumber
            card.title = cursor.getString(1)
            card.bodyText = cursor.getString(2)

            card.id = cardId
            card.cardId = cardId
            card.imageUrlAsset = cursor.getString(4)
            (card as CardModel).revision = cursor.getDouble(8)
        }
        // A null column 6 means the row has no linked content and nothing is added; otherwise the
        // entry is stored under its key, and a repeated key replaces the earlier entry.
        cursor.getString(6)?.let {
            val linkedContentKey = cursor.getString(5)
            val linkedContent = LinkedContent()
            linkedContent.bodyText = cursor.getString(6)
            linkedContent.title = cursor.getString(7)
            linkedContent.key = linkedContentKey
            linkedContent.id = cursor.getString(9)
            linkedContent.revision = cursor.getInt(10)
            card.linkedContent?.put(linkedContentKey, linkedContent)
        }
        // The caller puts the pair back into its map, which is how a newly created card is found
        // again by later rows.
        return Pair(cardId, card)
    }

    /**
     * Turns each topic's id-to-card map into a list and keeps the topics in insertion order. A
     * topic with one card adds it to the list held in cards from earlier entries, while a topic
     * with more cards gets a new list of only its own cards. An exception skips that topic.
     */
    private fun groupCardsByTopic(cardsByTopic: MutableMap<String, LinkedHashMap<String, ICard>>): MutableMap<String, MutableList<ICard>> = with(cardsByTopic) {
        var cards: MutableList<ICard> = LinkedList<ICard>()
        val result = LinkedHashMap<String, MutableList<ICard>>()

        entries.forEach {
            try {
                if (it.value.keys.size == 1) {
                    cards.add(it.value.values.iterator().next())
                } else if (it.value.size > 1) {
                    cards = LinkedList<ICard>(it.value.values)
                }
                result[it.key] = cards
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun getCardsByTopic(topic: String, subscribed: Boolean): MutableList<ICard> {
        val cursor = databaseManager.getTopicCursor(topic, localeManager.resolveLocale(), subscribed)
        // A null cursor and a topic missing from the parsed map both give an empty list.
        return if (cursor != null) parseCardsByTopic(cursor)[topic] ?: LinkedList() else LinkedList()
    }

    private fun parseCardsByTopic(cursor: Cursor): MutableMap<String, MutableList<ICard>> {

        val cardsByTopic: MutableMap<String, LinkedHashMap<String, ICard>> = LinkedHashMap()
        try {
            while (cursor.moveToNext()) {
                try {
                    var cardsMap: LinkedHashMap<String, ICard>

                    // The topic name is read from column 10, and rows are grouped under it in the
                    // order topics first appear.
                    val topicName = cursor.getString(10)

                    cardsMap = if (cardsByTopic.containsKey(topicName)) {
                        cardsByTopic[topicName] as LinkedHashMap<String, ICard>
                    } else {
                        LinkedHashMap()
                    }
                    val result = parseCard(cursor, cardsMap)
                    cardsMap[result.first] = result.second

                    cardsByTopic[topicName] = cardsMap
                } catch (e: Exception) {
                    dependency.logger.logError("inside parseCardsData", e)
                }
            }
            // The cursor is closed only after every row is read. An exception from moveToNext
            // skips this close and is logged below, and the topics parsed so far are still grouped
            // and returned.
            cursor.close()
        } catch (e: Exception) {
            dependency.logger.logError("parseCardsTopics", e)
        }
        return groupCardsByTopic(cardsByTopic)
    }


    private fun parseCards(cursor: Cursor?): ArrayList<CardModel> {
        if (cursor == null) {
            return ArrayList()
        }
        // Keyed by card id so that joined rows of one card merge into a single model, kept in the
        // order each card first appears.
        val cardsMap = LinkedHashMap<String, ICard>()

        var cards: ArrayList<CardModel> = ArrayList<CardModel>()
        while (cursor.moveToNext()) {
            try {
                val result = parseCard(cursor, cardsMap)
                cardsMap[result.first] = result.second
            } catch (e: Exception) {
                dependency.logger.logError("inside parseCardsData", e)
            }
        }
        cursor.close()
        // No rows leaves the list empty, one card is added to it, and several cards replace it
        // with the map's values.
        if (cardsMap.keys.size == 1) {
            cards.add(cardsMap.values.iterator().next() as CardModel)
        } else if (cardsMap.size > 1) {
            cards = cardsMap.values.toList() as ArrayList<CardModel>
        }
        return cards
    }

    fun getCardCount(cardType: String = ""): Int {
        return try {
            // An empty cardType, which is the default, counts all cards; any database error gives
            // 0.
            if (cardType.isEmpty()) databaseManager.getTotalCardCount() else databaseManager.countCards(cardType)
        } catch (e: Exception) {
            dependency.logger.logError("Error while getCountOfCards local DB", e)
            0
        }
    }

    fun loadInitialSet(
        range: IntRange,
        dailyArticleCardList: MutableLiveData<ArrayList<ICard>>,
        cardType: String,
        loadInitialSetLiveData: MutableLiveData<Pair<Status, IntRange>>
    ): MutableLiveData<ArrayList<ICard>> {
        try {
            // Both ends of the range are passed, so 0..9 sends 0 and 9 to getCardsInRange.
            val cursor = databaseManager.getCardsInRange(range.first, range.last, cardType)

            val cards = parseCards(cursor)

            // An empty result leaves both LiveData objects unchanged, and setValue has to run on
            // the main thread.
            if (!cards.isEmpty()) {
                dailyArticleCardList.setValue(cards as ArrayList<ICard>)
                loadInitialSetLiveData.setValue(Pair(Status.COMPLETED, range))
            }
        } catch (e: Exception) {
            dependency.logger.logError(
                "Error while getInitialSet ${range.first} to ${range.last} local DB", e
            )
            // On failure a new empty MutableLiveData is returned instead of the caller's object.
            return MutableLiveData();
        }
        return dailyArticleCardList

    }

    fun getCard(cardType: String, position: Int, locale: String): CardModel? {
        return try {
            val cursor = databaseManager.getCardCursorByPosition(cardType, position)
            val cards = parseCards(cursor)
            // Only the first parsed card is returned, and no match gives null.
            if (!cards.isEmpty()) cards[0] else null

        } catch (e: Exception) {
            dependency.logger.logError("Error while getCard $position $cardType $locale local DB", e)
            null
        }
    }

    fun loadCards(
        cardType: String,
        dailyArticleCardList: MutableLiveData<ArrayList<ICard>>,
        includeSubscribed: Boolean,
    ): MutableLiveData<ArrayList<ICard>> {
        try {
            // The locale comes from localeManager, not from the caller.
            val cursor = databaseManager.getCardsCursor(cardType, localeManager.resolveLocale(), includeSubscribed)
            val cards = parseCards(cursor) as ArrayList<ICard>
            if (!cards.isEmpty()) {
                dailyArticleCardList.setValue(cards)
            }
        } catch (e: Exception) {
            dependency.logger.logError("Error while getCards local DB $cardType", e)
            return MutableLiveData();
        }
        return dailyArticleCardList
    }

    fun getCardByDeepLink(deepLink: String): Pair<String?, ICard?> {
        var cardType: String? = null
        var card: CardModel? = null
        try {
            val cursor = databaseManager.getCardByDeepLink(deepLink)
            cursor?.let {
                // Every row is visited. cardType ends as the last row's value and card holds the
                // last card that was found, so the pair can have a type with a null card.
                while (it.moveToNext()) {
                    cardType = it.getString(0)
                    val cardId = it.getString(1)
                    cardType?.let { cT ->
                        cardId?.let { cId ->
                            val cardCursor = databaseManager.getCardCursorById(cT, cId)
                            val cards = parseCards(cardCursor)
                            if (!cards.isEmpty()) {
                                card = cards[0]
                            } else {
                                dependency.logger.logError(
                                    "Error while deeplink $deepLink local DB",
                                    Exception("No deeplink found for $deepLink")
                                )
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            dependency.logger.logError("Error while deeplink $deepLink local DB", e)
        }
        return Pair(cardType, card)
    }

    fun getCardById(cardId: String, cardType: String): ICard? {
        var card: CardModel? = null
        try {
            val cursor = databaseManager.getCardCursorById(cardType, cardId)
            val cards = parseCards(cursor)

            // A card that is not found is logged as an error, and null is returned.
            if (!cards.isEmpty()) {
                card = cards[0]
            } else {
                dependency.logger.logError(
                    "Error while deeplinkCardId $cardId local DB",
                    Exception("No deeplink found for cardID $cardId")
                )
            }
        } catch (e: Exception) {
            dependency.logger.logError("Error while deeplinkCardId $cardId local DB", e)
        }

        return card
    }

    fun getCardByGlobalId(globalCardId: String, cardType: String): ICard? {
        var card: CardModel? = null
        try {
            val cursor = databaseManager.getCardCursorByGlobalId(cardType, globalCardId)
            val cards = parseCards(cursor)

            // Works like getCardById, but the lookup uses the global id.
            if (!cards.isEmpty()) {
                card = cards[0]
            } else {
                dependency.logger.logError(
                    "Error while deeplinkCardId $globalCardId local DB",
                    Exception("No deeplink found for cardID $globalCardId")
                )
            }
        } catch (e: Exception) {
            dependency.logger.logError("Error while deeplinkCardId $globalCardId local DB", e)
        }

        return card
    }

    fun getCardIdByGlobalId(globalCardId: String): String? {
        return databaseManager.getCardIdFromGlobal(globalCardId)
    }

    fun getTopicOfCard(cardId: String): String {
        return databaseManager.getCardSlug(cardId)
    }

    fun fetchTopicNames(topicsToFetch: List<String>): List<TopicNames> {
        return databaseManager.getTopicNamesToFetch(topicsToFetch)
    }

    fun getTopicNames(myTopics: List<String>?): List<TopicNames> {
        return databaseManager.getTopicNamesForIds(myTopics)
    }
}
