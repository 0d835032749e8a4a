package com.philips.dpcontentdatabase.dao

import com.hp.pregnancy.lite.core.Logger
import com.philips.dpcontentdatabase.ContentConstants.TABLE_NAME_LATEST_HASHES
import com.philips.dpcontentdatabase.mappers.ContentHashMapper
import com.philips.dpcoredatabase.DatabaseManagerInterface
import com.philips.dpcoredatabase.GenericDao

/**
 * Data Access Object (DAO) for handling CRUD operations related to the latest content hashes.
 *
 * This class extends the [GenericDao] to provide table-specific operations for managing content hashes.
 *
 * @param databaseManager The database manager responsible for database access and operations.
 */
class ContentHashDao(
    databaseManager: DatabaseManagerInterface,
) : GenericDao(
    databaseManager = databaseManager,
    table = TABLE_NAME_LATEST_HASHES,
    mapper = ContentHashMapper()
) {

    /**
     * Tag used for logging purposes.
     */
    private val logTag = ContentHashDao::class.java.simpleName

    /**
     * Creates the table for storing latest content hashes.
     *
     * Logs an error message if table creation fails.
     */
    fun createTableOrLogError() {
        // Exceptions are logged and dropped so the helper's onCreate is not aborted. Callers get
        // no signal that the table is missing.
        try {
            createTable()
        } catch (e: Exception) {
            Logger.error(logTag, "Error creating table $table: ${e.message}")
        }
    }

    /**
     * Drops the table storing latest content hashes.
     *
     * Logs an error message if table dropping fails.
     */
    fun dropTableOrLogError() {
        // Also only logged. Because the create SQL uses IF NOT EXISTS, a table that failed to drop
        // survives the upgrade unchanged.
        try {
            dropTable()
        } catch (e: Exception) {
            Logger.error(logTag, "Error dropping table $table: ${e.message}")
        }
    }
}
