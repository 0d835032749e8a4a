/*
 * Statement operations shared by the plain and SQLCipher statement wrappers.
 */
package com.hp.dpanalytics.internal

interface SQLStatementWrapper {
    fun close()
    fun bindLong(index: Int, value: Long)
    fun bindString(index: Int, value: String)
    fun execute()
}
