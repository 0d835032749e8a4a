/*
 * Reads typed values from a coupon Cursor by column name. getColumnIndex resolves the index
 * through the optional cache or through the cursor itself. getLongValue and getStringValue turn
 * any failure into a logged exception and a default of 0L or "". Callers therefore never get an
 * exception for a missing column, only the default.
 */
package com.philips.hp.components.dpads.coupon

import android.database.Cursor
import com.philips.hp.components.dpads.DpAdsColumnIndexCache
import com.philips.hp.components.dpads.appdependencies.AdsModule

internal fun getColumnIndex(cursor: Cursor, columnIndexCache: DpAdsColumnIndexCache?, columnName: String): Int {
    var columnIndex: Int? = null

    if (columnIndexCache != null) {
        columnIndex = columnIndexCache.getColumnIndex(cursor, columnName)
    }

    // When there is no cache, or the cache returns null, getColumnIndexOrThrow throws
    // IllegalArgumentException for an unknown column, and the value readers catch it.
    return columnIndex ?: cursor.getColumnIndexOrThrow(columnName)
}

internal fun Cursor.getLongValue(columnIndexCache: DpAdsColumnIndexCache?, columnName: String): Long {
    return try {
        val columnIndex = getColumnIndex(this, columnIndexCache ,columnName)
        // An index of -1 is treated as a missing column and returns the default without logging.
        if (columnIndex != -1) {
            getLong(columnIndex)
        } else 0L
    } catch (exception: Exception) {
        // Logging is skipped when AdsModule.dependencies or its logger is null.
        AdsModule.dependencies?.getGamLogger()?.logException(exception)
        0L
    }
}

internal fun Cursor.getStringValue(columnIndexCache: DpAdsColumnIndexCache?, columnName: String): String {
    return try {
        val columnIndex = getColumnIndex(this, columnIndexCache ,columnName)
        if (columnIndex != -1) {
            getString(columnIndex)
        } else ""
    } catch (exception: Exception) {
        AdsModule.dependencies?.getGamLogger()?.logException(exception)
        ""
    }
}
