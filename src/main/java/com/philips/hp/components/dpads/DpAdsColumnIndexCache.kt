/*
 * Caches column indices by name and asks the cursor only on a name's first lookup. Later calls
 * reuse that index whatever cursor is passed.
 */
package com.philips.hp.components.dpads

import android.database.Cursor
import android.util.ArrayMap

class DpAdsColumnIndexCache {
    private val columnIndices = ArrayMap<String?, Int?>()
    fun getColumnIndex(cursor: Cursor, columnName: String?): Int? {
        if (!columnIndices.containsKey(columnName)) {
            val idx = cursor.getColumnIndexOrThrow(columnName)
            columnIndices.put(columnName, idx)
        }
        return columnIndices[columnName]
    }
}
