package com.hp.pregnancy.dbops

import android.database.Cursor
import android.util.ArrayMap

// A cache of column index keyed on column name for a specific Cursor.
class ColumnIndexCache {

    private val columnIndexMap = ArrayMap<String?, Int?>()

    /**
     * Looks each name up once. A missing column caches -1 from Cursor.getColumnIndex.
     */
    fun getColumnIndex(cursor: Cursor, columnName: String?): Int? {
        if (!columnIndexMap.containsKey(columnName)) {
            columnIndexMap[columnName] = cursor.getColumnIndex(columnName)
        }
        return columnIndexMap[columnName]
    }

}
