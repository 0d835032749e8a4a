/*
 * Keeps a local SQLite store of cards, their shared global records, linked paragraphs, topics and
 * media cards, and answers the content queries the rest of the module makes against it. onCreate
 * and onUpgrade build the schema, and the insert methods upsert one row into one table at a time
 * with replace-on-conflict. The query methods assemble SQL from shared join fragments and return
 * Cursors that the caller must close, while the count and lookup helpers read a single value
 * themselves. Most reads go through getOpenDatabase, which switches to a file opened by
 * openExternalDatabase once that call has turned automation mode on. Most query methods log
 * exceptions through the injected logger and return null, false, zero or an empty string instead
 * of throwing.
 */
package com.philips.hp.cms.local.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.philips.hp.cms.builder.paragraphColumnName
import com.philips.hp.cms.injections.ILogger
import java.io.File
import java.sql.SQLException

/**
 * The file name and schema version are passed to SQLiteOpenHelper with a null cursor factory, so
 * default cursors are used. The version decides whether onCreate or onUpgrade runs when
 * writableDatabase first opens the file.
 */
class CMSSQliteOpenHelper(
    private val context: Context,
    dbName: String,
    version: Int,
    private val logger: ILogger
) : SQLiteOpenHelper(context, dbName, null, version) {

    companion object {
        /**
         * Serves as the corruption handler for the external database. It closes the database only
         * when it is non-null and still open, so a null or already closed database is left alone.
         */
        private fun closeDatabase(db: SQLiteDatabase?) {
            if ((db != null) && db.isOpen) {
                db.close()
            }
        }
    }

    /**
     * The query methods concatenate these SQL fragments. Each one ends in a newline so the joined
     * pieces stay separate tokens. cardGlobalFrom has no "from" keyword, so its callers write
     * "from" before it, whereas topicsFrom already includes it.
     */
    private val cardGlobalFrom =
        "cardGlobal\n"
    /**
     * The inner join keeps only cardGlobal rows that have at least one card. Several cards under
     * one global id each produce their own row.
     */
    private val cardJoin =
        "inner join card on card.cardGlobalId = cardGlobal.id\n"
    /**
     * This left join and the paragraphs join below keep a card that has no linked paragraphs as a
     * single row with null paragraph columns. A card with three linked paragraphs becomes three
     * rows.
     */
    private val linkedContentJoin =
        "left outer join cardLinkedContent on cardLinkedContent.cardId = card.id\n"
    private val paragraphsJoin =
        "left outer join paragraphs on paragraphs.id = cardLinkedContent.paragraphId\n"
    private val topicsFrom = "from topics\n"
    /**
     * Together with cardGlobalJoin, this walks from topics through the link table to cardGlobal.
     * Because both are inner joins, topics with no linked global card drop out of the results.
     */
    private val topicsLinkJoin =
        "inner join topicsCardGlobalLink on topics.id = topicsCardGlobalLink.topicsId\n"
    private val cardGlobalJoin =
        "inner join cardGlobal on cardGlobal.id = topicsCardGlobalLink.cardGlobalId\n"

    /**
     * Only openExternalDatabase assigns this. It is read only while automationEnabled is true.
     */
    private var externalDatabase : SQLiteDatabase? = null
    /**
     * Set by openExternalDatabase. While it is false, getOpenDatabase returns the helper's own
     * writableDatabase.
     */
    private var automationEnabled = false

    /**
     * Creates the seven tables for a fresh file at whatever version the helper was built with. IF
     * NOT EXISTS keeps a repeated run from failing on tables that already exist.
     */
    override fun onCreate(sqliteDatabase: SQLiteDatabase) {
        // card references cardGlobal before cardGlobal is created. SQLite accepts this because
        // foreign key targets are resolved when rows are written, not when the table is declared.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `card` (`id` TEXT NOT NULL, `cardGlobalId` TEXT NOT NULL, `title` TEXT NOT NULL, `bodyText` TEXT NOT NULL,`preview` TEXT, `cardLocale` TEXT, `personalisation` TEXT, `deleteEntry` INTEGER, `articleReadTime` TEXT, `imageURL` TEXT, `legalDisclaimerId` TEXT, `linkedContentId` TEXT, `createdAt` REAL NOT NULL, `updatedAt` REAL NOT NULL, `revision` REAL NOT NULL, `tags` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`cardGlobalId`) REFERENCES `cardGlobal`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cardGlobal` (`id` TEXT NOT NULL, `cardType` TEXT NOT NULL, `sequenceNumber` INTEGER NOT NULL, `createdAt` REAL NOT NULL, `updatedAt` REAL NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cardLinkedContent` (`paragraphId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `seq` INTEGER NOT NULL, PRIMARY KEY(`paragraphId`, `cardId`), FOREIGN KEY(`paragraphId`) REFERENCES `paragraphs`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // The paragraphs table gets one extra column whose name comes from paragraphColumnName()
        // when the table is created. None of the queries in this class select that column.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `paragraphs` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `title` TEXT NOT NULL, `bodyText` TEXT NOT NULL, `cardId` TEXT NOT NULL, `" +
                paragraphColumnName() +
                "` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The fresh-install topics table has no section column, while the version 1 to 2 upgrade
        // path rebuilds topics with one.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `topic` TEXT NOT NULL, `seq` INTEGER NOT NULL, `topicLocalised` TEXT NOT NULL, `topicIconURL` TEXT NOT NULL, `deleteTopic` INTEGER NOT NULL, `createdAt` REAL NOT NULL, `updatedAt` REAL NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `mediaCard` (`id` TEXT NOT NULL, `cardGlobalId` TEXT NOT NULL, `title` TEXT NOT NULL, `cardLocale` TEXT, `personalisation` TEXT, `deleteEntry` INTEGER, `imageURL` TEXT, `createdAt` REAL NOT NULL, `updatedAt` REAL NOT NULL, `revision` REAL NOT NULL, `mediaType` TEXT, `mediaUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`cardGlobalId`) REFERENCES `cardGlobal`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topicsCardGlobalLink` (`topicsId` TEXT NOT NULL, `cardGlobalId` TEXT NOT NULL, PRIMARY KEY(`topicsId`, `cardGlobalId`))")
    }

    /**
     * Each step is chosen from the exact version pair. For 1→2, only the topics rebuild runs. For
     * 1→5, the first block is skipped because newVersion is not 2, and personalisation, mediaCard
     * and preview are all applied. For 3→5, only the mediaCard and preview steps run. A pair such
     * as 2→3 or 3→4 matches neither block and changes nothing.
     */
    override fun onUpgrade(sqliteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if(oldVersion == 1 && newVersion == 2){
            // Dropping topics discards all of its rows, so the table is empty after this upgrade
            // until topics are inserted again.
            sqliteDatabase.execSQL("DROP TABLE 'topics'")
            sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `topic` TEXT NOT NULL, `section` TEXT NOT NULL, `seq` INTEGER NOT NULL, `topicLocalised` TEXT NOT NULL, `topicIconURL` TEXT NOT NULL, `deleteTopic` INTEGER NOT NULL, `createdAt` REAL NOT NULL, `updatedAt` REAL NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topicsCardGlobalLink` (`topicsId` TEXT NOT NULL, `cardGlobalId` TEXT NOT NULL, PRIMARY KEY(`topicsId`, `cardGlobalId`))")
        }
        if (newVersion == 5) {
            if (oldVersion < 3) {
                // ADD COLUMN with a DEFAULT fills existing card rows with 'Cards', so older rows
                // get a personalisation value that getCardPersonalisation can return.
                sqliteDatabase.execSQL("ALTER TABLE card ADD COLUMN  personalisation TEXT DEFAULT 'Cards'")
            }
            if (oldVersion < 4) {
                sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `mediaCard` (`id` TEXT NOT NULL, `cardGlobalId` TEXT NOT NULL, `title` TEXT NOT NULL, `cardLocale` TEXT, `personalisation` TEXT, `deleteEntry` INTEGER, `imageURL` TEXT, `createdAt` REAL NOT NULL, `updatedAt` REAL NOT NULL, `revision` REAL NOT NULL, `mediaType` TEXT, `mediaUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`cardGlobalId`) REFERENCES `cardGlobal`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            }
            // This step runs for every upgrade that ends at version 5, whatever the old version
            // is.
            sqliteDatabase.execSQL("ALTER TABLE card ADD COLUMN  preview TEXT")
        }
    }

    /**
     * CONFLICT_REPLACE deletes any existing row with the same primary key id before inserting.
     * Columns that are missing from contentValues therefore end up null or at their default rather
     * than keeping their old values.
     */
    fun insertCard(contentValues: ContentValues) {
        try {
            // The first access to writableDatabase opens or creates the file, which is when
            // onCreate or onUpgrade runs.
            writableDatabase?.insertWithOnConflict("card", "", contentValues, SQLiteDatabase.CONFLICT_REPLACE)
        }  catch (e: SQLException) {
            logger.error(e.message ?: "", e)
        }
    }

    /**
     * Logs a message before the insert and another after it. The second message includes the row
     * id from insertWithOnConflict, which Android returns as -1 when the insert fails.
     */
    fun insertTopic(contentValues: ContentValues) {
        logger.info("CMS", "Topics insertOrUpdateTopics ")
        try {
            val insertTopicRow =  writableDatabase?.insertWithOnConflict("topics", "", contentValues, SQLiteDatabase.CONFLICT_REPLACE)
            logger.info("CMS", "Topics insertOrUpdateTopics $insertTopicRow")
        } catch (e: SQLException) {
            logger.info("CMS", "Topics insertOrUpdateTopics to DB error")
            logger.error(e.message ?: "", e)
        }
    }

    /**
     * The link table's primary key is the pair (topicsId, cardGlobalId), so inserting the same
     * pair again replaces the row instead of duplicating it.
     */
    fun insertTopicLink(contentValues: ContentValues) {
        try {
            writableDatabase?.insertWithOnConflict("topicsCardGlobalLink", "", contentValues, SQLiteDatabase.CONFLICT_REPLACE)
        } catch (e: SQLException) {
            logger.error(e.message ?: "", e)
        }
    }

    /**
     * Rows are keyed by (paragraphId, cardId). The seq column is stored, but none of the queries
     * here order by it.
     */
    fun insertCardLinkedContent(contentValues: ContentValues) {
        try {
            writableDatabase?.insertWithOnConflict("cardLinkedContent", "", contentValues, SQLiteDatabase.CONFLICT_REPLACE)
        } catch (e: SQLException) {
            logger.error(e.message ?: "", e)
        }
    }

    /**
     * Returns true when at least one card has a non-null tags value, so an empty-string tag still
     * counts. This method reads writableDatabase directly, so in automation mode it still checks
     * the helper's own file. Any exception leaves the result false.
     */
    fun hasTaggedCards(): Boolean {
        var flag = false
        try {
            val query = "select COUNT(*) as tagCount from card where card.tags is not null "
            val taggeddb = writableDatabase
            val cursor = taggeddb.rawQuery(query, null)
            // COUNT(*) always yields exactly one row, so moveToFirst succeeds even on an empty
            // table, and tagCount is then 0.
            cursor.moveToFirst()
            val tagCount = cursor.getInt(cursor.getColumnIndexOrThrow("tagCount"))
            cursor.close()

            if(tagCount > 0){
                flag = true
            }
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return flag
    }

    /**
     * cardGlobal is keyed by id. Replacing a row changes sequenceNumber and cardType for every
     * card that points at it.
     */
    fun insertCardGlobal(contentValues: ContentValues) {
        try {
            writableDatabase?.insertWithOnConflict("cardGlobal", "", contentValues, SQLiteDatabase.CONFLICT_REPLACE)
        } catch (e: SQLException) {
            logger.error(e.message ?: "", e)
        }
    }

    /**
     * paragraphs is keyed by id, and each row stores its owning cardId, which
     * getCardIdForParagraph reads back.
     */
    fun insertParagraph(contentValues: ContentValues) {
        try {
            writableDatabase?.insertWithOnConflict("paragraphs", "", contentValues, SQLiteDatabase.CONFLICT_REPLACE)
        } catch (e: SQLException) {
            logger.error(e.message ?: "", e)
        }
    }

    /**
     * Empties six tables and leaves mediaCard untouched. Each delete calls getOpenDatabase again,
     * so in automation mode it clears the external file. No transaction wraps the deletes, so if
     * one throws, the earlier ones stay done and false is returned. If getOpenDatabase returns
     * null, every delete is skipped and the result is still true.
     */
    fun clearAllTables(): Boolean {
        return try {
            getOpenDatabase()?.delete("card", null, null)
            getOpenDatabase()?.delete("cardGlobal", null, null)
            getOpenDatabase()?.delete("cardLinkedContent", null, null)
            getOpenDatabase()?.delete("paragraphs", null, null)
            getOpenDatabase()?.delete("topics", null, null)
            getOpenDatabase()?.delete("topicsCardGlobalLink", null, null)
            true
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
            false
        }
    }

    /**
     * Counts every card row, including those with deleteEntry set. The finally block closes the
     * cursor on both paths. The result is 0 when the database is null or the query throws.
     */
    fun countCards(): Int {
        var count = 0
        var cursor: Cursor? = null
        try {
            val query = "select count(*) from card"
            cursor = getOpenDatabase()?.rawQuery(query, null)

            if (cursor != null) {
                cursor.moveToFirst()
                count = cursor.getInt(0) // read count from cursor
            }
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        } finally {
            cursor?.close()
        }
        return count
    }

    /**
     * Counts cards, including deleted ones, whose global record has the given cardType. The ORDER
     * BY inside the IN subquery has no effect on the count. The result is 0 when the database is
     * null or on error.
     */
    fun countCardsByType(cardType: String): Int {
        try {
            // The subquery's opening parenthesis is closed by the suffix appended on the next
            // line, so the two strings must be edited together.
            val query = "select count(*) from card where card.cardGlobalId in (select id from cardGlobal where cardGlobal.cardType = ?"
            val queryStatement = query.plus(" order by cardGlobal.sequenceNumber DESC)")
            val cursor = getOpenDatabase()?.rawQuery(queryStatement, arrayOf(cardType))
            if (cursor != null) {
                cursor.moveToFirst()
                return cursor.getInt(0) // read count from cursor
            }
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return 0
    }

    /**
     * Returns one row per topic, card and paragraph combination for non-deleted cards of the given
     * type, ordered by sequence number. For example, a card linked to two topics with three
     * paragraphs yields six rows. Cards with no topic link are absent. The caller owns the
     * returned cursor, which is null on error.
     */
    fun queryCardDetailsWithTopics(cardType: String): Cursor? {
        var cursor: Cursor? = null
        val query = "select " +
                "cardGlobal.sequenceNumber as sequenceNumber, " +
                "cardGlobal.cardType as cardType, " +
                "card.title as cardTitle, " +
                "card.bodyText as cardBodyText, " +
                "card.id as cardId, " +
                "card.imageURL as imageURL ," +
                "paragraphs.key as paragraphsKey, " +
                "paragraphs.bodyText as paragraphsBodyText, " +
                "paragraphs.title as paragraphsTitle, " +
                "card.revision as cardRevision, " +
                "paragraphs.id as paragraphsId, " +
                "paragraphs.revision as paragraphsRevision, " +
                "topics.topic as topicName, " +
                "topics.topicLocalised as topicLocalised, " +
                "card.preview as preview, " +
                "card.tags as tags\n" +
                topicsFrom +
                topicsLinkJoin +
                cardGlobalJoin +
                cardJoin +
                linkedContentJoin +
                paragraphsJoin +
                "where card.deleteEntry = 0 and cardGlobal.cardType = ? \norder by cardGlobal.sequenceNumber"
        try {
            cursor = getOpenDatabase()?.rawQuery(query, arrayOf(cardType))
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return cursor
    }

    /**
     * Selects cards for the localised topic name. The media branch uses both personalisation
     * arguments, while the card branch filters only on the topic and deleteEntry, has no ORDER BY,
     * and ignores both personalisation values.
     */
    fun queryTopicCards(topicName: String, personalisation: String, defaultPersonalisation: String, isMediaCard: Boolean): Cursor? {
        var cursor: Cursor? = null
        // Returns media cards with the requested personalisation, plus default-personalisation
        // media cards whose cardGlobalId has no media card for the requested one. Example with
        // requested P and default D: if G1 has cards for P and D and G2 has only D, the result is
        // G1's P card and G2's D card. Inside the subquery, topics.topicLocalised refers to the
        // outer row, which already equals the topic name.
        val query = if (isMediaCard) {
            "select " +
                    "cardGlobal.sequenceNumber as sequenceNumber, " +
                    "cardGlobal.cardType as cardType, " +
                    "mediaCard.title as cardTitle, " +
                    "mediaCard.mediaUrl as mediaUrl, " +
                    "mediaCard.id as cardId, " +
                    "mediaCard.imageURL as imageURL," +
                    "\n" +
                    "  paragraphs.key as paragraphsKey, " +
                    "paragraphs.bodyText as " +
                    "paragraphsBodyText, " +
                    "paragraphs.title as paragraphsTitle, " +
                    "mediaCard.revision as cardRevision, " +
                    "topics.topicLocalised as topicLocalised, " +
                    "topics.topic as topicName" +
                    " FROM" +
                    "  topics" +
                    "\n" +
                    "  " + topicsLinkJoin + "" +
                    "  " + cardGlobalJoin + "" +
                    "  inner join mediaCard on mediaCard.cardGlobalId = cardGlobal.id" +
                    "\n" +
                    "  left outer join cardLinkedContent on cardLinkedContent.cardId = " +
                    "mediaCard.id" +
                    "\n" +
                    "  " + paragraphsJoin + "" +
                    "WHERE " +
                    "mediaCard.deleteEntry = 0 and (topics.topicLocalised = ? and " +
                    "mediaCard.personalisation = ?" +
                    "\n" +
                    "  OR (topics.topicLocalised = ? and mediaCard.personalisation " +
                    "= ? AND mediaCard.cardGlobalId NOT IN (SELECT " +
                    "mediaCard.cardGlobalId from mediaCard WHERE topics.topicLocalised = " +
                    "? and mediaCard.personalisation = ?)))" +
                    "\n" +
                    "ORDER BY " +
                    "cardGlobal.sequenceNumber"
        } else {
            "select cardGlobal.sequenceNumber as sequenceNumber, cardGlobal.cardType as " +
                    "cardType, " +
                    "card.title as cardTitle, " +
                    "card.bodyText as cardBodyText, " +
                    "card.id as cardId, " +
                    "card.imageURL as imageURL ," +
                    "paragraphs.key as paragraphsKey, " +
                    "paragraphs.bodyText as " +
                    "paragraphsBodyText, " +
                    "paragraphs.title as paragraphsTitle, " +
                    "card.revision as cardRevision, " +
                    "card.tags as tags, " +
                    "paragraphs.id as paragraphsId, " +
                    "paragraphs.revision as paragraphsRevision, " +
                    "topics.topic as topicName, " +
                    "topics.topicLocalised as topicLocalised, " +
                    "card.preview as preview\n" +
                    topicsFrom +
                    topicsLinkJoin +
                    cardGlobalJoin +
                    cardJoin +
                    linkedContentJoin +
                    paragraphsJoin +
                    "where card.deleteEntry = 0 and topics.topicLocalised = ? "
        }
        // Arguments in the order of the placeholders of the chosen query
        val selectionArgs = if (isMediaCard) {
            // Six values for six placeholders, in order: topic and personalisation, then topic and
            // default, then topic and personalisation for the NOT IN subquery.
            arrayOf(topicName, personalisation, topicName, defaultPersonalisation, topicName, personalisation)
        } else {
            arrayOf(topicName)
        }
        try {
            cursor = getOpenDatabase()?.rawQuery(query, selectionArgs)
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return cursor
    }

    /**
     * Returns one row per non-deleted card with the given type and sequence. The column named
     * cardId carries cardGlobal.id, not card.id. The sequence number is bound as text, and SQLite
     * converts it to a number when comparing it with the INTEGER sequenceNumber column.
     */
    fun queryCardsBySequence(cardType: String, sequenceNumber: Int): Cursor? {
        var cursor: Cursor? = null
        val query = "select " +
                "cardGlobal.sequenceNumber as sequenceNumber, " +
                "cardGlobal.id as cardId " +
                "from cardGlobal " +
                "inner join card on card.cardGlobalId = cardGlobal.id " +
                "where card.deleteEntry = 0 and cardGlobal.cardType = ? and cardGlobal.sequenceNumber = ?"
        try {
            cursor = getOpenDatabase()?.rawQuery(query, arrayOf(cardType, sequenceNumber.toString()))
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return cursor
    }

    /**
     * Uses the same filter as queryCardsBySequence but returns full card and paragraph columns,
     * one row per linked paragraph. It has no ORDER BY, so row order is not defined.
     */
    fun queryCardDetailsBySequence(cardType: String, sequenceNumber: Int): Cursor? {
        var cursor: Cursor? = null
        val query = "select " +
                "cardGlobal.sequenceNumber as sequenceNumber, " +
                "card.title as cardTitle, " +
                "card.bodyText as cardBodyText, " +
                "card.id as cardId, " +
                "card.imageURL as imageURL ," +
                "paragraphs.key as paragraphsKey, " +
                "paragraphs.bodyText as paragraphsBodyText, " +
                "paragraphs.title as paragraphsTitle, " +
                "card.revision as cardRevision, " +
                "paragraphs.id as paragraphsId, " +
                "paragraphs.revision as paragraphsRevision, " +
                "card.preview as preview, " +
                "card.tags as tags" +
                "\n from " +
                cardGlobalFrom +
                cardJoin +
                linkedContentJoin +
                paragraphsJoin +
                " where card.deleteEntry = 0 and cardGlobal.cardType = ? and cardGlobal.sequenceNumber = ?"
        try {
            cursor = getOpenDatabase()?.rawQuery(query, arrayOf(cardType, sequenceNumber.toString()))
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return cursor
    }

    /**
     * There is no deleteEntry filter here, so deleted cards are returned too. Every card under the
     * global id contributes one row per linked paragraph. The type column keeps the name cardType.
     */
    fun queryCardsByGlobalId(globalCardId: String): Cursor? {
        var cursor: Cursor? = null
        val query = "select " +
                "cardGlobal.cardType, " +
                "cardGlobal.sequenceNumber as sequenceNumber, " +
                "card.title as cardTitle, " +
                "card.bodyText as cardBodyText, " +
                "card.id as cardId, " +
                "card.imageURL as imageURL ," +
                "paragraphs.key as paragraphsKey, " +
                "paragraphs.bodyText as paragraphsBodyText, " +
                "paragraphs.title as paragraphsTitle, " +
                "card.revision as cardRevision, " +
                "paragraphs.id as paragraphsId, " +
                "paragraphs.revision as paragraphsRevision, " +
                "card.preview as preview, " +
                "card.tags as tags" +
                " from " +
                cardGlobalFrom +
                cardJoin +
                linkedContentJoin +
                paragraphsJoin +
                " where card.cardGlobalId = ?"
        try {
            cursor = getOpenDatabase()?.rawQuery(query, arrayOf(globalCardId))
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return cursor
    }

    /**
     * The column named day holds sequenceNumber and the column named likes holds deleteEntry.
     * Because the WHERE clause tests cardGlobal.cardType, cards with no matching global row are
     * dropped. Deleted cards are included.
     */
    fun queryCardsByType(cardType: String): Cursor? {
        var cursor: Cursor? = null
        val query = "select card.id as cardId, cardGlobal.sequenceNumber as day, card.deleteEntry as likes from card left outer join cardGlobal on card.cardGlobalId = cardGlobal.id where cardGlobal.cardType = ?"
        try {
            cursor = getOpenDatabase()?.rawQuery(query, arrayOf(cardType))
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return cursor
    }

    /**
     * Unlike queryCardDetailsWithTopics, there is no topic join. Each card-paragraph pair
     * therefore appears once, and cards without any topic link are included.
     */
    fun queryCardDetailsByType(cardType: String): Cursor? {
        var cursor: Cursor? = null
        val query = "select " +
                "cardGlobal.sequenceNumber as sequenceNumber, " +
                "cardGlobal.cardType as cardType, " +
                "card.title as cardTitle, " +
                "card.bodyText as cardBodyText, " +
                "card.id as cardId, " +
                "card.imageURL as imageURL ," +
                "paragraphs.key as paragraphsKey, " +
                "paragraphs.bodyText as paragraphsBodyText, " +
                "paragraphs.title as paragraphsTitle, " +
                "card.revision as cardRevision, " +
                "paragraphs.id as paragraphsId, " +
                "paragraphs.revision as paragraphsRevision, " +
                "card.preview as preview, " +
                "card.tags as tags " +
                "from cardGlobal " +
                "inner join card on card.cardGlobalId = cardGlobal.id " +
                "left outer join cardLinkedContent on cardLinkedContent.cardId = card.id " +
                "left outer join paragraphs on paragraphs.id = cardLinkedContent.paragraphId " +
                "where card.deleteEntry = 0 and  cardGlobal.cardType = ? " +
                "order by cardGlobal.sequenceNumber"
        try {
            cursor = getOpenDatabase()?.rawQuery(query, arrayOf(cardType))
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return cursor
    }

    /**
     * Matches by primary key with no deleteEntry filter, giving one row per linked paragraph, or a
     * single row with null paragraph columns.
     */
    fun queryCardById(cardId: String): Cursor? {
        var cursor: Cursor? = null
        val query = "select " +
                "cardGlobal.sequenceNumber as sequenceNumber, " +
                "card.title as cardTitle, " +
                "card.bodyText as cardBodyText, " +
                "card.id as cardId, " +
                "card.imageURL as imageURL ," +
                "paragraphs.key as paragraphsKey, " +
                "paragraphs.bodyText as paragraphsBodyText, " +
                "paragraphs.title as paragraphsTitle, " +
                "card.revision as cardRevision, " +
                "paragraphs.id as paragraphsId, " +
                "paragraphs.revision as paragraphsRevision, " +
                "card.preview as preview, " +
                "card.tags as tags from " +
                cardGlobalFrom +
                cardJoin +
                linkedContentJoin +
                paragraphsJoin +
                " where card.id = ?"
        try {
            cursor = getOpenDatabase()?.rawQuery(query, arrayOf(cardId))
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return cursor
    }

    /**
     * Returns every topics column. Because id is the primary key, there is at most one row.
     */
    fun queryTopicById(topicId: String): Cursor? {
        var cursor: Cursor? = null
        val query = " select * from topics where topics.id = ?"
        try {
            cursor = getOpenDatabase()?.rawQuery(query, arrayOf(topicId))
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return cursor
    }

    /**
     * count(card.id) can count a card more than once, but only whether the total is above zero
     * matters. The result is false when the database is null, on error, or when no non-deleted
     * card is linked to the topic.
     */
    fun hasCardsForTopic(topicName: String): Boolean {
        var totalCards = 0
        val query = "select count(card.id)\n" +
                topicsFrom +
                topicsLinkJoin +
                cardGlobalJoin +
                cardJoin +
                "where card.deleteEntry = 0 and topics.topicLocalised = ?"
        try {
            val cursor: Cursor? = getOpenDatabase()?.rawQuery(query, arrayOf(topicName))
            cursor?.let {
                it.moveToFirst()
                totalCards = it.getInt(0)
                it.close()
            }

        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return totalCards > 0
    }

    /**
     * Returns an empty string when no global row matches, when the database is null, or when the
     * query throws.
     */
    fun getCardType(globalCardId: String): String {
        try {
            val query = "select cardType from cardGlobal where id = ?"
            val cursor = getOpenDatabase()?.rawQuery(query, arrayOf(globalCardId))

            if (cursor != null && cursor.moveToFirst()) {
                val cardType = cursor.getString(cursor.getColumnIndexOrThrow("cardType"))
                cursor.close()
                return cardType
            }
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return ""
    }

    /**
     * LIMIT 1 without ORDER BY keeps one joined row, so at most one linked paragraph comes back,
     * and which one is not defined. There is no try/catch, so exceptions from rawQuery reach the
     * caller.
     */
    fun queryCardByGlobalIdAndType(cardType: String, globalCardId: String): Cursor? {
        val query = "select " +
                "cardGlobal.sequenceNumber as sequenceNumber, " +
                "card.title as cardTitle, " +
                "card.bodyText as cardBodyText, " +
                "card.id as cardId, " +
                "card.imageURL as imageURL ," +
                "paragraphs.key as paragraphsKey, " +
                "paragraphs.bodyText as paragraphsBodyText, " +
                "paragraphs.title as paragraphsTitle, " +
                "card.revision as cardRevision, " +
                "paragraphs.id as paragraphsId, " +
                "paragraphs.revision as paragraphsRevision, " +
                "card.preview as preview, " +
                "card.tags as tags" +
                "\n" +
                " from " +
                cardGlobalFrom +
                cardJoin +
                linkedContentJoin +
                paragraphsJoin +
                " where card.deleteEntry = 0 and cardGlobal.cardType = ? and cardGlobal.id= ?  limit 1"
        return getOpenDatabase()?.rawQuery(query, arrayOf(cardType, globalCardId))
    }

    /**
     * Adds a card id filter to queryCardByGlobalIdAndType and keeps the same LIMIT 1 behaviour and
     * the same uncaught exceptions.
     */
    fun queryCardByTypeGlobalAndId(cardType: String, globalCardId: String, cardId: String): Cursor? {
        val query = "select " +
                "cardGlobal.sequenceNumber as sequenceNumber, " +
                "card.title as cardTitle, " +
                "card.bodyText as cardBodyText, " +
                "card.id as cardId, " +
                "card.imageURL as imageURL ," +
                "paragraphs.key as paragraphsKey, " +
                "paragraphs.bodyText as paragraphsBodyText, " +
                "paragraphs.title as paragraphsTitle, " +
                "card.revision as cardRevision, " +
                "paragraphs.id as paragraphsId, " +
                "paragraphs.revision as paragraphsRevision, " +
                "card.preview as preview, " +
                "card.tags as tags" +
                "\n" +
                " from " +
                cardGlobalFrom +
                cardJoin +
                linkedContentJoin +
                paragraphsJoin +
                " where card.deleteEntry = 0 and cardGlobal.cardType = ? and cardGlobal.id= ? and card.id = ?   limit 1"
        return getOpenDatabase()?.rawQuery(query, arrayOf(cardType, globalCardId, cardId))
    }

    /**
     * Reads writableDatabase directly, not getOpenDatabase, so automation mode does not redirect
     * it. The result is an empty string when the card is missing or on error.
     */
    fun getCardGlobalId(cmsId: String): String {
        try {
            val query = "select cardGlobalId from card where id = ?"
            val cursor = writableDatabase?.rawQuery(query, arrayOf(cmsId))

            if (cursor != null && cursor.moveToFirst()) {
                val globalCardId = cursor.getString(cursor.getColumnIndexOrThrow("cardGlobalId"))
                cursor.close()
                return globalCardId
            }
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return ""
    }

    /**
     * On an empty result, moveToFirst fails and getString(0) throws. The catch block logs that,
     * and the method returns an empty string. A null cursor also gives an empty string.
     */
    fun getCardIdForParagraph(paragraphId: String): String{
        var cmsCardId = ""
        val query = "select cardId from paragraphs where id = ?"
        try {
            val cursor =  getOpenDatabase()?.rawQuery(query, arrayOf(paragraphId))
            cursor?.moveToFirst()
            cmsCardId = cursor?.getString(0)?:""
        }catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return cmsCardId
    }

    /**
     * Returns the first two columns of the first row of the query, or two empty strings
     */
    private fun queryFirstRowPair(query: String, selectionArgs: Array<String>): Pair<String, String> {
        // A fresh cursor starts before the first row, so moveToNext lands on row 0. The finally
        // block closes the cursor even after the early return inside the try.
        var cursor: Cursor? = null
        try {
            cursor = getOpenDatabase()?.rawQuery(query, selectionArgs)
            if (cursor != null && cursor.moveToNext()) {
                return Pair(cursor.getString(0), cursor.getString(1))
            }
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        } finally {
            cursor?.close()
        }
        return Pair("", "")
    }

    /**
     * Get cardGlobalId & personalisation of a card
     */
    fun getCardPersonalisation(cardId: String): Pair<String, String> {
        // The personalisation column comes back as the second value of the pair. For rows upgraded
        // from before version 3 it holds 'Cards'.
        val query = "select cardGlobalId, personalisation from card where id = ?"
        return queryFirstRowPair(query, arrayOf(cardId))
    }

    /**
     * With a list, the method returns the topicLocalised and topic columns for non-deleted topics
     * whose topic key is not in the list. With null, it returns only topicLocalised for every
     * non-deleted topic. An empty list produces NOT IN (), which SQLite accepts as excluding
     * nothing. Results are ordered by topic key, and the cursor is null on error.
     */
    fun getTopics(topicsToExclude: List<String>?): Cursor? {
        topicsToExclude?.let {
            val excludeThese = it.joinToString { "?" } // One placeholder per topic: ?, ?, ?
            val nonSelectedTopicsQuery =
                "select topicLocalised,topic from topics where deleteTopic!=1 and topics.topic NOT IN "
            val query = "$nonSelectedTopicsQuery($excludeThese) order by topics.topic"
            return try {
                // The list values are bound in the same order as the generated placeholders, so
                // the counts always match.
                getOpenDatabase()?.rawQuery(query, it.toTypedArray())
            } catch (e: Exception) {
                logger.error(e.message ?: "", e)
                null
            }
        }
        return try {
            getOpenDatabase()?.rawQuery(
                "select topicLocalised from topics where deleteTopic!=1 order by topics.topic",
                null
            )
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
            null
        }
    }

    /**
     * When isPregnancyLoss is true, only the listed topic keys are kept; otherwise, they are
     * excluded. Each topic appears once per linked card, paired with that card's image, so a topic
     * with three cards gives three rows. card.imageUrl matches the imageURL column because SQLite
     * column names are case-insensitive.
     */
    fun getTopicsWithCardImage(personalisedTopics: List<String>, isPregnancyLoss: Boolean): Cursor? {
        val topicsToBeFetched = personalisedTopics.joinToString { "?" } // One placeholder per topic: ?, ?, ?
        // This string is built on every call but is used only by the else branch below.
        val nonSelectedTopicsQuery = "SELECT topics.topicLocalised, topics.topic, card.imageUrl " +
                topicsFrom + " " +
                topicsLinkJoin + " " +
                cardGlobalJoin +
                " INNER JOIN card ON card.cardGlobalId = cardGlobal.id " +
                " WHERE deleteTopic!=1 AND topics.topic NOT IN "
        val rawQuery = if (isPregnancyLoss){
            "SELECT topics.topicLocalised, topics.topic, card.imageUrl " +
                    topicsFrom + " " +
                    topicsLinkJoin + " " +
                    cardGlobalJoin +
                    " INNER JOIN card ON card.cardGlobalId = cardGlobal.id " +
                    " WHERE deleteTopic!=1 AND topics.topic IN ($topicsToBeFetched) ORDER BY topics.topic "
        } else {
            "$nonSelectedTopicsQuery($topicsToBeFetched) ORDER BY topics.topic"
        }

        var cursor: Cursor? = null
        try {
            cursor = getOpenDatabase()?.rawQuery(rawQuery, personalisedTopics.toTypedArray())
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
        return cursor
    }

    /**
     * Returns localised and key names for the listed non-deleted topics. An empty list makes IN ()
     * match nothing, giving an empty cursor. There is no try/catch, so SQL errors reach the
     * caller.
     */
    fun getTopicsWithTitles(topicsToFetch: List<String>): Cursor? {
        val topicsToBeFetched = topicsToFetch.joinToString { "?" } // One placeholder per topic: ?, ?, ?
        val allTopicsQuery =
            "select topicLocalised,topic from topics where deleteTopic!=1 and topics.topic IN "
        val query = "$allTopicsQuery($topicsToBeFetched) order by topics.topic"
        return getOpenDatabase()?.rawQuery(query, topicsToFetch.toTypedArray())
    }

    /**
     * If automation is on but the external open failed, this returns null. The query methods then
     * return null, 0 or an empty string.
     */
    private fun getOpenDatabase(): SQLiteDatabase? {
        return if (automationEnabled) externalDatabase else writableDatabase
    }

    /**
     * The flag is set before the open, so a failed open still leaves automation on, with
     * externalDatabase keeping its previous value. The lambda replaces the platform's default
     * corruption handler, which deletes the file, with closeDatabase. Without a create flag, a
     * missing file makes the open throw, and the error is logged.
     */
    fun openExternalDatabase(cmsDBFile: File, isAutomationEnabled: Boolean) {
        try {
            automationEnabled = isAutomationEnabled
            externalDatabase = SQLiteDatabase.openDatabase(
                cmsDBFile.toString(),
                null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS
            ) { db -> closeDatabase(db) }
        } catch (e: Exception) {
            logger.error(e.message ?: "", e)
        }
    }
}
