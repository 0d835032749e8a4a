/*
 * Copies a user's data from an older SQLite database and older SharedPreferences into the current
 * database and preferences. migrateAllTables is the entry point and runs one migrator per old
 * table in a fixed order, finishing with the profile. Each migrator reads its old table through a
 * cursor, builds ContentValues (renaming columns, rescaling times and weights) and inserts them
 * into userDb. For shopping, hospital bag and birth plan rows, a DaoHelper check routes each row
 * either to a "my_" table or to the base table, with the pk taken from the Room database. Most
 * errors are logged and swallowed, and transactions cover either a whole table or a single row.
 */
package com.hp.pregnancy.dbops

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.dao.UserWeightDao
import com.hp.pregnancy.dbops.repository.genderColumn
import com.hp.pregnancy.dbops.repository.myNamesTable
import com.hp.pregnancy.dbops.repository.nameColumn
import com.hp.pregnancy.dbops.repository.seqColumn
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.room_database.DaoHelper
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.lowercaseWithDefaultLocale
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * userOldDb and oldSharedPrefs are only read; userDb, mAppPrefs and dueDateDataSource receive the
 * migrated values, and all five are shared by every migrator below.
 */
class UserDBUpgradeHelper(
    val userOldDb: SQLiteDatabase,
    val userDb: SQLiteDatabase,
    val mAppPrefs: PreferencesManager,
    val oldSharedPrefs: SharedPreferences,
    val dueDateDataSource: DueDateDataSource,
) {


    /**
     * Builds the shopping row shape shared by the custom path and the matched path: category is
     * lowercased and the other four columns are copied unchanged, so a category of "Baby" becomes
     * "baby".
     */
    fun shoppingValuesFromCursor(cursor: Cursor): ContentValues {
        return ContentValues().apply {
            put(
                "category", cursor.getString(cursor.getColumnIndexOrThrow("category"))
                    .lowercaseWithDefaultLocale()
            )
            put(
                "detail",
                cursor.getString(cursor.getColumnIndexOrThrow("detail")),
            )
            put(
                "pk",
                cursor.getInt(cursor.getColumnIndexOrThrow("pk"))
            )
            put(
                "selected",
                cursor.getInt(cursor.getColumnIndexOrThrow("selected")),
            )
            put(
                "tobuy",
                cursor.getInt(cursor.getColumnIndexOrThrow("tobuy")),
            )
        }
    }


    /**
     * Routes one non-custom shopping row: rows DaoHelper does not recognise go to my_shopping with
     * the old pk, and recognised rows go to the shopping table.
     */
    fun migrateShoppingRow(cursor: Cursor) {
        val values = shoppingValuesFromCursor(cursor)

        if (!DaoHelper().containsShoppingItem(values)) {
            userDb.insert("my_shopping", null, values)
        } else {
            // If value is present in s list.Need to check a table
            val shoppingList =
                ArrayList(PregnancyAppDelegate.instance.getRoomDatabase().suggestedShoppingDao().getByDetail(values.getAsString("detail")))
            // One old row can fan out here: if getByDetail returns three suggested items with the
            // same detail, three shopping rows are inserted, each carrying that item's pk and
            // otherwise identical values.
            if (shoppingList.size > 0) {
                for (pk in shoppingList) {
                    values.put("pk", pk.pk)
                    userDb.insert("shopping", null, values)
                }
            } else {
                // With no suggested item found by detail, the row is still kept in shopping under
                // its old pk.
                userDb.insert("shopping", null, values)
            }
        }
    }

    /**
     * The cursor must already be positioned on a row, because this do-while reads before it moves;
     * migrateHospitalBag calls moveToFirst first and skips empty tables.
     */
    fun migrateHospitalBagRows(cursor: Cursor) {
        do {
            val isCustom =
                cursor.getInt(cursor.getColumnIndexOrThrow("custom"))
            // Custom rows are always kept; non-custom rows survive only when selected is 1, and
            // any other custom value (neither 0 nor 1) is dropped.
            if (isCustom == 1) {
                // insert into new DB with new structure
                val cv = ContentValues()
                cv.put(
                    "pk",
                    cursor.getInt(cursor.getColumnIndexOrThrow("pk"))
                )
                cv.put(
                    "category",
                    cursor.getString(cursor.getColumnIndexOrThrow("category"))
                )
                cv.put(
                    "detail",
                    cursor.getString(cursor.getColumnIndexOrThrow("detail"))
                )
                // The old "selected" flag becomes "totake" in the new schema, for custom and
                // non-custom rows alike.
                cv.put(
                    "totake",
                    cursor.getInt(
                        cursor.getColumnIndexOrThrow("selected")
                    )
                )
                userDb.insert("my_hospitalbag", null, cv)
            } else {
                val isSelected =
                    cursor.getInt(
                        cursor.getColumnIndexOrThrow(
                            "selected"
                        )
                    )
                // isCustom is already known to be non-1 here, so this picks out built-in rows the
                // user had selected; unselected built-in rows are not copied.
                if (isCustom == 0 && isSelected == 1) {
                    val values = ContentValues()
                    values.put(
                        "pk",
                        cursor.getInt(cursor.getColumnIndexOrThrow("pk"))
                    )
                    values.put(
                        "category",
                        cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                "category"
                            )
                        )
                    )
                    values.put(
                        "detail",
                        cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                "detail"
                            )
                        )
                    )
                    values.put("totake", cursor.getInt(
                        cursor.getColumnIndexOrThrow(
                            "selected"
                        )
                    )
                    )
                    // check if same data exist with different pk value
                    if (!DaoHelper().isSameAsHospitalBagDetail(values)) {
                        userDb.insert("my_hospitalbag", null, values)
                    } else {
                        // If value is present in s list.Need to check a table
                        val pk = PregnancyAppDelegate.instance
                            .getRoomDatabase().hospitalBagDao().findHospitalBagPk(values.getAsString("detail"))
                        // findHospitalBagPk returning 0 is treated as no match, and the row keeps
                        // the pk read from the old table; a non-zero result replaces it, and both
                        // cases insert into hospitalbag.
                        if (pk != 0) {
                            values.put("pk", pk)
                            userDb.insert("hospitalbag", null, values)
                        } else {
                            userDb.insert("hospitalbag", null, values)
                        }
                    }
                }
            }
        } while (cursor.moveToNext())
    }

    /**
     * Like migrateHospitalBagRows this needs a cursor already on a row, and it runs inside the
     * caller's transaction, so an exception from any row rolls back the whole shopping migration.
     */
    fun migrateShoppingRows(cursor: Cursor) {
        do {
            val isCustom =
                cursor.getInt(cursor.getColumnIndexOrThrow("custom"))
            if (isCustom == 1) {
                val cv = shoppingValuesFromCursor(cursor)
                userDb.insert("my_shopping", null, cv)
            } else {
                val isCustomTemp =
                    cursor.getInt(cursor.getColumnIndexOrThrow("custom"))
                // A built-in item is kept if either flag is set; for example selected=0, tobuy=1
                // still passes, while a row with both 0 is dropped.
                if (isCustomTemp == 0 &&
                    (cursor.getInt(
                        cursor.getColumnIndexOrThrow("selected")
                    ) == 1 || cursor.getInt(
                        cursor.getColumnIndexOrThrow("tobuy")
                    ) == 1)
                ) {
                    migrateShoppingRow(cursor)
                }
            }
        } while (cursor.moveToNext())
    }

    @SuppressLint("Recycle")
    fun migrateTodo() {
        val cursor = userOldDb.rawQuery("SELECT * FROM todo", null)
        if (cursor.moveToFirst()) {
            do {
                val cv = ContentValues()
                cv.put(
                    "detail",
                    cursor.getString(cursor.getColumnIndexOrThrow("item"))
                )
                // Every migrated row gets day 999 and seq 1, whatever it held before.
                cv.put("day", 999)
                cv.put("seq", 1)
                cv.put(
                    "complete",
                    cursor.getString(cursor.getColumnIndexOrThrow("complete"))
                )
                // Each row gets its own transaction, so one row failing is logged and the loop
                // goes on; insert itself reports most failures by returning -1 rather than
                // throwing.
                userDb.beginTransaction()
                try {
                    userDb.insert(
                        "my_todo",
                        null,
                        cv
                    )
                    userDb.setTransactionSuccessful()
                } catch (e: Exception) {
                    logException(e)
                } finally {
                    userDb.endTransaction()
                }
            } while (cursor.moveToNext())
        }
        closeCursor(cursor)
    }

    /**
     * Migrates daily actions into the same my_todo table as migrateTodo, but keeps each row's own
     * day and reads the text from the "text" column.
     */
    @SuppressLint("Recycle")
    fun migrateDailyActions() {
        // Only rows the user created or selected are read; built-in, unselected actions are left
        // behind.
        val cursor: Cursor = userOldDb.rawQuery(
                "SELECT * FROM daily_action WHERE custom=1 or selected=1",
                null,
            )
        if (cursor.moveToFirst()) {
            do {
                val cv = ContentValues()
                cv.put(
                    "detail",
                    cursor.getString(cursor.getColumnIndexOrThrow("text"))
                )
                cv.put(
                    "day",
                    cursor.getInt(cursor.getColumnIndexOrThrow("day"))
                )
                cv.put("seq", 1)
                cv.put(
                    "complete",
                    cursor.getString(cursor.getColumnIndexOrThrow("complete"))
                )
                userDb.beginTransaction()
                try {
                    userDb.insert(
                        "my_todo",
                        null,
                        cv
                    )
                    userDb.setTransactionSuccessful()
                } catch (e: Exception) {
                    logException(e)
                } finally {
                    userDb.endTransaction()
                }
            } while (cursor.moveToNext())
        }
        closeCursor(cursor)
    }

    /**
     * Migrates selected rows of the old daily table into my_todo, one transaction per row, taking
     * the detail from the "text3" column.
     */
    @SuppressLint("Recycle")
    fun migrateDailyTodo() {
        val cursor: Cursor = userOldDb.rawQuery("SELECT * FROM daily WHERE selected=1", null)
        if (cursor.moveToFirst()) {
            do {
                val cv = ContentValues()
                cv.put("detail", cursor.getString(cursor.getColumnIndexOrThrow("text3")))
                // The old row's pk becomes the day value, so a row with pk 42 is stored with day
                // 42.
                cv.put("day", cursor.getInt(cursor.getColumnIndexOrThrow("pk")))
                cv.put("seq", 1)
                cv.put("complete", cursor.getString(cursor.getColumnIndexOrThrow("complete")))

                userDb.beginTransaction()

                try {
                    userDb.insert("my_todo", null, cv)
                    userDb.setTransactionSuccessful()
                } catch (e: Exception) {
                    logException(e)
                } finally {
                    userDb.endTransaction()
                }
            } while (cursor.moveToNext())
        }
        closeCursor(cursor)
    }

    /**
     * Moves profile settings from the old preferences into mAppPrefs and builds a single row for
     * the profile table; it does not read userOldDb.
     */
    fun migrateProfile() {
        // Check if user has upgraded to paid version (HAS_UPGRADE_FULL_VERSION) && put IS_APP_PURCHASED
        if (oldSharedPrefs.getBoolean(
                "HAS_UPGRADE_FULL_VERSION",
                false,
            )
        ) {
            // The purchase flag is only set, never cleared: when the old flag is false or missing,
            // IS_APP_PURCHASED is left as it was.
            PreferencesManager.putString(StringPreferencesKey.IS_APP_PURCHASED, "true")
        }

        val cv = ContentValues()
        // A missing my_name becomes an empty string in both the profile row and FIRST_NAME.
        cv.put("name",
            oldSharedPrefs.getString("my_name", ""),
        )
        mAppPrefs.putString(StringPreferencesKey.FIRST_NAME,                                            oldSharedPrefs.getString("my_name", ""),
        )
        // The old gender int is read under the key name of the new GENDER preference key, with -1
        // when it is absent.
        val genderInt = oldSharedPrefs.getInt(StringPreferencesKey.GENDER.keyName, -1)
        var baby_gender = "boy"
        // Mapping: 1 to "girl", 2 to "Twin", 3 to "Unknown"; 0, -1 and any other value keep the
        // default "boy".
        when (genderInt) {
            0 -> { }
            1 -> baby_gender = "girl"
            2 -> baby_gender = "Twin"
            3 -> baby_gender = "Unknown"
        }
        cv.put("gender", baby_gender)
        mAppPrefs.putString(StringPreferencesKey.GENDER_BABY, baby_gender)

        // Relationship codes 0 to 5 map to fixed labels, and anything else, including a missing
        // value (-1), keeps "Mother".
        val my_rel = oldSharedPrefs.getInt("relationshipToBabyInt", -1)
        var url = ""
        var mum_relativerelation = "Mother"
        // PIC_URL is only written when the matching image file exists under the storage
        // directory's tmp folder: mother.jpg for 0 and for unknown codes, partner.jpg for 2; the
        // other codes leave PIC_URL untouched.
        when (my_rel) {
            0 -> {
                url = PregnancyAppDelegate.instance.storageDirectory.toString() + "//tmp/mother.jpg"
                if (File(url).exists()) {
                    mAppPrefs.putString(StringPreferencesKey.PIC_URL, url)
                }
                mum_relativerelation = "Mother"
            }

            1 -> {
                mum_relativerelation = "Father"
            }

            2 -> {
                val fileregular =
                    File(
                        PregnancyAppDelegate.instance.storageDirectory.toString() + "//tmp/partner.jpg",
                    )
                if (fileregular.exists()) {
                    mAppPrefs.putString(StringPreferencesKey.PIC_URL, PregnancyAppDelegate.instance.storageDirectory.toString() + "//tmp/partner.jpg")
                }
                mum_relativerelation = "Partner"
            }

            3 -> mum_relativerelation = "Grandparent"
            4 -> mum_relativerelation = "Sibling"
            5 -> mum_relativerelation = "Friend"
            else -> {
                url = PregnancyAppDelegate.instance.storageDirectory.toString() + "//tmp/mother.jpg"
                if (File(url).exists()) {
                    mAppPrefs.putString(StringPreferencesKey.PIC_URL, url)
                }
            }
        }
        cv.put("relationship", mum_relativerelation)
        mAppPrefs.putString(StringPreferencesKey.RELATION_WITH_BABY, mum_relativerelation)
        mAppPrefs.putInt(IntPreferencesKey.LOGIN_TYPE, 4)

        // A missing "units" preference defaults to true and so gives "in"; only an explicit false
        // gives "cm".
        if (oldSharedPrefs.getBoolean("units", true)) {
            cv.put("lengthunits", "in")
        } else {
            cv.put("lengthunits", "cm")
        }
        mAppPrefs.putString(StringPreferencesKey.SHOW_WEEK, "Completed")
        // When "edd" is absent, the default due date comes from dueDateDataSource and is computed
        // twice, once here and once for saveDueDateSimple below.
        cv.put(
            "duedate",
            oldSharedPrefs.getLong(
                "edd",
                dueDateDataSource.getDefaultDueDateCalendar().timeInMillis,
            ),
        )
        // saveDueDateSimple gets the epoch-millisecond value as a decimal string, such as
        // "1700000000000", not a formatted date.
        dueDateDataSource.saveDueDateSimple("" + oldSharedPrefs.getLong(
            "edd",
            dueDateDataSource.getDefaultDueDateCalendar().timeInMillis,
        )
        )

        // The profile row is written in its own transaction after every preference above has been
        // stored, so a failed insert leaves those preferences in place.
        userDb.beginTransaction()
        try {
            userDb.insert("profile", null, cv)
            userDb.setTransactionSuccessful()
        } catch (e: Exception) {
            logException(e)
        } finally {
            userDb.endTransaction()
        }
    }

    /**
     * Runs the migrators in this fixed order. Most of them catch and log their own exceptions, but
     * migrateTodoLists' three queries run outside any try, so an exception there leaves
     * migrateAllTables before phones, weights and profile are migrated.
     */
    fun migrateAllTables() {
        migrateBirthPlan()
        migrateContractions()
        migrateDoctorVisits()
        migrateHospitalBag()
        migrateKicks()
        migrateKickDetails()
        migrateBabyNames()
        migrateShopping()
        migrateTodoLists()
        migratePhones()
        migrateWeights()
        migrateProfile()
    }

    /**
     * Copies only birth plan entries whose boolean flag is 1, all inside one transaction, so an
     * exception on any row rolls back every birth plan row.
     */
    fun migrateBirthPlan() {
        // If rawQuery throws, c stays null and the second block does nothing except close the null
        // cursor.
        var c: Cursor? = null
        try {
            c = userOldDb.rawQuery(
                "SELECT * FROM birthplan WHERE boolean=1", null)
        } catch (e: Exception) {
            logException(e)
        }
        try {
            if (c != null && c.moveToFirst()) {
                userDb.beginTransaction()
                try {
                    do {
                        val values = ContentValues()
                        values.put(
                            "pk",
                            c.getInt(c.getColumnIndexOrThrow("pk")),
                        )
                        values.put(
                            "title",
                            c.getString(c.getColumnIndexOrThrow("title")),
                        )
                        values.put(
                            "detail",
                            c.getString(
                                c.getColumnIndexOrThrow("detail"),
                            ),
                        )
                        values.put(
                            "boolean",
                            c.getInt(
                                c.getColumnIndexOrThrow("boolean"),
                            ),
                        )
                        // check if same data exist with different pk value
                        if (!DaoHelper().isSameAsBirthPlanDetail(values)) {
                            userDb.insert("my_birthplan", null, values)
                        } else {
                            // If value is present in the list need to update the DB
                            val pk =
                                PregnancyAppDelegate.instance.getRoomDatabase().birthPlanDao()
                                    .findBirthPlanPk(values.getAsString("detail"))
                            // Unlike the hospital bag path there is no zero check here: whatever
                            // findBirthPlanPk returns replaces the old pk before the row goes into
                            // birthplan.
                            values.put("pk", pk)
                            userDb.insert("birthplan", null, values)
                        }
                    } while (c.moveToNext())
                    userDb.setTransactionSuccessful()
                } catch (e: Exception) {
                    logException(e)
                } finally {
                    userDb.endTransaction()
                }
            }
        } catch (e: Exception) {
            logException(e)
        } finally {
            closeCursor(c)
        }
    }

    /**
     * Copies contractions in one transaction, dividing start_time by 1000 and shifting each
     * interval by the duration of the row read just before it.
     */
    fun migrateContractions() {
        var c: Cursor? = null
        try {
            c = userOldDb.rawQuery("SELECT * FROM contraction", null)
        } catch (e: Exception) {
            logException(e)
        }
        try {
            if (c != null && c.moveToFirst()) {
                userDb.beginTransaction()
                // Carries the previous row's duration across iterations; it starts at 0, so the
                // first row's interval is copied unchanged.
                var previousDuration = 0
                try {
                    do {
                        val values = ContentValues()
                        values.put(
                            "pk",
                            c.getInt(c.getColumnIndexOrThrow("pk")),
                        )
                        // Integer division truncates, and the result is stored as a string:
                        // 1500999 becomes "1500".
                        values.put(
                            "start_time",
                            "" + c.getLong(
                                c.getColumnIndexOrThrow("start_time"),
                            ) / 1000,
                        )
                        values.put(
                            "duration",
                            c.getInt(c.getColumnIndexOrThrow("duration")),
                        )
                        // Example: rows (duration 60, interval 300) then (duration 45, interval
                        // 200) store intervals 300 and 260, because 200 plus the previous 60 gives
                        // 260.
                        values.put(
                            "interval",
                            c.getInt(
                                c.getColumnIndexOrThrow("interval"),
                            ) + previousDuration,
                        )
                        previousDuration = c.getInt(
                            c.getColumnIndexOrThrow("duration"),
                        )

                        userDb.insert("contraction", null, values)
                    } while (c.moveToNext())
                    userDb.setTransactionSuccessful()
                } catch (e: Exception) {
                    logException(e)
                } finally {
                    userDb.endTransaction()
                }
            }
        } catch (e: Exception) {
            logException(e)
        } finally {
            closeCursor(c)
        }
    }

    /**
     * Copies doctor visits in one transaction, turning the text date into a number and rescaling
     * the weight; one unparseable date throws and rolls back every visit row.
     */
    fun migrateDoctorVisits() {
        var c: Cursor? = null
        try {
            c = userOldDb.rawQuery("SELECT * FROM doctorvisit", null)
        } catch (e: Exception) {
            logException(e)
        }
        try {
            if (c != null && c.moveToFirst()) {
                userDb.beginTransaction()
                try {
                    do {
                        // A fresh formatter is built for each row, using the device's default
                        // locale to parse the dd/MM/yyyy HH:mm aa pattern.
                        val sdf = SimpleDateFormat(
                            "dd/MM/yyyy HH:mm aa",
                            Locale.getDefault(),
                        )
                        val dateObj =
                            sdf.parse(c.getString(c.getColumnIndexOrThrow("date")))
                        val values = ContentValues()
                        values.put(
                            "pk",
                            c.getInt(c.getColumnIndexOrThrow("pk")),
                        )
                        values.put(
                            "bloodhigh",
                            c.getInt(
                                c.getColumnIndexOrThrow("bloodhigh"),
                            ),
                        )
                        values.put(
                            "bloodlow",
                            c.getInt(
                                c.getColumnIndexOrThrow("bloodlow"),
                            ),
                        )
                        // getTime is in milliseconds, and integer division by 1000 stores whole
                        // seconds.
                        values.put("date", dateObj.time / 1000)
                        values.put(
                            "heartrate",
                            c.getInt(
                                c.getColumnIndexOrThrow("heartrate"),
                            ),
                        )
                        values.put(
                            "name",
                            c.getString(c.getColumnIndexOrThrow("name")),
                        )
                        values.put(
                            "note",
                            c.getString(c.getColumnIndexOrThrow("note")),
                        )
                        values.put(
                            "profession",
                            c.getString(
                                c.getColumnIndexOrThrow("profession"),
                            ),
                        )
                        // The value read from the column named by UserWeightDao.tableName is
                        // divided by 2.20462, so 154.0 becomes about 69.85.
                        values.put(
                            "weight",
                            c.getDouble(c.getColumnIndexOrThrow(UserWeightDao.tableName)) / 2.20462,
                        )

                        userDb.insert("doctorvisit", null, values)
                    } while (c.moveToNext())
                    userDb.setTransactionSuccessful()
                } catch (e: Exception) {
                    logException(e)
                } finally {
                    userDb.endTransaction()
                }
            }
        } catch (e: Exception) {
            logException(e)
        } finally {
            closeCursor(c)
        }
    }

    // Expects a transaction to be already begun on userDb; ends it
    fun migrateHospitalBagInTransaction(cursor: Cursor) {
        // The cursor must already be on a row; if any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back all hospital bag rows inserted so far.
        try {
            migrateHospitalBagRows(cursor)
            userDb.setTransactionSuccessful()
        } catch (e: Exception) {
            logException(e)
        } finally {
            userDb.endTransaction()
        }
    }

    /**
     * Unlike most migrators, the query sits inside the same try as the rest, and a transaction is
     * only begun when the table has at least one row, because migrateHospitalBagInTransaction is
     * what ends it.
     */
    fun migrateHospitalBag() {
        var c: Cursor? = null
        try {
            c = userOldDb.rawQuery("SELECT * FROM hospitalbag", null)
            if (c != null && c.moveToFirst()) {
                userDb.beginTransaction()
                migrateHospitalBagInTransaction(c)
            }
        } catch (e: Exception) {
            logException(e)
        } finally {
            closeCursor(c)
        }
    }

    /**
     * Copies kick sessions in one transaction; an exception on any row rolls back all of them.
     */
    fun migrateKicks() {
        var c: Cursor? = null
        try {
            c = userOldDb.rawQuery("SELECT * FROM kick", null)
        } catch (e: Exception) {
            logException(e)
        }
        try {
            if (c != null && c.moveToFirst()) {
                userDb.beginTransaction()
                try {
                    do {
                        val values = ContentValues()
                        values.put(
                            "pk",
                            c.getInt(c.getColumnIndexOrThrow("pk")),
                        )
                        values.put(
                            "duration",
                            c.getInt(c.getColumnIndexOrThrow("duration")),
                        )
                        values.put(
                            "kicks",
                            c.getInt(
                                c.getColumnIndexOrThrow("kicks"),
                            ),
                        )
                        // Stored as the string of the truncated quotient, so 1500999 becomes
                        // "1500".
                        values.put(
                            "start_time",
                            "" + c.getLong(
                                c.getColumnIndexOrThrow("start_time"),
                            ) / 1000,
                        )

                        userDb.insert("kick", null, values)
                    } while (c.moveToNext())
                    userDb.setTransactionSuccessful()
                } catch (e: Exception) {
                    logException(e)
                } finally {
                    userDb.endTransaction()
                }
            }
        } catch (e: Exception) {
            logException(e)
        } finally {
            closeCursor(c)
        }
    }

    /**
     * Copies individual kick records in one transaction, keeping pk, id and time and dividing
     * moment by 1000.
     */
    fun migrateKickDetails() {
        var c: Cursor? = null
        try {
            c = userOldDb.rawQuery("SELECT * FROM kick_detail", null)
        } catch (e: Exception) {
            logException(e)
        }
        try {
            if (c != null && c.moveToFirst()) {
                userDb.beginTransaction()
                try {
                    do {
                        val values = ContentValues()
                        values.put(
                            "pk",
                            c.getInt(c.getColumnIndexOrThrow("pk")),
                        )
                        values.put(
                            "id",
                            c.getInt(c.getColumnIndexOrThrow("id")),
                        )
                        // Unlike start_time in kick and contraction, moment is stored as a number,
                        // not a string; 1500999 becomes 1500.
                        values.put(
                            "moment",
                            c.getLong(c.getColumnIndexOrThrow("moment")) / 1000,
                        )
                        values.put("time", c.getInt(c.getColumnIndexOrThrow("time")))

                        userDb.insert("kick_detail", null, values)
                    } while (c.moveToNext())
                    userDb.setTransactionSuccessful()
                } catch (e: Exception) {
                    logException(e)
                } finally {
                    userDb.endTransaction()
                }
            }
        } catch (e: Exception) {
            logException(e)
        } finally {
            closeCursor(c)
        }
    }

    /**
     * The table and column names come from shared repository constants, so the same names are used
     * when reading the old database and writing the new one.
     */
    fun migrateBabyNames() {
        var c: Cursor? = null
        try {
            c = userOldDb.rawQuery("SELECT * FROM $myNamesTable", null)
        } catch (e: Exception) {
            logException(e)
        }
        try {
            if (c != null && c.moveToFirst()) {
                userDb.beginTransaction()
                try {
                    do {
                        var baby_gender = ""
                        // Old plural labels are turned into singular ones: "boys" becomes "boy",
                        // "girls" becomes "girl", and any other value, including null, becomes an
                        // empty string.
                        if ("boys" == c.getString(c.getColumnIndexOrThrow(genderColumn))
                        ) {
                            baby_gender = "boy"
                        } else if ("girls" == c.getString(c.getColumnIndexOrThrow(genderColumn))
                        ) {
                            baby_gender = "girl"
                        }
                        val values = ContentValues()
                        values.put(genderColumn, baby_gender)
                        values.put(
                            nameColumn,
                            c.getString(c.getColumnIndexOrThrow(nameColumn)),
                        )
                        // Every migrated name gets seq 1; the old sequence is not read.
                        values.put(seqColumn, 1)
                        userDb.insert(myNamesTable, null, values)
                    } while (c.moveToNext())
                    userDb.setTransactionSuccessful()
                } catch (e: Exception) {
                    logException(e)
                } finally {
                    userDb.endTransaction()
                }
            }
        } catch (e: Exception) {
            logException(e)
        } finally {
            closeCursor(c)
        }
    }

    /**
     * Any exception from the query or the migration is logged here, and the cursor is closed on
     * every path.
     */
    fun migrateShopping() {
        var c: Cursor? = null
        try {
            c = userOldDb.rawQuery("SELECT * FROM shopping", null)
            migrateShoppingCursor(c)
        } catch (e: Exception) {
            logException(e)
        } finally {
            closeCursor(c)
        }
    }

    /**
     * A null cursor is skipped, but a non-null empty cursor still begins and commits an empty
     * transaction.
     */
    fun migrateShoppingCursor(c: Cursor?) {
        if (c != null) {
            // One transaction covers custom and built-in shopping rows alike, so an exception in
            // migrateShoppingRows rolls back both my_shopping and shopping inserts.
            userDb.beginTransaction()
            try {
                if (c.moveToFirst()) {
                    migrateShoppingRows(c)
                }
                userDb.setTransactionSuccessful()
            } catch (e: Exception) {
                logException(e)
            } finally {
                userDb.endTransaction()
            }
        }
    }

    fun migrateTodoLists() {
        migrateDailyActions()
        migrateDailyTodo()
        migrateTodo()
    }

    /**
     * Each phone row is inserted in its own transaction, so rows committed before a failure remain
     * even if the outer catch then ends the loop.
     */
    fun migratePhones() {
        var c: Cursor? = null
        try {
            c = userOldDb.rawQuery("SELECT * FROM phone", null)
        } catch (e: Exception) {
            logException(e)
        }
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    val values = ContentValues()
                    values.put(
                        "pk",
                        c.getInt(c.getColumnIndexOrThrow("pk")),
                    )
                    values.put(
                        "name",
                        c.getString(c.getColumnIndexOrThrow("name")),
                    )
                    values.put(
                        "number",
                        c.getString(c.getColumnIndexOrThrow("number")),
                    )
                    values.put(
                        "profession",
                        c.getString(
                            c.getColumnIndexOrThrow("profession"),
                        ),
                    )
                    // Building the values happens outside this try, so a missing column throws to
                    // the outer catch and stops the remaining rows, not only the current one.
                    userDb.beginTransaction()
                    try {
                        userDb.insert("phone", null, values)
                        userDb.setTransactionSuccessful()
                    } catch (e: Exception) {
                        logException(e)
                    } finally {
                        userDb.endTransaction()
                    }
                } while (c.moveToNext())
            }
        } catch (e: Exception) {
            logException(e)
        } finally {
            closeCursor(c)
        }
    }

    /**
     * Converts each weight entry's millisecond date into a yyyy-MM-dd string and rescales its
     * weight, with one transaction per row.
     */
    fun migrateWeights() {
        var c: Cursor? = null
        try {
            c = userOldDb.rawQuery(
                "SELECT * FROM " + UserWeightDao.tableName,
                null,
            )
        } catch (e: Exception) {
            logException(e)
        }
        try {
            if (c != null && c.moveToFirst()) {
                var date: String
                var weight: String
                do {
                    // The date is formatted in the device's default time zone, so one timestamp
                    // can fall on different calendar days on different devices.
                    val millis = c.getLong(c.getColumnIndexOrThrow(UserWeightDao.dateColumn))
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.timeInMillis = millis
                    val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    date = formatter.format(calendar.time)
                    weight = c.getString(c.getColumnIndexOrThrow(UserWeightDao.weightColumn))
                    // The stored text is parsed, divided by 2.2046 and turned back into a string,
                    // so "150" becomes about "68.04"; text that does not parse throws
                    // NumberFormatException, which the outer catch logs before the loop stops.
                    weight = "" + weight.toDouble() / 2.2046

                    val values = ContentValues()
                    values.put(UserWeightDao.dateColumn, date)
                    values.put(UserWeightDao.weightColumn, weight)
                    userDb.beginTransaction()
                    try {
                        userDb.insert(UserWeightDao.tableName, null, values)
                        userDb.setTransactionSuccessful()
                    } catch (e: Exception) {
                        logException(e)
                    } finally {
                        userDb.endTransaction()
                    }
                } while (c.moveToNext())
            }
        } catch (e: Exception) {
            logException(e)
        } finally {
            closeCursor(c)
        }
    }
}
