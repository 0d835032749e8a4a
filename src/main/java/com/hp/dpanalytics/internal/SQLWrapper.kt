/*
 * Opens a database by path and password; returns null if none opens.
 */
package com.hp.dpanalytics.internal

interface SQLWrapper {
    fun openWalDatabase(databasePath: String, password: String): SQLDatabaseWrapper?
    fun openDatabase(databasePath: String, password: String): SQLDatabaseWrapper?
}
