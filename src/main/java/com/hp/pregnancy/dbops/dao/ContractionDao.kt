/*
 * Stores and reads contraction timings in the contraction SQLite table, where a row whose duration
 * is -1 is the contraction still being timed. The public entry points startContraction,
 * finishContraction, clearContractions, resetLastContraction and removeContraction first call
 * setDbChanged(true) on the preferences manager and then hand off to a write helper. Each write
 * helper runs inside its own transaction and logs failures rather than throwing them. Each reader
 * opens a cursor through a query helper, copies the values out, closes the cursor, and falls back
 * to 0, null or an empty list. startContraction must insert the ongoing row before
 * finishContraction can give it a duration.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.lite.more.contraction.ContractionModel
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException

import javax.inject.Inject
import javax.inject.Provider

/**
 * Both dependencies are injected, and the database is not held: it is fetched from the provider
 * each time it is needed.
 */
class ContractionDao @Inject constructor(private val sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>,
                                         private val preferenceManager: PreferencesManager) {


    /**
     * Calls the provider's get() on every use, so each operation reads the database property
     * afresh. A null result makes the write helpers return early and makes the query helpers
     * return a null cursor.
     */
    fun getDatabase(): SQLiteDatabase? {
        return sqLiteDatabaseProvider.get().database
    }

    /**
     * startTime is parsed with toLong() inside addContraction, so a non-numeric string throws
     * NumberFormatException out of this method after setDbChanged has run but before any row is
     * written.
     */
    fun startContraction(startTime: String, interval: Int) {
        preferenceManager.setDbChanged(true)
        addContraction(startTime, interval)
    }

    fun finishContraction(startTime: String) {
        // The string "0" is treated as meaning no contraction is in progress, so in that case
        // nothing is flagged and nothing is updated.
        if (startTime != "0") {
            preferenceManager.setDbChanged(true)
            updateOngoingDuration(startTime)
        }
    }

    /**
     * startTime is in seconds, as addContraction stores it. The result is the elapsed whole
     * seconds rounded down, plus one. Example: startTime "1000" and a clock of 1,045,500 ms give
     * (1,045,500 − 1,000,000) / 1000 + 1 = 46.
     */
    fun updateOngoingDuration(startTime: String) {
        val msTime = System.currentTimeMillis()
        val duration = (msTime - startTime.toLong() * 1000) / 1000 + 1
        val database = getDatabase() ?: return
        try {
            // If the statement throws, setTransactionSuccessful is skipped, so endTransaction in
            // the finally rolls the change back. The outer catch handles a failure in
            // beginTransaction or endTransaction itself. The other write helpers follow the same
            // pattern.
            database.beginTransaction()
            try {
                // Every row still at -1 gets this same duration, which turns it into a completed
                // contraction as far as queryCompletedContractions is concerned.
                database.execSQL("UPDATE contraction set duration = $duration WHERE duration=-1")
                database.setTransactionSuccessful()
            } catch (e: Throwable) {
                logException(e)
            } finally {
                database.endTransaction()
            }
        } catch (e: Throwable) {
            logException(e)
        }
    }

    fun clearContractions() {
        preferenceManager.setDbChanged(true)
        deleteAllContractions()
    }

    fun deleteAllContractions() {
        val database = getDatabase() ?: return
        try {
            database.beginTransaction()
            try {
                // Removes every row, including the ongoing one, so hasOngoingContraction returns
                // false afterwards.
                database.execSQL("DELETE from contraction")
                database.setTransactionSuccessful()
            } catch (e: Throwable) {
                logException(e)
            } finally {
                database.endTransaction()
            }
        } catch (e: Throwable) {
            logException(e)
        }
    }

    fun resetLastContraction() {
        preferenceManager.setDbChanged(true)
        deleteLastContraction()
    }

    fun deleteLastContraction() {
        val database = getDatabase() ?: return
        try {
            database.beginTransaction()
            try {
                // Removes the row with the greatest start_time, and if several rows share that
                // start_time, all of them go. Duration is not filtered, so this can remove the
                // ongoing row.
                database.execSQL("DELETE from contraction WHERE start_time =(SELECT start_time from contraction ORDER BY start_time DESC LIMIT 1)")
                database.setTransactionSuccessful()
            } catch (e: Throwable) {
                logException(e)
            } finally {
                database.endTransaction()
            }
        } catch (e: Throwable) {
            logException(e)
        }
    }

    fun removeContraction(keyContractionId: Int) {
        preferenceManager.setDbChanged(true)
        deleteContractionByPk(keyContractionId)
    }

    fun deleteContractionByPk(keyContractionId: Int) {
        val database = getDatabase() ?: return
        try {
            database.beginTransaction()
            try {
                // Deletes by primary key. A pk that matches no row deletes nothing, and the caller
                // is not told.
                database.delete("contraction", "pk = $keyContractionId", null)
                database.setTransactionSuccessful()
            } catch (e: Throwable) {
                logException(e)
            } finally {
                database.endTransaction()
            }
        } catch (e: Throwable) {
            logException(e)
        }
    }

    /**
     * Returns only completed contractions, newest first. The list is empty when the database is
     * null, the table is empty or the read fails; rows read before a failure are kept.
     */
    val allContractions: ArrayList<ContractionModel>
        get() {
            val contractions = ArrayList<ContractionModel>(0)
            var cursor: Cursor? = null
            try {
                cursor = queryCompletedContractions()
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        contractions.add(readContraction(cursor))
                    } while (cursor.moveToNext())
                }
            } catch (e: Throwable) {
                logException(e)
            } finally {
                cursor?.close()
            }
            return contractions
        }

    /**
     * A method of 3 or 5 averages the newest three or five rows by start_time, and any other value
     * averages every row. Returns 0 when the database is null, the cursor is empty or reading
     * fails.
     */
    fun getAverageDuration(method: Int): Int {
        var curs: Cursor? = null
        try {
            curs = queryAverageDuration(method)
            if (curs != null && curs.moveToFirst()) {
                return curs.getInt(curs.getColumnIndexOrThrow("duration"))
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            curs?.close()
        }
        return 0
    }

    /**
     * Uses the same selection rules as getAverageDuration, applied to the interval column, with 0
     * as the fallback.
     */
    fun getAverageInterval(method: Int): Int {
        var curs: Cursor? = null
        try {
            curs = queryAverageInterval(method)
            if (curs != null && curs.moveToFirst()) {
                return curs.getInt(curs.getColumnIndexOrThrow("interval"))
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            curs?.close()
        }
        return 0
    }

    /**
     * Counts all rows, including a contraction still in progress. Returns 0 when the database is
     * null or the read fails.
     */
    val contractionCount: Int
        get() {
            var curs: Cursor? = null
            try {
                curs = queryContractionCount()
                if (curs != null && curs.moveToFirst()) {
                    return curs.getInt(curs.getColumnIndexOrThrow("count"))
                }
            } catch (e: Throwable) {
                logException(e)
            } finally {
                curs?.close()
            }

            return 0
        }

    /**
     * Returns the newest row by start_time whatever its duration, or null when the table is empty,
     * the database is null or reading fails.
     */
    val latestContraction: ContractionModel?
        get() {
            var contraction: ContractionModel? = null
            var curs: Cursor? = null
            try {
                curs = queryLatestContraction()
                if (curs != null && curs.moveToFirst()) {
                    contraction = readContraction(curs)
                }
            } catch (e: Throwable) {
                logException(e)
            } finally {
                curs?.close()
            }

            return contraction
        }

    /**
     * Passes extractDatabase straight through: true reads the newest completed row, and false
     * reads the newest row of any duration. Returns 0 when there is no row.
     */
    fun getLatestDuration(extractDatabase: Boolean): Int {
        var duration = 0
        var curs: Cursor? = null
        try {
            curs = queryLatestContractions(extractDatabase)
            if (curs != null && curs.moveToFirst()) {
                duration = curs.getInt(curs.getColumnIndexOrThrow("duration"))
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            curs?.close()
        }
        return duration
    }

    /**
     * Inverts the flag before querying, so true reads the interval from the newest row of any
     * duration and false reads it from the newest completed row.
     */
    fun getLatestInterval(extractDatabase: Boolean): Int {
        var interval = 0
        var curs: Cursor? = null
        try {
            curs = queryLatestContractions(!extractDatabase)
            if (curs != null && curs.moveToFirst()) {
                interval = curs.getInt(curs.getColumnIndexOrThrow("interval"))
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            curs?.close()
        }
        return interval
    }

    /**
     * Takes prepared column values. A thrown insert is rolled back and logged, and the caller is
     * not told.
     */
    fun insertContraction(values: ContentValues) {
        val database = getDatabase() ?: return
        try {
            database.beginTransaction()
            try {
                database.insert("contraction", null, values)
                database.setTransactionSuccessful()
            } catch (e: Throwable) {
                logException(e)
            } finally {
                database.endTransaction()
            }
        } catch (e: Throwable) {
            logException(e)
        }

    }

    /**
     * interval is stored as given, and the duration is filled in later by updateOngoingDuration.
     */
    fun addContraction(startTime: String, interval: Int) {

        // a contraction still in progress is stored with duration -1
        val values = ContentValues()
        values.put("start_time", startTime.toLong())
        values.put("duration", -1)
        values.put("interval", interval)


        insertContraction(values)
    }

    /**
     * Returns true when at least one row has duration -1, though only the first such row's pk is
     * read. pk starts at -1 as the not-found marker, so a null database or a failure yields false.
     */
    fun hasOngoingContraction(): Boolean {
        var pk = -1
        var curs: Cursor? = null
        try {
            curs = queryOngoingPk()
            if (curs != null && curs.moveToFirst()) {
                val index = curs.getColumnIndexOrThrow("pk")
                pk = curs.getInt(index)
            }
        } catch (it: Throwable) {
            logException(it)
        } finally {
            curs?.close()
        }

        return pk != -1
    }

    /**
     * Expects the cursor to be positioned on a row that has pk, start_time, duration and interval
     * columns; a missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
     * start_time is read as a long and passed to ContractionModel as its decimal string.
     */
    fun readContraction(cursor: Cursor): ContractionModel {
        val pkIndex = cursor.getColumnIndexOrThrow("pk")
        val startDateIndex = cursor.getColumnIndexOrThrow("start_time")
        val durationIndex = cursor.getColumnIndexOrThrow("duration")
        val intervalIndex = cursor.getColumnIndexOrThrow("interval")

        val pk = cursor.getInt(pkIndex)
        val startDate = cursor.getLong(startDateIndex).toString() + ""
        val duration = cursor.getInt(durationIndex)
        val interval = cursor.getInt(intervalIndex)

        return ContractionModel(pk, startDate, duration, interval)
    }

    /**
     * The query helpers return an open cursor, or null when the database is null. Callers own the
     * cursor and must close it, as the readers above do in their finally blocks.
     */
    fun queryCompletedContractions(): Cursor? {
        return getDatabase()?.rawQuery("SELECT * FROM contraction WHERE duration <> -1 ORDER BY start_time DESC", null)
    }

    /**
     * Each branch aliases the aggregate back to the column name, so getAverageDuration can look it
     * up by "duration".
     */
    fun queryAverageDuration(method: Int): Cursor? {
        when (method) {
            3 -> return getDatabase()?.rawQuery("SELECT AVG(duration) as duration FROM (SELECT duration  FROM contraction ORDER BY start_time DESC LIMIT 3)", null)
            5 -> return getDatabase()?.rawQuery("SELECT AVG(duration) as duration FROM (SELECT duration  FROM contraction ORDER BY start_time DESC LIMIT 5)", null)
            else -> return getDatabase()?.rawQuery("SELECT avg(duration) as duration FROM contraction ORDER BY start_time", null)
        }
    }

    fun queryAverageInterval(method: Int): Cursor? {
        when (method) {
            3 -> return getDatabase()?.rawQuery("SELECT AVG(interval) as interval FROM (SELECT interval FROM contraction ORDER BY start_time DESC LIMIT 3)", null)
            5 -> return getDatabase()?.rawQuery("SELECT AVG(interval) as interval FROM (SELECT interval FROM contraction ORDER BY start_time DESC LIMIT 5)", null)
            else -> return getDatabase()?.rawQuery("SELECT avg(interval) as interval FROM contraction ORDER BY start_time", null)
        }
    }


    fun queryContractionCount(): Cursor? {
        val query = "SELECT count(*) as count FROM contraction"
        return getDatabase()?.rawQuery(query, null)
    }

    /**
     * Both branches return at most one row, and the true branch skips rows still at -1.
     */
    fun queryLatestContractions(extractDuration: Boolean): Cursor? {
        var query: String? = null
        if (extractDuration) {
            query = "SELECT * FROM contraction WHERE duration<>-1 ORDER BY start_time DESC LIMIT 1"

            return getDatabase()?.rawQuery(query, null)
        } else {
            query = "SELECT * FROM contraction ORDER BY start_time  DESC LIMIT 1"

            return getDatabase()?.rawQuery(query, null)
        }

    }

    fun queryLatestContraction(): Cursor? {
        val query = "SELECT * FROM contraction ORDER BY start_time DESC LIMIT 1"
        return getDatabase()?.rawQuery(query, null)
    }

    /**
     * Returns every pk still at -1, but hasOngoingContraction looks only at the first.
     */
    fun queryOngoingPk(): Cursor? {
        val query: String = "SELECT pk from contraction where duration = -1"
        return getDatabase()?.rawQuery(query, null)

    }
}
