/*
 * Opens a SQLite database file through the Android framework, creating it when absent, and returns
 * it wrapped as an SQLDatabase behind the SQLWrapper interface. Both methods accept a password
 * argument but never pass it to the framework call. A null result from the framework makes them
 * return null.
 */
package com.hp.dpanalytics.internal

import android.database.sqlite.SQLiteDatabase

class SQLite : SQLWrapper {
    override fun openDatabase(databasePath: String, password: String): SQLDatabaseWrapper? {
        // A null cursor factory gives default cursors, and NO_LOCALIZED_COLLATORS skips setting up
        // the locale collator.
        val sqliteDatabase =
            SQLiteDatabase.openDatabase(
                databasePath,
                null,
                SQLiteDatabase.CREATE_IF_NECESSARY or SQLiteDatabase.NO_LOCALIZED_COLLATORS
            )
                ?: return null

        return SQLDatabase(sqliteDatabase)
    }

    /**
     * CREATE_IF_NECESSARY creates the file when absent, as SQLCipher.openWalDatabase does.
     */
    override fun openWalDatabase(databasePath: String, password: String): SQLDatabaseWrapper? {
        // Makes the same call with the same flags as openDatabase, and no write-ahead-log mode is
        // switched on here.
        val sqliteDatabase =
            SQLiteDatabase.openDatabase(
                databasePath,
                null,
                SQLiteDatabase.CREATE_IF_NECESSARY or SQLiteDatabase.NO_LOCALIZED_COLLATORS
            )
                ?: return null

        return SQLDatabase(sqliteDatabase)
    }
}
