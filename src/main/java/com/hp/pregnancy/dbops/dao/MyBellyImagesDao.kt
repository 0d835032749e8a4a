/*
 * Stores and loads one photo blob per month value in the my_belly table. getAllBellyImages reads
 * every row into MyBellyImage objects through readBellyImages and returns an empty list when there
 * are no rows or an error occurs. saveBellyImage marks the database as changed in preferences and
 * then writes through insertBellyImage, which replaces any row that conflicts on a unique key. If
 * the write throws, database initialisation is re-run through DatabaseUtils.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.closeCursor
import com.hp.pregnancy.model.MyBellyImage
import com.hp.pregnancy.util.DatabaseUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import javax.inject.Inject
import javax.inject.Provider

class MyBellyImagesDao @Inject constructor(private val sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>) {
    fun getAllBellyImages(): ArrayList<MyBellyImage> {
        val result = ArrayList<MyBellyImage>(0)
        var cursor: Cursor? = null
        try {
            cursor = (getDatabase()?.rawQuery(
                "SELECT * FROM my_belly",
                null as Array<String>?
            ))
            if (cursor != null && cursor.count > 0) {
                readBellyImages(result, cursor)
            }
        } catch (t: Throwable) {
            logException(t)
        } finally {
            closeCursor(cursor)
        }
        return result
    }

    /**
     * Unlike KicksDao, this catches exceptions from the provider or manager, logs them and returns
     * null.
     */
    fun getDatabase(): SQLiteDatabase? {
        return try {
            sqLiteDatabaseProvider.get().getDatabase()
        } catch (t: Throwable) {
            logException(t)
            null
        }
    }

    fun insertBellyImage(myBellyImage: Int, photo: ByteArray?, database: SQLiteDatabase): Long {
        // A read-only handle is not written to, and -1 is returned, the same value
        // insertWithOnConflict gives on failure.
        if (!database.isReadOnly) {
            val values = ContentValues()
            values.put("month", myBellyImage)
            values.put("photo", photo)
            // CONFLICT_REPLACE removes a row that clashes on a unique or primary key before
            // inserting, so a clash leaves a single row holding the new photo.
            return database.insertWithOnConflict(
                "my_belly",
                "",
                values,
                SQLiteDatabase.CONFLICT_REPLACE
            )
        }
        return -1
    }

    fun readBellyImages(inputArrayList: ArrayList<MyBellyImage>, cursor: Cursor) {
        if (cursor.moveToFirst()) {
            do {
                // Rows with one column or fewer are skipped, as are rows whose month is null. A
                // null photo is still added.
                if (cursor.columnCount > 1) {
                    if (!cursor.isNull(cursor.getColumnIndexOrThrow("month"))) {
                        inputArrayList.add(
                            MyBellyImage(
                                cursor.getInt(cursor.getColumnIndexOrThrow("month")),
                                cursor.getBlob(cursor.getColumnIndexOrThrow("photo"))
                            )
                        )
                    }
                }
            } while (cursor.moveToNext())
        }
    }

    fun saveBellyImage(myBellyImage: Int, photo: ByteArray?): Boolean {
        // Set before the write, so the flag is true even when no database exists or the insert
        // fails.
        PreferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
        // Starts at 0, so a missing database still returns true. Only a -1 from insertBellyImage,
        // meaning a read-only handle or a failed insert, returns false.
        var result: Long = 0
        try {
            getDatabase()?.let {
                result = insertBellyImage(myBellyImage, photo, it)
            }
        } catch (t: Throwable) {
            DatabaseUtils.initDatabase(sqLiteDatabaseProvider)
            logException(t)
        }
        return result != -1L
    }
}
