/*
 * Stores string pairs in the keyValueStore table, one row per key, through MgmtDatabaseOpenHelper.
 * Lookups query by the escaped key and read the key and value columns from the cursor. Writes
 * upsert on the key column, so putting an existing key overwrites its value.
 */
package com.philips.dbcomponent.dao

import android.content.ContentValues
import android.database.DatabaseUtils
import com.philips.dbcomponent.MgmtDatabaseOpenHelper
import com.philips.dbcomponent.Table
import com.philips.dbcomponent.model.KeyValue

class KeyValueDaoImpl(private val databaseOpenHelper: MgmtDatabaseOpenHelper, private val errorReporting: (Exception) -> Unit) : Dao<KeyValue> {

    /**
     * Counts by loading every row into models, so the cost grows with the table size. A failed
     * query counts as 0.
     */
    override fun count(): Int {
        return getAll().size
    }

    /**
     * Returns null when the key is absent, the query fails or a column cannot be read. Because key
     * is the primary key, at most one row matches.
     */
    override fun get(id: Any): KeyValue? {
        var model: KeyValue? = null
        val cursor = databaseOpenHelper.query("select * from " + Table.KeyValue.TABLE_NAME + " where " + Table.KeyValue.Col_key + " = " + DatabaseUtils.sqlEscapeString(id.toString()))
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    val key = cursor.getString(cursor.getColumnIndex(Table.KeyValue.Col_key))
                    val value = cursor.getString(cursor.getColumnIndex(Table.KeyValue.Col_value))
                    model = KeyValue(key, value)
                }
            } catch (ex: Exception) {
                errorReporting(ex)
            } finally {
                closeCursor(cursor)
            }
        }
        closeCursor(cursor)
        return model
    }

    /**
     * Inserting key "theme" twice keeps one row: the second insert is ignored and returns -1, and
     * update then writes the new value where key = "theme".
     */
    override fun insert(model: KeyValue): Long {
        val values = ContentValues()
        values.put(Table.KeyValue.Col_key, model.key)
        values.put(Table.KeyValue.Col_value, model.value)
        return databaseOpenHelper.insertOrUpdate(Table.KeyValue.TABLE_NAME, values, Table.KeyValue.Col_key)
    }

    override fun getAll(): List<KeyValue> {
        val modelList: MutableList<KeyValue> = ArrayList()
        val cursor = databaseOpenHelper.query("select * from " + Table.KeyValue.TABLE_NAME)
        cursor?.let {
            try {
                while (it.moveToNext()) {
                    val key = it.getString(cursor.getColumnIndex(Table.KeyValue.Col_key))
                    val value = it.getString(cursor.getColumnIndex(Table.KeyValue.Col_value))
                    val model = KeyValue(key, value)
                    modelList.add(model)
                }
            } catch (ex: Exception) {
                errorReporting(ex)
            } finally {
                closeCursor(cursor)
            }
        }
        closeCursor(cursor)
        return modelList
    }
}
