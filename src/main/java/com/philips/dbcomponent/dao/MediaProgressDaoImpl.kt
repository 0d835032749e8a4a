/*
 * Persists MediaProgressModel rows in the mediaProgress table, keyed by cms_id. count asks SQLite
 * for count(*) directly. get and getAll select rows and copy progress, mux_id, cms_id and
 * watch_count into models, closing each cursor in finally. insert upserts through
 * MgmtDatabaseOpenHelper.insertOrUpdate, and every read reports exceptions to errorReporting
 * instead of throwing.
 */
package com.philips.dbcomponent.dao

import android.content.ContentValues
import android.database.DatabaseUtils
import com.philips.dbcomponent.MgmtDatabaseOpenHelper
import com.philips.dbcomponent.Table
import com.philips.dbcomponent.model.MediaProgressModel

class MediaProgressDaoImpl(private val databaseOpenHelper: MgmtDatabaseOpenHelper, private val errorReporting: (Exception) -> Unit) : Dao<MediaProgressModel> {

    /**
     * count(*) always returns one row, read at index 0, and an empty table gives 0 there. A null
     * cursor or a read error also leaves count at 0, so 0 alone does not show that the table is
     * empty.
     */
    override fun count(): Int {
        var count = 0
        val cursor = databaseOpenHelper.query("select count(*) from " + Table.MediaProgressData.TABLE_NAME)
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0)
                }
            } catch (ex: Exception) {
                errorReporting(ex)
            } finally {
                closeCursor(cursor)
            }
        }
        return count
    }

    /**
     * Looks up by cms_id, the primary key, quoted with sqlEscapeString. Returns null when nothing
     * matches, the query fails or a column is missing.
     */
    override fun get(id: Any): MediaProgressModel? {
        var model: MediaProgressModel? = null
        val cursor = databaseOpenHelper.query("select * from " + Table.MediaProgressData.TABLE_NAME + " where " + Table.MediaProgressData.Col_Cms_id + " = " + DatabaseUtils.sqlEscapeString(id.toString()))
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    val progress = cursor.getDouble(cursor.getColumnIndex(Table.MediaProgressData.PROGRESS))
                    val muxId = cursor.getString(cursor.getColumnIndex(Table.MediaProgressData.Col_Mux_id))
                    val cmsId = cursor.getString(cursor.getColumnIndex(Table.MediaProgressData.Col_Cms_id))
                    val watchCount = cursor.getInt(cursor.getColumnIndex(Table.MediaProgressData.WATCH_COUNT))
                    model = MediaProgressModel(progress, muxId, cmsId, watchCount)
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
     * The update path writes every value put here, so an existing row's progress and watch_count
     * are replaced, not added to. Storing watchCount 3 over a row holding 5 leaves 3, so callers
     * must pass the total they want kept.
     */
    override fun insert(model: MediaProgressModel): Long {
        val values = ContentValues()
        values.put(Table.MediaProgressData.WATCH_COUNT, model.watchCount)
        values.put(Table.MediaProgressData.PROGRESS, model.progress)
        values.put(Table.MediaProgressData.Col_Cms_id, model.cmsId)
        values.put(Table.MediaProgressData.Col_Mux_id, model.muxId)

        return databaseOpenHelper.insertOrUpdate(Table.MediaProgressData.TABLE_NAME, values, Table.MediaProgressData.Col_Cms_id);
    }

    /**
     * Returns one model per row in cursor order. A null cursor gives an empty list, and a read
     * error keeps the models collected before it.
     */
    override fun getAll(): List<MediaProgressModel> {
        val modelList: MutableList<MediaProgressModel> = ArrayList()
        val cursor = databaseOpenHelper.query("select * from " + Table.MediaProgressData.TABLE_NAME)
        cursor?.let {
            try {
                while (it.moveToNext()) {
                    val progress = it.getDouble(cursor.getColumnIndex(Table.MediaProgressData.PROGRESS))
                    val muxId = it.getString(cursor.getColumnIndex(Table.MediaProgressData.Col_Mux_id))
                    val cmsId = it.getString(cursor.getColumnIndex(Table.MediaProgressData.Col_Cms_id))
                    val watchCount = it.getInt(cursor.getColumnIndex(Table.MediaProgressData.WATCH_COUNT))
                    val model = MediaProgressModel(progress, muxId, cmsId, watchCount)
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
