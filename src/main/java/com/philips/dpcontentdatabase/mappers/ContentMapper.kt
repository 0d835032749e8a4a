package com.philips.dpcontentdatabase.mappers

import android.content.ContentValues
import android.database.Cursor
import com.hp.pregnancy.lite.core.Logger
import com.philips.dpcontentdatabase.ContentConstants.COLUMN_CONTENT_HASH
import com.philips.dpcontentdatabase.ContentConstants.COLUMN_ID_CONTENT
import com.philips.dpcontentdatabase.ContentConstants.COLUMN_TYPE
import com.philips.dpcontentdatabase.ContentConstants.CONTENT_IS_DIRTY
import com.philips.dpcontentdatabase.ContentConstants.CONTENT_VIEW_CONTENT_KEY
import com.philips.dpcontentdatabase.ContentConstants.CREATE_CACHED_CONTENT_TABLE_SQL
import com.philips.dpcontentdatabase.model.Content
import com.philips.dpcoredatabase.mapper.DBModel
import com.philips.dpcoredatabase.mapper.DatabaseModelMapper

/**
 * The `ContentMapper` class is responsible for mapping `Content` models to and from
 * database representations, facilitating database operations within the application.
 * This mapper converts the `Content` object into `ContentValues` for insertion into
 * the database, provides key pair information for queries and updates, and generates
 * the necessary SQL table creation query.
 *
 * @property logTag A tag used for logging, initialized with the simple name of this class.
 *
 * @see DatabaseModelMapper
 * @see Content
 */
class ContentMapper : DatabaseModelMapper {

    private val logTag = ContentMapper::class.java.simpleName

    /**
     * Converts the given `Content` model into `ContentValues`, which can be used for
     * inserting or updating records in the database.
     *
     * @param dbModel The database model to convert, which must be an instance of `Content`.
     * @return The converted `ContentValues` object, containing all relevant fields
     *         of the `Content` model.
     * @throws IllegalArgumentException If the provided `dbModel` is not an instance of `Content`.
     */
    override fun toContentValues(dbModel: DBModel): ContentValues {
        // Any other model type throws, so rows in this table always come from Content.
        return if (dbModel is Content) {
            ContentValues().apply {
                put(COLUMN_ID_CONTENT, dbModel.cmsId)
                put(CONTENT_VIEW_CONTENT_KEY, dbModel.content)
                put(COLUMN_CONTENT_HASH, dbModel.contentHash)
                put(COLUMN_TYPE, dbModel.type)
                // Written to an INTEGER column; fromCursor treats only the value 1 as true.
                put(CONTENT_IS_DIRTY, dbModel.dirty)
            }
        } else {
            throw IllegalArgumentException("DBModel must be of type Content")
        }
    }

    /**
     * Returns the key column of the content records.
     *
     * @return The `cms_id` column name.
     */
    override fun getTableName(): String = COLUMN_ID_CONTENT

    /**
     * Provides a key pair representation of the given `Content` model, which can be
     * used for querying or updating records in the database.
     *
     * @param dbModel The database model from which to extract the key pair.
     * @return A `Pair` containing the WHERE clause as the first element and a list
     *         of query arguments as the second element.
     * @throws IllegalArgumentException If the provided `dbModel` is not an instance of `Content`.
     */
    override fun toKeyPair(dbModel: DBModel): Pair<String, List<String>> {
        return if (dbModel is Content) {
            "$COLUMN_ID_CONTENT = ?" to listOf(dbModel.cmsId)
        } else {
            throw IllegalArgumentException("DBModel must be of type Content")
        }
    }

    /**
     * Generates the SQL query string required to create the table for storing `Content` records.
     *
     * @return The SQL query string for creating the content table in the database.
     */
    override fun getCreateTableQuery(): String {
        // IF NOT EXISTS lets repeated creation pass without error and leaves an existing table
        // unchanged.
        return CREATE_CACHED_CONTENT_TABLE_SQL
    }

    /**
     * Converts a database cursor row into a `Content`.
     *
     * @param cursor A SQLite cursor pointing to a row in the database.
     * @return The corresponding `Content` instance, or `null` if the cursor is empty or an error occurs.
     */
    override fun fromCursor(cursor: Cursor): Content? {
        var content: Content? = null
        try {
            // Only the first row is mapped; further rows are ignored, and an empty cursor yields
            // null.
            if (cursor.moveToFirst()) {
                val cmsId =
                    cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID_CONTENT))
                val contentData =
                    cursor.getString(cursor.getColumnIndexOrThrow(CONTENT_VIEW_CONTENT_KEY))
                val contentHash =
                    cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CONTENT_HASH))
                val type = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TYPE))
                // Any stored value other than 1 reads as false.
                val isDirty =
                    cursor.getInt(cursor.getColumnIndexOrThrow(CONTENT_IS_DIRTY)) == 1 // Convert integer to boolean

                content = Content(cmsId, contentData, contentHash, type, isDirty)
            }
        } catch (e: IllegalArgumentException) {
            // Only the missing-column error from getColumnIndexOrThrow is caught. Other exceptions
            // still propagate after finally runs.
            Logger.error(logTag, e.message ?: "")
        } finally {
            // The cursor is closed whether or not mapping succeeded, so callers must not reuse it.
            cursor.close()
        }
        // Null when there was no row or a column was missing.
        return content
    }
}
