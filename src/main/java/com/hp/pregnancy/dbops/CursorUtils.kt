/*
 * Turns cursor reads and database cleanup into calls that never throw, so a failure yields a
 * default value plus a logged exception. The nullable-cursor getters report to Crashlytics. The
 * Cursor extensions report through logException and may take the index from a ColumnIndexCache
 * first.
 */
package com.hp.pregnancy.dbops

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.util.logException

/**
 * Sentinel for a missing column index; getIntFromColumn also uses it as its default, so a stored
 * -1 looks the same as a failed read.
 */
private const val NO_COLUMN_INDEX = -1

/**
 * Skips null or already-closed cursors and swallows any Throwable from close, so it can be used in
 * finally blocks.
 */
fun closeCursor(cursor: Cursor?) {
    try {
        if (cursor != null && !cursor.isClosed) {
            cursor.close()
        }
    } catch (ex: Throwable) {
        logException(ex)
    }
}

/**
 * Returns 0.0 for a null cursor or when the lookup or read throws. An unknown column name makes
 * getColumnIndexOrThrow throw, and that exception is recorded.
 */
fun getDoubleFromColumn(
    cursor: Cursor?,
    columnName: String,
): Double {
    var result = 0.0
    try {
        if (cursor != null) {
            val columnIndex = cursor.getColumnIndexOrThrow(columnName)
            if (columnIndex != NO_COLUMN_INDEX) {
                result = cursor.getDouble(columnIndex)
            }
        }
    } catch (e: Exception) {
        CrashlyticsHelper.recordException(e)
    }
    return result
}

fun getIntFromColumn(
    cursor: Cursor?,
    columnName: String,
): Int {
    var result = NO_COLUMN_INDEX
    try {
        if (cursor != null) {
            val columnIndex = cursor.getColumnIndexOrThrow(columnName)
            if (columnIndex != NO_COLUMN_INDEX) {
                result = cursor.getInt(columnIndex)
            }
        }
    } catch (e: Exception) {
        CrashlyticsHelper.recordException(e)
    }
    return result
}

/**
 * A SQL NULL value comes back as an empty string, just as a null cursor or a failed read does.
 */
fun getStringFromColumn(
    cursor: Cursor?,
    columnName: String,
): String {
    var result = ""
    try {
        if (cursor != null) {
            val columnIndex = cursor.getColumnIndexOrThrow(columnName)
            if (columnIndex != NO_COLUMN_INDEX) {
                result = cursor.getString(columnIndex) ?: ""
            }
        }
    } catch (e: Exception) {
        CrashlyticsHelper.recordException(e)
    }
    return result
}

/**
 * Does nothing for a null database; any Throwable from endTransaction is logged and dropped.
 */
fun endTransactionSafely(database: SQLiteDatabase?) {
    try {
        database?.endTransaction()
    } catch (ex: Throwable) {
        logException(ex)
    }
}

/**
 * Returns false for a null cursor, after the last row, or when moveToNext throws, so it can drive
 * a while loop directly.
 */
fun moveToNextSafely(cursor: Cursor?): Boolean {
    return try {
        cursor?.moveToNext() ?: false
    } catch (e: Exception) {
        logException(e)
        false
    }
}

/**
 * The column's index from the cache when one is given, else getColumnIndexOrThrow.
 */
private fun Cursor.columnIndexOf(cache: ColumnIndexCache?, columnName: String): Int =
    cache?.getColumnIndex(this, columnName) ?: getColumnIndexOrThrow(columnName)

/**
 * 0 when the column is absent or the read fails.
 */
fun Cursor.getLongValue(cache: ColumnIndexCache?, columnName: String): Long = try {
    val columnIndex = columnIndexOf(cache, columnName)
    if (columnIndex != NO_COLUMN_INDEX) getLong(columnIndex) else 0L
} catch (e: Exception) {
    logException(e)
    0L
}

/**
 * "" when the column is absent, null or the read fails.
 */
fun Cursor.getStringValue(cache: ColumnIndexCache?, columnName: String): String = try {
    val columnIndex = columnIndexOf(cache, columnName)
    if (columnIndex != NO_COLUMN_INDEX) getString(columnIndex).orEmpty() else ""
} catch (e: Exception) {
    logException(e)
    ""
}
