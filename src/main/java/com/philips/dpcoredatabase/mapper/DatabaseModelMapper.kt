/*
 * Declares how a DBModel converts to a key with arguments, to ContentValues and from a Cursor, and
 * how its table is named and created.
 */
package com.philips.dpcoredatabase.mapper

import android.content.ContentValues
import android.database.Cursor

interface DatabaseModelMapper {
    fun toKeyPair(model: DBModel): Pair<String, List<Any?>>
    fun toContentValues(model: DBModel): ContentValues
    fun fromCursor(cursor: Cursor): DBModel?
    fun getTableName(): String
    fun getCreateTableQuery(): String
}
