package com.philips.hp.cms.core

import android.database.Cursor

fun Cursor.getColumnIndex(cache: ColumnIndexCache, columnName: String): Int =
    cache.getColumnIndex(this, columnName)

/**
 * An absent column or a null value gives "".
 */
fun Cursor.getStringValue(cache: ColumnIndexCache, columnName: String): String {
    val index = getColumnIndex(cache, columnName)
    return if (index != -1) getString(index) ?: "" else ""
}

/**
 * An absent column or a null value gives 0.
 */
fun Cursor.getIntValue(cache: ColumnIndexCache, columnName: String): Int {
    val index = getColumnIndex(cache, columnName)
    return if (index != -1) getInt(index) else 0
}
