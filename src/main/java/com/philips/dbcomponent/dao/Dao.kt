/*
 * Common DAO contract for one table, with a close helper that skips null or already closed
 * cursors.
 */
package com.philips.dbcomponent.dao

import android.database.Cursor

interface Dao<T> {

    fun get(id: Any): T?
    fun getAll(): List<T>
    fun insert(model: T): Long
    fun count(): Int

    fun closeCursor(cursor: Cursor?) {
        if (cursor != null && !cursor.isClosed) {
            cursor.close()
        }
    }
}
