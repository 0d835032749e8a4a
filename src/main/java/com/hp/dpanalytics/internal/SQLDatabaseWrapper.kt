/*
 * Declares the database calls the analytics code makes, namely statements, transactions, inserts,
 * queries returning a Cursor and raw SQL, so a plain or an encrypted backend can serve them alike.
 */
package com.hp.dpanalytics.internal

import android.content.ContentValues
import android.database.Cursor

/**
 * One open database, plain (SQLDatabase) or encrypted (SQLCipherDatabase).
 */
interface SQLDatabaseWrapper {
    /**
     * Transactions run as begin, setTransactionSuccessful, then endTransaction in a finally, as
     * storeEvent uses them.
     */
    fun beginTransaction()
    fun close()
    fun compileStatement(statement: String): SQLStatementWrapper
    fun endTransaction()
    fun execSQL(statement: String)
    fun insertOrThrow(table: String, nullColumnHack: String?, values: ContentValues)
    fun setTransactionSuccessful()
    fun query(distinct: Boolean, table: String, columns: Array<String>?, selection: String?, selectionArgs: Array<String>?, groupBy: String?, having: String?, orderBy: String?, limit: String?): Cursor
    fun runRawQuery(sql: String)
}
