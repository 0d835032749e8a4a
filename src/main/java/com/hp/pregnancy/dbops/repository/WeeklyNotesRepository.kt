/*
 * Reads and writes the user's per-week notes and photos through UserWeeklyNotesDao, turning cursor
 * rows into WeekNote objects built from the week, note and photo columns. Both write methods set
 * the DB_CHANGED preference flag before calling the DAO. They report success when the DAO returns
 * any value other than -1.
 */
package com.hp.pregnancy.dbops.repository

import android.database.Cursor
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.dbops.dao.UserWeeklyNotesDao
import com.hp.pregnancy.model.WeekNote
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import javax.inject.Inject

class WeeklyNotesRepository @Inject constructor(val preferencesManager: PreferencesManager, private val userWeeklyNotesDao: UserWeeklyNotesDao) {

    /*******************************Weekly notes*******************************************/
    fun getAllWeekNotes(): ArrayList<WeekNote> {
        // Starts empty, so a null cursor or a cursor with no rows yields an empty list rather than
        // null.
        val noteArray = ArrayList<WeekNote>(0)
        val cursor: Cursor? = userWeeklyNotesDao.queryAllNotesWithRetry()
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    val rowData = WeekNote(
                        cursor.getInt(cursor.getColumnIndexOrThrow("week")),
                        cursor.getString(cursor.getColumnIndexOrThrow("note")),
                        cursor.getBlob(cursor.getColumnIndexOrThrow("photo"))
                    )
                    noteArray.add(rowData)
                } while (cursor.moveToNext())
            }
            // Closes the cursor once every row has been copied into the list.
            cursor.close()
        }
        return noteArray
    }

    fun getWeekNote(weekNo: Int): WeekNote? {
        val cursor: Cursor? = userWeeklyNotesDao.queryNoteForWeekWithRetry(weekNo)
        if (cursor != null) {
            try {
                // A count of zero skips to the null return below, and the finally block still
                // closes the cursor.
                if (cursor.count > 0) {
                    if (cursor.moveToFirst()) {
                        return WeekNote(
                            cursor.getInt(cursor.getColumnIndexOrThrow("week")),
                            cursor.getString(cursor.getColumnIndexOrThrow("note")),
                            cursor.getBlob(cursor.getColumnIndexOrThrow("photo"))
                        )
                    }
                }
            } catch (e: Exception) {
                // Errors such as a missing column from getColumnIndexOrThrow are logged, and the
                // method then returns null.
                logException(e)
            } finally {
                cursor.close()
            }
        }
        return null
    }

    fun updateNotes(weekNo: Int, notes: String): Boolean {
        // The flag is set before the write, so it stays true even when the DAO then reports
        // failure with -1.
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
        return userWeeklyNotesDao.upsertWeekNote(weekNo, notes) != -1
    }

    fun updatePhoto(weekNo: Int, photo: ByteArray?): Boolean {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
        // A null photo is passed straight to the DAO, and success means any result other than -1.
        return userWeeklyNotesDao.saveWeekPhotoWithRetry(weekNo, photo) != -1
    }
}
