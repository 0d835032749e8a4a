package com.philips.dpcontentdatabase.dao

import com.hp.pregnancy.lite.core.Logger
import com.philips.dpcontentdatabase.ContentConstants.TABLE_NAME
import com.philips.dpcontentdatabase.mappers.ContentMapper
import com.philips.dpcoredatabase.DatabaseManagerInterface
import com.philips.dpcoredatabase.GenericDao

/**
 * Data Access Object (DAO) for handling CRUD operations related to content stored in the database.
 *
 * This class extends the [GenericDao] and implements the [ContentDaoInterface] to provide
 * table-specific operations for managing content data.
 *
 * @param databaseManager The database manager responsible for database access and operations.
 */
class ContentDao(
    databaseManager: DatabaseManagerInterface,
) : GenericDao(
    databaseManager = databaseManager,
    table = TABLE_NAME,
    mapper = ContentMapper(),
), ContentDaoInterface {

    /**
     * Tag used for logging purposes.
     */
    private val logTag = ContentDao::class.java.simpleName

    /**
     * Creates the table for storing content in the database.
     *
     * Logs an error message if table creation fails.
     */
    fun createTableOrLogError() {
        // The failure is logged, not rethrown, so the helper's onCreate goes on to the hash table.
        // A missing table shows up only when it is queried.
        try {
            createTable()
        } catch (e: Exception) {
            Logger.error(logTag, "Error creating table $table: ${e.message}")
        }
    }

    /**
     * Drops the table from the database.
     *
     * Logs an error message if table dropping fails.
     */
    fun dropTableOrLogError() {
        // Also only logged. The create SQL uses IF NOT EXISTS, so a table that failed to drop
        // keeps its old rows and schema after onUpgrade.
        try {
            dropTable()
        } catch (e: Exception) {
            Logger.error(logTag, "Error dropping table $table: ${e.message}")
        }
    }
}
