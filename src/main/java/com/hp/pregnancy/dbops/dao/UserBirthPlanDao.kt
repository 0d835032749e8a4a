/*
 * Reads and writes birth-plan entries in two SQLite tables, birthplan and my_birthplan, through
 * the database that BaseDao supplies via getDatabase. Each reader builds a cursor with one of the
 * query helpers and turns its rows into BirthPlan objects with the cursorTo helpers. It closes the
 * cursor in finally, and any Throwable is logged, so the caller gets whatever list or 0 was
 * collected so far. The count readers rely on queryCountUnion returning one row whose first column
 * is the sum of two subquery counts. Writes go through savePlan, which picks the table from
 * plan.position and then either updates or inserts, depending on whether plan.category already
 * exists as a pk.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.room_database.dao.BirthPlanDao
import com.hp.pregnancy.room_database.entity.BirthPlan
import com.hp.pregnancy.util.logException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

/**
 * Because getDatabase can yield null, every call here uses safe calls. A null database gives a
 * null cursor, so readers return empty lists or 0 instead of throwing.
 */
@StabilityInferred(parameters = 0)
class UserBirthPlanDao @Inject constructor(sqLiteDatabaseProvider : Provider<PregnancyAppDBManager>): BaseDao(sqLiteDatabaseProvider) {

