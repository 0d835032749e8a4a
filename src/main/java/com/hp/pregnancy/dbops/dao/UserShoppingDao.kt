/*
 * Reads and writes the shopping table through the database and provider inherited from BaseDao,
 * with getCategoryCount also reading my_shopping. Queries hand back open cursors that the caller
 * must close. Writes return a row id or a count and fall back to 0 after logging any Throwable.
 * Inserts replace a conflicting row instead of failing. The retry query asks the manager to reopen
 * the database before a second attempt.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.room_database.entity.Shopping
import com.hp.pregnancy.util.logException
import javax.inject.Inject
import javax.inject.Provider

private const val T_SHOPPING = "shopping"

class UserShoppingDao @Inject constructor(
    sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>
) : BaseDao(sqLiteDatabaseProvider) {

    companion object

    /**
     * category is bound as a parameter, so any text is matched literally.
     */
    fun getShoppingByCategory(category: String): Cursor? = try {
        getDatabase()?.rawQuery(
            "SELECT * FROM $T_SHOPPING WHERE category = ?", arrayOf(category)
        )
    } catch (e: Throwable) { logException(e); null }

    fun getCategoryCount(category: String): Cursor? = try {
        val sub1 = "(SELECT count(pk) FROM my_shopping WHERE " +
            "category = ? and (tobuy = 1 and selected = 0))"
        val sub2 = "(SELECT count(pk) FROM $T_SHOPPING WHERE " +
            "category = ? and (tobuy = 1 and selected = 0))"
        // Counts items in both tables that are still to buy and not yet selected, then returns the
        // sum as a single value, for example 2 + 3 gives 5. category is bound twice, once for each
        // subquery placeholder.
        getDatabase()?.rawQuery("SELECT $sub1 + $sub2", arrayOf(category, category))
    } catch (e: Throwable) { logException(e); null }

    private fun Shopping.toContentValues(): ContentValues = ContentValues().apply {
        put("pk", pk)
        put("category", category)
        put("detail", detail)
        put("selected", selected)
        put("tobuy", toBuy)
    }

    fun insertShopping(data: Shopping): Int {
        var rowId = 0
        try {
            getDatabase()?.let { db ->
                try {
                    db.beginTransaction()
                    // CONFLICT_REPLACE removes any row that clashes on a unique constraint and
                    // inserts this one, so saving the same item again acts as an upsert.
                    rowId = db.insertWithOnConflict(
                        T_SHOPPING, null, data.toContentValues(),
                        SQLiteDatabase.CONFLICT_REPLACE
                    ).toInt()
                    db.setTransactionSuccessful()
                } catch (e: Throwable) { logException(e) }
                  finally { db.endTransaction() }
            }
        } catch (e: Throwable) { logException(e) }
        return rowId
    }

    fun getShoppingByCategoryRetry(category: String): Cursor? = try {
        getShoppingByCategory(category)
    } catch (e: Throwable) {
        logException(e)
        try {
            // Before the one retry, the database is reopened through the manager.
            dbProvider.get()?.reopenDatabase()
            getShoppingByCategory(category)
        } catch (e1: Throwable) { logException(e1); null }
    }

    fun addItem(item: Shopping): Int = insertShopping(item)

    fun deleteByPk(pk: Int): Int {
        // A missing database yields 0 through the elvis operator, and so does any exception.
        try { return getDatabase()?.delete(T_SHOPPING, "pk = " + pk, null) ?: 0 }
        catch (e: Throwable) { logException(e) }
        return 0
    }

    fun updateSelected(checked: Int, pk: Int): Int {
        var rowsAffected = 0
        try {
            getDatabase()?.let { db ->
                val values = ContentValues().apply { put("selected", checked) }
                try {
                    db.beginTransaction()
                    // Returns the number of rows updated. This is 0 when pk matches nothing, or
                    // when the update throws and is rolled back.
                    rowsAffected = db.update(T_SHOPPING, values, "pk = " + pk, null)
                    db.setTransactionSuccessful()
                } catch (e: Throwable) { logException(e) }
                  finally { db.endTransaction() }
            }
        } catch (e: Throwable) { logException(e) }
        return rowsAffected
    }
}
