/*
 * Reads and writes question rows in two SQLite tables: the shared questions table and the user's
 * own my_questions table. The integer type argument picks the table: 1 means questions, and any
 * other value means my_questions. Each write runs in its own transaction through insertValues or
 * updateColumn, and saveQuestion checks for an existing pk before choosing between them. Each
 * public method either catches Throwable itself or delegates to one that does. It logs the failure
 * and returns a fallback such as 0, -1, an empty list or null.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.closeCursor
import com.hp.pregnancy.model.Question
import com.hp.pregnancy.util.logException
import javax.inject.Inject
import javax.inject.Provider

private const val T_QUESTIONS = "questions"
private const val T_MY_QUESTIONS = "my_questions"
private const val WHERE_PK_EQ = "pk = "

class UserQuestionsDao @Inject constructor(
    private val sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>
) {

    /**
     * The database is fetched again on every call. When none is available, each caller treats that
     * as a no-op.
     */
    private fun getDatabase(): SQLiteDatabase? = sqLiteDatabaseProvider.get()?.getDatabase()

    fun deleteQuestionByPk(pk: Int, type: Int): Int {
        var rowsAffected = 0
        try {
            // Without a database the method returns 0, the same value as a delete that matched
            // nothing.
            val db = getDatabase() ?: return rowsAffected
            try {
                db.beginTransaction()
                // Every type other than 1, including 0 and negatives, targets my_questions.
                // Because pk is an Int, the clause reads for example "pk = 7".
                rowsAffected = if (type == 1) {
                    db.delete(T_QUESTIONS, WHERE_PK_EQ + pk, null)
                } else {
                    db.delete(T_MY_QUESTIONS, WHERE_PK_EQ + pk, null)
                }
                db.setTransactionSuccessful()
            } catch (e: Throwable) {
                logException(e)
            } finally {
                // The delete is committed only if setTransactionSuccessful ran. If delete threw,
                // the change is rolled back and rowsAffected stays 0.
                db.endTransaction()
            }
        } catch (e: Throwable) {
            logException(e)
        }
        return rowsAffected
    }

    fun getMyQuestions(): ArrayList<Question> {
        val questions = ArrayList<Question>(0)
        var c: Cursor? = null
        try {
            val db = getDatabase()
            c = db?.rawQuery("SELECT * FROM $T_MY_QUESTIONS", null)
            // On an empty table moveToFirst is false, so the loop never runs and an empty list is
            // returned.
            if (c != null && c.moveToFirst()) {
                do {
                    // my_questions rows are read with an empty category and selected 0.
                    questions.add(c.toQuestion("", 0))
                } while (c.moveToNext())
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            // The cursor is closed even if a row fails midway. Rows read before the failure stay
            // in the result.
            closeCursor(c)
        }
        return questions
    }

    fun getSelectedQuestions(): ArrayList<Question> {
        val questions = ArrayList<Question>(0)
        var c: Cursor? = null
        try {
            val db = getDatabase()
            // Only rows flagged selected = 1 are read. Each keeps its stored category, and its
            // selected value is passed as 1.
            c = db?.rawQuery("""SELECT * FROM $T_QUESTIONS WHERE selected = 1""", null)
            if (c != null && c.moveToFirst()) {
                do {
                    questions.add(
                        c.toQuestion(
                            c.getString(c.getColumnIndexOrThrow("category")),
                            1
                        )
                    )
                } while (c.moveToNext())
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            closeCursor(c)
        }
        return questions
    }

    /**
     * The caller owns the returned cursor and must close it. It is null when there is no database
     * or the query throws.
     */
    fun getSelectedQuestionCursor(pk: Int): Cursor? {
        return try {
            val db = getDatabase()
            db?.rawQuery("""SELECT * FROM $T_QUESTIONS WHERE selected = 1 And pk = $pk""", null)
        } catch (e: Throwable) {
            logException(e)
            null
        }
    }

    fun insertValues(table: String, values: ContentValues): Int {
        var rowId = 0
        try {
            getDatabase()?.let { db ->
                try {
                    db.beginTransaction()
                    // insert returns the new row id as a Long, which is narrowed to Int here, or
                    // -1 when SQLite rejects the row. The method returns 0 when there is no
                    // database or an exception is thrown.
                    rowId = db.insert(table, null, values).toInt()
                    db.setTransactionSuccessful()
                } catch (e: Throwable) {
                    logException(e)
                } finally {
                    db.endTransaction()
                }
            }
        } catch (e: Throwable) {
            logException(e)
        }
        return rowId
    }

    fun updateColumn(
        table: String, setCol: String, whereCol: String, args: Array<Any>
    ): Int {
        try {
            getDatabase()?.let { db ->
                try {
                    db.beginTransaction()
                    // Table and column names are spliced into the SQL. args fills the two
                    // placeholders in order: first the new value, then the where value.
                    db.execSQL(
                        "UPDATE $table SET $setCol = ? WHERE $whereCol = ?", args
                    )
                    db.setTransactionSuccessful()
                    // Returning inside try still runs finally, so the commit happens before 1 is
                    // returned. Every failure path falls through to -1.
                    return 1
                } catch (e: Throwable) {
                    logException(e)
                } finally {
                    db.endTransaction()
                }
            }
        } catch (e: Throwable) {
            logException(e)
        }
        return -1
    }

    /**
     * For example, updateAnswer(5, 1, "yes") runs UPDATE questions SET answer = ? WHERE pk = ?
     * with ("yes", 5).
     */
    fun updateAnswer(pk: Int, type: Int, value: String): Int =
        if (type == 1) {
            updateColumn(T_QUESTIONS, "answer", "pk", arrayOf(value, pk))
        } else {
            updateColumn(T_MY_QUESTIONS, "answer", "pk", arrayOf(value, pk))
        }

    fun saveQuestion(question: Question): Int {
        var cursor: Cursor? = null
        return try {
            val db = getDatabase()
            cursor = db?.rawQuery(
                "SELECT * FROM $T_QUESTIONS WHERE  pk = ${question.key}", null
            )
            // If a row with this key exists, only its selected flag changes and the result is 1 or
            // -1. Otherwise a full row with pk and category is inserted and the new row id is
            // returned.
            if (cursor != null && cursor.count > 0) {
                updateColumn(
                    T_QUESTIONS, "selected", "pk",
                    arrayOf(question.selected, question.key)
                )
            } else {
                insertValues(T_QUESTIONS, buildQuestionValues(question))
            }
        } catch (e: Throwable) {
            logException(e)
            -1
        } finally {
            closeCursor(cursor)
        }
    }

    fun insertMyQuestion(question: Question) = try {
        // pk and category are left out of the values for my_questions.
        insertValues(T_MY_QUESTIONS, question.toValues(includeKey = false, includeCategory = false))
    } catch (e: Throwable) {
        logException(e)
        -1
    }
}
