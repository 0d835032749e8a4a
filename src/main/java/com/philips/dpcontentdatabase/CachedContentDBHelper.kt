package com.philips.dpcontentdatabase

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.philips.dpcontentdatabase.dao.ContentDao
import com.philips.dpcontentdatabase.dao.ContentHashDao
import com.philips.dpcoredatabase.DatabaseManager

/**
 * Database helper class for the Cached Content Database.
 * Handles database creation and version management for caching content.
 *
 * @param context The application context used to open or create the database.
 */
class CachedContentDBHelper(
    context: Context
) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION)
{

    companion object {
        /** Database name constant */
        private const val DB_NAME = ContentConstants.CACHED_CONTENT_DB_NAME

        /** Database version constant */
        private const val DB_VERSION = ContentConstants.CACHED_CONTENT_DB_VERSION
    }

    /**
     * Called when the database is created for the first time.
     * Initializes required tables using DAOs.
     *
     * @param db The SQLiteDatabase instance.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        // Both tables are built over the same handle; each create logs and swallows its own
        // failure, so one failing does not stop the other.
        db?.let {
            ContentDao(DatabaseManager(it)).createTableOrLogError()
            ContentHashDao(DatabaseManager(it)).createTableOrLogError()
        }
    }

    /**
     * Called when the database needs to be upgraded.
     * Drops existing tables and recreates them.
     *
     * @param db The SQLiteDatabase instance.
     * @param oldVersion The old version of the database.
     * @param newVersion The new version of the database.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.let {
            // An upgrade discards all cached rows: both tables are dropped, then rebuilt by
            // onCreate. Drop failures are only logged.
            ContentDao(DatabaseManager(it)).dropTableOrLogError()
            ContentHashDao(DatabaseManager(it)).dropTableOrLogError()
        }
        // Runs even when db is null; onCreate then does nothing.
        onCreate(db)
    }
}
