/*
 * Carries out every DatabaseManagerInterface operation directly on a single SQLiteDatabase held
 * for the object's lifetime. Update, delete and rawQuery turn each where or bind argument into its
 * String form, with null kept as null, before passing it on. Execute instead binds typed values by
 * position on a compiled statement. Callers wrap several calls in runInTransaction to make them
 * commit or roll back together.
 */
package com.philips.dpcoredatabase

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * A [DatabaseManagerInterface] implementation that delegates to Android's native [SQLiteDatabase] API.
 *
 * This uses [SQLiteDatabase.updateWithOnConflict]/[SQLiteDatabase.insertWithOnConflict] with
 * [SQLiteDatabase.CONFLICT_REPLACE].
 */
class DatabaseManager(private val database: SQLiteDatabase) : DatabaseManagerInterface {

    override fun update(
        table: String,
        values: ContentValues,
        whereClause: String,
        whereArgs: List<Any?>,
    ): Int {
        // Each argument becomes its toString text, so listOf(5, null) becomes arrayOf("5", null).
        val args = whereArgs.map { it?.toString() }.toTypedArray()
        return database.updateWithOnConflict(
            table,
            values,
            whereClause,
            args,
            SQLiteDatabase.CONFLICT_REPLACE,
        )
    }

    override fun runInTransaction(block: () -> Any?): Any? {
        database.beginTransaction()
        try {
            // The transaction commits only if block returns normally. If block throws,
            // setTransactionSuccessful is skipped, endTransaction rolls back and the exception
            // reaches the caller.
            val result = block()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    override fun execute(sqlStatement: String, bindArgs: List<Any?>): Boolean {
        val statement = database.compileStatement(sqlStatement)
        try {
            // SQLite bind positions start at 1, so list element 0 binds to position 1. An Int is
            // widened to Long. Any other type, such as Boolean, throws, and the catch below turns
            // that into false.
            bindArgs.forEachIndexed { index, arg ->
                when (arg) {
                    null -> statement.bindNull(index + 1)
                    is String -> statement.bindString(index + 1, arg)
                    is Long -> statement.bindLong(index + 1, arg)
                    is Int -> statement.bindLong(index + 1, arg.toLong())
                    is Double -> statement.bindDouble(index + 1, arg.toDouble())
                    else -> throw IllegalArgumentException("Unsupported bind arg type: $arg")
                }
            }
            statement.execute()
            return true
        } catch (e: Exception) {
            // Failures from binding or executing are reported only as false and are not rethrown.
            return false
        } finally {
            // Runs on success and on failure, releasing the compiled statement.
            statement.close()
        }
    }

    override fun delete(table: String, whereClause: String, whereArgs: List<Any?>): Int {
        val args = whereArgs.map { it?.toString() }.toTypedArray()
        return database.delete(table, whereClause, args)
    }

    override fun insert(table: String, values: ContentValues): Long {
        // With CONFLICT_REPLACE, a row that clashes on a unique constraint replaces the existing
        // row. The result is the new row id, or -1 on error.
        return database.insertWithOnConflict(
            table,
            null,
            values,
            SQLiteDatabase.CONFLICT_REPLACE,
        )
    }

    override fun rawQuery(query: String, bindArgs: List<Any?>): Cursor {
        val args = bindArgs.map { it?.toString() }.toTypedArray()
        // The returned Cursor is open, and the caller must close it, as queryModels does with use.
        return database.rawQuery(query, args)
    }
}
