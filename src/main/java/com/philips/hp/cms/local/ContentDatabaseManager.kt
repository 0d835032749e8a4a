/*
 * Stores cards, global cards, paragraphs, topics and their links in a local SQLite database, and
 * reads them back as cursors, lists, pairs or single values. Every read and write goes through one
 * CMSSQliteOpenHelper, which exists only after openDatabase has run. Before that, writes do
 * nothing, nullable reads give null, empty strings or zero, and the cursor getters that use !!
 * throw. saveCards drives the card path: each model becomes a card row, then each of its
 * paragraphs gets a paragraph row and a row linking it to the card. Most failures on the save path
 * are caught and sent to the dependency logger rather than rethrown.
 */
package com.philips.hp.cms.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.local.sqlite.CMSSQliteOpenHelper
import com.philips.hp.cms.local.tables.Card
import com.philips.hp.cms.local.tables.CardGlobal
import com.philips.hp.cms.local.tables.CardLinkedContent
import com.philips.hp.cms.local.tables.Paragraph
import com.philips.hp.cms.local.tables.Topics
import com.philips.hp.cms.local.tables.TopicsCardGlobalLink
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.DailyArticle
import com.philips.hp.cms.model.TopicsModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The file name and schema version are handed to the open helper when it is first created in
 * openDatabase.
 */
private const val DATABASE_NAME = "CMSDatabase_alt.db"
private const val DATABASE_VERSION = 5

/**
 * Injection supplies one shared instance, so every user sees the helper created by the first
 * openDatabase call.
 */
