package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import android.view.Gravity
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.closeCursor
import com.hp.pregnancy.dbops.getIntFromColumn
import com.hp.pregnancy.dbops.getStringFromColumn
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.model.ToDo
import com.hp.pregnancy.util.logException
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.DPUIListItemType
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DPUITableCardListItem
import javax.inject.Inject
import javax.inject.Provider

class UserTodoDao @Inject constructor(
    sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>
) : BaseDao(sqLiteDatabaseProvider) {

    companion object

    /**
     * A first failure is logged, the database is reopened, and the same row is inserted once more.
     */
    fun saveTodo(todo: ToDo) = try {
        insertTodoRow(todo)
        1
    } catch (e: Exception) {
        logException(e)
        try {
            dbProvider.get()?.reopenDatabase()
            insertTodoRow(todo)
            1
        } catch (e1: Exception) {
            logException(e1)
            1
        }
    }

    private fun insertTodoRow(todo: ToDo) {
        // Nothing happens when there is no database. If insertOrThrow fails, endTransaction rolls
        // back and the exception reaches saveTodo.
        getDatabase()?.let { db ->
            db.beginTransaction()
            try {
                val values = ContentValues().apply {
                    put("detail", todo.title)
                    put("seq", countTodos("pk"))
                    put("day", todo.category)
                    put("complete", todo.priority)
                    put("cmsID", todo.description)
                    put("version", todo.sortOrder)
                    put("placementNumber", todo.repeatCount)
                }
                // The values map title to detail, category to day, priority to complete and
                // description to cmsID. They also map sortOrder to version and repeatCount to
                // placementNumber.
                db.insertOrThrow("my_todo", null, values)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    /**
     * Counts rows whose cmsID equals the argument. SQL count(detail) leaves out rows whose detail
     * is null.
     */
    fun hasCmsId(cmsId: String): Boolean = countTodos("detail", cmsId) > 0

    fun countTodos(column: String, cmsId: String? = null): Int {
        var count = 0
        // column is spliced into the SQL. The cmsID filter is added only for a non-null cmsId;
        // otherwise args is null and nothing is bound.
        val query = if (cmsId != null) {
            "SELECT count($column) FROM my_todo WHERE cmsID = ?"
        } else {
            "SELECT count($column) FROM my_todo"
        }
        val args = cmsId?.let { arrayOf(it) }
        var cursor: Cursor? = null
        try {
            getDatabase()?.let { db ->
                cursor = db.rawQuery(query, args)
            }
            // Having no database, no row, or a failed query all leave count at 0.
            if (cursor?.moveToFirst() == true) {
                count = cursor!!.getInt(0)
            }
        } catch (e: Exception) {
            Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
        } finally {
            cursor?.close()
        }
        return count
    }

    fun loadCards(
        from: Int, to: Int, ignoreCompleted: Boolean,
        listItemInteractorWithParam: (Any?, Any?) -> Unit
    ): ArrayList<DPUITableCardListItem> {
        val cardListItems = ArrayList<DPUITableCardListItem>()
        var cursor: Cursor? = null
        try {
            cursor = queryCursor(from, to, ignoreCompleted)
            // Every card shares the same interaction callback. If a failure occurs, the items
            // added before it are still returned.
            cursor?.let { fillCards(it, cardListItems, listItemInteractorWithParam) }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        } finally {
            closeCursor(cursor)
        }
        return cardListItems
    }

    fun getAllTodos(): ArrayList<ToDo> = try {
        // -1 selects all rows. A failed first read is retried once as is, and if that also fails
        // an empty list is returned.
        queryTodos(-1, -1)
    } catch (e: Exception) {
        try { queryTodos(-1, -1) }
        catch (e1: Exception) { CrashlyticsHelper.recordException(e1); ArrayList() }
    }

    fun deleteByPk(pk: Int): Int {
        var rowsAffected = 0
        getDatabase()?.let { db ->
            db.beginTransaction()
            try {
                // Returns the number of rows deleted. This is 0 when there is no database, no
                // match, or the delete throws.
                rowsAffected = db.delete("my_todo", "pk = " + pk, null)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
            } finally {
                db.endTransaction()
            }
        }
        return rowsAffected
    }

    fun deleteByCmsId(todo: ToDo): Int {
        getDatabase()?.let { db ->
            db.beginTransaction()
            try {
                db.execSQL("DELETE from my_todo WHERE cmsID = ?", arrayOf<Any?>(todo.description))
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
            } finally {
                db.endTransaction()
            }
        }
        return 0
    }

    private fun queryCursor(from: Int, to: Int, ignoreCompleted: Boolean = false): Cursor? {
        var c: Cursor? = null
        // -1 means no day range. Otherwise the range is inclusive: from 3 to 5 covers days 3, 4
        // and 5.
        if (from != -1) {
            getDatabase()?.let { db ->
                c = db.rawQuery(
                    "SELECT * FROM my_todo WHERE day BETWEEN $from AND $to", null
                )
            }
        } else {
            // ignoreCompleted only matters without a range. It limits the result to the three
            // incomplete rows with the lowest seq.
            if (ignoreCompleted) {
                getDatabase()?.let { db ->
                    c = db.rawQuery(
                        "SELECT * FROM my_todo WHERE complete = 0 ORDER BY seq ASC LIMIT 3", null
                    )
                }
            } else {
                getDatabase()?.let { db ->
                    c = db.rawQuery("SELECT * FROM  my_todo ", null)
                }
            }
        }
        return c
    }

    private fun queryTodos(from: Int, to: Int): ArrayList<ToDo> {
        val todoList = ArrayList<ToDo>(0)
        val cursor = queryCursor(from, to)
        if (cursor?.moveToFirst() == true) {
            do {
                val td = readTodo(cursor)
                // A row that readTodo cannot map is skipped, and reading continues.
                if (td != null) todoList.add(td)
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return todoList
    }

    fun queryTodosRetry(from: Int, to: Int): ArrayList<ToDo> = try {
        queryTodos(from, to)
    } catch (e: Exception) {
        try { queryTodos(from, to) }
        catch (e1: Exception) { CrashlyticsHelper.recordException(e1); ArrayList() }
    }

    private fun fillCards(
        cursor: Cursor, cardListItems: ArrayList<DPUITableCardListItem>,
        listItemInteractorWithParam: (Any?, Any?) -> Unit
    ) {
        if (cursor.moveToFirst()) {
            // pos counts only items actually added, so numbering stays 1, 2, 3 in cursor order
            // even when a row is skipped.
            var pos = 1
            do {
                val td = readTodo(cursor)
                if (td != null) {
                    val model = CardTextModel(
                        TitleSubtitleModel(pos.toString(), td.title), "", ""
                    )
                    val cardListItem = DPUITableCardListItem(
                        model, null, listItemInteractorWithParam,
                        DPUIListItemType.TABLE_CARD_LIST_ITEM, Gravity.START
                    )
                    cardListItems.add(cardListItem)
                    pos++
                }
            } while (cursor.moveToNext())
        }
    }

    /** read single todo from cursor */
    private fun readTodo(c: Cursor): ToDo? {
        // Any failure while reading a column is recorded, and the row becomes null, which callers
        // skip.
        try {
            return ToDo(
                getStringColumn(c, "detail"), getIntColumn(c, "complete"),
                getIntColumn(c, "seq"), getIntColumn(c, "pk"),
                getIntColumn(c, "day"), getStringColumn(c, "cmsID"),
                getIntColumn(c, "version"), getIntColumn(c, "placementNumber")
            )
        } catch (e: Exception) { CrashlyticsHelper.recordException(e) }
        return null
    }

    private fun getIntColumn(c: Cursor, name: String): Int = getIntFromColumn(c, name)

    private fun getStringColumn(c: Cursor, name: String): String = getStringFromColumn(c, name)

    fun setComplete(todo: ToDo): Int {
        getDatabase()?.let { db ->
            db.beginTransaction()
            try {
                db.execSQL(
                    "UPDATE my_todo SET complete = ? WHERE pk = ?",
                    arrayOf<Any>(todo.priority, todo.weekTo)
                )
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
            } finally {
                db.endTransaction()
            }
        }
        return 1
    }
}
