package com.philips.hp.cms.core

import android.database.Cursor
import android.util.ArrayMap

class ColumnIndexCache {
    private val columnIndexMap = ArrayMap<Any, Any>()

    /**
     * Looks each name up once per cursor layout; an absent column caches -1.
     */
    fun getColumnIndex(cursor: Cursor, columnName: String): Int =
        columnIndexMap.getOrPut(columnName) { cursor.getColumnIndex(columnName) } as Int
}
