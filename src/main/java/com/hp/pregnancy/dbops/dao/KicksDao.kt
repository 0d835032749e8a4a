/*
 * Reads and writes rows of the kick table, asking the injected PregnancyAppDBManager provider for
 * the database on every call. Query methods return open cursors, which the caller must close, or
 * null when no database is available or the query throws. saveKick first checks whether a row with
 * the kick's pk exists, then delegates to updateKick or insertKick, each of which runs in its own
 * transaction. The two unfinished-kick queries select rows whose duration is -1.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.closeCursor
import com.hp.pregnancy.dbops.model.Kick
import com.hp.pregnancy.util.logException
import javax.inject.Inject
import javax.inject.Provider

/**
 * The provider is asked again in every getDatabase call, so each method works on whatever database
 * the manager holds at that moment.
 */
class KicksDao @Inject constructor(private val sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>) {

    fun getUnfinishedKicks(): Cursor? {
        val database = getDatabase() ?: return null
        try {
            return database.rawQuery(
                "SELECT * FROM kick " +
                        "WHERE duration = -1", null as Array<String>?)
        } catch (t: Throwable) {
            // Any query error is logged and ends in the same null return as having no database, so
            // callers cannot tell the two apart.
            logException(t)
        }
        return null
    }

    fun getAllKicks(): Cursor? {
        val database = getDatabase() ?: return null
        try {
            return database.rawQuery(
                "SELECT * FROM kick " +
                        "ORDER BY start_time DESC", null as Array<String>?)
        } catch (t: Throwable) {
            logException(t)
        }
        return null
    }

    fun getKickByPk(kickId: Int): Cursor? {
        val database = getDatabase() ?: return null
        try {
            return database.rawQuery(
                "SELECT * FROM kick " +
                        "WHERE pk = $kickId", null as Array<String>?)
        } catch (t: Throwable) {
            logException(t)
        }
        return null
    }

    fun getLatestUnfinishedKick(): Cursor? {
        val database = getDatabase() ?: return null
        try {
            // Ordering by pk descending with LIMIT 1 returns only the unfinished row with the
            // highest pk, even when several rows have duration -1.
            return database.rawQuery(
                "SELECT * FROM kick " +
                        "WHERE duration = -1 ORDER BY pk DESC LIMIT 1", null as Array<String>?)
        } catch (t: Throwable) {
            logException(t)
        }
        return null
    }

    /**
     * Gives null if the provider yields no manager or the manager has no database; exceptions from
     * the provider are not caught here.
     */
    fun getDatabase(): SQLiteDatabase? = sqLiteDatabaseProvider.get()?.getDatabase()

    /**
     * Returns -1 without touching the database when timestamp is null, and 0 when no database is
     * available. Otherwise it returns insert's row id as Int, which is -1 if the insert fails.
     */
    fun insertKick(kick: Kick): Int {
        if (kick.timestamp == null) {
            return -1
        }
        var result = 0
        val values = ContentValues()
        getDatabase()?.let { database ->
            values.put("start_time", kick.timestamp.toLong()/1000)
            values.put("duration", kick.kickCount)
            values.put("kicks", kick.duration)
            try {
                database.beginTransaction()
                result = database.insert("kick", null, values).toInt()
                // Reached only if insert did not throw, so endTransaction commits; otherwise the
                // transaction rolls back and result stays 0.
                database.setTransactionSuccessful()
            } catch (throwable: Throwable) {
                logException(throwable)
            } finally {
                // endTransaction has its own try so that an error while committing is logged
                // instead of escaping the finally block.
                try {
                    database.endTransaction()
                } catch (throwable: Throwable) {
                    logException(throwable)
                }
            }
        }
        return result
    }

    fun saveKick(kick: Kick): Int {
        // Stays -1 when no database is available or the existence query throws.
        var result = -1
        getDatabase()?.let { database ->
            var cursor: Cursor? = null
            try {
                cursor = database.rawQuery(
                    "SELECT * FROM kick " +
                            "WHERE pk = ${kick.kickId}", null as Array<String>?)
                // An existing pk goes to updateKick, which returns 1 or 0. Otherwise insertKick
                // runs, and it never writes pk, so a kick whose id has no row is stored under a
                // new key.
                result = if ((cursor?.count ?: 0) > 0) updateKick(kick) else insertKick(kick)
            } catch (t: Throwable) {
                logException(t)
            } finally {
                // Closed whichever branch ran, after the nested write has finished.
                closeCursor(cursor)
            }
        }
        return result
    }

    private fun updateKick(kick: Kick): Int {
        var result = 0
        getDatabase()?.let { database ->
            try {
                database.beginTransaction()
                // The array order must follow the three placeholders: the first two fill the SET
                // columns and kickId fills the WHERE.
                database.execSQL(
                    "UPDATE kick SET " +
                            "duration = ? ," +
                            "kicks = ? " +
                            "WHERE pk = ?",
                    arrayOf(kick.kickCount, kick.duration, kick.kickId)
                )
                database.setTransactionSuccessful()
                // Set only after execSQL succeeds. It does not count matched rows, so an update
                // that matches no pk still yields 1.
                result = 1
            } catch (t: Throwable) {
                logException(t)
            } finally {
                try {
                    database.endTransaction()
                } catch (throwable: Throwable) {
                    logException(throwable)
                }
            }

        }
        return result
    }
}