@Singleton
class ContentDatabaseManager @Inject constructor(
        val dependency: ICMSDependency,
        val preferencesManager: CMSPreferencesManager) {


    /**
     * Stays null until openDatabase runs, and only this class can assign it.
     */
    var openHelper: CMSSQliteOpenHelper? = null
        private set

    /**
     * Repeat calls keep the first helper, even when they pass a different context.
     */
    fun openDatabase(context: Context) {
        if (openHelper == null) {
            openHelper = CMSSQliteOpenHelper(context, DATABASE_NAME, DATABASE_VERSION, dependency.logger)
        }
    }

    /**
     * Copies the Card fields into named columns. The personalisation column is left out entirely
     * when subtitle is null, rather than being stored as null.
     */
    private fun writeCard(card: Card) {
        val newValues = ContentValues().apply {
            put("id", card.id)
            put("articleReadTime", card.heading)
            put("bodyText", card.bodyText)
            put("cardGlobalId", card.cardGlobalId)
            put("cardLocale", card.thumbnail)
            if (card.subtitle != null) {
                put("personalisation", card.subtitle)
            }
            put("createdAt", card.rank)
            put("deleteEntry", card.favourite)
            put("imageURL", card.imageUrl)
            put("linkedContentId", card.category)
            put("linkedContentId", card.category)
            put("revision", card.updatedAt)
            put("title", card.title)
            put("preview", card.preview)
            put("updatedAt", card.createdAt)
            put("preview", card.preview)
            put("tags", card.link)
        }

        // Nothing is written when the database has not been opened.
        openHelper?.insertCard(newValues)
    }

    /**
     * A blank locale is only logged; the card is still converted and written. Any exception is
     * logged with the card type and model rather than thrown, so saveCards carries on with the
     * next model.
     */
    private fun insertCard(cardModel: CardModel, cardType: String) {
        try {
            if (cardModel.locale.isBlank()) {
                dependency.logger.logException(
                        "locale empty ",
                        java.lang.Exception("Error while insertCard cardType " + cardType + " " + cardModel)
                )
            }
            val card = cardModel.convertToCard()
            // A card without a global id takes the global id and personalisation already stored for its id,
            // and is skipped when none is stored.
            if (card.cardGlobalId.isEmpty()) {
                // Returns ("", "") when nothing is stored or no helper exists. For example, card
                // c1 with stored pair (g7, p) is written with global id g7 and subtitle p, while a
                // stored pair of ("", "") means nothing is written.
                val globalCardDetails = getCardIdentity(card.id)
                if (globalCardDetails.first.isNotEmpty()) {
                    card.cardGlobalId = globalCardDetails.first
                    card.subtitle = globalCardDetails.second
                    writeCard(card)
                }
            } else {
                writeCard(card)
            }

        } catch (ex: Exception) {
            dependency.logger.logException("Error while insertCard cardType " + cardType + " " + cardModel+" ", ex)
        }
    }

    /**
     * The link's position is stored in the seq column.
     */
    private fun writeLinkedContent(linkedContent: CardLinkedContent) {
        val newValues = ContentValues().apply {
            put("cardId", linkedContent.cardId)
            put("paragraphId", linkedContent.paragraphId)
            put("seq", linkedContent.position)
        }

        openHelper?.insertCardLinkedContent(newValues)
    }

    private fun writeGlobalCard(cardGlobal: CardGlobal) {

        // This may be null when the incoming type is unknown and no type is stored for the id; the
        // null is then put into the cardType column.
        val cardType = this.resolveCardType(cardGlobal)

        val newValues = ContentValues()
        newValues.put("id", cardGlobal.id)
        newValues.put("cardType", cardType)
        newValues.put("createdAt", cardGlobal.createdAt)
        newValues.put("revision", cardGlobal.revision)
        newValues.put("createdAt", cardGlobal.createdAt)
        newValues.put("sequenceNumber", cardGlobal.sequenceNumber)
        newValues.put("updatedAt", cardGlobal.updatedAt)

        openHelper?.insertCardGlobal(newValues)
    }

    /**
     * The key is captured first so the log message can name the paragraph if a later step throws.
     * It stays empty only if reading the id itself fails.
     */
    private fun insertLinkedContent(cardModel: CardModel, cardType: String, paragraph: Paragraph) {
        var key = ""
        try {
            key = paragraph.id
            val cardLinkedContent = CardLinkedContent()
            cardLinkedContent.cardId = cardModel.cardId
            cardLinkedContent.paragraphId = paragraph.id
            writeLinkedContent(cardLinkedContent)
        } catch (ex: Exception) {
            dependency.logger.logException("Error while insertLinkedContent $cardType model $cardModel paragraph.id $key  ", ex)
        }
    }

    /**
     * cardIdOrType and sequenceNumber appear only in the error message. The row's cardId comes
     * from the paragraph itself.
     */
    fun insertParagraph(
            paragraph: Paragraph,
            cardIdOrType: String,
            sequenceNumber: Int
    ) {
        var key = ""
        try {
            key = paragraph.id
            val contentValues = ContentValues()

            contentValues.put("id", key)
            contentValues.put("bodyText", paragraph.bodyText)
            contentValues.put("cardId", paragraph.cardId)
            contentValues.put("createdAt", paragraph.createdAt)
            contentValues.put("updatedAt", paragraph.updatedAt)
            contentValues.put("revision", paragraph.revision)
            contentValues.put("key", paragraph.key)
            contentValues.put("locale", paragraph.locale)
            contentValues.put("title", paragraph.title)

            openHelper?.insertParagraph(contentValues)
        } catch (ex: Exception) {
            dependency.logger.logException(
                    "Error while insertParagraph with Id  $key for card with id/type $cardIdOrType for seq ${sequenceNumber} ",
                    ex
            )
        }
    }

    /**
     * There is no try here, so an exception reaches saveTopics, which has no catch, and the
     * remaining topics in that list are not saved.
     */
    private fun writeTopic(mTopics: Topics) {
        val contentValues = ContentValues()
        contentValues.put("id", mTopics.id)
        contentValues.put("deleteTopic", mTopics.deleteTopic)
        contentValues.put("seq", mTopics.seq)
        contentValues.put("topic", mTopics.topic)
        contentValues.put("topicIconURL", mTopics.topicIconURL)
        contentValues.put("createdAt", mTopics.createdAt)
        contentValues.put("topicLocalised", mTopics.topicLocalised)
        contentValues.put("revision", mTopics.revision)
        contentValues.put("updatedAt", mTopics.updatedAt)

        openHelper?.insertTopic(contentValues)
    }

    private fun writeTopicCardGlobalLink(mTopics: TopicsCardGlobalLink) {
        try {
            val contentValues = ContentValues()
            // When cardGlobalId is null, the column is omitted from the row rather than written as
            // null.
            if (mTopics.cardGlobalId != null) {
                contentValues.put("cardGlobalId", mTopics.cardGlobalId!!)
            }
            contentValues.put("topicsId", mTopics.topicsId)

            openHelper?.insertTopicLink(contentValues)

        } catch (e: Exception) {
            dependency.logger.logException("Error while creating or updating topicsCardGlobalLink table ", e)
        }
    }

    /**
     * Reads column 0 as the localised name and column 1 as the topic name. A row is kept only if
     * hasTopicName finds cards for the localised name, which costs one extra query per row. A null
     * cursor leaves the list unchanged.
     */
    private fun collectTopicNames(cursor: Cursor?, topicsList: ArrayList<TopicNames>) {
        cursor?.let {
            while (it.moveToNext()) {
                val topicLocalisedName = it.getString(0)
                val topicName = it.getString(1)
                if (hasTopicName(topicLocalisedName)) {
                    topicsList.add(TopicNames(topicLocalisedName, topicName))
                }
            }
            it.close()
        }
    }

    private fun collectLocalisedTopics(
            cursor: Cursor?,
            topicsList: ArrayList<TopicNames>
    ) {
        // Removes duplicates by topic name (column 1); the first row wins and row order is kept.
        // For example, rows (A, sleep, x), (B, sleep, y), (C, food, z) give A/sleep/x and
        // C/food/z.
        cursor?.let {
            val topicsMap = LinkedHashMap<String, TopicNames>()

            while (it.moveToNext()) {
                val topicLocalisedName = it.getString(0)
                val topicName = it.getString(1)
                val topicImage = it.getString(2)
                val topicNames = TopicNames(topicLocalisedName, topicName)
                topicNames.imageUrl = topicImage
                if (!topicsMap.containsKey(topicName)) {
                    topicsMap[topicName] = topicNames
                }
            }
            topicsList.addAll(topicsMap.values)
            it.close()
        }
    }

    /**
     * For each model, the card is written first, then each paragraph row and its link row. Because
     * insertCard never reports a skip, paragraphs and links are written even when the card itself
     * was not.
     */
    fun saveCards(cardModelIdList: List<CardModel>, cardType: String) {
        try {
            for (model in cardModelIdList) {
                insertCard(model, cardType)
                for (paragraph in model.getParagraphToSave()) {
                    insertParagraph(paragraph, cardType, model.sequenceNumber)
                    insertLinkedContent(model, cardType, paragraph = paragraph)
                }
            }
        } catch (exception: Exception) {
            dependency.logger.logException("Error while saveCards $cardType", exception)
        }
    }

    /**
     * Map keys are ignored. Each global card is written on its own, so one failure is logged and
     * the rest are still saved.
     */
    fun saveGlobalCards(cardIdList: HashMap<String, CardGlobal>) {
        for (item in cardIdList.entries) {
            try {
                writeGlobalCard(item.value)
            } catch (exception: Exception) {
                dependency.logger.logException("Error while saving card in local DB", exception)
            }
        }
    }

    fun saveTopics(topicsList: List<TopicsModel>) {
        for (topic in topicsList) {
            val mTopics = topic.toTopics()
            writeTopic(mTopics)
            // The link joins the converted topic's id to the model's cardGlobalId.
            writeTopicCardGlobalLink(TopicsCardGlobalLink(mTopics.id, topic.cardGlobalId))
        }
    }

    /**
     * Returns false when the database has not been opened.
     */
    fun isReady(): Boolean = openHelper?.hasTaggedCards() ?: false

    /**
     * Preferences are cleared first. Because of short-circuiting, the tables are cleared only if
     * that step returns true. The result is false without a helper and never null here.
     */
    fun canPersonalise(): Boolean? {
        return preferencesManager.clearAllPreferences() && (openHelper?.clearAllTables() ?: false)
    }


    fun getDailyArticles(cardType: String): List<DailyArticle> {
        return queryDailyArticles(cardType)
    }

    /**
     * Both columns are looked up by name. A missing column throws IllegalArgumentException to the
     * caller. The list is pre-sized to the cursor's row count.
     */
    private fun queryDailyArticles(cardType: String): List<DailyArticle> {
        val cursor = openHelper?.queryCardsByType(cardType)
        return if (cursor == null) {
            emptyList()
        } else {
            val columnZeroIndex = cursor.getColumnIndexOrThrow("cardId")
            val columnFirstIndex = cursor.getColumnIndexOrThrow("day")

            val articleList = ArrayList<DailyArticle>(cursor.count)
            while (cursor.moveToNext()) {
                val cardId = cursor.getString(columnZeroIndex)
                val day = cursor.getInt(columnFirstIndex)
                val article = DailyArticle()
                article.cardId = cardId
                article.day = day
                articleList.add(article)
            }
            cursor.close()
            articleList
        }
    }

    /**
     * The !! throws NullPointerException before openDatabase. The caller receives an open cursor
     * and must close it. The same holds for the other non-null cursor getters below.
     */
    fun getCardCursor(cardType: String): Cursor {
        return openHelper?.queryCardDetailsByType(cardType)!!
    }

    fun getCardsByType(cardType: String): Cursor {
        return openHelper?.queryCardDetailsWithTopics(cardType)!!
    }

    /**
     * A null exclusion list is passed to the helper unchanged.
     */
    fun getTopicNamesExcluding(topicsToExclude: List<String>?): List<TopicNames> {
        val topicsList = ArrayList<TopicNames>()
        val cursor = openHelper?.getTopics(topicsToExclude)

        collectTopicNames(cursor, topicsList)
        return topicsList
    }

    fun getCardsBySequence(cardType: String, sequenceNumber: Int): Cursor {
        return openHelper?.queryCardDetailsBySequence(cardType, sequenceNumber)!!
    }

    fun getLinkedContentByCard(cardId: String): Cursor {
        return openHelper?.queryCardById(cardId)!!
    }

    fun getParagraphsByCard(cardId: String): Cursor {
        return openHelper?.queryCardsByGlobalId(cardId)!!
    }

    /**
     * Unlike the getters above, this returns null instead of throwing when the database is not
     * open.
     */
    fun getCardByTypeAndGlobalId(cardType: String, globalCardId: String): Cursor? {
        return openHelper?.queryCardByGlobalIdAndType(cardType, globalCardId)
    }

    /**
     * insertCard reads the first value as the global id and the second as the personalisation.
     * Gives ("", "") when there is no helper or the lookup yields null.
     */
    fun getCardIdentity(cardId: String): Pair<String, String> {
        return openHelper?.getCardPersonalisation(cardId) ?: Pair("", "")
    }

    fun getParagraphText(paragraphId: String): String {
        // Falls back to an empty string when there is no helper or no result.
        return openHelper?.getCardIdForParagraph(paragraphId) ?: ""
    }

    /**
     * Keeps the incoming type when dependency.cardTypeMap has it as a key; otherwise uses the type
     * stored for the global id. For example, incoming "tip" is not in the map and the stored value
     * is "article", so the result is "article". On any exception, the incoming type is logged and
     * returned.
     */
    fun resolveCardType(cardGlobal: CardGlobal): String? {
        return try {
            val cardTypeMap = dependency.cardTypeMap
            if (cardTypeMap.containsKey(cardGlobal.cardType)) {
                cardGlobal.cardType
            } else {
                getGlobalCardType(cardGlobal.id)
            }
        } catch (e: Exception) {
            dependency.logger.logException(
                    "Exception occurred while reading the globalCard cardType from local db " +
                            "while inserting the card cardType, using ${cardGlobal.cardType}", e
            )
            cardGlobal.cardType
        }
    }

    fun getGlobalCardType(globalCardId: String): String? {
        return openHelper?.getCardType(globalCardId)
    }

    /**
     * Personalisation and country code are read from the dependency on each call, not cached.
     */
    fun getTopicCards(topicName: String, isMediaCard: Boolean): Cursor? {
        return openHelper?.queryTopicCards(
                topicName,
                dependency.personalisation,
                dependency.countryCode,
                isMediaCard
        )
    }

    fun getCardCount(): Int {
        // Counts fall back to zero when the database is not open.
        return openHelper?.countCards() ?: 0
    }

    fun getCardCountByType(cardType: String): Int {
        return openHelper?.countCardsByType(cardType) ?: 0
    }

    fun getCardByTypeGlobalIdAndCardId(
            cardType: String,
            globalCardId: String,
            cardId: String
    ): Cursor? {
        return openHelper?.queryCardByTypeGlobalAndId(cardType, globalCardId, cardId)
    }

    /**
     * Only the first row's columns 0 and 1 are used. Gives ("", "") when there is no helper, no
     * row, or a read error, and the cursor is closed in finally whenever one was returned.
     */
    fun getCardPairBySequence(cardType: String, sequenceNumber: Int): Pair<String, String> {
        val cursor = openHelper?.queryCardsBySequence(cardType, sequenceNumber) ?: return Pair(
                "",
                ""
        )

        return try {
            if (cursor.moveToNext()) {
                Pair(cursor.getString(0), cursor.getString(1))
            } else {
                Pair("", "")
            }
        } catch (ex: Exception) {
            dependency.logger.logException("", ex)
            Pair("", "")
        } finally {
            cursor.close()
        }
    }

    fun getCardType(cardId: String): String? {
        // Returns null when the database is not open.
        return openHelper?.getCardGlobalId(cardId)
    }

    /**
     * Returns a model built from the first row only; the return inside the loop ends it. The third
     * constructor argument and cardGlobalId are set to empty strings. Any Throwable, including a
     * missing column, is logged and turns into null, and an open cursor is closed in finally.
     */
    fun getTopicById(topicId: String): TopicsModel? {
        val cursor = openHelper?.queryTopicById(topicId)
        return try {
            when {
                cursor == null -> null
                else -> {
                    val topicNameIndex = cursor.getColumnIndexOrThrow("topic")
                    val topicLocalisedIndex = cursor.getColumnIndexOrThrow("topicLocalised")
                    val idIndex = cursor.getColumnIndexOrThrow("id")
                    val sequenceIndex = cursor.getColumnIndexOrThrow("seq")
                    val topicIconIndex = cursor.getColumnIndexOrThrow("topicIconURL")

                    while (cursor.moveToNext()) {
                        val idValue = cursor.getString(idIndex)
                        val localisedTopicValue = cursor.getString(topicLocalisedIndex)
                        val topicValue = cursor.getString(topicNameIndex)
                        val seqValue = cursor.getInt(sequenceIndex)
                        val iconValue = cursor.getString(topicIconIndex)
                        val topicsModel = TopicsModel(
                                idValue,
                                topicValue,
                                "",
                                seqValue,
                                localisedTopicValue,
                                iconValue,
                                cardGlobalId = ""
                        )
                        return topicsModel
                    }
                    null
                }
            }
        } catch (throwable: Throwable) {
            dependency.logger.error("Error while  getAllCards", throwable)
            null
        } finally {
            if (cursor?.isClosed == false) {
                cursor.close()
            }
        }
    }

    /**
     * Each distinct topic name appears once, and its image URL is set from the query's third
     * column.
     */
    fun getPersonalisedTopicNames(
            personalisedTopics: List<String>,
            isPregnancyLoss: Boolean
    ): List<TopicNames> {
        val topicsList = ArrayList<TopicNames>()
        val cursor = openHelper?.getTopicsWithCardImage(personalisedTopics, isPregnancyLoss)

        collectLocalisedTopics(cursor, topicsList)
        return topicsList
    }

    /**
     * Only topics whose localised name has cards are returned, because of the filter in
     * collectTopicNames.
     */
    fun getTopicNames(topicsToFetch: List<String>): List<TopicNames> {
        val topicsList = ArrayList<TopicNames>()
        val cursor = openHelper?.getTopicsWithTitles(topicsToFetch)

        collectTopicNames(cursor, topicsList)
        return topicsList
    }

    /**
     * Returns false when the database is not open.
     */
    fun hasTopicName(topicName: String): Boolean {
        return openHelper?.hasCardsForTopic(topicName) ?: false
    }

}
