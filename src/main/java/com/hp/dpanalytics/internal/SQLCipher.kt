/*
 * Opens SQLCipher databases with a password and wraps them as SQLDatabaseWrapper, or returns null
 * when the library gives no database.
 */
package com.hp.dpanalytics.internal

import net.zetetic.database.sqlcipher.SQLiteDatabase

class SQLCipher: SQLWrapper {
    init {
        // The native library is loaded when the object is built, before either open method runs.
        System.loadLibrary("sqlcipher")
    }

    override fun openWalDatabase(databasePath: String, password: String): SQLDatabaseWrapper? {
        // CREATE_IF_NECESSARY makes this variant create a missing file; openDatabase below expects
        // the file to exist already.
        val flags = SQLiteDatabase.CREATE_IF_NECESSARY or SQLiteDatabase.NO_LOCALIZED_COLLATORS
        val sqlDatabase = SQLiteDatabase.openDatabase(databasePath, password, null, flags, null)
        return if (sqlDatabase != null) SQLCipherDatabase(sqlDatabase) else null
    }
    override fun openDatabase(databasePath: String, password: String): SQLDatabaseWrapper? {
        val flags = SQLiteDatabase.NO_LOCALIZED_COLLATORS
        val sqlDatabase = SQLiteDatabase.openDatabase(databasePath, password, null, flags, null)
        return if (sqlDatabase != null) SQLCipherDatabase(sqlDatabase) else null
    }
}
