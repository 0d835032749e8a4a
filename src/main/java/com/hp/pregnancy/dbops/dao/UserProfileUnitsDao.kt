package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.isUsLocale
import com.hp.pregnancy.util.logException
import javax.inject.Inject
import javax.inject.Provider

class UserProfileUnitsDao @Inject constructor(
    sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>,
    val userWeightDao: UserWeightDao,
    val context: Context
) : BaseDao(sqLiteDatabaseProvider) {

    /**
     * Reads the length unit from the cursor, falling back to the given locale unit,
     * and maps it to the internal CM/IN form.
     *
     * @param cursor
     * @param locale unit used when the stored one is absent
     * @return "IN", "CM" or an empty string
     */
    private fun getLengthUnit(cursor: Cursor?, locale: String): String {
        // Stays empty when there is no cursor or the profile table has no rows.
        var mUnit = ""
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                //Code to get length unit from profile table and replace null with the user locale.
                mUnit = cursor.getString(cursor.getColumnIndexOrThrow("lengthunits")) ?: ""

                /*
                 * Fall back to the user locale if the stored unit is absent.
                 */
                val userLocale = if (mUnit.isNullOrBlank().not()) {
                    mUnit
                } else {
                    locale
                }

                // Example: a stored "Cm" gives "CM"; a blank stored value with locale "in" gives
                // "IN". A stored value such as "mm" gives an empty string and is not replaced by
                // the locale.
                userLocale?.let {
                    /*
                     * Map the unit to IN or CM; anything else yields an empty string.
                     */
                    mUnit = when {
                        "in".equals(userLocale, ignoreCase = true) -> {
                            "IN"
                        }
                        "cm".equals(userLocale, ignoreCase = true) -> {
                            "CM"
                        }
                        else -> {
                            ""
                        }
                    }

                }
            } else {
                // The cursor is closed here only when it has no rows. A positioned cursor is left
                // for the caller, which checks isClosed before closing.
                cursor.close()
            }
        }

        return mUnit
    }

    /**
     * Reads the length unit from the profile table, defaulting to inches
     * for US locale and cm otherwise.
     */
    fun loadLengthUnits(): String {
        // Lower case matches the form setLengthUnits stores.
        val userLocale = if (isUsLocale(context)) "in" else "cm"

        var lengthUnit = ""

        val db = this.getDatabase()

        if (db != null) {
            var cursor: Cursor? = null
            try {
                cursor = db.rawQuery(
                    "SELECT lengthunits FROM profile",
                    null
                )
                lengthUnit = getLengthUnit(cursor, userLocale)
            } catch (exp: Exception) {
                exp.logException()
            } finally {
                // getLengthUnit may already have closed the cursor.
                if (cursor != null && false == cursor.isClosed) {
                    cursor.close()
                }
            }
        }

        return lengthUnit
    }

    fun getWeightUnits(): String {
        // A blank stored unit falls back to lb for US locale and kg otherwise.
        val weightUnit = userWeightDao.getUnits()

        val defaultWeightUnit = if (isUsLocale(context)) {
            "lb"
        } else {
            "kg"
        }

        return if (weightUnit.isBlank()) {
            defaultWeightUnit
        } else weightUnit
    }

    /**
     * Updates the length unit in the profile table to the user selection;
     * anything other than CM is stored as inches.
     *
     * @param mUnit
     */
    fun setLengthUnits(mUnit: String?): Int {
        val values = ContentValues()
        // The comparison ignores case. Null or any value other than cm is stored as "in".
        if ("CM".equals(mUnit, ignoreCase = true)) {
            values.put("lengthunits", "cm")
        } else {
            values.put("lengthunits", "in")
        }

        try {
            val db = this.getDatabase()
            // A read-only database is left unchanged without an error.
            if (db != null && !db.isReadOnly) {
                db.beginTransaction()
                try {
                    // With no where clause, every profile row gets the new unit.
                    db.update(
                        "profile", values, null, null
                    )
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
                } finally {
                    db.endTransaction()
                }
            }
        } catch (exp: Exception) {
            exp.logException()
        }

        // Always returns 0 whether or not the update ran.
        return 0
    }

    fun getWeightUnitId(weightUnit: String?): Int {
        // Null returns -1 without touching the weight dao. Otherwise the result is whatever
        // saveUnits returns.
        return weightUnit?.let { userWeightDao.saveUnits(weightUnit) } ?: -1
    }
}
