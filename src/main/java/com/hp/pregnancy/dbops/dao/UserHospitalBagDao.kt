/*
 * Stores hospital bag checklist items in two SQLite tables that share the same columns, a main
 * table and a "my" table, and maps their rows to HospitalBag objects and back. The query methods
 * return open cursors that the caller must close. The get and fill methods run those queries,
 * convert rows through cursorToHospitalBag and close the cursors. Writes go through
 * saveHospitalBag, which picks the table from the item's quantity and then upserts by primary key.
 * Quantity is never stored: fillMyHospitalBagsByCategory sets it to 1 for my-table rows, and the
 * other readers set it to 0, so it carries the source table from reading to saving.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.model.ColumnData
import com.hp.pregnancy.room_database.dao.HospitalBagDao
import com.hp.pregnancy.room_database.entity.HospitalBag
import com.hp.pregnancy.util.logException
import javax.inject.Inject
import javax.inject.Provider

/**
 * getDatabase comes from BaseDao and may return null; then every query here returns null, and
 * every write except updateHospitalBagStatus returns its starting value of 0.
 */
class UserHospitalBagDao @Inject constructor(
    sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>,
) : BaseDao(sqLiteDatabaseProvider) {

    /**
     * Returns all main-table rows of one category, the same result as
     * queryHospitalBagCategoryCursor. The category is bound as a parameter, and the cursor is null
     * only when no database is available.
     */
    fun queryHospitalBagByCategory(category: String): Cursor? {
        val dbInstance = getDatabase()
        val sQuery = "SELECT * FROM $TABLE_NAME WHERE $COLUMN_CATEGORY = ?"
        return dbInstance?.rawQuery(sQuery, arrayOf(category))

    }

    /**
     * The my-table counterpart of queryHospitalBagByCategory, with the same SQL as
     * queryMyHospitalBagCategoryCursor.
     */
    fun queryMyHospitalBagByCategory(category: String): Cursor? {
        val dbInstance = getDatabase()
        val sQuery = "SELECT * FROM $MY_TABLE_NAME WHERE $COLUMN_CATEGORY = ?"
        return dbInstance?.rawQuery(sQuery, arrayOf(category))
    }


    /**
     * Selects the main-table row whose pk equals the item's itemId; upsertHospitalBag uses it only
     * to test whether that row exists.
     */
    fun queryHospitalBagByPk(selectedHospitalBagObject: HospitalBag): Cursor? {
        val dbInstance = getDatabase()
        val sQuery = "SELECT * FROM $TABLE_NAME WHERE $COLUMN_PK = " + selectedHospitalBagObject.itemId
        return dbInstance?.rawQuery(sQuery, null)

    }

    fun queryMyHospitalBagByPk(selectedHospitalBagObject: HospitalBag): Cursor? {
        val dbInstance = getDatabase()
        val sQuery = "SELECT * FROM $MY_TABLE_NAME WHERE $COLUMN_PK = " + selectedHospitalBagObject.itemId
        return dbInstance?.rawQuery(sQuery, null)

    }

    fun queryMyHospitalBagCategoryCursor(category: String): Cursor? {
        val dbInstance = getDatabase()
        val sQuery = "SELECT * FROM $MY_TABLE_NAME WHERE $COLUMN_CATEGORY = ?"
        return dbInstance?.rawQuery(sQuery, arrayOf(category))

    }

    fun queryHospitalBagCategoryCursor(category: String): Cursor? {
        val dbInstance = getDatabase()
        val sQuery = "SELECT * FROM $TABLE_NAME WHERE $COLUMN_CATEGORY = ?"
        return dbInstance?.rawQuery(sQuery, arrayOf(category))

    }

    /**
     * Matches only rows whose topack is 1, that is packed items, in the category;
     * getPackedHospitalBags combines this with the my-table variant.
     */
    fun queryPackedHospitalBagByCategory(category: String): Cursor? {
        val dbInstance = getDatabase()
        val sQuery = "SELECT * FROM $TABLE_NAME WHERE $COLUMN_TO_PACK = 1 AND $COLUMN_CATEGORY = ?"
        return dbInstance?.rawQuery(sQuery, arrayOf(category))

    }

    fun queryMyPackedHospitalBagByCategory(category: String): Cursor? {
        val dbInstance = getDatabase()
        val sQuery = "SELECT * FROM $MY_TABLE_NAME WHERE $COLUMN_TO_PACK = 1 AND $COLUMN_CATEGORY = ?"
        return dbInstance?.rawQuery(sQuery, arrayOf(category))
    }

    /**
     * Inserts or updates HospitalBag record (updates if HospitalBag record PK exist else Inserts)
     * @param hospitalBag
     * @return result of the insert or update, 0 on failure
     */
    fun saveHospitalBag(hospitalBag: HospitalBag): Int {

        // 0 stays the result when either upsert throws, and the error is logged, not rethrown.
        var resPk = 0
        try {
            // A quantity of exactly 1 marks an item read from the my table, so it is written back
            // there; any other quantity, such as the 0 that most readers set, goes to the main
            // table.
            resPk = if (hospitalBag.quantity == 1) {
                upsertMyHospitalBag(hospitalBag)
            } else {
                upsertHospitalBag(hospitalBag)
            }
        } catch (exp: Throwable) {
            exp.logException()
        }

        return resPk
    }

    fun upsertHospitalBag(selectedHospitalBagObject: HospitalBag): Int {
        var resPk = 0
        val cursor = queryHospitalBagByPk(selectedHospitalBagObject)
        cursor?.let {
            // An existing row is updated in place, otherwise the full item including its pk is
            // inserted; if the cursor is null, neither happens and 0 is returned.
            resPk = if (it.count > 0) {
                it.close()
                updateHospitalBagStatus(selectedHospitalBagObject, TABLE_NAME)
            } else {
                insertHospitalBag(selectedHospitalBagObject, TABLE_NAME)
            }
        }
        return resPk
    }

    fun upsertMyHospitalBag(selectedHospitalBagObject: HospitalBag): Int {
        var resPk = 0
        val cursor = queryMyHospitalBagByPk(selectedHospitalBagObject)
        cursor?.let {
            // Same decision as upsertHospitalBag, but both the lookup and the write target the my
            // table, still keyed by pk.
            resPk = if (it.count > 0) {
                it.close()
                updateHospitalBagStatus(selectedHospitalBagObject, MY_TABLE_NAME)
            } else {
                insertHospitalBag(selectedHospitalBagObject, MY_TABLE_NAME)
            }

        }

        return resPk
    }

    /**
     * Writes only the two flag columns, priority into totake and sortOrder into topack, for the
     * row whose pk equals itemId; category and detail are left unchanged.
     */
    fun updateHospitalBagStatus(selectedHospitalBagObject: HospitalBag, tableName: String): Int {
        try {
            getDatabase()?.run {
                try {
                    beginTransaction()
                    val values = ContentValues()
                    values.put(COLUMN_TO_TAKE, selectedHospitalBagObject.priority)
                    values.put(COLUMN_TO_PACK, selectedHospitalBagObject.sortOrder)
                    update(
                        tableName,
                        values,
                        "$COLUMN_PK = " + selectedHospitalBagObject.itemId,
                        null
                    )
                    setTransactionSuccessful()
                } catch (exp: Throwable) {
                    exp.logException()
                } finally {
                    endTransaction()
                }
            }
        } catch (exp: Throwable) {
            exp.logException()
        }

        // Returns 1 whether a row matched, no row matched or the update failed, so a caller cannot
        // tell these cases apart from this value.
        return 1
    }

    fun insertHospitalBag(
        selectedHospitalBagObject: HospitalBag,
        tableName: String
    ): Int {
        var result = 0
        getDatabase()?.run {
            try {
                // toContentValues includes pk, so the inserted row keeps the item's own itemId.
                val values = selectedHospitalBagObject.toContentValues()
                try {
                    beginTransaction()
                    // SQLiteDatabase.insert returns the new row id, or -1 on error, narrowed here
                    // to Int; 0 remains only when no database is available or an exception is
                    // thrown.
                    result = insert(tableName, null, values).toInt()
                    setTransactionSuccessful()
                } catch (exp: Throwable) {
                    exp.logException()
                } finally {
                    endTransaction()
                }
            } catch (exp: Throwable) {
                exp.logException()
            }
        }
        return result
    }

    /**
     * Sets topack on the main-table row with pk itemID; the value is stored as given, and the
     * packed queries treat 1 as packed.
     */
    fun setHospitalBagToPack(hospitalItemCheck: Int, itemID: Int) {
        try {
            val values = ContentValues()
            values.put(COLUMN_TO_PACK, hospitalItemCheck)
            getDatabase()?.run {
                try {
                    beginTransaction()
                    update(TABLE_NAME, values, "pk = $itemID", null)
                    setTransactionSuccessful()
                } catch (exp: Throwable) {
                    exp.logException()
                } finally {
                    endTransaction()
                }
            }
        } catch (exp: Throwable) {
            exp.logException()
        }

    }

    /**
     * My-table rows are matched by category and detail text together rather than by pk, so every
     * row sharing both values gets the new topack.
     */
    fun setMyHospitalBagToPack(cat: String, detailToUpdate: String, hospitalItemCheck: Int) {
        try {
            val values = ContentValues()
            values.put(COLUMN_TO_PACK, hospitalItemCheck)
            getDatabase()?.run {
                try {
                    beginTransaction()
                    update(
                        MY_TABLE_NAME,
                        values,
                        "$COLUMN_CATEGORY = ? AND $COLUMN_DETAIL = ?",
                        arrayOf(cat, detailToUpdate)
                    )
                    setTransactionSuccessful()
                } catch (exp: Throwable) {
                    exp.logException()
                } finally {
                    endTransaction()
                }
            }
        } catch (exp: Throwable) {
            exp.logException()
        }

    }

    /**
     * Adds topack as an INTEGER column where a table lacks it. The my-table check runs only inside
     * the main-table branch, so when the main table already has the column, the my table is not
     * checked.
     */
    fun addToPackColumnIfMissing() {
        if (!columnExists(COLUMN_TO_PACK, TABLE_NAME)) {
            val column = ColumnData()
            column.tableName = TABLE_NAME
            column.columnName = COLUMN_TO_PACK
            column.dataType = "INTEGER"
            ensureColumn(column)

            if (!columnExists(COLUMN_TO_PACK, MY_TABLE_NAME)) {
                val myBagColumn = ColumnData()
                myBagColumn.tableName = MY_TABLE_NAME
                myBagColumn.columnName = COLUMN_TO_PACK
                myBagColumn.dataType = "INTEGER"
                ensureColumn(myBagColumn)
            }
        }
    }

    /**
     * Inserts a my-table row from name, description and priority only; pk and topack are not set
     * here and are left to the table definition.
     */
    fun insertMyHospitalBag(hospitalBag: HospitalBag): Int {
        var result = 0
        try {
            val values = ContentValues()
            values.put(COLUMN_CATEGORY, hospitalBag.name)
            values.put(COLUMN_DETAIL, hospitalBag.description)
            values.put(COLUMN_TO_TAKE, hospitalBag.priority)
            getDatabase()?.run {
                try {
                    beginTransaction()
                    result = insert(MY_TABLE_NAME, null, values).toInt()
                    setTransactionSuccessful()
                } catch (exp: Throwable) {
                    exp.logException()
                } finally {
                    endTransaction()
                }
            }
        } catch (exp: Throwable) {
            exp.logException()
        }

        return result
    }

    /**
     * The inverse of cursorToHospitalBag: itemId goes to pk, name to category, description to
     * detail, priority to totake and sortOrder to topack; quantity has no column and is dropped.
     */
    fun HospitalBag.toContentValues(): ContentValues {

        val values = ContentValues()
        values.put(COLUMN_PK, itemId)
        values.put(COLUMN_CATEGORY, name)
        values.put(COLUMN_DETAIL, description)
        values.put(COLUMN_TO_TAKE, priority)
        values.put(COLUMN_TO_PACK, sortOrder)
        return values
    }

    /**
     * Reads the current row without moving the cursor; quantity comes from the caller because no
     * column holds it. getColumnIndexOrThrow throws if the cursor lacks any of the five columns.
     */
    fun cursorToHospitalBag(cursor: Cursor, quantity: Int): HospitalBag {
        return HospitalBag(
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DETAIL)),
            cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_PK)),
            cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TO_TAKE)),
            quantity,
            cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TO_PACK))
        )

    }

    /**
     * Deletes from the main table by pk and returns the number of rows removed. The result is 0
     * when nothing matched, no database is available or the delete threw.
     */
    fun deleteHospitalBag(pk: Int): Int {
        var success = 0
        try {
            val whereClause = "$COLUMN_PK = $pk"
            getDatabase()?.run {
                try {
                    beginTransaction()
                    success = delete(TABLE_NAME, whereClause, null)
                    setTransactionSuccessful()
                } catch (exp: Throwable) {
                    exp.logException()
                } finally {
                    endTransaction()
                }
            }
        } catch (exp: Throwable) {
            exp.logException()
        }

        return success
    }

    /**
     * Matches on category and detail with bound parameters, so every my-table row sharing both
     * values is removed and counted in the result.
     */
    fun deleteMyHospitalBag(category: String, detailToSelect: String): Int {
        var success = 0

        try {
            val whereClause = "$COLUMN_CATEGORY = ? and $COLUMN_DETAIL = ?"
            getDatabase()?.run {
                try {
                    beginTransaction()
                    success = delete(MY_TABLE_NAME, whereClause, arrayOf(category, detailToSelect))
                    setTransactionSuccessful()
                } catch (exp: Throwable) {
                    exp.logException()
                } finally {
                    endTransaction()
                }
            }
        } catch (exp: Throwable) {
            exp.logException()
        }

        return success
    }

    /**
     * Walks from the first row to the last and appends matching items to list; the cursor is left
     * open for the caller to close.
     */
    fun addHospitalBagsToTake(cursor: Cursor, list: ArrayList<HospitalBag>) {
        if (cursor.moveToFirst()) {
            do {
                val hospitalBag = cursorToHospitalBag(cursor, 0)
                // Keeps rows marked to take (totake 1) that are not yet packed (topack 0). For
                // example, a row with totake 1 and topack 1 is skipped, as is one with totake 0.
                // Every kept item gets quantity 0.
                if (hospitalBag.priority == 1 && hospitalBag.sortOrder == 0) {
                    list.add(hospitalBag)
                }
            } while (cursor.moveToNext())
        }
    }

    /**
     * A null cursor gives an empty list; this method does not close the cursor.
     */
    fun cursorToHospitalBagsToTake(cursor: Cursor?): ArrayList<HospitalBag> {
        val list = ArrayList<HospitalBag>()

        cursor?.let { addHospitalBagsToTake(it, list) }

        return list
    }

    /**
     * On any error an empty list is returned, dropping rows already read, and the cursor is closed
     * in either case.
     */
    fun getHospitalBagsToTake(category: String): ArrayList<HospitalBag> {
        var cursor: Cursor? = null
        return try {
            cursor = queryHospitalBagCategoryCursor(category)
            cursorToHospitalBagsToTake(cursor)
        } catch (exp: Throwable) {
            exp.logException()
            arrayListOf()
        } finally {
            cursor?.close()
        }
    }

    /**
     * Behaves like getHospitalBagsToTake on the my table; getMyHospitalBagsToTake differs only in
     * keeping partial results after an error.
     */
    fun getMyHospitalBagsToTakeByCategory(category: String): ArrayList<HospitalBag> {
        var cursor: Cursor? = null
        return try {
            cursor = queryMyHospitalBagCategoryCursor(category)
            cursorToHospitalBagsToTake(cursor)
        } catch (exp: Throwable) {
            exp.logException()
            arrayListOf()
        } finally {
            cursor?.close()
        }
    }


    /**
     * Converts every row with quantity 0 and closes the cursor itself in finally; on an error it
     * returns the rows read before it.
     */
    fun cursorToHospitalBags(cursor: Cursor?): ArrayList<HospitalBag> {
        val list = ArrayList<HospitalBag>()

        cursor?.let {
            try {
                if (it.moveToFirst()) {
                    do {
                        val hospitalBag = cursorToHospitalBag(it, 0)
                        list.add(hospitalBag)
                    } while (it.moveToNext())
                }
            } catch (exp: Throwable) {
                exp.logException()
            } finally {
                it.close()
            }
        }

        return list
    }

    /**
     * Main-table packed items come first, then my-table ones. Both get quantity 0, so quantity
     * cannot tell the two sources apart in this list. cursorToHospitalBags closes each cursor, and
     * the finally block closes them again.
     */
    fun getPackedHospitalBags(category: String): ArrayList<HospitalBag> {
        val list: ArrayList<HospitalBag> = ArrayList()
        var packedCursor: Cursor? = null
        var myPackedCursor: Cursor? = null

        try {
            packedCursor = queryPackedHospitalBagByCategory(category)
            myPackedCursor = queryMyPackedHospitalBagByCategory(category)
            list.addAll(cursorToHospitalBags(packedCursor))
            list.addAll(cursorToHospitalBags(myPackedCursor))
        } catch (exp: Throwable) {
            exp.logException()
        } finally {
            packedCursor?.close()
            myPackedCursor?.close()
        }

        return list
    }

    fun getHospitalBagsByCategory(
        category: String,
        hospitalBagDao: HospitalBagDao
    ): ArrayList<HospitalBag> {
        // Rows are built inline instead of through cursorToHospitalBag so that detail can come
        // from the Room dao; quantity is 0, as for other main-table rows. On an error, the items
        // added so far are returned.
        val hospitalBagDetails = ArrayList<HospitalBag>(0)
        var cursor: Cursor? = null
        try {
            cursor = queryHospitalBagByCategory(category)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // the detail text is looked up by primary key in the Room dao
                    hospitalBagDetails.add(
                        HospitalBag(
                            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY)),
                            hospitalBagDao.getDetailById(cursor.getInt(
                                cursor.getColumnIndexOrThrow(COLUMN_PK)
                            )),
                            cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_PK)),
                            cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TO_TAKE)),
                            0,
                            cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TO_PACK))
                        )
                    )
                } while (cursor.moveToNext())
            }
        } catch (exp: Throwable) {
            exp.logException()
        } finally {
            cursor?.close()
        }


        return hospitalBagDetails
    }

    /**
     * Appends to the caller's list instead of returning a new one; rows added before an error stay
     * in it, and the cursor is closed in either case.
     */
    fun fillMyHospitalBagsByCategory(category: String, hospitalBagDetails: ArrayList<HospitalBag>) {
        // Add mybag items to the given list
        var cursor: Cursor? = null
        try {
            cursor = queryMyHospitalBagByCategory(category)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // quantity-1(for All mybag items)
                    hospitalBagDetails.add(cursorToHospitalBag(cursor, 1))
                } while (cursor.moveToNext())
            }
        } catch (exp: Throwable) {
            exp.logException()
        } finally {
            cursor?.close()
        }
    }
    /**
     * Returns the mybag items of a category that are to take and not packed yet.
     */
    fun getMyHospitalBagsToTake(cat: String): ArrayList<HospitalBag> {
        // Uses the same filter as getMyHospitalBagsToTakeByCategory, but an error keeps the items
        // found before it instead of returning an empty list.
        val hospitalBags = ArrayList<HospitalBag>()
        var cursor: Cursor? = null
        try {
            cursor = queryMyHospitalBagCategoryCursor(cat)
            cursor?.let { cur -> addHospitalBagsToTake(cur, hospitalBags) }

        } catch (exp: Throwable) {
            exp.logException()
        } finally {
            cursor?.close()
        }


        return hospitalBags
    }


    /**
     * Column names are shared by both tables; every query, where clause and ContentValues key in
     * this class uses these constants.
     */
    companion object {
        const val TABLE_NAME: String = "hospitalbag"
        const val COLUMN_PK: String = "pk"
        const val COLUMN_CATEGORY: String = "category"
        const val COLUMN_DETAIL: String = "detail"
        const val COLUMN_TO_TAKE: String = "totake"
        const val COLUMN_TO_PACK: String = "topack"
        const val MY_TABLE_NAME: String = "my_hospitalbag"
    }
}
