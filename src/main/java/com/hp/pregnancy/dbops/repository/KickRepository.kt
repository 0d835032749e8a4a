/*
 * Reads and writes kick-counting sessions and their detail rows through KicksDao and
 * KickDetailsDao, turning raw cursors into Kick and KickToday objects. Each write sets the
 * DB_CHANGED preference before calling the DAO. Reads go through the helpers cursorToKick and
 * cursorToKickToday, which report a failing row and return null so the caller skips it.
 * restoreLatestKickDetails copies the first unfinished session into the kick-counter preferences
 * so a running session can carry on.
 */
package com.hp.pregnancy.dbops.repository

import android.database.Cursor
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.dbops.closeCursor
import com.hp.pregnancy.dbops.dao.KickDetailsDao
import com.hp.pregnancy.dbops.dao.KickToday
import com.hp.pregnancy.dbops.dao.KicksDao
import com.hp.pregnancy.dbops.model.Kick
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.reportException
import javax.inject.Inject

class KickRepository @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val kicksDao: KicksDao,
    private val kickDetailsDao: KickDetailsDao
) {

    fun saveKickToDb(dao: Kick): Int {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED,true)
        return kicksDao.saveKick(dao)
    }

    fun saveKickTodayToDb(dao: KickToday): Int {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED,true)
        return kickDetailsDao.insertKickDetail(dao)
    }

    fun getKickDetailCount(kickId: Int): Int {
        return kickDetailsDao.countKickDetails(kickId)
    }

    fun deleteKickAndDetails(kickId: Int) {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED,true)
        kickDetailsDao.deleteKickAndDetails(kickId)
    }

    fun deleteKickDetails(kickId: Int) {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED,true)
        kickDetailsDao.deleteKickDetailByPk(kickId)
    }

    /**
     * Deletes using the latest unfinished kick's cursor, which may be null, and returns the DAO's
     * result unchanged.
     */
    fun deleteLastKickDetails(): Int {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED,true)
        val cursor: Cursor? = kicksDao.getLatestUnfinishedKick()
        return kickDetailsDao.deleteFirstKickDetail(cursor)
    }

    // Restores a running kick session into the preferences
    fun restoreLatestKickDetails() {
        val cursor: Cursor? = kicksDao.getUnfinishedKicks()
        try {
            cursor?.let {
                if (it.count > 0) {
                    if (it.moveToFirst()) {
                        // start_time is multiplied by 1000 before it is stored, so a stored 90
                        // becomes 90000 in the preference.
                        val startTime = it.getLong(it.getColumnIndexOrThrow("start_time")) * 1000
                        val kickCount = it.getInt(it.getColumnIndexOrThrow("kicks"))
                        // The preferences are written only when the cursor has a first row. With
                        // no unfinished kick they keep their previous values.
                        preferencesManager.putBoolean(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED,true)
                        preferencesManager.putInt(IntPreferencesKey.KICK_COUNTER, kickCount)
                        preferencesManager.putLong(LongPreferencesKey.SESSION_START_TIME, startTime)
                    }
                }
            }
        } catch (e: Throwable) {
            reportException(e)
        } finally {
            // This also runs after a failure, so the cursor is closed on every path.
            closeCursor(cursor)
        }
    }

    fun getLatestKick(): Kick? {
        val cursor: Cursor? = kicksDao.getLatestUnfinishedKick()
        return getFirstKick(cursor)
    }


    fun getAllKicks(): ArrayList<Kick> {
        val allKicks = ArrayList<Kick>()
        val cursor: Cursor? = kicksDao.getAllKicks()
        // A null cursor gives an empty list, and rows that fail conversion are skipped.
        cursor?.let {
            addKicksFromCursor(it, allKicks)
            closeCursor(it)
        }
        return allKicks
    }

    fun getKickById(kickId: Int): Kick? {
        val cursor: Cursor? = kicksDao.getKickByPk(kickId)
        return getFirstKick(cursor)
    }

    fun getKickTimeById(kickId: Int): Int {
        var time = 0
        val cursor: Cursor? = kickDetailsDao.getKickDetails(kickId)
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // time is read as text and parsed. A non-numeric value throws, is reported, and
                // the method returns 0, which it also returns for a null or empty cursor.
                time = cursor.getString(cursor.getColumnIndexOrThrow("time")).toInt()
            }
        } catch (e: Throwable) {
            reportException(e)
        }
        closeCursor(cursor)
        return time
    }

    fun getRecentKickDetails(limit: Int): ArrayList<KickToday> {
        val kickDetails = ArrayList<KickToday>()
        val cursor = kickDetailsDao.getRecentKickDetails(limit)
        cursor?.let {
            if (it.count > 0) {
                if (it.moveToFirst()) {
                    do {
                        // cursorToKickToday returns null for a bad row, so that row is left out
                        // and the rest are kept.
                        val kick = cursorToKickToday(it)
                        kick?.let { valueKick ->
                            kickDetails.add(valueKick)
                        }
                    } while (it.moveToNext())
                }
            }
        }
        closeCursor(cursor)
        return kickDetails
    }

    private fun cursorToKickToday(cursor: Cursor): KickToday? {
        try {
            // pk is read as a long and narrowed to Int. moment and time are read as ints and
            // turned into strings, so 45 becomes "45".
            return KickToday(
                cursor.getLong(cursor.getColumnIndexOrThrow("pk")).toInt(),
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                "" + cursor.getInt(cursor.getColumnIndexOrThrow("moment")),
                "" + cursor.getInt(cursor.getColumnIndexOrThrow("time"))
            )
        } catch (e: Throwable) {
            reportException(e)
        }
        return null
    }

    /**
     * Walks every row and keeps the last one converted, so with several rows the result is the
     * final row. It returns null if that row fails conversion or the cursor is null or empty.
     */
    private fun getFirstKick(cursor: Cursor?): Kick? {
        var kick: Kick? = null
        try {
            if (cursor != null && cursor.count > 0 && cursor.moveToFirst()) {
                do {
                    kick = cursorToKick(cursor)
                } while (cursor.moveToNext())
                cursor.close()
            }
        } catch (e: Throwable) {
            reportException(e)
        } finally {
            closeCursor(cursor)
        }
        return kick
    }

    /**
     * The caller owns the cursor and closes it.
     */
    private fun addKicksFromCursor(cursor: Cursor, allKicks: ArrayList<Kick>) {
        if (cursor.count > 0) {
            if (cursor.moveToFirst()) {
                do {
                    val kick = cursorToKick(cursor)
                    kick?.let { allKicks.add(it) }
                } while (cursor.moveToNext())
            }
        }
    }

    private fun cursorToKick(cursor: Cursor): Kick? {
        try {
            return Kick(
                cursor.getLong(cursor.getColumnIndexOrThrow("pk")).toInt(),
                "" + cursor.getLong(cursor.getColumnIndexOrThrow("start_time")),
                cursor.getInt(cursor.getColumnIndexOrThrow("duration")),
                cursor.getInt(cursor.getColumnIndexOrThrow("kicks"))
            )
        } catch (e: Throwable) {
            reportException(e)
        }
        return null
    }
}
