/*
 * Reads and writes appointment rows in the doctorvisit table, converting between MyAppointment and
 * SQL values. saveAppointment looks up the appointment's pk to choose between update and insert.
 * Writes run inside a transaction and store the date as epoch seconds parsed from a formatted
 * string. Reads go through GETEDD, so rows arrive in ascending date order, and readAppointment
 * maps one cursor row. A missing reminderdate column is added on demand when an insert throws, and
 * that column is read only when it is present.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.closeCursor
import com.hp.pregnancy.dbops.model.ColumnData
import com.hp.pregnancy.model.MyAppointment
import com.hp.pregnancy.util.logException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import org.joda.time.DateTime

/*
 * This class used to fetches the data from database.
 * get the data from the Doctorvisit table.
 * */

@StabilityInferred(parameters = 0)
class AppointmentDao @Inject constructor(sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>) :
    BaseDao(sqLiteDatabaseProvider) {
    /**
     * Any row with the same pk sends the appointment to updateAppointment, which closes the lookup
     * cursor and returns 1. Otherwise the insert's row id is returned, or -1 when the insert fails
     * and 0 when no database is available.
     */
    fun saveAppointment(appoint: MyAppointment): Int {
        val retVal: Int
        val cursor =
            getDatabase()?.rawQuery("SELECT * FROM doctorvisit WHERE pk = ${appoint.key}", null)

        if (cursor != null && cursor.count > 0) {
            retVal = updateAppointment(appoint, cursor)
        } else {
            retVal = insertAppointmentWithReminder(appoint)
        }
        return retVal
    }

    /**
     * Returns the number of rows deleted, or 0 when no database is available or the delete throws.
     */
    fun deleteAppointment(appointmentPk: Int): Int {
        try {
            getDatabase()?.let { db ->
                return db.delete(
                    "doctorvisit",  // Table name
                    "pk = $appointmentPk",  // WHERE clause
                    null  // No parameters needed since we're using direct values
                )

            }
        } catch (e: java.lang.Exception) {
            logException(e)
        }
        return 0
    }

    /**
     * Returns rows in ascending date order. The list is empty when there are no rows or no
     * database, and rows read before an exception are kept.
     */
    fun getAllAppointments(): ArrayList<MyAppointment> {
        var list: ArrayList<MyAppointment> = ArrayList(0)
        var cursor: Cursor? = null
        try {
            cursor = getDatabase()?.rawQuery(GETEDD, null)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    list.add(readAppointment(cursor))
                } while (cursor!!.moveToNext())
            }
        } catch (e: Exception) {
            logException(e)
        } finally {
            closeCursor(cursor)
        }
        return list
    }

    /**
     * Gives the earliest-dated appointment on the same calendar day as currentDate, or null when
     * none matches or the query fails.
     */
    fun getAppointmentForDate(currentDate: DateTime): MyAppointment? {
        var cursor: Cursor? = null
        try {
            cursor = getDatabase()?.rawQuery(GETEDD, null)
            if (cursor == null) {
                return null
            }
            return findAppointmentByDate(cursor, currentDate)
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        } finally {
            closeCursor(cursor)
        }
        return null
    }

    /**
     * The date must match yyyy-MM-dd_HH:mm and is stored as whole epoch seconds; for example, a
     * parse giving 1700000000123 ms is stored as "1700000000". If parsing fails, both date and
     * reminderdate are left out and only the other fields are written.
     */
    private fun toContentValues(
        appointment: MyAppointment
    ): ContentValues {
        val contentValues = ContentValues()
        val dateFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd_HH:mm", Locale.getDefault())
        contentValues.put("name", appointment.name)
        contentValues.put("profession", appointment.profession.lowercase(Locale.getDefault()))
        contentValues.put("weight", appointment.weightKg)
        contentValues.put("bloodlow", appointment.bloodLow)
        contentValues.put("bloodhigh", appointment.bloodHigh)
        contentValues.put("heartrate", appointment.heartRate)
        contentValues.put("note", appointment.note)
        contentValues.put("sync", appointment.sync)
        try {
            val parsedDate = dateFormat.parse(appointment.date)
            val dateValue = "" + parsedDate!!.time / 1000
            contentValues.put("date", dateValue)
            contentValues.put("reminderdate", appointment.reminder)
        } catch (e: Exception) {
            logException(e)
        }

        return contentValues
    }

    private fun findAppointmentByDate(
        cursor: Cursor,
        currentDate: DateTime
    ): MyAppointment? {
        // The cursor is fresh at position -1, so the first moveToNext lands on the first row.
        if (cursor.moveToNext()) {
            do {
                val cursorFieldValue =
                    cursor.getDouble(cursor.getColumnIndexOrThrow("date"))
                // Stored seconds are scaled to milliseconds, so 1700000000 becomes 1700000000000.
                // Both sides are then truncated to the start of the day before comparing.
                val dateTime = DateTime(cursorFieldValue.toLong() * 1000)
                if (currentDate.withTimeAtStartOfDay() == dateTime.withTimeAtStartOfDay()) {
                    return readAppointment(cursor)
                }
            } while (cursor.moveToNext())
        }
        return null
    }

    /**
     * Maps the cursor's current row; the two trailing constructor values are fixed at 0 and 0.0.
     * reminder is set only when the column exists, which costs an extra query for each row read.
     */
    fun readAppointment(
        cursor: Cursor
    ): MyAppointment {
        val appointment = MyAppointment(
            cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
            cursor.getString(cursor.getColumnIndexOrThrow("name")),
            cursor.getString(cursor.getColumnIndexOrThrow("profession")),
            cursor.getString(cursor.getColumnIndexOrThrow("date")),
            cursor.getInt(cursor.getColumnIndexOrThrow("bloodlow")),
            cursor.getInt(cursor.getColumnIndexOrThrow("bloodhigh")),
            cursor.getInt(cursor.getColumnIndexOrThrow("heartrate")),
            cursor.getDouble(cursor.getColumnIndexOrThrow("weight")),
            cursor.getString(cursor.getColumnIndexOrThrow("note")),
            cursor.getInt(cursor.getColumnIndexOrThrow("sync")) > 0, 0, 0.0
        )
        if (columnExists("reminderdate", "doctorvisit")) {
            appointment.reminder =
                cursor.getDouble(cursor.getColumnIndexOrThrow("reminderdate"))
        }
        return appointment
    }

    private fun insertAppointment(
        contentValues: ContentValues
    ): Int {
        // Returns the new row id cast to Int, or -1 when insert reports failure or no database is
        // available.
        return getDatabase()?.insert("doctorvisit", null, contentValues)?.toInt() ?: -1
    }

    /**
     * Runs the insert in a transaction. If the insert throws, it ensures a DOUBLE reminderdate
     * column exists and retries once, returning 0 when the retry throws as well.
     */
    private fun insertAppointmentWithReminder(
        appoint: MyAppointment
    ): Int {
        val contentValuesAppointment = toContentValues(appoint)
        var idx = 0
        try {
            getDatabase()?.beginTransaction()
            try {
                idx = getDatabase()?.let { insertAppointment(contentValuesAppointment) } ?: 0
                getDatabase()?.setTransactionSuccessful()
            } catch (e: Exception) {
                // Add the reminder column if it is missing and retry the insert
                try {
                    val data = ColumnData().apply {
                        tableName = "doctorvisit"
                        columnName = "reminderdate"
                        dataType = "DOUBLE"
                    }
                    ensureColumn(data)
                    idx = insertAppointment(contentValuesAppointment)
                } catch (ex: Exception) {
                    logException(ex)
                    return 0
                }
                logException(e)
            } finally {
                getDatabase()?.endTransaction()
            }
        } catch (e: Exception) {
            logException(e)
        }
        return idx
    }

    /**
     * Dates containing a space are parsed as 12-hour with AM/PM (yyyy-MM-dd_hh:mm a), and others
     * as 24-hour. As on insert, the date is stored in epoch seconds.
     */
    fun updateAppointment(appointment: MyAppointment, cursor: Cursor): Int {
        try {
            getDatabase()?.beginTransaction()
            try {
                val dateFormat: DateFormat =
                    if (appointment.date.contains(" ")) SimpleDateFormat(
                        "yyyy-MM-dd_hh:mm a",
                        Locale.getDefault()
                    ) else SimpleDateFormat(
                        "yyyy-MM-dd_HH:mm", Locale.getDefault()
                    )
                // A parse failure throws here before the UPDATE runs, so the transaction ends
                // without being marked successful and nothing changes.
                val datetimeUTC =  dateFormat.parse(appointment.date)
                getDatabase()?.execSQL(
                    "UPDATE doctorvisit SET name = " + "?" + "," +
                            "profession = " + "?" + "," +
                            "date = " + "?" + "," +
                            "weight = " + "?" + "," +
                            "bloodlow = " + "?" + "," +
                            "bloodhigh = " + "?" + "," +
                            "heartrate = " + "?" + "," +
                            "note = " + "?" + "," +
                            "sync = " + "?" + "," +
                            "reminderdate = " + "?" +
                            " WHERE pk = " + "?", arrayOf<Any>(
                        appointment.name,
                        appointment.profession.lowercase(
                            Locale.getDefault()
                        ),
                        "" + datetimeUTC!!.time / 1000,
                        appointment.weightKg,
                        appointment.bloodLow,
                        appointment.bloodHigh,
                        appointment.heartRate,
                        appointment.note,
                        appointment.sync,
                        appointment.reminder,
                        appointment.key
                    )
                )
                getDatabase()?.setTransactionSuccessful()

            } catch (e: Exception) {
                logException(e)
            } finally {
                // This method owns the cursor passed from saveAppointment and closes it whether or
                // not the update succeeded.
                closeCursor(cursor)
                getDatabase()?.endTransaction()
            }
        } catch (e: Exception) {
            logException(e)
        }
        // Returns 1 whenever it finishes, because failures are only logged.
        return 1
    }

    companion object {
        /**
         * Reads every doctorvisit column ordered by date ascending; both the list and the date
         * lookup rely on this order.
         */
        private const val GETEDD =
            "SELECT * FROM doctorvisit ORDER BY date ASC"
    }

}
