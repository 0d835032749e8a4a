/*
 * Declares the database operations that GenericDao relies on, so the DAO can work against any
 * implementation, such as DatabaseManager over SQLiteDatabase.
 */
package com.philips.dpcoredatabase

import android.content.ContentValues
import android.database.Cursor

/**
 * Database operations surface used by [GenericDaoInterface] implementations.
 */
interface DatabaseManagerInterface {
    fun update(
        table: String,
        values: ContentValues,
        whereClause: String,
        whereArgs: List<Any?>,
    ): Int

    /**
     * In DatabaseManager, everything block does commits or rolls back as one unit.
     */
    fun runInTransaction(block: () -> Any?): Any?

    fun execute(sqlStatement: String, bindArgs: List<Any?>): Boolean

    fun delete(table: String, whereClause: String, whereArgs: List<Any?>): Int

    fun insert(table: String, values: ContentValues): Long

    fun rawQuery(query: String, bindArgs: List<Any?>): Cursor
}
