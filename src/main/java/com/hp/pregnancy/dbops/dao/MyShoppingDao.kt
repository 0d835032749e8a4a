/*
 * Manages rows of the my_shopping table on top of BaseDao, which supplies getDatabase. Column
 * values for writes are built by toContentValues, which adds pk only when asked to. saveShopping
 * looks up the object's pk: if a row exists, updateShopping changes its selected and tobuy
 * columns, and otherwise insertShopping inserts the whole object with its pk. updateSelected
 * matches rows by category and detail rather than by pk. Most write methods log failures and
 * return 0 instead of throwing.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.closeCursor
import com.hp.pregnancy.room_database.entity.Shopping
import com.hp.pregnancy.util.logException
import javax.inject.Inject
import javax.inject.Provider

class MyShoppingDao @Inject constructor(sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>) :
    BaseDao(sqLiteDatabaseProvider) {

    /**
     * When forUpdate is true, pk is added so the row keeps the object's own key; the default
     * leaves pk out.
     */
    private fun toContentValues(shopping: Shopping, forUpdate: Boolean = false): ContentValues {
        val values = ContentValues()
        if (forUpdate) {
            values.put("pk", shopping.pk)
        }
        values.put("category", shopping.category)
        values.put("detail", shopping.detail)
        values.put("selected", shopping.selected)
        values.put("tobuy", shopping.toBuy)
        return values
    }

    fun updateSelected(cat: String, detailParam: String, selected: Int): Int {
        var result = 0
        try {
            getDatabase()?.let { database ->
                try {
                    database.beginTransaction()

                    val contentValues = ContentValues()
                    contentValues.put("selected", selected)
                    // Holds update's count of affected rows, so two rows sharing the category and
                    // detail give 2. It stays 0 if no database is available or an error occurs.
                    result = database.update(
                        "my_shopping",
                        contentValues,
                        "category = ?" + " AND " +
                                "detail " +
                                "= ?", arrayOf(cat, detailParam)
                    )
                    database.setTransactionSuccessful()
                } catch (throwable: Throwable) {
                    logException(throwable)
                } finally {
                    // This call is not guarded locally; if it throws, the outer catch logs the
                    // error and result keeps the value already set.
                    database.endTransaction()
                }
            }
        } catch (throwable: Throwable) {
            logException(throwable)
        }

        return result
    }

    fun insertShopping(shopping: Shopping): Int {

        var result = 0
        try {
            getDatabase()?.let {
                // Passing true makes the inserted row carry shopping.pk. If insert fails it
                // returns -1, which becomes the Int -1.
                result = it.insert("my_shopping",
                    null,
                    toContentValues(shopping, true)).toInt()
            }
        } catch (throwable: Throwable) {
            logException(throwable)
        }
        return result
    }

    fun getShoppingByCategory(category: String): Cursor? {
        // The query is not wrapped in try, so its exceptions reach the caller, and the returned
        // cursor must be closed by the caller.
        return getDatabase()?.rawQuery("SELECT * FROM my_shopping" +
                " WHERE category = ?", arrayOf(category))
    }

    /**
     *
     * @param obj : Shopping object
     * @return 1 when the existing row was updated, otherwise the id of the inserted row
     */
    fun saveShopping(obj: Shopping): Int {
        val database = getDatabase()
        var cursor: Cursor? = null
        if (database != null) {
            // The lookup is by pk only. With no database, cursor stays null and the call falls
            // through to insertShopping, which also finds no database and returns 0.
            cursor = database.rawQuery("SELECT * FROM my_shopping " +
                    "WHERE pk = ${obj.pk}", null)
        }
        return if (cursor != null && cursor.count > 0) {
            // The cursor is handed on so that updateShopping can close it after a successful
            // update.
            updateShopping(obj, cursor)
        } else {
            insertShopping(obj)
        }
    }

    private fun updateShopping(shopping: Shopping, cursor: Cursor): Int {
        try {
            val db = getDatabase()
            db?.let { database ->
                database.beginTransaction()
                try {
                    val SQL_STATEMENT = "UPDATE my_shopping SET " +
                            "selected = ? , tobuy" +
                            " = ? WHERE pk = ?"
                    // Only selected and tobuy change; the row's category and detail are left as
                    // stored.
                    database.execSQL(SQL_STATEMENT,
                        arrayOf(shopping.selected,
                            shopping.toBuy,
                            shopping.pk))

                    database.setTransactionSuccessful()
                    closeCursor(cursor)
                    // Returning from inside try still runs finally, so endTransaction commits
                    // before 1 reaches the caller.
                    return 1
                } catch (t: Throwable) {
                    logException(t)
                    return 0
                } finally {
                    database.endTransaction()
                }
            }
        } catch (throwable: Throwable) {
            logException(throwable)
        }
        return 0
    }


    fun deleteShopping(shoppingId: Int): Int {
        var result: Int = 0
        try {
            // delete returns the number of rows removed, which is 0 when no row has that pk.
            getDatabase()?.let { database ->
                result = database.delete("my_shopping",
                    "pk = $shoppingId", null)
            }
        } catch (throwable: Throwable) {
            logException(throwable)
        }
        return result
    }

    /**
     * Inserts [obj] as a new row inside a transaction.
     * @param obj Shopping object
     */
    fun insertShoppingWithTransaction(obj: Shopping): Int {
        var result = 0
        try {
            val database = getDatabase()
            database?.let {
                try {
                    it.beginTransaction()
                    // Without pk in the values, the row's key is left to the table. result is the
                    // new row id, or -1 if the insert fails.
                    result = it.insert("my_shopping",
                        null,
                        toContentValues(obj)).toInt()
                    it.setTransactionSuccessful()
                } catch (t: Throwable) {
                    logException(t)
                } finally {
                    it.endTransaction()
                }
            }
        } catch (t: Throwable) {
            logException(t)
        }
        return result
    }
}
