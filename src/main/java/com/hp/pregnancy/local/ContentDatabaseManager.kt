/*
 * Writes CMS content (cards, global cards, paragraphs, paragraph links, topics and topic links)
 * into a local SQLite database and hands out cursors and counts read from it. Every operation goes
 * through sqliteHelper, which stays null until initDatabase runs. Until then writes do nothing,
 * lookups return null, zero, false or an empty string or list, and the methods that force the
 * cursor with !! throw. Save methods turn model objects into ContentValues keyed by column name
 * and pass them to the helper's insert calls. Several steps catch and log their own exceptions
 * instead of throwing. Sync counters and fetch times live separately in CMSPreferencesManager.
 */
package com.hp.pregnancy.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.hp.pregnancy.injections.ICMSDependency
import com.hp.pregnancy.local.sqlite.CMSSQliteOpenHelper
import com.hp.pregnancy.local.tables.Card
import com.hp.pregnancy.local.tables.CardGlobal
import com.hp.pregnancy.local.tables.CardLinkedContent
import com.hp.pregnancy.local.tables.Paragraph
import com.hp.pregnancy.local.tables.Topics
import com.hp.pregnancy.local.tables.TopicsCardGlobalLink
import com.hp.pregnancy.model.CardModel
import com.hp.pregnancy.model.DailyArticle
import com.hp.pregnancy.model.TopicsModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentDatabaseManager @Inject constructor(private val icmsDependency: ICMSDependency,
                                                 private val cmsPreferencesManager: CMSPreferencesManager) {
    /**
     * Set once by initDatabase and never reset in this class.
     */
    var sqliteHelper: CMSSQliteOpenHelper? = null

    fun insertTopicCardLink(topicCardGlobalLink: TopicsCardGlobalLink) {
        val values = ContentValues()
        values.put("cardGlobalId", topicCardGlobalLink.cardGlobalId)
        values.put("topicsId", topicCardGlobalLink.topicsId)

        sqliteHelper?.insertTopicCardGlobalLink(values)

    }

    /**
     * Appends rows until the cursor is exhausted, and a null cursor adds nothing. Column 0 is the
     * localized topic and column 1 the name. A row is kept only when hasTopic finds cards for it,
     * which costs one extra query per row.
     */
    fun readTopicNames(cursor: Cursor?, topicList: ArrayList<TopicNames>) {
        while (cursor != null && cursor.moveToNext()) {
            val localizedTopic = cursor.getString(0)
            val topicName = cursor.getString(1)

            if (hasTopic(localizedTopic))
                topicList.add(TopicNames(localizedTopic, topicName))
        }
    }

    /**
     * For each card the card row goes in first, then each paragraph and its card link. Paragraphs
     * are written even when prepareAndInsertCard skipped the card. The helpers catch their own
     * errors, so this outer catch only sees failures from the loop itself, such as in
     * getParagraphs, and such a failure skips all later cards.
     */
    fun saveCards(cardModelIdList: List<CardModel>) {
        try {
            for (cardModel in cardModelIdList) {
                prepareAndInsertCard(cardModel)

                for (paragraph in cardModel.getParagraphs()) {
                    insertParagraph(paragraph)
                    saveParagraphLink(cardModel, paragraph)
                }
            }
        } catch (e: Exception) {
            icmsDependency.logger.logError("Error while saveCards", e)
        }
    }

    /**
     * Each entry has its own try, so a failing global card is logged and the rest are still saved;
     * map keys are not read.
     */
    fun saveGlobalCards(cardIdList: HashMap<String, CardGlobal>) {
        for (id in cardIdList.entries) {
            try {
                val globalCard = id.value
                insertGlobalCard(globalCard)

            } catch (e: Exception) {
                icmsDependency.logger.logError("Error while saving card in local DB", e)
            }

        }
    }

    /**
     * Nothing is caught here: an exception aborts the remaining topics, and a topic already
     * inserted may be left without its link.
     */
    fun saveTopics(topicsList: List<TopicsModel>) {
        topicsList.forEach { topicsModel ->
            insertTopic(topicsModel.toTopics())
            insertTopicCardLink(TopicsCardGlobalLink(topicsModel.id, topicsModel.cardGlobalId))
        }
    }

    /**
     * Reading this clears data: preferences are committed first, and tables are cleared only if
     * that commit succeeds. With no helper the result is false, never null.
     */
    val isDatabaseValid: Boolean?
        get() = cmsPreferencesManager.clearCache() && (sqliteHelper?.clearAllTables() ?: false)

    fun getDailyArticles(cardType: String): List<DailyArticle> {
        return queryDailyArticles(cardType)
    }

    /**
     * A null cursor, as before initDatabase, yields an empty list. Each row maps cardId to the
     * article title and day to its sort order, and the cursor is closed once all rows are read.
     */
    fun queryDailyArticles(cardType: String): List<DailyArticle> {
        val cursor = sqliteHelper?.queryCardsByType(cardType)

        cursor?.let {
            val cardIndex = it.getColumnIndexOrThrow("cardId")
            val dayIndex = it.getColumnIndexOrThrow("day")
            val list = ArrayList<DailyArticle>(it.count)

            var article: DailyArticle
            while (cursor.moveToNext()) {
                article = DailyArticle()
                article.title = cursor.getString(cardIndex)
                article.setSortOrder(cursor.getInt(dayIndex))
                list.add(article)
            }

            cursor.close()
            return list
        }

        return emptyList<DailyArticle>()
    }

    /**
     * The !! throws NullPointerException when no helper exists or the query returns null.
     */
    fun getCardsCursor(cardType: String, cmsLocale: String, hasTopic: Boolean): Cursor {
        return sqliteHelper?.queryCardsByTypeAndLocale(cardType, cmsLocale, hasTopic)!!
    }

    /**
     * The rows pass through readTopicNames, so only topics that have cards are returned.
     */
    fun getTopicNamesForIds(excludedTopics: List<String>?): List<TopicNames> {
        val topicList = ArrayList<TopicNames>()
        val topicsCursor = sqliteHelper?.queryTopicsExcluding(excludedTopics)

        readTopicNames(topicsCursor, topicList)
        return topicList
    }

    fun getCardCursorByPosition(cardType: String, startPosition: Int): Cursor {
        return sqliteHelper?.queryCardBySequenceNumber(cardType, startPosition)!!
    }

    fun getCardCursorById(cardType: String, cardId: String): Cursor? {
        return sqliteHelper?.queryCardById(cardType, cardId)
    }

    fun getCardCursorByGlobalId(cardType: String, globalCardId: String): Cursor? {
        return sqliteHelper?.queryCardByGlobalId(cardType, globalCardId)
    }

    /**
     * An empty string means no global id was found or no helper exists; prepareAndInsertCard
     * relies on this to skip a card.
     */
    fun lookupGlobalCardId(cardId: String): String {
        return sqliteHelper?.getCardGlobalId(cardId) ?: ""
    }

    fun getCardIdFromGlobal(globalCardId: String): String? = sqliteHelper?.getCardType(globalCardId)

    fun getTopicCursor(topicName: String, cmsLocale: String, hasTopic: Boolean): Cursor? {
        return sqliteHelper?.queryCardsByTopic(topicName, cmsLocale, hasTopic)
    }

    /**
     * Returns 0 both for an empty table and before initDatabase.
     */
    fun getTotalCardCount(): Int = sqliteHelper?.countCards() ?: 0

    fun countCards(cardType: String): Int = sqliteHelper?.countCardsByType(cardType) ?: 0

    /**
     * Throws under the same !! condition as getCardsCursor.
     */
    fun getCardsInRange(startPosition: Int, endPosition: Int, cardType: String): Cursor {
        return sqliteHelper?.queryCardsBySequenceRange(startPosition, endPosition, cardType)!!
    }

    fun getCardByDeepLink(deepLink: String): Cursor? = sqliteHelper?.queryCardsByDeepLink(deepLink)

    fun getCardSlug(cardId: String): String = sqliteHelper?.getTopicIconUrl(cardId) ?: ""

    fun getTopicNamesToFetch(topicsToFetch: List<String>): List<TopicNames> {
        val topicList = ArrayList<TopicNames>()
        readTopicNames(sqliteHelper?.queryTopicsWithTitles(topicsToFetch), topicList)
        return topicList
    }

    fun hasTopic(topic: String): Boolean = sqliteHelper?.hasCardsForTopic(topic) ?: false

    /**
     * Creates the helper only once, for version 2 of the database file; later calls, even with
     * another context, keep the first helper.
     */
    fun initDatabase(context: Context) {
        if (sqliteHelper == null) {
            sqliteHelper = CMSSQliteOpenHelper(context, "CMSDatabase_alt.db", 2, icmsDependency.logger)
        }
    }

    fun insertCard(card: Card) {
        val values = ContentValues()
        values.put("id", card.id)
        values.put("articleReadTime", card.imageUrl)
        values.put("bodyText", card.bodyText)
        values.put("cardGlobalId", card.cardGlobalId)
        values.put("cardLocale", card.locale)
        values.put("createdAt", card.createdAt)
        values.put("deleteEntry", card.deleteEntry)
        values.put("imageURL", card.imageUrlAsset)
        values.put("linkedContentId", card.footer)
        values.put("linkedContentId", card.footer)
        values.put("revision", card.revision)
        values.put("title", card.title)
        values.put("title", card.title)
        values.put("updatedAt", card.updatedAt)
        sqliteHelper?.insertCard(values)

    }

    /**
     * A card without a global id takes the one already stored for its card id, and if none is
     * stored the card is not inserted. Errors, including those from conversion, are logged with
     * the model and not thrown.
     */
    fun prepareAndInsertCard(cardModel: CardModel) {
        try {
            val card = cardModel.convertToCard()
            if (card.cardGlobalId.length == 0) {
                val cardGlobalId = lookupGlobalCardId(card.id)
                if (cardGlobalId.length > 0)
                    card.cardGlobalId = cardGlobalId
                else
                    return
            }

            insertCard(card)
        } catch (e: Exception) {
            icmsDependency.logger.logError("Error while insertCard " + cardModel, e)
        }

    }

    fun insertLinkedContent(cardLinkedContent: CardLinkedContent) {
        val values = ContentValues()
        values.put("cardId", cardLinkedContent.cardId)
        values.put("paragraphId", cardLinkedContent.paragraphId)
        values.put("seq", cardLinkedContent.sortOrder)

        sqliteHelper?.insertCardLinkedContent(values)

    }

    fun insertGlobalCard(card: CardGlobal) {
        val values = ContentValues()
        values.put("id", card.id)
        values.put("cardType", card.cardType)
        values.put("createdAt", card.createdAt)
        values.put("revision", card.revision)
        values.put("createdAt", card.createdAt)
        values.put("sequenceNumber", card.sequenceNumber)
        values.put("updatedAt", card.updatedAt)
        sqliteHelper?.insertCardGlobal(values)
    }

    /**
     * Builds the link from the card model's cardId and the paragraph id; errors are logged, so the
     * paragraph loop in saveCards continues.
     */
    fun saveParagraphLink(cardModel: CardModel, paragraph: Paragraph) {
        try {
            val cmsCardLinkedContent = CardLinkedContent()
            cmsCardLinkedContent.cardId = cardModel.cardId
            cmsCardLinkedContent.paragraphId = paragraph.id
            insertLinkedContent(cmsCardLinkedContent)
        } catch (e: Exception) {
            icmsDependency.logger.logError("Error while insertLinkedContent ", e)
        }

    }

    /**
     * Failures are logged per paragraph, so a bad paragraph stops neither the other paragraphs nor
     * its own link.
     */
    fun insertParagraph(paragraph: Paragraph) {
        try {
            val values = ContentValues()
            values.put("id", paragraph.id)
            values.put("bodyText", paragraph.bodyText)
            values.put("cardId", paragraph.cardId)
            values.put("createdAt", paragraph.createdAt)
            values.put("updatedAt", paragraph.updatedAt)
            values.put("revision", paragraph.revision)
            values.put("key", paragraph.key)
            values.put("locale", paragraph.locale)
            values.put("title", paragraph.title)
            sqliteHelper?.insertParagraph(values)

        } catch (e: Exception) {
            icmsDependency.logger.logError("Error while insertParagraph ", e)
        }

    }

    /**
     * Unlike the other inserts, this goes through the helper's insertOrUpdateTopic.
     */
    fun insertTopic(topic: Topics) {
        val values = ContentValues()
        values.put("id", topic.id)
        values.put("deleteTopic", topic.deleteTopic)
        values.put("seq", topic.seq)
        values.put("topic", topic.topic)
        values.put("topicIconURL", topic.topicIconURL)
        values.put("createdAt", topic.createdAt)
        values.put("topicLocalised", topic.topicLocalised)
        values.put("revision", topic.revision)
        values.put("updatedAt", topic.updatedAt)

        sqliteHelper?.insertOrUpdateTopic(values)

    }


}
