/*
 * Reads and writes weight entries in the weight table, one row per date string, and the weight
 * unit kept in the profile table. Each method first asks BaseDao's getDatabase for a handle. When
 * there is no handle or a query fails, the method returns -1, 0, null or an empty string instead.
 * Query methods hand back open cursors for the caller to close, while getUnits closes its own
 * through parseUnits. Units are translated between the stored preference key names and "lb", "st"
 * or "kg" by parseUnits and saveUnits, and a missing profile row makes parseUnits pass the current
 * Parse user to UserProfileAccountDao.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.closeCursor
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.logException
import com.parse.ParseUser
import javax.inject.Inject
import javax.inject.Provider

class UserWeightDao @Inject constructor(
    sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>,
    private val userProfileAccountDao: UserProfileAccountDao
) : BaseDao(sqLiteDatabaseProvider) {

    companion object {
        /**
         * Table and column names shared by every query below; dates are matched as the stored
         * datemonth strings.
         */
        const val tableName = "weight"
        const val dateColumn = "datemonth"
        const val weightColumn = "weightKG"
    }


    /**
     * Insert the weight values into the database
     */
    fun insertWeight(weight: Double?, date: String): Int {
        // Hands the date column and its value to BaseDao's insertOrUpdate as the match key and
        // returns its result; any exception falls through to -1.
        try {
            val values = ContentValues()
            values.put(dateColumn, date)
            values.put(weightColumn, weight)
            return insertOrUpdate(tableName, values, dateColumn, date)
        } catch (e: Exception) {

        }

        return -1
    }


    /**
     * Removes the rows for one date inside a transaction and returns how many were deleted, or 0
     * when there is no database or the delete throws.
     */
    fun deleteByDate(dateStr: String): Int {
        val database = getDatabase()
        var count = 0
        if (database != null) {
            database.beginTransaction()
            try {
                count = database.delete(tableName, "$dateColumn = ?", arrayOf(dateStr))
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                Logger.debug(UserWeightDao::class.java.simpleName, e.message)
            } finally {
                // endTransaction must run in finally so the transaction is always closed; if
                // setTransactionSuccessful was not reached, the delete is rolled back.
                database.endTransaction()
            }
        }
        return count
    }



    /**
     * Counts the weight values in the database for the specific dates as range.
     * @return cursor holding the count.
     */
    fun countWeights(minDate: String, maxDate: String): Cursor? {
        val db = getDatabase()
        if (db != null) {
            try {
                // BETWEEN includes both ends, so minDate equal to maxDate counts that single date;
                // the one-row cursor holds the count in column 0 and must be closed by the caller.
                return db.rawQuery(
                    "SELECT count(*) FROM "
                            + tableName
                            + " WHERE "
                            + dateColumn
                            + " BETWEEN ? AND ?"
                            + " ORDER BY "
                            + dateColumn
                            + " DESC", arrayOf(minDate, maxDate)
                )
            } catch (e: Exception) {
                e.logException()
                return null
            }

        } else {
            return null
        }
    }

    /**
     * Lookup for the weight values in the database for the specific dates as range,
     * or for all dates when either date is empty.
     * @return cursor of weight rows.
     */
    fun queryWeights(minDate: String, maxDate: String): Cursor? {
        val db = getDatabase()
        if (db != null) {
            try {
                // Both bounds must be non-empty to filter by range; e.g. minDate "" with any
                // maxDate drops the range, and the second query runs with no bind arguments.
                return if ("" != minDate && "" != maxDate) {
                    db.rawQuery(
                        "SELECT * FROM "
                                + tableName
                                + " WHERE "
                                + dateColumn
                                + " BETWEEN ? AND ?"
                                + " ORDER BY "
                                + dateColumn
                                + " DESC", arrayOf(minDate, maxDate)
                    )

                } else {

                    db.rawQuery(
                        "SELECT * FROM "
                                + tableName
                                + " WHERE "
                                + dateColumn
                                + " ORDER BY "
                                + dateColumn
                                + " DESC", null
                    )
                }
            } catch (e: Exception) {
                e.logException()
                return null
            }

        } else {
            return null
        }

    }

    /**
     * Looks for the weight values in the database for the specific dates as range
     * with dates sorted in ascending order.
     * @return cursor of weight rows.
     */
    fun queryWeightsAscending(minDate: String, maxDate: String): Cursor? {
        // Unlike queryWeights, nothing here catches a failing rawQuery, so the exception reaches
        // the caller; with no database the result is null.
        var ret: Cursor? = null
        val db = getDatabase()
        if (db != null) {
            val tDates = db.rawQuery(
                "SELECT * FROM "
                        + tableName
                        + " WHERE "
                        + dateColumn
                        + " BETWEEN ? AND ?"
                        + " ORDER BY "
                        + dateColumn
                        + " ASC", arrayOf(minDate, maxDate)
            )
            if (tDates != null) {
                ret = tDates
            }
        }
        return ret
    }

    /**
     * Retrieve the weight units from the database profile table.
     * @return the weight unit.
     */
    fun getUnits(): String {
        var ret = ""
        val db = getDatabase()
        if (db != null) {
            var tDates: Cursor? = null
            try {
                tDates = db.rawQuery("SELECT units FROM profile", null)
                ret = parseUnits(tDates)
            } catch (e: Exception) {
                e.logException()
            } finally {
                // parseUnits already closes the cursor on success; this call also covers the case
                // where rawQuery succeeded but parseUnits threw.
                closeCursor(tDates)
            }

        }
        return ret
    }


    /**
     * Maps the stored profile units to "lb", "st" or "kg" and closes the cursor.
     * Without a profile row the current Parse user is saved into the profile.
     */
    fun parseUnits(tDates: Cursor?): String {
        var ret = ""
        if (tDates != null) {
            if (tDates.moveToFirst()) {
                val units = tDates.getString(tDates.getColumnIndexOrThrow("units"))
                // A null units value, the US key or "lb" all map to "lb"; the stones key maps to
                // "st"; any other value, including the metric key, maps to "kg".
                ret = if (units == null || StringPreferencesKey.UNITS_US.keyName.equals(
                        units,
                        ignoreCase = true
                    ) || "lb".equals(units, ignoreCase = true)
                ) {
                    "lb"
                } else if (StringPreferencesKey.UNITS_STONES.keyName.equals(
                        units,
                        ignoreCase = true
                    )
                ) {
                    "st"
                } else {
                    "kg"
                }
            } else if (null != ParseUser.getCurrentUser()) {
                // With no profile row the result stays "" for this call, even after the current
                // user is passed to saveParseUser.
                val currentUser = ParseUser.getCurrentUser()
                userProfileAccountDao.saveParseUser(currentUser)
            }
            closeCursor(tDates)
        }
        return ret
    }

    /**
     * Save the weight units into the database.
     */
    fun saveUnits(weightUnits: String): Int {
        val values = ContentValues()
        // Inverse of parseUnits: "kg" stores the metric key, "st" the stones key, and any other
        // input, matched case-insensitively, the US key.
        if (weightUnits.equals("kg", ignoreCase = true)) {
            values.put("units", StringPreferencesKey.UNITS_METRIC.keyName)
        } else if (weightUnits.equals("st", ignoreCase = true)) {
            values.put("units", StringPreferencesKey.UNITS_STONES.keyName)
        } else {
            values.put("units", StringPreferencesKey.UNITS_US.keyName)
        }

        val db = getDatabase()
        // The database check only gates the profile update; the method returns 0 whether the
        // update ran, was skipped or threw.
        if (db != null) {
            try {
                updateFieldInDb("profile", values)
            } catch (e: Exception) {
                Logger.debug(UserWeightDao::class.java.simpleName, e.message)
            }
        }
        return 0
    }
}