    /**
     * Matches birthplan rows by title, ignoring case and keeping only rows with boolean = 1. For
     * each row it fetches the entry with the same pk through the Room birthPlanDao. The result
     * keeps the row's own title but takes its description from the Room entity. Rows whose pk has
     * no Room entity are skipped, so the list can be shorter than the cursor.
     */
    fun getPlansByEngCategory(
        engCategory: String,
        birthPlanDao: BirthPlanDao
    ): ArrayList<BirthPlan> {
        val newEnConPlanLst = java.util.ArrayList<BirthPlan>(0)
        var dbCursor: Cursor? = null

        try {
            dbCursor = queryPlansByTitle(engCategory)
            if (dbCursor != null && dbCursor.moveToFirst()) {
                do {
                    val plan =
                        birthPlanDao.getBirthPlan(
                            dbCursor.getInt(
                                dbCursor.getColumnIndexOrThrow(
                                    "pk"
                                )
                            )
                        )

                    if (plan != null) {
                        newEnConPlanLst.add(
                            BirthPlan(
                                dbCursor.getString(
                                    dbCursor.getColumnIndexOrThrow("title")
                                ),
                                plan.description,
                                dbCursor.getInt(
                                    dbCursor.getColumnIndexOrThrow(
                                        "pk"
                                    )
                                ),
                                1,
                                0
                            )
                        )
                    }
                } while (dbCursor.moveToNext())
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            // Closing in finally releases the cursor even when getColumnIndexOrThrow throws
            // because a column is missing.
            dbCursor?.close()
        }
        return newEnConPlanLst
    }

    /**
     * Returns my_birthplan rows selected by title, each built with the fixed flag values from
     * cursorToPlanWithPk. queryMyPlansByTitle already filters on boolean = 1, so a constant there
     * matches the stored value.
     */
    fun getMyPlansByCategory(category: String): ArrayList<BirthPlan> {
        var cursor: Cursor? = null
        val birthPlanLst = java.util.ArrayList<BirthPlan>(0)
        try {
            cursor = queryMyPlansByTitle(category)
            cursor?.run {
                if (cursor.moveToFirst()) {
                    do {
                        val plan = cursorToPlanWithPk(cursor)
                        birthPlanLst.add(plan)
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            cursor?.close()
        }
        return birthPlanLst
    }

    /**
     * Unlike getMyPlansByCategory, this reads my_birthplan rows of every boolean value and carries
     * the stored flag into each plan via cursorToPlanWithBoolean.
     */
    fun getMyPlansByEngCategory(engCategory: String): ArrayList<BirthPlan> {
        val plans = java.util.ArrayList<BirthPlan>(0)
        var cursor: Cursor? = null
        try {
            cursor = queryMyPlansByEngTitle(engCategory)
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    plans.add(cursorToPlanWithBoolean(cursor))
                } while (cursor.moveToNext())
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            cursor?.close()
        }
        return plans
    }

    /**
     * Returns the combined count from both tables for a title. In a Romanian locale every category
     * except "Other" goes through countCustomPlansByTitle, so rows with pk 1 and 68 are not
     * counted. For example, one matching row in each table, with the birthplan row at pk 1, gives
     * 1 in Romanian and 2 otherwise.
     */
    fun countPlansByCategory(category: String): Int {
        var count = 0
        var cursor: Cursor? = null
        try {
            cursor = if (isRomanianLocaleCategory(category)) {
                countCustomPlansByTitle(category)
            } else {
                countPlansByTitle(category)
            }
            if (cursor != null && cursor.moveToFirst()) {
                // The sum query yields one row, and column 0 holds the birthplan count plus the
                // my_birthplan count.
                count = cursor.getInt(0)
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            cursor?.close()
        }
        return count
    }


    /**
     * Counts entries with boolean = 1 across both tables, giving how many plans are selected
     * overall. It returns 0 if the query fails or there is no database.
     */
    fun getSelectedPlanCount(): Int {
        var count = 0
        var cursor: Cursor? = null
        try {
            cursor = querySelectedPlanCounts()
            if (null != cursor && cursor.moveToFirst()) {
                count = cursor.getInt(0)
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            cursor?.close()
        }
        return count
    }


    /**
     * plan.category serves as the pk to look up, and plan.position == 1 routes to my_birthplan. An
     * existing row only gets its boolean column set from plan.sequence; otherwise the whole plan
     * is inserted with that pk. Returns 1 after an update, the insert's row id after an insert, or
     * 0 when no cursor comes back or an exception is logged.
     */
    fun savePlan(plan: BirthPlan): Int {
        var result = 0
        var cursor: Cursor? = null
        try {
            if (plan.position == 1) {
                cursor = queryPlanFromTable(plan, "my_birthplan")
                if (cursor != null) {
                    // The cursor is used only for its row count; with pk as the key, that count is
                    // 0 or 1.
                    result = if (cursor.count > 0) {
                        updateMyPlan(plan)
                    } else {
                        insertMyPlanWithId(plan)
                    }
                }
            } else {
                cursor = queryPlanFromTable(plan, "birthplan")
                if (cursor != null) {
                    result = if (cursor.count > 0) {
                        updatePlan(plan)
                    } else {
                        insertPlan(plan)
                    }
                }
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            cursor?.close()
        }
        return result
    }

    /**
     * Calls savePlan, so checking a plan also writes it. The result is false only when an insert
     * reports -1, which SQLiteDatabase.insert returns on failure.
     */
    fun isPlanSaved(plan: BirthPlan): Boolean {
        return savePlan(plan) != -1
    }

    /**
     * Deletes the row with the matching pk in the chosen table. Because pk is an Int,
     * concatenating it into the where clause yields a plain number. Failures are logged, not
     * thrown, and a missing row deletes nothing.
     */
    fun deletePlan(pk: Int, isMyPlan: Boolean) {
        try {
            if (isMyPlan) {
                getDatabase()?.delete("my_birthplan", "pk  = " + pk, null)
            } else {
                getDatabase()?.delete("birthplan", "pk = " + pk, null)
            }
        } catch (e: Throwable) {
            logException(e)
        }
    }

    /**
     * Rewrites birthplan titles equal to "Fetal monitoring" as "Foetal monitoring", but only when
     * a selected row (boolean = 1) matches that title ignoring case. The update runs in a
     * transaction, so endTransaction rolls it back unless setTransactionSuccessful was reached.
     */
    fun fixFoetalMonitoringTitle() {
        try {
            var dbCursor: Cursor? = null
            dbCursor = getDatabase()?.rawQuery(
                "SELECT * FROM birthplan WHERE title = ? COLLATE NOCASE and boolean = 1",
                arrayOf("Fetal monitoring")
            )
            if ((dbCursor?.count ?: 0) > 0) {
                getDatabase()?.run {
                try {
                    beginTransaction()
                    val query =
                        "UPDATE birthplan SET title = 'Foetal monitoring' WHERE title = 'Fetal monitoring'"

                    execSQL(query)
                    setTransactionSuccessful()
                } catch (e: Throwable) {
                    logException(e)
                } finally {
                    endTransaction()
                }
            }

        }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /*Db manipulation operations*/
    fun queryCountUnion(firstQuery: String, secondQuery: String): Cursor? {
        // Wraps two parenthesised scalar subqueries as SELECT (a) + (b), so the cursor has one row
        // and one column holding their sum; for example, counts 2 and 3 give 5. Both arguments are
        // spliced in as SQL text.
        return getDatabase()?.rawQuery(
            "SELECT " + firstQuery + " + " + secondQuery,
            null
        )
    }

    /**
     * Selects rows whose pk equals plan.category, with tableName and the number concatenated into
     * the SQL.
     */
    fun queryPlanFromTable(plan: BirthPlan, tableName: String): Cursor? {
        return getDatabase()?.rawQuery(
            "SELECT * FROM " + tableName
                    + " WHERE pk = " + plan.category, null
        )
    }

    // Like countPlansByTitle, but leaves out the entries with pk 1 and 68
    fun countCustomPlansByTitle(title: String): Cursor? {
        // Rewriting the other spelling first lets the counts below include rows saved as "Fetal
        // monitoring".
        if (title == "Foetal monitoring") {
            fixFoetalMonitoringTitle()
        }
        // Doubling single quotes keeps a title inside the SQL string literal: Mother's choice
        // becomes 'Mother''s choice'.
        val escapedTitle = title.replace("'", "''")
        val firstQuery =
            "(SELECT count(pk) FROM birthplan WHERE title = '" + escapedTitle + "' COLLATE NOCASE and boolean = 1 and pk NOT IN(1,68))"
        val secondQuery =
            "(SELECT count(pk) FROM my_birthplan WHERE title = '" + escapedTitle + "' COLLATE NOCASE and boolean = 1 and pk NOT IN(1,68))"
        return queryCountUnion(firstQuery, secondQuery)
    }

    fun countPlansByTitle(title: String): Cursor? {
        if (title == "Foetal monitoring") {
            fixFoetalMonitoringTitle()
        }
        val escapedTitle = title.replace("'", "''")
        val firstQuery =
            "(SELECT count(pk) FROM birthplan WHERE title = '" + escapedTitle + "' COLLATE NOCASE and boolean = 1)"
        val secondQuery =
            "(SELECT count(pk) FROM my_birthplan WHERE title = '" + escapedTitle + "' COLLATE NOCASE and boolean = 1)"
        return queryCountUnion(firstQuery, secondQuery)
    }

    /**
     * Sums the selected entries of both tables; swapping the two subqueries would not change the
     * sum.
     */
    fun querySelectedPlanCounts(): Cursor? {
        val firstQuery =
            "(SELECT count(pk) FROM my_birthplan WHERE boolean = 1)"
        val secondQuery =
            "(SELECT count(pk) FROM birthplan WHERE boolean = 1)"
        return queryCountUnion(firstQuery, secondQuery)
    }

    /**
     * Binds the title as a ? argument, so no manual escaping is needed here, unlike in the count
     * queries.
     */
    fun queryPlansByTitle(title: String): Cursor? {
        if (title == "Foetal monitoring") {
            fixFoetalMonitoringTitle()
        }
        return getDatabase()?.rawQuery(
            "SELECT * FROM birthplan WHERE title = ? COLLATE NOCASE and boolean = 1", arrayOf(title)
        )
    }



    /**
     * Sets only the boolean column of the birthplan row with pk plan.category to plan.sequence.
     * There is no transaction or try block here, so exceptions reach the caller, and savePlan logs
     * them. Returns 1 whether or not a row changed.
     */
    fun updatePlan(plan: BirthPlan): Int {
        getDatabase()?.run {
                execSQL(
                    "UPDATE birthplan SET boolean = ? WHERE pk = ?",
                    arrayOf(plan.sequence, plan.category)
                )
            }
        return 1
    }

    /**
     * Runs the same update on my_birthplan inside a transaction. Errors are logged and the change
     * is rolled back, and 1 is returned either way.
     */
    fun updateMyPlan(plan: BirthPlan): Int {
        try {
            getDatabase()?.run {
            try {
                beginTransaction()
                execSQL(
                    "UPDATE my_birthplan SET boolean = ? WHERE pk = ?",
                    arrayOf(plan.sequence, plan.category)
                )
                setTransactionSuccessful()
            } catch (e: Throwable) {
                logException(e)
            } finally {
                endTransaction()
            }
        }
        } catch (e: Throwable) {
            logException(e)
        }
        return 1
    }

    /**
     * Inserts without a pk, so the stored pk does not come from plan.category. Returns the row id
     * from insert, -1 if the insert fails, or 0 if there is no database or an exception is logged.
     */
    fun insertMyPlan(birthPlan: BirthPlan): Int {
        val values = toContentValues(birthPlan)
        var userBirthPlanId = 0
        try {
            getDatabase()?.run {

            try {
                beginTransaction()
                // insert returns a Long row id, and toInt narrows it for the Int return type.
                userBirthPlanId =
                    insert("my_birthplan", null, values).toInt()
                setTransactionSuccessful()
            } catch (e: Throwable) {
                logException(e)
            } finally {
                endTransaction()
            }
        }
        } catch (e: Throwable) {
            logException(e)
        }
        return userBirthPlanId
    }

    /**
     * Returns only rows with boolean = 1, with quotes in the title doubled as in
     * countPlansByTitle.
     */
    fun queryMyPlansByTitle(title: String): Cursor? {
        return getDatabase()?.rawQuery(
            "SELECT * FROM my_birthplan WHERE title = '" + title
                .replace("'", "''") + "' COLLATE NOCASE and boolean = 1",
            null
        )
    }

    /**
     * Writes pk, title, detail and boolean. Returns the new row id, -1 from insert on failure, or
     * 0 with no database.
     */
    fun insertPlan(plan: BirthPlan): Int {
        return getDatabase()?.insert(
            "birthplan",
            null,
            toContentValuesWithPk(plan)
        )?.toInt() ?: 0
    }

    /**
     * sqlEscapeString adds the surrounding quotes and escapes inner ones, so the title needs no
     * quotes of its own. No boolean filter applies here.
     */
    fun queryMyPlansByEngTitle(title: String): Cursor? {
        return getDatabase()?.rawQuery(
            "SELECT * FROM my_birthplan WHERE title =" + DatabaseUtils.sqlEscapeString(
                title
            ) + " COLLATE NOCASE",
            null
        )
    }

    /**
     * Like insertMyPlan, but keeps plan.category as the pk, which savePlan needs so that a later
     * lookup by that pk finds the row.
     */
    fun insertMyPlanWithId(plan: BirthPlan): Int {
        var userBirthPlanId = 0
        try {
            getDatabase()?.run {
            try {
                beginTransaction()
                userBirthPlanId = insert(
                    "my_birthplan",
                    null,
                    toContentValuesWithPk(plan)
                ).toInt()
                setTransactionSuccessful()
            } catch (e: Throwable) {
                logException(e)
            } finally {
                endTransaction()
            }
        }
        } catch (e: Throwable) {
            logException(e)
        }
        return userBirthPlanId
    }

    /*utility functions*/
    // True for every category but "Other" when the device language is Romanian
    fun isRomanianLocaleCategory(category: String): Boolean {
        return "ro".equals(Locale.getDefault().language, ignoreCase = true) && !TextUtils.equals(category, "Other")
    }

    /**
     * Reads title, detail, pk and the stored boolean flag into the plan; the last argument is
     * fixed at 1.
     */
    fun cursorToPlanWithBoolean(cursor: Cursor): BirthPlan {
        return BirthPlan(
            cursor.getString(cursor.getColumnIndexOrThrow("title")),
            cursor.getString(cursor.getColumnIndexOrThrow("detail")),
            cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
            cursor.getInt(cursor.getColumnIndexOrThrow("boolean")),
            1
        )
    }

    /**
     * Maps plan.category to pk and plan.sequence to boolean, the same fields that savePlan and the
     * update methods key on.
     */
    fun toContentValuesWithPk(plan: BirthPlan): ContentValues {
        val values = ContentValues()
        values.put("pk", plan.category)
        values.put("title", plan.title)
        values.put("detail", plan.description)
        values.put("boolean", plan.sequence)
        return values
    }

    /**
     * Same mapping as toContentValuesWithPk, but without the pk column.
     */
    fun toContentValues(plan: BirthPlan): ContentValues {
        val values = ContentValues()
        values.put("title", plan.title)
        values.put("detail", plan.description)
        values.put("boolean", plan.sequence)
        return values
    }

    /**
     * Like cursorToPlanWithBoolean, but sets the flag to 1 instead of reading it, which suits
     * queries that already filter on boolean = 1.
     */
    fun cursorToPlanWithPk(cursor: Cursor): BirthPlan {
        return BirthPlan(
            cursor.getString(cursor.getColumnIndexOrThrow("title")),
            cursor.getString(cursor.getColumnIndexOrThrow("detail")),
            cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
            1,
            1
        )
    }

}
