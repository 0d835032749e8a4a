/*
 * Stores and reads downloaded content in a local SQLite database with six tables: cards, card
 * globals, paragraphs, card-to-paragraph links, topics and topic-to-card-global links. Insert
 * methods write one row at a time with replace-on-conflict, so a row whose primary key already
 * exists is overwritten. Query methods return cursors that are left open for the caller to read
 * and close. Lookup and count methods read a single value instead. Every call goes through
 * writableDatabase, which opens the database on first use and runs onCreate or onUpgrade. Most
 * caught errors are logged and turned into null, false, 0 or an empty string.
 */
package com.hp.pregnancy.local.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.hp.pregnancy.injections.ILogger

import android.database.SQLException

/**
 * The database version passed here decides whether the framework calls onCreate or onUpgrade, and
 * no cursor factory is supplied. The logger receives every exception these methods catch.
 */
class CMSSQliteOpenHelper(
    context: Context,
    dbName: String,
    version: Int,
    val logger: ILogger
) : SQLiteOpenHelper(context, dbName, null, version) {

    /**
     * Returns topics not marked deleted, sorted by topic. Passing null gives a single
     * topicLocalised column, while a list gives topicLocalised and topic, so callers must expect
     * either shape. Returns null if the query throws.
     */
    fun queryTopicsExcluding(
        topicsToExclude: List<String>?
    ): Cursor? {
        var cursor: Cursor? = null
        try {
            cursor = if (topicsToExclude != null) {
                // joinToString uses ", " as its separator, so one "?" is made per topic: ["a",
                // "b"] becomes "?, ?" and the clause reads NOT IN (?, ?). The topic values are
                // then bound in the same order.
                val excludedTopics = topicsToExclude.joinToString { "?" }
                val query = "select topicLocalised,topic from topics where deleteTopic!=1 and topics.topic NOT IN (" +
                        "$excludedTopics) order by topics.topic"
                writableDatabase.rawQuery(query, topicsToExclude.toTypedArray())
            } else {
                val query = "select topicLocalised from topics where deleteTopic!=1 order by topics.topic"
                writableDatabase.rawQuery(query, null)
            }
        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
        }
        return cursor
    }

    /**
     * Builds one "?" per requested topic in the same way as the method above. It has no try block,
     * so query errors reach the caller instead of being logged.
     */
    fun queryTopicsWithTitles(
        topicsToFetch: List<String>
    ): Cursor? {
        val includeTopics = topicsToFetch.joinToString { "?" }
        val query =
            "select topicLocalised,topic from topics where deleteTopic!=1 and topics.topic IN (" +
                    "$includeTopics) order by topics.topic"
        return writableDatabase.rawQuery(query, topicsToFetch.toTypedArray())
    }

    /**
     * Counts cards with deleteEntry 0 that can be reached from the topic with this localised name,
     * going through the link table and cardGlobal. Returns false when the count is zero, when the
     * cursor is null or when the query throws.
     */
    fun hasCardsForTopic(topicName: String): Boolean {
        val query =
            "select count(card.id)\n" +
                    "from topics\n" +
                    "inner join topicsCardGlobalLink on topics.id = topicsCardGlobalLink.topicsId\n" +
                    "inner join cardGlobal on cardGlobal.id = topicsCardGlobalLink.cardGlobalId\n" +
                    "inner join card on card.cardGlobalId = cardGlobal.id\n" +
                    "where card.deleteEntry = 0 and topics.topicLocalised = ?"
        try {
            val c: Cursor? = writableDatabase.rawQuery(query, arrayOf(topicName))
            c?.apply {
                // A count query always yields exactly one row, so moveToFirst lands on it even
                // when nothing matches.
                moveToFirst()
                // Column 0 holds the count, not an index.
                val countIndex = c.getInt(0)
                close()
                return countIndex > 0
            }
        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
        }
        return false
    }

    /**
     * With CONFLICT_REPLACE, a card whose id already exists replaces the old row, so content
     * synced again updates cards instead of failing. Only SQLException is caught, and other
     * exceptions propagate.
     */
    fun insertCard(contentValues: ContentValues) {
        try {
            writableDatabase?.insertWithOnConflict(
                "card",
                "",
                contentValues,
                SQLiteDatabase.CONFLICT_REPLACE
            )
        } catch (e: SQLException) {
            logger.logError(e.message.orEmpty(), e)
        }
    }

    /**
     * Replaces on the composite key (paragraphId, cardId), so linking the same paragraph to the
     * same card twice keeps a single row.
     */
    fun insertCardLinkedContent(contentValues: ContentValues) {
        try {
            writableDatabase?.insertWithOnConflict(
                "cardLinkedContent",
                "",
                contentValues,
                SQLiteDatabase.CONFLICT_REPLACE
            )
        } catch (e: SQLException) {
            logger.logError(e.message.orEmpty(), e)
        }
    }

    /**
     * Replaces on cardGlobal.id.
     */
    fun insertCardGlobal(contentValues: ContentValues) {
        try {
            writableDatabase?.insertWithOnConflict(
                "cardGlobal",
                "",
                contentValues,
                SQLiteDatabase.CONFLICT_REPLACE
            )
        } catch (e: SQLException) {
            logger.logError(e.message.orEmpty(), e)
        }
    }

    /**
     * Replaces on paragraphs.id.
     */
    fun insertParagraph(contentValues: ContentValues) {
        try {
            writableDatabase?.insertWithOnConflict(
                "paragraphs",
                "",
                contentValues,
                SQLiteDatabase.CONFLICT_REPLACE
            )
        } catch (e: SQLException) {
            logger.logError(e.message.orEmpty(), e)
        }
    }

    /**
     * Logs a line before the write and another afterwards containing the returned row id, so a
     * failed write shows up in the logs.
     */
    fun insertOrUpdateTopic(contentValues: ContentValues) {
        logger.log("CMS", "Topics insertOrUpdateTopics ")
        try {
            // insertWithOnConflict returns the new row id, or -1 if the insert fails without
            // throwing. The safe call makes the value nullable.
            val rowId = writableDatabase?.insertWithOnConflict(
                "topics",
                "",
                contentValues,
                SQLiteDatabase.CONFLICT_REPLACE
            )

            logger.log("CMS", "Topics insertOrUpdateTopics $rowId")
        } catch (e: SQLException) {
            logger.log("CMS", "Topics insertOrUpdateTopics to DB error")
            logger.logError(e.message.orEmpty(), e)
        }
    }

    /**
     * Replaces on the composite key (topicsId, cardGlobalId).
     */
    fun insertTopicCardGlobalLink(contentValues: ContentValues) {
        try {
            writableDatabase?.insertWithOnConflict(
                "topicsCardGlobalLink",
                "",
                contentValues,
                SQLiteDatabase.CONFLICT_REPLACE
            )
        } catch (e: SQLException) {
            logger.logError(e.message.orEmpty(), e)
        }
    }

    /**
     * Empties the six tables one after another outside a transaction. If a later delete throws,
     * the tables already emptied stay empty and the method returns false.
     */
    fun clearAllTables(): Boolean {
        return try {
            writableDatabase.delete("card", null, null)
            writableDatabase.delete("cardGlobal", null, null)
            writableDatabase.delete("cardLinkedContent", null, null)
            writableDatabase.delete("paragraphs", null, null)
            writableDatabase.delete("topics", null, null)
            writableDatabase.delete("topicsCardGlobalLink", null, null)
            true
        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
            false
        }
    }

    /**
     * Returns the card id, the sequence number aliased as day, and deleteEntry aliased as likes.
     * Cards marked deleted are included. The WHERE test on cardGlobal.cardType drops cards whose
     * global row is missing, despite the outer join.
     */
    fun queryCardsByType(cardType: String): Cursor? {
        var cursor: Cursor? = null
        val query =
            "select card.id as cardId, cardGlobal.sequenceNumber as day, card.deleteEntry as likes " +
                    "from card left outer join cardGlobal " +
                    "on card.cardGlobalId = cardGlobal.id " +
                    "where cardGlobal.cardType = ?"
        try {
            cursor = writableDatabase.rawQuery(query, arrayOf(cardType))
        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
        }
        return cursor
    }

    /**
     * Returns one row per card and linked paragraph, ordered by sequence number. A card with no
     * paragraphs still gives one row, with the paragraph columns null. Columns 0 to 10 are
     * sequenceNumber, title, bodyText, card id, imageURL, paragraph key, bodyText and title, card
     * revision, paragraph id and paragraph revision.
     */
    fun queryCardsByTypeAndLocale(
        cardType: String,
        cmsLocale: String,
        isPregnant: Boolean
    ): Cursor? {
        var query =
            "select cardGlobal.sequenceNumber, card.title, card.bodyText, " +
                    "card.id, card.imageURL," +
                    "paragraphs.key, paragraphs.bodyText, paragraphs.title," +
                    "card.revision, paragraphs.id,paragraphs.revision " +
                    "from cardGlobal " +
                    "inner join card on card.cardGlobalId = cardGlobal.id " +
                    "left outer join cardLinkedContent on cardLinkedContent.cardId = card.id " +
                    "left outer join paragraphs on paragraphs.id = cardLinkedContent.paragraphId " +
                    "where card.deleteEntry = 0 and  cardGlobal.cardType = ? and card.cardLocale = ? order by cardGlobal.sequenceNumber"
        // The argument count must match the placeholders. The default query has two (type,
        // locale), and the isPregnant query has only the type.
        var args = arrayOf(cardType, cmsLocale)

        // The locale is not filtered in this case
        if (isPregnant) {
            query =
                "select cardGlobal.sequenceNumber, card.title, card.bodyText, " +
                        "card.id, card.imageURL," +
                        "paragraphs.key, paragraphs.bodyText, paragraphs.title," +
                        "card.revision,paragraphs.id,paragraphs.revision " +
                        "from cardGlobal " +
                        "inner join card on card.cardGlobalId = cardGlobal.id " +
                        "left outer join cardLinkedContent on cardLinkedContent.cardId = card.id " +
                        "left outer join paragraphs on paragraphs.id = cardLinkedContent.paragraphId " +
                        "where card.deleteEntry = 0 and cardGlobal.cardType = ? order by cardGlobal.sequenceNumber "
            args = arrayOf(cardType)
        }
        var cursor: Cursor? = null

        try {
            cursor = writableDatabase.rawQuery(query, args)
        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
        }

        return cursor
    }

    /**
     * The sequence number is placed in the SQL as a quoted literal, so 5 becomes '5'. Because the
     * column has INTEGER affinity, SQLite converts '5' to 5 before comparing. Rows are not
     * ordered.
     */
    fun queryCardBySequenceNumber(cardType: String, sequenceNumber: Int): Cursor? {
        var cursor: Cursor? = null
        val query =
            "select cardGlobal.sequenceNumber, card.title, " +
                    "card.bodyText, card.id, card.imageURL, " +
                    "paragraphs.key, " +
                    "paragraphs.bodyText, paragraphs.title," +
                    "card.revision,paragraphs.id,paragraphs.revision\n " +
                    "from cardGlobal\n " +
                    "inner join card on card.cardGlobalId = cardGlobal.id\n" +
                    "left outer join cardLinkedContent on cardLinkedContent.cardId = card.id\n" +
                    "left outer join paragraphs on paragraphs.id = cardLinkedContent.paragraphId\n " +
                    "where card.deleteEntry = 0 and cardGlobal.cardType = ? and cardGlobal.sequenceNumber = '$sequenceNumber'"
        try {
            cursor = writableDatabase.rawQuery(query, arrayOf(cardType))
        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
        }
        return cursor
    }

    /**
     * Uses the same column layout as queryCardsByTypeAndLocale but has no try block, so errors
     * propagate and the returned cursor is non-null.
     */
    fun queryCardById(cardType: String, cardId: String): Cursor {
        val rawQuery =
            "select cardGlobal.sequenceNumber, card.title, " +
                    "card.bodyText, card.id, card.imageURL, " +
                    "paragraphs.key, " +
                    "paragraphs.bodyText, paragraphs.title," +
                    "card.revision,paragraphs.id,paragraphs.revision\n " +
                    "from cardGlobal\n " +
                    "inner join card on card.cardGlobalId = cardGlobal.id\n" +
                    "left outer join cardLinkedContent on cardLinkedContent.cardId = card.id\n" +
                    "left outer join paragraphs on paragraphs.id = cardLinkedContent.paragraphId\n " +
                    "where card.deleteEntry = 0 and cardGlobal.cardType = ? and card.id= ?"
        return writableDatabase.rawQuery(rawQuery, arrayOf(cardType, cardId))
    }

    /**
     * LIMIT 1 keeps only the first card-and-paragraph row. Any further paragraphs of that card are
     * not returned.
     */
    fun queryCardByGlobalId(cardType: String, globalCardId: String): Cursor {
        val query: String =
            "select cardGlobal.sequenceNumber, card.title, " +
                    "card.bodyText, card.id, card.imageURL, " +
                    "paragraphs.key, " +
                    "paragraphs.bodyText, paragraphs.title," +
                    "card.revision,paragraphs.id,paragraphs.revision\n " +
                    "from cardGlobal\n " +
                    "inner join card on card.cardGlobalId = cardGlobal.id\n" +
                    "left outer join cardLinkedContent on cardLinkedContent.cardId = card.id\n" +
                    "left outer join paragraphs on paragraphs.id = cardLinkedContent.paragraphId\n " +
                    "where card.deleteEntry = 0 and cardGlobal.cardType = ? and cardGlobal.id= ?  limit 1"
        return writableDatabase.rawQuery(query, arrayOf(cardType, globalCardId))
    }

    /**
     * Returns the cardGlobalId of the first row found and closes the cursor on that path. The loop
     * body returns during its first pass. Returns "" when no card matches or the query throws.
     */
    fun getCardGlobalId(cardId: String): String {
        val query =
            "select cardGlobalId  from card where id = ?"
        try {
            val c: Cursor? = writableDatabase?.rawQuery(query, arrayOf(cardId))
            c?.apply {
                while (moveToNext()) {
                    return getString(0).also {
                        c.close()
                    }
                }
            }

        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
        }
        return ""
    }

    /**
     * Reads the column by name, so the result does not depend on column position. Returns "" when
     * no row matches or an error is logged.
     */
    fun getCardType(globalCardId: String): String {
        try {
            val query =
                "select cardType from cardGlobal where id = ?"

            val cursor = writableDatabase.rawQuery(query, arrayOf(globalCardId))
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex("cardType"))
                    .also { cursor.close() }
            }
        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
        }
        return ""
    }

    /**
     * The column layout matches the other card queries except column 10, which holds
     * topics.topicLocalised instead of the paragraph revision. No ORDER BY is given. When
     * isPregnant is true, only the topic name is bound and card locale is not filtered.
     */
    fun queryCardsByTopic(topicName: String, cmsLocale: String, isPregnant: Boolean): Cursor? {

        var query = "select cardGlobal.sequenceNumber, card.title, card.bodyText, " +
                "card.id, card.imageURL," +
                "paragraphs.key, paragraphs.bodyText, paragraphs.title," +
                "card.revision,paragraphs.id,topics.topicLocalised\n" +
                "from topics\n" +
                "inner join topicsCardGlobalLink on topics.id = topicsCardGlobalLink.topicsId\n" +
                "inner join cardGlobal on cardGlobal.id = topicsCardGlobalLink.cardGlobalId\n" +
                "inner join card on card.cardGlobalId = cardGlobal.id\n" +
                "left outer join cardLinkedContent on cardLinkedContent.cardId = card.id\n" +
                "left outer join paragraphs on paragraphs.id = cardLinkedContent.paragraphId\n" +
                "where card.deleteEntry = 0 and topics.topicLocalised = ? and card.cardLocale = ? "
        var args = arrayOf(topicName, cmsLocale)
        // The locale is not filtered in this case
        if (isPregnant) {
            query = "select cardGlobal.sequenceNumber, card.title, card.bodyText, " +
                    "card.id, card.imageURL," +
                    "paragraphs.key, paragraphs.bodyText, paragraphs.title," +
                    "card.revision,paragraphs.id,topics.topicLocalised\n" +
                    "from topics\n" +
                    "inner join topicsCardGlobalLink on topics.id = topicsCardGlobalLink.topicsId\n" +
                    "inner join cardGlobal on cardGlobal.id = topicsCardGlobalLink.cardGlobalId\n" +
                    "inner join card on card.cardGlobalId = cardGlobal.id\n" +
                    "left outer join cardLinkedContent on cardLinkedContent.cardId = card.id\n" +
                    "left outer join paragraphs on paragraphs.id = cardLinkedContent.paragraphId\n" +
                    "where card.deleteEntry = 0 and topics.topicLocalised = ?"
            args = arrayOf(topicName)
        }

        var cursor: Cursor? = null

        try {
            cursor = writableDatabase.rawQuery(query, args)
        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
        }

        return cursor
    }

    /**
     * Counts every card row, including those marked deleted. The finally block closes the cursor
     * on the success, empty and error paths alike.
     */
    fun countCards(): Int {
        val query = "select count(*) from card"
        var cursor: Cursor? = null
        return try {
            cursor = writableDatabase.rawQuery(query, null)
            if (cursor != null && cursor.moveToFirst()) cursor.getInt(0) else 0
        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
            0
        } finally {
            cursor?.close()
        }
    }

    /**
     * The subquery collects the ids of card globals of this type, and the outer query counts the
     * cards pointing at them, deleted ones included. The ORDER BY inside the IN list has no effect
     * on the count.
     */
    fun countCardsByType(cardType: String): Int {
        val query = "select count(*) from card where card.cardGlobalId in (" +
                "select id from cardGlobal where cardGlobal.cardType = ? " +
                "order by cardGlobal.sequenceNumber DESC)"
        return try {
            val cursor: Cursor? = writableDatabase.rawQuery(query, arrayOf(cardType))
            if (cursor != null && cursor.moveToFirst()) cursor.getInt(0) else 0
        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
            0
        }
    }

    /**
     * Runs once, when the database file is first created. The primary keys declared here decide
     * which existing rows the insert methods replace.
     */
    override fun onCreate(sqliteDatabase: SQLiteDatabase) {
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `card` (`id` TEXT NOT NULL, `cardGlobalId` TEXT NOT NULL, `title` TEXT NOT NULL, `bodyText` TEXT NOT NULL, `cardLocale` TEXT, `deleteEntry` INTEGER, `articleReadTime` TEXT, `imageURL` TEXT, `legalDisclaimerId` TEXT, `linkedContentId` TEXT, `createdAt` REAL NOT NULL, `updatedAt` REAL NOT NULL, `revision` REAL NOT NULL, `tags` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`cardGlobalId`) REFERENCES `cardGlobal`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cardGlobal` (`id` TEXT NOT NULL, `cardType` TEXT NOT NULL, `sequenceNumber` INTEGER NOT NULL, `createdAt` REAL NOT NULL, `updatedAt` REAL NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cardLinkedContent` (`paragraphId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `seq` INTEGER NOT NULL, PRIMARY KEY(`paragraphId`, `cardId`), FOREIGN KEY(`paragraphId`) REFERENCES `paragraphs`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `paragraphs` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `title` TEXT NOT NULL, `bodyText` TEXT NOT NULL, `cardId` TEXT NOT NULL, `locale` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `topic` TEXT NOT NULL, `seq` INTEGER NOT NULL, `topicLocalised` TEXT NOT NULL, `topicIconURL` TEXT NOT NULL, `deleteTopic` INTEGER NOT NULL, `createdAt` REAL NOT NULL, `updatedAt` REAL NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topicsCardGlobalLink` (`topicsId` TEXT NOT NULL, `cardGlobalId` TEXT NOT NULL, PRIMARY KEY(`topicsId`, `cardGlobalId`))")
    }

    /**
     * Acts only on an upgrade from exactly 1 to 2. Dropping topics discards its rows, and the
     * table is recreated with the same definition onCreate uses, so upgraded and fresh databases
     * match. Any other version pair leaves the schema unchanged.
     */
    override fun onUpgrade(sqliteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Version 2 recreates the topics table and adds the topic to card link table
        if (oldVersion == 1 && newVersion == 2) {
            sqliteDatabase.execSQL("DROP TABLE 'topics'")
            sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `topic` TEXT NOT NULL, `seq` INTEGER NOT NULL, `topicLocalised` TEXT NOT NULL, `topicIconURL` TEXT NOT NULL, `deleteTopic` INTEGER NOT NULL, `createdAt` REAL NOT NULL, `updatedAt` REAL NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topicsCardGlobalLink` (`topicsId` TEXT NOT NULL, `cardGlobalId` TEXT NOT NULL, PRIMARY KEY(`topicsId`, `cardGlobalId`))")
        }
    }

    /**
     * BETWEEN includes both ends: a start of 3 and an end of 7 returns sequence numbers 3 through
     * 7. If the start is greater than the end, no rows are returned. The bounds are quoted
     * literals and compare numerically for the same affinity reason as in
     * queryCardBySequenceNumber.
     */
    fun queryCardsBySequenceRange(
        startSequenceNumber: Int,
        endSequenceNumber: Int,
        cardType: String
    ): Cursor? {
        val query = "select cardGlobal.sequenceNumber, card.title, " +
                "card.bodyText, card.id, card.imageURL, " +
                "paragraphs.key, " +
                "paragraphs.bodyText, paragraphs.title," +
                "card.revision,paragraphs.id,paragraphs.revision " +
                " from cardGlobal " +
                "inner join card on card.cardGlobalId = cardGlobal.id " +
                "left outer join cardLinkedContent on cardLinkedContent.cardId = card.id " +
                "left outer join paragraphs on paragraphs.id = cardLinkedContent.paragraphId " +
                "where cardGlobal.cardType = ? " +
                "and card.deleteEntry = 0 and  cardGlobal.sequenceNumber between '$startSequenceNumber' and '$endSequenceNumber' " +
                "order by cardGlobal.sequenceNumber"
        var cursor: Cursor? = null
        try {
            cursor = writableDatabase.rawQuery(query, arrayOf(cardType))
        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
        }
        return cursor
    }

    /**
     * Returns cardType and card id for every paragraph whose bodyText equals the given string
     * exactly. The test on paragraphs makes the outer joins behave as inner joins. Deleted cards
     * are not excluded, and errors propagate.
     */
    fun queryCardsByDeepLink(deepLink: String,):Cursor {
        val query = "select cardGlobal.cardType,card.id\n" +
                " from cardGlobal\n " +
                "inner join card on card.cardGlobalId = cardGlobal.id\n" +
                "left outer join cardLinkedContent on cardLinkedContent.cardId = card.id\n" +
                "left outer join paragraphs on paragraphs.id = cardLinkedContent.paragraphId\n " +
                "where  paragraphs.bodyText= ?"
        return writableDatabase.rawQuery(query, arrayOf(deepLink))

    }

    /**
     * Follows card to cardGlobal to the link table to topics and returns the first icon URL found,
     * with a null URL mapped to "". If a card belongs to several topics, the row returned first is
     * not fixed, because no ORDER BY is given.
     */
    fun getTopicIconUrl(cardId: String): String {
        val query = "select topicIconURL from topics\n" +
                "inner join topicsCardGlobalLink on topics.id = topicsCardGlobalLink.topicsId\n" +
                "inner join cardGlobal on cardGlobal.id = topicsCardGlobalLink.cardGlobalId\n" +
                "inner join card on card.cardGlobalId = cardGlobal.id\n" +
                "where card.id=?"
        try {
            val c: Cursor? = writableDatabase?.rawQuery(query, arrayOf(cardId))
            c?.apply {
                while (moveToNext()) {
                    return (getString(0) ?: "").also {
                        c.close()
                    }
                }
            }
        } catch (e: Exception) {
            logger.logError(e.message.orEmpty(), e)
        }

        return ""
    }
}
