/*
 * Base for DAOs that fetch their SQLiteDatabase from an injected PregnancyAppDBManager provider on
 * every call; it also supplies schema and write helpers. ensureColumn combines columnExists and
 * addColumn, so a column is added only when a probe select fails. insertOrUpdate tries a replacing
 * insert and falls back to updateFieldInDb. Errors are logged and turned into -1, null or false
 * rather than thrown.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.endTransactionSafely
import com.hp.pregnancy.dbops.model.ColumnData
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.logException
import javax.inject.Provider

@StabilityInferred(parameters = 0)
open class BaseDao(
    sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>
) {
    var dbProvider: Provider<PregnancyAppDBManager> = sqLiteDatabaseProvider

    /**
     * Returns -1 on a read-only database and 1 when the column already exists. Otherwise it
     * returns 1 only if the ALTER TABLE cursor reports rows, and -1 if not.
     */
    fun ensureColumn(columnData: ColumnData): Int {
        val database = getDatabase()
        if (database?.isReadOnly == true) {
            return -1
        }
        if (columnExists(columnData.columnName, columnData.tableName)) {
            return 1
        }
        val cursor = addColumn(columnData)
        if (cursor != null) {
            try {
                if (cursor.count > 0) {
                    return 1
                }
            } catch (e: java.lang.Exception) {
                logException(e)
            }
        }
        return -1
    }

    /**
     * VARCHAR columns are added without a default, while every other type gets DEFAULT 0 so
     * existing rows hold 0. Returns null when the statement throws.
     */
    protected fun addColumn(data: ColumnData): Cursor? {
        return try {
            var cursor: Cursor? = null
            if ("VARCHAR".equals(data.dataType, ignoreCase = true)) {
                cursor = getDatabase()?.rawQuery(
                    "ALTER TABLE " +
                            data.tableName + " ADD " +
                            data.columnName + " " + data.dataType, null
                )
            } else {
                cursor = getDatabase()?.rawQuery(
                    "ALTER TABLE " +
                            data.tableName + " ADD " +
                            data.columnName + " " + data.dataType + " DEFAULT 0", null
                )
            }
            cursor
        } catch (e: Exception) {
            val TAG: String = BaseDao::class.java.simpleName
            Logger.debug(TAG, e.message)
            logException(e)
            null
        }
    }

    /**
     * Asks the provider on each call rather than caching the result, and yields null when the
     * manager or its database is null.
     */
    protected fun getDatabase(): SQLiteDatabase? {
        return dbProvider.get()?.database
    }

    /**
     * Returns true when selecting the column from the table does not throw, meaning selectColumn
     * returned a cursor. Returns false on any error or when no database is available.
     */
    protected fun columnExists(columnName: String, tableName: String): Boolean {
        var exists = false
        var cursor: Cursor? = null
        try {
            cursor = selectColumn(columnName, tableName)
            if (cursor != null) {
                return true
            }
        } catch (e: Exception) {
            val TAG: String = BaseDao::class.java.simpleName
            Logger.debug(TAG, e.message)
            logException(e)
        }
        return exists
    }

    /**
     * The cursor is closed in finally before it is returned, so callers may only test it for null.
     */
    private fun selectColumn(field: String, tableName: String): Cursor? {
        var cursor: Cursor? = null
        try {
            cursor = getDatabase()?.rawQuery("Select $field from $tableName", null)
        } catch (e: Exception) {
            val TAG: String = BaseDao::class.java.simpleName
            Logger.debug(TAG, e.message)
            logException(e)
        } finally {
            cursor?.close()
        }
        return cursor
    }

    /**
     * Inserts with CONFLICT_REPLACE, so a row that clashes on a unique key is replaced. Only if
     * that returns -1 does it update the rows where updateFieldName equals updateFieldValue; it
     * returns -1 when there is no database.
     */
    protected fun insertOrUpdate(
        tableName: String,
        contentValues: ContentValues,
        updateFieldName: String,
        updateFieldValue: String
    ): Int {
        var idx = -1
        getDatabase()?.let { database ->
            idx = database.insertWithOnConflict(
                tableName,  // Table name
                null,        // Column name that should be set to NULL if contentValues is empty
                contentValues, // Data to insert
                SQLiteDatabase.CONFLICT_REPLACE  // Action to execute if primary key is already present
            )
                .toInt()
            if (idx == -1) {
                idx = updateFieldInDb(tableName, contentValues, updateFieldName, updateFieldValue)
            }
        }
        return idx
    }

    /**
     * With primaryKeyField null there is no where clause, so every row in the table is updated.
     * Returns the updated row count, or -1 when no database is available or an exception is
     * caught.
     */
    protected fun updateFieldInDb(
        tableName: String, contentValues: ContentValues,
        primaryKeyField: String? = null, primaryKeyFieldValue: String? = null
    ): Int {
        var i = -1
        try {
            val whereClause: String? = primaryKeyField?.let { "$primaryKeyField = ?" }
            val whereArgs: Array<String>? = primaryKeyField?.let { arrayOf(primaryKeyFieldValue.toString()) }
            getDatabase()?.apply {
                beginTransaction()
                try {
                    i = update(tableName, contentValues, whereClause, whereArgs)
                    setTransactionSuccessful()
                } finally {
                    endTransactionSafely(this)
                }
            }
        } catch (e: java.lang.Exception) {
            val TAG: String = BaseDao::class.java.simpleName
            Logger.debug(TAG, e.localizedMessage)
        }
        return i
    }
}
