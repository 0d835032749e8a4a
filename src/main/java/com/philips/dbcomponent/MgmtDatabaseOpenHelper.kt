/*
 * Owns the management SQLite database of one application and gives the DAOs a few table operations
 * on it. onCreate builds the impressedCardData, keyValueStore and mediaProgress tables, and
 * onUpgrade adds mediaProgress when an older database is opened. Writes go through insert, which
 * ignores primary-key conflicts, and insertOrUpdate, which falls back to update when insert yields
 * -1. Each method catches exceptions and hands them to errorReporting; the methods that return a
 * value then give -1, 0 or a null cursor instead of throwing.
 */
package com.philips.dbcomponent

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The file name comes from the application name, e.g. "shop" gives "shop.dp_management.sqlite",
 * and FileCompressionHelper supplies the full path. Schema version 2 decides whether onCreate or
 * onUpgrade runs on open.
 */
class MgmtDatabaseOpenHelper(
    context: Context, application: MgmtDatabaseManager.Application,
    private val errorReporting: (Exception) -> Unit
) : SQLiteOpenHelper(
    context, FileCompressionHelper.getDatabaseFilePath(
        context, application.databaseFolderName,
        String.format("%s.dp_management.sqlite", application.applicationName)
    ), null, 2
) {
    /**
     * A null where clause removes every row of the table. Returns 0 when writableDatabase is null
     * and -1 when opening or deleting throws.
     */
    fun deleteAll(tableName: String): Int {
        var retValue = 0
        try {
            val database = writableDatabase
            if (database != null) {
                retValue = database.delete(tableName, null, null)
            }
        } catch (ex: Exception) {
            errorReporting(ex)
            retValue = -1
        }
        return retValue
    }

    /**
     * Under CONFLICT_IGNORE a row whose primary key already exists is left as it is and the call
     * returns -1, which is the signal insertOrUpdate relies on. So -1 means either a duplicate key
     * or an error, a new row returns its row id, and a null database gives 0.
     */
    fun insert(tableName: String, contentValues: ContentValues?): Long {
        var retValue: Long = 0
        try {
            val database = writableDatabase
            if (database != null) {
                retValue = database.insertWithOnConflict(
                    tableName,
                    "", contentValues, SQLiteDatabase.CONFLICT_IGNORE
                )
            }
        } catch (ex: Exception) {
            errorReporting(ex)
            retValue = -1
        }
        return retValue
    }

    fun insertOrUpdate(
        tableName: String, contentValues: ContentValues, whereClauseColumn: String
    ): Long {
        // The result is the new row id when the insert succeeds, otherwise the number of rows
        // update changed, e.g. 1 for an existing key. It stays -1 if the update also fails.
        var retValue: Long = -1
        try {
            retValue = insert(tableName, contentValues)
            // An ignored or failed insert returns -1; the existing row is updated instead
            if (retValue == (-1).toLong()) {
                retValue = update(tableName, contentValues, whereClauseColumn).toLong()
            }
        } catch (ex: java.lang.Exception) {
            errorReporting(ex)
        }
        return retValue
    }

    /**
     * The row is matched by the value stored under whereClauseColumn in contentValues itself, e.g.
     * key "theme" gives key=? bound to "theme". Every value in contentValues is written. Returns
     * rows changed, or -1 after an error or a null database.
     */
    fun update(name: String, contentValues: ContentValues, whereClauseColumn: String): Int {
        var retValue = -1
        try {
            val database = writableDatabase
            if (database != null) {
                retValue = database.update(
                    name,
                    contentValues, "$whereClauseColumn=?", arrayOf(contentValues.getAsString(whereClauseColumn))
                )
            }
        } catch (ex: java.lang.Exception) {
            errorReporting(ex)
        }
        return retValue
    }

    /**
     * The primary keys on id, key and cms_id are what let insert conflicts happen, and with them
     * the update path of insertOrUpdate.
     */
    override fun onCreate(sqliteDatabase: SQLiteDatabase) {
        try {
            sqliteDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `impressedCardData` (" +
                        "`cardName` TEXT NOT NULL, `placementId` TEXT NOT NULL, `id` TEXT NOT NULL, " +
                        "`sequenceNumber` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
            sqliteDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `keyValueStore` (" +
                        "`key` TEXT NOT NULL, " +
                        "`value` TEXT NOT NULL, " +
                        "PRIMARY KEY(`key`))"
            )
            sqliteDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `mediaProgress` (" +
                        "`cms_id` TEXT NOT NULL, " +
                        "`mux_id` TEXT NOT NULL, " +
                        "`progress` DOUBLE NOT NULL, " +
                        "`watch_count` INTEGER NOT NULL, " +
                        "PRIMARY KEY (`cms_id`))"
            )
        } catch (ex: java.lang.Exception) {
            errorReporting(ex)
        }
    }

    /**
     * Only mediaProgress is created here, with the same definition as in onCreate. IF NOT EXISTS
     * makes this a no-op when the table is already there.
     */
    override fun onUpgrade(sqliteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
            sqliteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS `mediaProgress` (" +
                            "`cms_id` TEXT NOT NULL, " +
                            "`mux_id` TEXT NOT NULL, " +
                            "`progress` DOUBLE NOT NULL, " +
                            "`watch_count` INTEGER NOT NULL, " +
                            "PRIMARY KEY (`cms_id`))"
            )
        } catch (ex: java.lang.Exception) {
            errorReporting(ex)
        }
    }

    /**
     * Runs raw SQL with no bind arguments, so callers quote values themselves, as the DAOs do with
     * DatabaseUtils.sqlEscapeString. The caller owns the returned cursor and must close it; null
     * means the query threw.
     */
    fun query(query: String): Cursor? {
        var cursor: Cursor? = null
        try {
            cursor = writableDatabase.rawQuery(query, null)
        } catch (ex: java.lang.Exception) {
            errorReporting(ex)
        }
        return cursor
    }
}
