/*
 * Adapts Android's SQLiteDatabase to SQLDatabaseWrapper by forwarding each call directly. Compiled
 * statements are returned wrapped in SQLStatement, so callers can use plain and encrypted
 * databases through the same interface.
 */
package com.hp.dpanalytics.internal

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class SQLDatabase(private val database: SQLiteDatabase): SQLDatabaseWrapper {
    override fun beginTransaction() {
        database.beginTransaction()
    }

    override fun close() {
        database.close()
    }

    override fun compileStatement(statement: String): SQLStatementWrapper {
        val compiledStatement = database.compileStatement(statement)
        return SQLStatement(compiledStatement)
    }

    override fun endTransaction() {
        database.endTransaction()
    }

    override fun execSQL(statement: String) {
        database.execSQL(statement)
    }

    override fun insertOrThrow(table: String, nullColumnHack: String?, values: ContentValues) {
        database.insertOrThrow(table, nullColumnHack, values)
    }

    override fun setTransactionSuccessful() {
        database.setTransactionSuccessful()
    }

    override fun query(distinct: Boolean, table: String, columns: Array<String>?, selection: String?, selectionArgs: Array<String>?, groupBy: String?, having: String?, orderBy: String?, limit: String?): Cursor {
        return database.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)
    }

    override fun runRawQuery(sql: String) {
        // Unlike the SQLCipher version, this only runs the query and closes the cursor, so an
        // empty result does not raise an error.
        val cursor = database.rawQuery(sql, null)
        cursor.close()
    }
}
