package com.philips.hp.cms.local

import android.database.Cursor
import com.philips.hp.cms.core.ColumnIndexCache
import com.philips.hp.cms.core.getColumnIndex
import com.philips.hp.cms.core.getIntValue
import com.philips.hp.cms.core.getStringValue
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.ICard
import com.philips.hp.cms.model.LinkedContent
import java.util.LinkedList
import javax.inject.Inject

/**
 * Handles parsing of SQLite [Cursor] data into [ICard] objects.
 */
class LocalContentParser @Inject constructor(
    var iCmsDependency: ICMSDependency
) {

    /**
     * Parses a single row from the cursor into a CardModel.
     * This handles column index management and data conversion for all card fields.
     *
     * @param cache The column index cache shared across the rows of the cursor.
     * @param cursor The database cursor pointing to the current row.
     * @param cardModelMap The map to store parsed cards, to check if the card is already parsed and update it.
     * @param isMediaCard Whether the row describes a media card or not.
     * @return Pair of cardId and parsed ICard.
     */
    fun parseCard(cache: ColumnIndexCache, cursor: Cursor,
        cardModelMap: HashMap<String, ICard>, isMediaCard: Boolean = false): Pair<String, ICard> {
        // A card spans several joined rows, one per paragraph, so the same cardId is looked up in
        // cardModelMap and extended rather than rebuilt.
        val cardSequenceNumber = cursor.getIntValue(cache, "sequenceNumber")
        val cardId = cursor.getStringValue(cache, "cardId")
        val cardModel = cardModelMap[cardId] ?: CardModel()

        // A null linkedContentList marks a card not yet seen. Card-level fields are read only from
        // its first row, and later rows only add paragraphs.
        if (cardModel.linkedContentList == null) {
            cardModel.linkedContentList = HashMap()
            cardModel.sequenceNumber = cardSequenceNumber
            cardModel.cardType = cursor.getStringValue(cache, "cardType")
            cardModel.title = cursor.getStringValue(cache, "cardTitle")
            if (isMediaCard) {
                cardModel.mediaUrl = cursor.getStringValue(cache, "mediaUrl")
                cardModel.localisedTopicName = cursor.getStringValue(cache, "topicLocalised")
                cardModel.topicName = cursor.getStringValue(cache, "topicName")
            } else {
                cardModel.bodyText = cursor.getStringValue(cache, "cardBodyText")
                cardModel.preview = cursor.getStringValue(cache, "preview")
                if (cursor.columnCount > 12) {
                    // topic columns are only present in the wider result sets
                    cardModel.localisedTopicName = cursor.getStringValue(cache, "topicLocalised")
                    cardModel.topicName = cursor.getStringValue(cache, "topicName")
                }
            }
            // This runs for media cards too, so both kinds take bodyText from cardBodyText.
            cardModel.bodyText = cursor.getStringValue(cache, "cardBodyText")
            cardModel.id = cardId
            cardModel.cardId = cardId
            cardModel.imageURL = cursor.getStringValue(cache, "imageURL")
            
            // cardRevision is optional. An index of -1 means the column is absent, and revision
            // keeps its default.
            val cardRevisionIndex = cursor.getColumnIndex(cache, "cardRevision")
            if (cardRevisionIndex != -1) {
                (cardModel as CardModel).revision = cursor.getDouble(cardRevisionIndex)
            }
            
            // Example: "sleep, feeding" becomes ["sleep", "feeding"]. An empty tags value yields a
            // one-element list holding "".
            val tagsArray = cursor.getStringValue(cache, "tags").split(",").map { it.trim() }
            cardModel.tagsAsList = ArrayList(tagsArray)
        }

        val linkedContentBodyText = cursor.getStringValue(cache, "paragraphsBodyText")
        // An empty paragraphsBodyText means the row carries no paragraph, only card fields.
        if (linkedContentBodyText != "") {
            val linkedContentKey = cursor.getStringValue(cache, "paragraphsKey")
            val linkedContent = LinkedContent()
            linkedContent.bodyText = linkedContentBodyText
            linkedContent.title = cursor.getStringValue(cache, "paragraphsTitle")
            linkedContent.mediaUrl = linkedContentKey
            linkedContent.id = cursor.getStringValue(cache, "paragraphsId")
            linkedContent.sequenceNumber = cursor.getIntValue(cache, "paragraphsRevision")
            // Paragraphs are keyed by paragraphsKey, so a later row with the same key replaces the
            // earlier entry.
            cardModel.linkedContentList?.set(linkedContentKey, linkedContent)
        }

        return Pair(cardId, cardModel)
    }

    /**
     * Parses cursor data into a list of cards sorted by sequence number.
     */
    fun parseCardsData(cursor: Cursor?): ArrayList<CardModel> {
        val cache = ColumnIndexCache()
        // A null cursor gives an empty list. The cursor is never closed here; callers own it.
        if (cursor == null) return ArrayList()

        val cardModelMap = HashMap<String, ICard>()
        var returnCardsList = ArrayList<CardModel>()
        
        // A row that throws is logged and skipped, and the remaining rows are still parsed.
        while (cursor.moveToNext()) {
            try {
                val pair = parseCard(cache, cursor, cardModelMap)
                cardModelMap[pair.first] = pair.second
            } catch (exception: Exception) {
                iCmsDependency.logger.logException("inside parseCardsData", exception)
            }
        }

        // A single card needs no sorting.
        if (cardModelMap.keys.size == 1) {
            returnCardsList.add(cardModelMap.values.iterator().next() as CardModel)
        } else if (cardModelMap.size > 1) {
            // HashMap order is unspecified, so several cards are sorted ascending by
            // sequenceNumber to give a stable order.
            returnCardsList = cardModelMap.values.toMutableList() as ArrayList<CardModel>
            if (returnCardsList.size > 1)
                returnCardsList.sortBy { it.sequenceNumber }
        }
        return returnCardsList
    }

    /**
     * Groups parsed cards by their topics.
     */
    fun groupCardsByTopic(topicsCollection: MutableMap<String, MutableMap<String, ICard>>): Map<String, List<ICard>> {
        // linkedMapOf keeps topics in first-seen order.
        val topicMap = linkedMapOf<String, List<ICard>>()
        for ((topicKey, value) in topicsCollection) {
            var cards = LinkedList<ICard>()
            try {
                // Cards keep the first-seen order of the inner LinkedHashMap and are not sorted by
                // sequence. An empty inner map gives an empty list for that topic.
                if (value.keys.size == 1) {
                    cards.add(value.values.iterator().next())
                } else if (value.size > 1) {
                    cards = LinkedList(value.values)
                }
                topicMap[topicKey] = cards
            } catch (exception: Exception) {
                iCmsDependency.logger.logException("parseCardsTopics", exception)
            }
        }
        return topicMap
    }

    /**
     * Parses cursor data grouped by topic.
     *
     * @param cursor The database cursor to parse.
     * @param isMediaCard Whether the rows describe media cards or not.
     * @return Map of localised topic name to list of cards.
     */
    fun parseCardsByTopic(cursor: Cursor, isMediaCard: Boolean = false): Map<String, List<ICard>> {
        val cache = ColumnIndexCache()
        val topicsCollection = mutableMapOf<String, MutableMap<String, ICard>>()
        try {
            while (cursor.moveToNext()) {
                try {
                    // Topics are keyed by the topicLocalised value, not topicName.
                    val topicId = cursor.getStringValue(cache, "topicLocalised")
                    var cardModelMap = LinkedHashMap<String, ICard>()

                    if (topicsCollection.containsKey(topicId)) {
                        // This cast holds because only this method puts maps into
                        // topicsCollection, and it always puts LinkedHashMaps.
                        cardModelMap = topicsCollection[topicId] as LinkedHashMap<String, ICard>
                    }

                    // Each topic has its own card map, so a cardId appearing under two topics
                    // becomes two separate models.
                    val pair = parseCard(cache, cursor, cardModelMap, isMediaCard)
                    cardModelMap[pair.first] = pair.second

                    topicsCollection[topicId] = cardModelMap
                } catch (exception: Exception) {
                    iCmsDependency.logger.logException("inside parseCardsData", exception)
                }
            }
            // If moveToNext throws, this close is skipped. The outer catch logs it, and grouping
            // still runs on the rows already read.
            cursor.close()
        } catch (exception: Exception) {
            iCmsDependency.logger.logException("parseCardsTopics", exception)
        }
        return groupCardsByTopic(topicsCollection)
    }
}
