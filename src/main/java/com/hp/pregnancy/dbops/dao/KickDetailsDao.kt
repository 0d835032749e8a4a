/*
 * Reads, inserts and deletes rows of the kick_detail table, whose id column holds the pk of a row
 * in the kick table. The query methods hand back open cursors that the caller must close, while
 * the counting and deleting helpers manage their own cursors. Removing a kick's newest detail
 * passes through deleteFirstKickDetail, then deleteLatestKickDetail, then deleteKickDetailAt, with
 * each step narrowing the cursor it receives. Writes run in transactions and log failures instead
 * of throwing them.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor

import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.closeCursor
import com.hp.pregnancy.util.logException

import javax.inject.Inject
import javax.inject.Provider

class KickDetailsDao @Inject constructor(sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>) : BaseDao(
    sqLiteDatabaseProvider
) {

    /**
     * Returns up to ten details of the kick, newest moment first, as an open cursor the caller
     * must close. Returns null when the database is null or the query throws.
     */
    fun getRecentKickDetails(kickId: Int): Cursor? {

        var result: Cursor? = null

        val db = getDatabase()

        if (db != null) {

            try {
                result = db.rawQuery("SELECT * FROM kick_detail WHERE id = $kickId ORDER BY moment DESC LIMIT 10", null);
            }
            catch (e: Exception) {
                logException(e);
            }

        }

        return result;
    }

    /**
     * Works like getRecentKickDetails but with no row limit.
     */
    fun getKickDetails(kickId: Int): Cursor? {

        var result: Cursor? = null

        val db = getDatabase()

        if (db != null) {

            try {
                result = db.rawQuery("SELECT * FROM kick_detail WHERE id = $kickId ORDER BY moment DESC", null);
            }
            catch (e: Exception) {
                logException(e);
            }

        }

        return result;
    }

    fun countKickDetails(kickId: Int): Int {

        val db = getDatabase() ?: return 0;

        var result = 0;

        var cursor: Cursor? = null
        try {
            // count(pk) yields a single row, so LIMIT 10 does not cap the count.
            cursor = db.rawQuery("SELECT count(pk) FROM kick_detail WHERE id = $kickId LIMIT 10", null)

            // if we got results get the first one
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
        } catch (e: Exception) {
            logException(e)
        } finally {
            closeCursor(cursor)
        }

        return result;
    }

    /**
     * Deletes the detail whose pk is in the cursor's first row and returns the number of rows
     * removed. Returns -1 when the database or cursor is null, the cursor is empty, or the delete
     * throws. The cursor is left open for the caller.
     */
    fun deleteKickDetailAt(cursor: Cursor?): Int {

        val db = getDatabase()

        var result = -1;

        if (db != null && cursor != null && cursor.moveToFirst()) {
            val args = arrayOf("" + cursor.getInt(cursor.getColumnIndexOrThrow("pk")))

            // delete the record
            try {
                db.beginTransaction()
                result = db.delete("kick_detail", "pk = ?", args)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                logException(e)
            } finally {
                db.endTransaction()
            }
        }

        return result
    }

    fun deleteKickAndDetails(pk: Int) {

        val db = getDatabase() ?: return
        try {
            try {
                db.beginTransaction()

                // The details are deleted only when the kick row existed. Both deletes share one
                // transaction, so a throw in either one rolls back both.
                val rows: Int = db.delete("kick", "pk =" + pk, null);

                if (rows > 0)
                    db.delete("kick_detail", "id =" + pk, null);

                db.setTransactionSuccessful()
            } catch (e: Exception) {
                logException(e)
            } finally {
                db.endTransaction()
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun deleteKickDetailByPk(pk: Int) {
        val db = getDatabase() ?: return
        try {
            try {
                db.beginTransaction()
                db.delete("kick_detail", "pk =" + pk, null);
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                logException(e)
            } finally {
                db.endTransaction()
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Takes ownership of the cursor and closes it on every path. The first row's pk is treated as
     * a kick pk whose newest detail is removed. Returns the number of rows deleted, or -1.
     */
    fun deleteFirstKickDetail(cursor: Cursor?): Int {
        var result = -1
        try {
            if (cursor != null) {
                try {

                    if (cursor.moveToFirst()) {
                        result = deleteLatestKickDetail(cursor)
                    }

                } catch (e: Exception) {
                    logException(e)
                }
            }
        } finally {
            closeCursor(cursor)
        }
        return result
    }

    fun deleteLatestKickDetail(cursor: Cursor): Int {
        var latestCursor: Cursor? = null
        try {

            val db = getDatabase() ?: return -1;
            // the most recent detail of the kick the given cursor points at
            latestCursor = db.rawQuery(
                "SELECT * FROM kick_detail WHERE id = " + cursor.getInt(
                    cursor.getColumnIndexOrThrow(
                        "pk"
                    )
                ) + " ORDER BY moment DESC LIMIT 1", null
            );

            // The finally block below closes latestCursor only after deleteKickDetailAt has used
            // it.
            return deleteKickDetailAt(latestCursor)

        } catch (e: Exception) {
            logException(e)
            return -1
        } finally {
            closeCursor(latestCursor)
        }
    }

    /**
     * Maps kickCount to id and endTime to time, and stores startTime divided by 1000, so "90500"
     * becomes 90. Parsing happens before the try, so a non-numeric value throws out of this
     * method. Returns the new row id narrowed to Int, or 0 when the database is null or an
     * exception is caught.
     */
    fun insertKickDetail(dao: KickToday): Int {
        var pk: Long = 0;

        val values = ContentValues();

        values.put("id", dao.kickCount);
        values.put("moment", dao.startTime.toLong() / 1000);
        values.put("time", dao.endTime.toInt());

        val db = getDatabase()
        if (db != null) {
            try {
                try {
                    db.beginTransaction()
                    pk = db.insert("kick_detail", null, values)
                    getDatabase()?.setTransactionSuccessful()
                } catch (e: Exception) {
                    logException(e)
                } finally {
                    db.endTransaction()
                }
            } catch (e: Exception) {
                logException(e)
            }
        }

        return pk.toInt();
    }

    companion object

}
