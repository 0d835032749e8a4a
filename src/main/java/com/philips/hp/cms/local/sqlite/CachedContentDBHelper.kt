package com.philips.hp.cms.local.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import com.philips.hp.cms.injections.CMSOnDemandDependency
import com.philips.hp.cms.injections.ILogger
import com.philips.hp.cms.model.CachedContentModel
import com.philips.hp.cms.model.LatestHashesModel
import java.sql.SQLException

/**
 * This class extends from SQLiteOpenHelper and provides the methods to interact with local SQLite database - ContentCacheDatabase.db
 *
 * It has two tables -
 * ContentViewCache - Stores the cached contents
 *
 * LatestContentViewHashes - Stores the metadata (hashes) information to compare with the local contents.
 *
 */
internal class CachedContentDBHelper(
    internal val context: Context,
    cmsDependency: CMSOnDemandDependency
) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    private val logger: ILogger = cmsDependency.logger

    companion object {
        // Database version for CachedContentDBHelper
        const val DATABASE_VERSION = 1

        // Database name for CachedContentDBHelper
        const val DATABASE_NAME = "ContentCacheDatabase.db"

        // Table name for CachedContentDBHelper
        const val CACHED_CONTENT_TABLE = "ContentViewCache"

        // Table name for CachedContentDBHelper
        const val LATEST_HASH_TABLE = "LatestContentViewHashes"

        // Column name for CACHED_CONTENT_TABLE and LATEST_HASH_TABLE
        const val CMS_ID = "cms_id"

        // Column name for CACHED_CONTENT_TABLE
        const val CONTENT = "content"

        // Column name for CACHED_CONTENT_TABLE
        const val TYPE = "type"

        // Column name for CACHED_CONTENT_TABLE
        const val CONTENT_HASH = "content_hash"

        // Column name for CACHED_CONTENT_TABLE
        const val IS_DIRTY = "dirty"

        // Column name for LATEST_HASH_TABLE
        const val LATEST_HASH = "latest_hash"

        /**
         * Create a query to create local database tables
         */
        const val DATABASE_CREATE =
            "CREATE TABLE IF NOT EXISTS $CACHED_CONTENT_TABLE ($CMS_ID TEXT PRIMARY KEY, $CONTENT TEXT," +
                    "$CONTENT_HASH TEXT, $TYPE TEXT, $IS_DIRTY INTEGER)"

        /**
         * Create a query to create local database tables
         */
        const val HASH_TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS $LATEST_HASH_TABLE ($CMS_ID TEXT PRIMARY KEY, $LATEST_HASH TEXT)"
    }

    /**
     * Mark stale entries dirty method helps to find out the content which has different hash value compare to latest hash.
     */
    internal fun markStaleEntriesDirty() {
        val database = readableDatabase
        try {
            // A row is marked dirty only when a latest hash exists for its cms_id and differs from
            // its stored content_hash. Rows already dirty, rows whose dirty or content_hash is
            // NULL, and ids missing from the hash table are left unchanged, because a comparison
            // with NULL never matches.
            val MARK_STALE_CONTENT_DIRTY =
                "UPDATE $CACHED_CONTENT_TABLE " +
                        "SET $IS_DIRTY = '1' " +
                        "WHERE $IS_DIRTY <> '1' " +
                        "AND EXISTS (SELECT 1 FROM $LATEST_HASH_TABLE WHERE $LATEST_HASH_TABLE.$CMS_ID = $CACHED_CONTENT_TABLE.$CMS_ID) " +
                        "AND $CACHED_CONTENT_TABLE.$CONTENT_HASH != (SELECT $LATEST_HASH FROM $LATEST_HASH_TABLE WHERE $LATEST_HASH_TABLE.$CMS_ID = $CACHED_CONTENT_TABLE.$CMS_ID)"
            database.execSQL(MARK_STALE_CONTENT_DIRTY)
        }catch (ex:SQLiteException) {
            logger.logException(ex.message ?: "", ex)
        }
    }

    /**
     * Deletes all rows of the ContentViewCache table.
     */
    internal fun clearContentViews() {
        try {
            val database = readableDatabase
            // The where clause "1" matches every row and makes delete return the number of rows
            // removed. A null clause would also empty the table but return 0.
            database.delete(CACHED_CONTENT_TABLE, "1", null)
        } catch (ex: Exception) {
            logger.logException(ex.message ?: "", ex)
        }
    }

    /**
     * Deletes all rows of the LatestContentViewHashes table.
     */
    internal fun clearLatestHashes() {
        try {
            val database = readableDatabase
            database.delete(LATEST_HASH_TABLE, "1", null)
        } catch (ex: Exception) {
            logger.logException(ex.message ?: "", ex)
        }
    }

    /**
     * To query the database by using CMS ID
     */
    internal fun queryContentByCmsId(cmsId: String): Cursor? {
        var cursor: Cursor? = null
        val database = readableDatabase
        try {
            val CONTENT_QUERY = ("SELECT * FROM $CACHED_CONTENT_TABLE WHERE $CMS_ID = ?")
            cursor = database.rawQuery(CONTENT_QUERY, arrayOf(cmsId))
        } catch (se: SQLiteException) {
            logger.logException(se.message ?: "", se)
        }
        // This is null when the query failed. Otherwise the caller owns the cursor and must close
        // it.
        return cursor
    }

    /**
     * Returns a cursor holding 1 if the latest hash table has any row, otherwise 0.
     */
    internal fun countLatestHashes(): Cursor? {
        var cursor: Cursor? = null
        try {
            // The inner LIMIT 1 stops after the first row, so the count is always 0 or 1 however
            // large the table grows.
            val CONTENT_QUERY =
            "SELECT count(*) FROM (select 0 from $LATEST_HASH_TABLE limit 1)"
            val database = readableDatabase
            cursor = database.rawQuery(CONTENT_QUERY, null)
        } catch (ex: Exception) {
            logger.logException(ex.message ?: "", ex)
        }
        // This is null when the query failed. Otherwise the caller owns the cursor and must close
        // it.
        return cursor
    }

    /**
     * Insert the data to ContentViewCache table.
     */
    internal fun insertContent(model: CachedContentModel) {
        val values = ContentValues()
        values.put(CMS_ID, model.cmsId)
        values.put(CONTENT, model.content)
        values.put(CONTENT_HASH, model.contentHash)
        values.put(TYPE, model.type)
        // The Boolean is stored as 1 or 0 in the INTEGER column. INTEGER affinity turns the '1'
        // literal in markStaleEntriesDirty into 1, so the two match.
        values.put(IS_DIRTY, model.dirty)
        var db = this.writableDatabase
        try {
            // cms_id is the primary key, so inserting an id that already exists replaces the whole
            // row, including its dirty flag.
            db.insertWithOnConflict(
                CACHED_CONTENT_TABLE,
                "",
                values,
                SQLiteDatabase.CONFLICT_REPLACE
            )
        }catch (se: SQLException) {
            logger.logException(se.message ?: "", se)
        }
    }

    /**
     * Insert the data to LatestContentViewHashes table
     */
    internal fun insertLatestHash(model: LatestHashesModel) {
        val values = ContentValues()
        values.put(CMS_ID, model.cmsId)
        values.put(LATEST_HASH, model.hash)
        var db = this.writableDatabase
        try {
            // Replacing on cms_id keeps one latest hash per id, and the most recent insert wins.
            db.insertWithOnConflict(
                LATEST_HASH_TABLE,
                "",
                values,
                SQLiteDatabase.CONFLICT_REPLACE
            )
        }catch (se: SQLException) {
            logger.logException(se.message ?: "", se)
        }
    }

    /**
     * To query the dirty flag by using CMS ID
     */
    internal fun queryDirtyFlag(cmsId: String): Cursor? {
        var cursor: Cursor? = null
        val database = readableDatabase
        try {
            val CONTENT_QUERY =
                "SELECT $IS_DIRTY FROM $CACHED_CONTENT_TABLE WHERE $CMS_ID = ?"
            cursor = database.rawQuery(CONTENT_QUERY, arrayOf(cmsId))
        } catch (se: SQLiteException) {
            logger.logException(se.message ?: "", se)
        }
        // This is null when the query failed. The cursor is empty when no row has this cms_id.
        return cursor
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Both statements use IF NOT EXISTS, so calling onCreate again does not fail on tables
        // that already exist.
        db.execSQL(DATABASE_CREATE)
        db.execSQL(HASH_TABLE_CREATE)
    }

    override fun onUpgrade(
        db: SQLiteDatabase,
        oldVersion: Int,
        newVersion: Int
    ) {
        // Any version change throws away all cached content and hashes. onCreate then rebuilds
        // both tables empty.
        db.execSQL("DROP TABLE IF EXISTS $CACHED_CONTENT_TABLE")
        db.execSQL("DROP TABLE IF EXISTS $LATEST_HASH_TABLE")
        onCreate(db)
    }
}
