/*
 * Reads and writes the week_note table, in which each week's row holds a note and a photo, through
 * a SQLiteDatabase taken once from PregnancyAppDBManager when the DAO is built. Query methods
 * return raw cursors that the caller must close. Each WithRetry wrapper calls its underlying
 * method a second time if the first call throws, and returns null or 0 after reporting a second
 * failure. Both upserts first look the week up, then update the existing row or insert a new one.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.handleException
import javax.inject.Inject
import javax.inject.Provider

class UserWeeklyNotesDao @Inject constructor(val sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>) {

    /**
     * Null when the provider yields no manager or no database; every method then does nothing and
     * returns null or 0.
     */
    var database: SQLiteDatabase?=null

    init {
        database = sqLiteDatabaseProvider.get()?.getDatabase()
    }

    fun queryAllNotesWithRetry() : Cursor?{
        try {
            return queryAllNotes()
        }catch (e: Throwable){
            try {
                return queryAllNotes()
            }catch (e: Throwable){
                handleException(e)
            }
        }
        return null
    }

    /**
     * A RuntimeException from rawQuery is logged here and turned into null, so
     * queryAllNotesWithRetry only repeats the call for other throwables.
     */
    fun queryAllNotes() : Cursor?{
        var cursor: Cursor?=null
        database?.let { sqLiteDatabase ->
             try {
                 cursor =
                     sqLiteDatabase.rawQuery("SELECT * FROM week_note",null)
             }catch (exception: RuntimeException){
                 Logger.debug(UserWeeklyNotesDao::class.java.simpleName, "Exception occurred while fetching data for week notes${exception.message}")
            }
        }
        return cursor
    }

    fun queryNoteForWeekWithRetry(weekNo: Int) : Cursor?{
        try {
            return queryNoteForWeek(weekNo)
        }catch (e: Throwable){
            try {
                return queryNoteForWeek(weekNo)
            }catch (e: Throwable){
                handleException(e)
            }
        }
        return null
    }

    fun queryNoteForWeek(weekNo: Int) : Cursor?{
        // A week with no row gives an empty cursor rather than null; null means only that there is
        // no database.
        val sqlQuery = "SELECT * FROM week_note WHERE week=$weekNo"
        return database?.rawQuery(sqlQuery, null)
    }


    /**
     * Returns 1 after an update, or the insert's row id, which is -1 if the insert fails. It
     * returns 0 when there is no database or when an exception occurs first. For example, the
     * first save for week 12 inserts and returns the new row id, and a second save updates and
     * returns 1. The lookup, the write and the commit share one transaction, so an exception skips
     * setTransactionSuccessful and the work is rolled back.
     */
    fun upsertWeekNote(weekNo: Int, notes: String): Int{
        var status = 0
        database?.let { sqLiteDatabase ->
            try {
                sqLiteDatabase.beginTransaction()
                val cursor = sqLiteDatabase.rawQuery("SELECT * FROM week_note WHERE week = $weekNo", null)
                if(cursor.count > 0) {
                    sqLiteDatabase.execSQL("UPDATE week_note SET note = ? WHERE week = ?", arrayOf(notes, weekNo))
                    status = 1
                    cursor.close()
                }
                else {
                    val cv = ContentValues().apply {
                        put("week", weekNo)
                        put("note", notes)
                    }
                    status = sqLiteDatabase.insert("week_note", null, cv).toInt()
                }
                sqLiteDatabase.setTransactionSuccessful()
            }catch (e: Throwable){
                Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
            } finally {
                // This is guarded because endTransaction throws IllegalStateException when
                // beginTransaction itself failed and no transaction is open.
                try {
                    sqLiteDatabase.endTransaction()
                }catch (e: IllegalStateException){
                    Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
                }
            }
        }
        return status

    }

    /**
     * Returns upsertWeekPhoto's status, or 0 if both calls throw. Afterwards, the finally block
     * ends any transaction still open, such as the one the insert path begins. If
     * setTransactionSuccessful was reached, this commits the insert; otherwise it rolls it back.
     */
    fun saveWeekPhotoWithRetry(weekNo: Int, photo: ByteArray?) : Int{
        try {
            return upsertWeekPhoto(weekNo, photo)
        }catch (e: Throwable){
            try {
                return upsertWeekPhoto(weekNo, photo)
            }catch (e: Throwable){
                Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
            }
        }finally {
            if (database?.inTransaction() == true) {
                database?.endTransaction()
            }
        }
        return 0
    }

    /**
     * An update returns 1 at once, outside any transaction. An insert returns the new row id, or
     * -1 on failure, and leaves its transaction open, so the caller must end it as
     * saveWeekPhotoWithRetry's finally block does. A null photo stores NULL in the column.
     */
    fun upsertWeekPhoto(weekNo: Int, photo: ByteArray?) : Int {
        var status = 0
        database?.let { sqLiteDatabase ->
            val cursor = sqLiteDatabase.rawQuery("SELECT * FROM week_note WHERE week = $weekNo", null)
            if(cursor.count > 0) { //Update
                sqLiteDatabase.execSQL("UPDATE week_note SET photo = ? WHERE week = ?", arrayOf(photo, weekNo))
                cursor.close()
                return 1
            }
            //Insert
            sqLiteDatabase.beginTransaction()
            val cv = ContentValues().apply {
                put("week", weekNo)
                put("photo", photo)
            }
            status = sqLiteDatabase.insert("week_note", null, cv).toInt()
            sqLiteDatabase.setTransactionSuccessful()
        }
        return status
    }

    companion object

}
