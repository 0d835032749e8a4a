/*
 * Serves the user's question list: suggested questions come from SuggestedQuestionsDao per
 * category, and the user's own and selected questions come from UserQuestionsDao.
 * getQuestionsByCategory passes each suggested question to addQuestionToList, which puts it in the
 * list of all questions and, if selected, in the selected list. mergeQuestions then overlays the
 * selected versions onto the full list before it is sorted by text. Every write sets the
 * db-changed flag first and treats a -1 from the DAO as failure.
 */
package com.hp.pregnancy.dbops.repository

import android.database.Cursor
import com.hp.pregnancy.dbops.closeCursor
import com.hp.pregnancy.dbops.dao.UserQuestionsDao
import com.hp.pregnancy.model.Question
import com.hp.pregnancy.room_database.dao.SuggestedQuestionsDao
import com.hp.pregnancy.room_database.entity.Questions
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.reportException
import javax.inject.Inject

class QuestionsRepository @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val userQuestionsDao: UserQuestionsDao,
    private val suggestedQuestionsDao: SuggestedQuestionsDao
) {

    /**
     * The order matters because getQuestionsByCategory picks a name by index, so 0 is "Not feeling
     * well" and 7 is "General questions".
     */
    private val categories: Array<String> by lazy {
        arrayOf(
            "Not feeling well",
            "Baby worries",
            "Food questions",
            "Medication & Supplements",
            "Cosmetic questions",
            "Labour questions",
            "Contact & appointments",
            "General questions"
        )
    }

    /**
     * Passes status and key to deleteQuestionByPk and reports success for any return other than
     * -1.
     */
    fun updateQuestionStatus(status: Int, key: Int): Boolean {
        preferencesManager.setDbChanged(true)
        return userQuestionsDao.deleteQuestionByPk(status, key) != -1
    }

    /**
     * The user's own questions and the selected ones are joined and then sorted by text ignoring
     * case, so the two kinds are mixed together.
     */
    fun getAllQuestions(): ArrayList<Question> {
        val currentQuestions = ArrayList<Question>(0)
        val myQuestions = userQuestionsDao.getMyQuestions()
        if (myQuestions.size > 0) currentQuestions.addAll(myQuestions)
        val selectedQuestions = userQuestionsDao.getSelectedQuestions()
        if (selectedQuestions.size > 0) currentQuestions.addAll(selectedQuestions)
        currentQuestions.sortWith { a: Question, b: Question ->
            a.questionText.compareTo(b.questionText, true) }
        return currentQuestions
    }

    fun getCategoryNames(): Array<String> {
        return categories
    }

    // Every question goes to allQuestions; those the user has selected also go to currentQuestions
    private fun addQuestionToList(question: Questions,currentQuestions: ArrayList<Question>,
                                  allQuestions: ArrayList<Question>) {
        var cursor: Cursor? = null
        try {
            // With a null cursor the question is added to neither list. A failure here is
            // reported, and only this question is skipped.
            cursor = userQuestionsDao.getSelectedQuestionCursor(question.position)
            cursor?.let {
                if (it.moveToFirst()) {
                    currentQuestions.add(Question("", question.text,
                        question.answer,
                        question.position, 1 ))
                }
                it.close()
                allQuestions.add(Question("", question.text,
                    question.answer,
                    question.position, 0 ))
            }
        } catch (e: Throwable) {
            reportException(e)
        } finally {
            closeCursor(cursor)
        }
    }

    // Replaces entries of the second list with entries of the first list that have the same key
    private fun mergeQuestions(allQuestions: ArrayList<Question>, currentQuestions: ArrayList<Question>) {
        allQuestions.indices.forEach { i ->
            currentQuestions.indices.forEach { j ->
                if (allQuestions[i].key == currentQuestions[j].key) {
                    currentQuestions[j] = allQuestions[i]
                }
            }
        }
    }

    fun getQuestionsByCategory(category: Int): ArrayList<Question> {
        // An index outside 0 to 7 throws from the array read before the DAO lookup runs.
        val questions = suggestedQuestionsDao.getQuestionsByCategory(getCategoryNames().get(category))
        val allQuestions = ArrayList<Question>(0)
        val currentQuestions = ArrayList<Question>(0)

        if (questions != null && questions.size > 0) {
            questions.forEach { question ->
                addQuestionToList(question, currentQuestions, allQuestions)
            }
        }

        // The arguments are in this order so the selected copies from currentQuestions replace the
        // matching entries in allQuestions. For example, the key-12 entry built with last
        // constructor value 0 becomes the copy built with 1.
        mergeQuestions(currentQuestions,allQuestions)

        allQuestions.sortWith { a: Question, b: Question ->
            a.questionText.compareTo(b.questionText, true) }
        return allQuestions
    }

    fun saveQuestionAnswer(key: Int, position: Int, answer: String?): Boolean {
        preferencesManager.setDbChanged(true)
        // A null answer is stored as an empty string.
        return userQuestionsDao.updateAnswer(key, position, answer ?: "") != -1
    }

    fun saveQuestion(question: Question): Int {
        preferencesManager.setDbChanged(true)
        return userQuestionsDao.insertMyQuestion(question)
    }

    /**
     * Delegates to the DAO's saveQuestion and reports success for any return other than -1.
     */
    fun deleteQuestion(obj: Question): Boolean {
        preferencesManager.setDbChanged(true)
        return userQuestionsDao.saveQuestion(obj) != -1
    }
}
