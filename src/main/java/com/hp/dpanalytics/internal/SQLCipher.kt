package com.hp.dpanalytics.internal

import net.zetetic.database.sqlcipher.SQLiteDatabase

class SQLCipher: SQLWrapper {
    init {
        System.loadLibrary("sqlcipher")
    }

    override fun openWalDatabase(databasePath: String, password: String): SQLDatabaseWrapper? {
        val flags = 268435472 // create if necessary, no localized collators
        val sqlDatabase = SQLiteDatabase.openDatabase(databasePath, password, null, flags, null)
        return if (sqlDatabase != null) SQLCipherDatabase(sqlDatabase) else null
    }
    override fun openDatabase(databasePath: String, password: String): SQLDatabaseWrapper? {
        val flags = 16 // no localized collators
        val sqlDatabase = SQLiteDatabase.openDatabase(databasePath, password, null, flags, null)
        return if (sqlDatabase != null) SQLCipherDatabase(sqlDatabase) else null
    }
}
