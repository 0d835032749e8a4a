/*
 * Maps between Question objects and the question table columns, building ContentValues for writes
 * and reading Questions from Cursor rows. The two extension functions are thin entry points onto
 * the shared helpers below.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import com.hp.pregnancy.model.Question

internal fun Question.toValues(includeKey: Boolean, includeCategory: Boolean): ContentValues =
    buildQuestionValues(this, includeKey, includeCategory)

internal fun Cursor.toQuestion(category: String, selected: Int): Question =
    readQuestion(this, category, selected)

/**
 * Both flags default to true, so a plain call writes all five columns. pk and category are dropped
 * only when a caller asks.
 */
internal fun buildQuestionValues(
    question: Question,
    includeKey: Boolean = true,
    includeCategory: Boolean = true
): ContentValues = ContentValues().apply {
    if (includeKey) put("pk", question.key)
    if (includeCategory) put("category", question.category)
    put("answer", question.answerText)
    put("selected", question.selected)
    put("question", question.questionText)
}

/**
 * Category and selected come from the caller, not from the row. A null answer column becomes an
 * empty string.
 */
private fun readQuestion(c: Cursor, category: String, selected: Int): Question {
    return Question(
        category, c.getString(c.getColumnIndexOrThrow("question")),
        if (c.getString(c.getColumnIndexOrThrow("answer")) == null) "" else c.getString(
            c.getColumnIndexOrThrow("answer")
        ),
        c.getInt(c.getColumnIndexOrThrow("pk")), selected
    )
}
