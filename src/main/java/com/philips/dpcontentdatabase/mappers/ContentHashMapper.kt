package com.philips.dpcontentdatabase.mappers

import android.content.ContentValues
import android.database.Cursor
import com.hp.pregnancy.lite.core.Logger
import com.philips.dpcontentdatabase.ContentConstants
import com.philips.dpcontentdatabase.ContentConstants.COLUMN_ID_HASH
import com.philips.dpcontentdatabase.ContentConstants.COLUMN_LATEST_HASH
import com.philips.dpcontentdatabase.ContentConstants.LATEST_CONTENT_HASH_TABLE_SQL
import com.philips.dpcontentdatabase.model.ContentHash
import com.philips.dpcoredatabase.mapper.DBModel
import com.philips.dpcoredatabase.mapper.DatabaseModelMapper

/**
 * Mapper class for converting between `ContentHash` database model and SQLite-related operations.
 *
 * This class is responsible for:
 * - Mapping `ContentHash` model to database columns.
 * - Creating queries to interact with the database.
 *
 * @see ContentHash
 * @see DatabaseModelMapper
 */
class ContentHashMapper : DatabaseModelMapper {

    /** Tag for logging. */
    private val logTag = ContentHashMapper::class.java.simpleName

    /**
     * Converts a `ContentHash` database model to `ContentValues` for database operations.
     *
     * @param dbModel The `ContentHash` model to be converted.
     * @return The corresponding `ContentValues` object.
     * @throws IllegalArgumentException If `dbModel` is not a `ContentHash`.
     */
    override fun toContentValues(dbModel: DBModel): ContentValues {
        // Any other model is rejected, so this mapper never writes columns that this table lacks.
        if (dbModel !is ContentHash) {
            throw IllegalArgumentException("DBModel must be of type ContentHash")
        }
        return ContentValues().apply {
            // Keys match the columns in LATEST_CONTENT_HASH_TABLE_SQL; cmsId fills the primary
            // key.
            put(ContentConstants.COLUMN_ID_HASH, dbModel.cmsId)
            put(COLUMN_LATEST_HASH, dbModel.hash)
        }
    }

    /**
     * Returns the key column of the content hash records.
     *
     * @return The `cms_id` column name.
     */
    override fun getTableName(): String = COLUMN_ID_HASH

    /**
     * Generates a key-value pair for database queries.
     *
     * The first element is the SQL condition string, and the second is the argument list.
     *
     * @param dbModel The `ContentHash` model containing key details.
     * @return A `Pair` containing the SQL condition (`String`) and arguments (`List<String>`).
     * @throws IllegalArgumentException If `dbModel` is not a `ContentHash`.
     */
    override fun toKeyPair(dbModel: DBModel): Pair<String, List<String>> {
        if (dbModel !is ContentHash) {
            throw IllegalArgumentException("DBModel must be of type ContentHash")
        }
        // cmsId travels as a bound argument, not inside the SQL text. For example, cmsId "a1"
        // gives ("cms_id = ?", ["a1"]).
        return Pair("$COLUMN_ID_HASH = ?", listOf(dbModel.cmsId))
    }

    /**
     * Retrieves the SQL query to create the `LatestContentViewHashes` table.
     *
     * The table contains two columns:
     * - `cms_id`: Primary key for identifying records.
     * - `latest_hash`: Stores the latest hash of the content.
     *
     * @return The SQL query string.
     */
    override fun getCreateTableQuery(): String {
        // IF NOT EXISTS makes calling create on an existing table harmless.
        return LATEST_CONTENT_HASH_TABLE_SQL
    }
    /**
     * Converts a database cursor row into a `ContentHash`.
     *
     * @param cursor A SQLite cursor pointing to a row in the database.
     * @return The corresponding `ContentHash` instance, or `null` if the cursor is empty or an error occurs.
     */
    override fun fromCursor(cursor: Cursor): ContentHash? {
        try {
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                val cmsId =
                    cursor.getString(cursor.getColumnIndexOrThrow(ContentConstants.COLUMN_ID_HASH))
                return ContentHash(
                    cmsId = cmsId,
                    hash = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LATEST_HASH))
                )
            }
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught, as getColumnIndexOrThrow raises for a
            // missing column. Other exceptions propagate, while finally still closes the cursor.
            Logger.error(logTag, e.message ?: "")
        } finally {
            // The cursor is closed on every path, so callers must not use it after this returns.
            cursor.close()
        }
        // Reached when the cursor has no rows or a column is missing.
        return null
    }
}
