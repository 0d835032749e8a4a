/*
 * Forwards binding, execution and closing of one compiled SQLCipher statement through the shared
 * SQLStatementWrapper interface.
 */
package com.hp.dpanalytics.internal

import net.zetetic.database.sqlcipher.SQLiteStatement

class SQLCipherStatement(private val statement: SQLiteStatement): SQLStatementWrapper {
    override fun bindLong(index: Int, value: Long) {
        statement.bindLong(index, value)
    }

    override fun bindString(index: Int, value: String) {
        statement.bindString(index, value)
    }

    override fun close() {
        statement.close()
    }

    override fun execute() {
        statement.execute()
    }
}
