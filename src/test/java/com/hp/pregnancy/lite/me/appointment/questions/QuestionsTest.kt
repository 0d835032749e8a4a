package com.hp.pregnancy.lite.me.appointment.questions

import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.model.Question
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Questions for the doctor, through the repository the two tabs are injected with (they need the
 * landing screen as host): a suggested question of the static text database is picked, an own
 * question is added, both are answered, and "my questions" lists them with their answers.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionsTest {

    @Test
    fun suggestedQuestionsArePickedAndOwnOnesAddedAndAnswered() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        app.roomDatabase.openHelper.writableDatabase.execSQL(
            "INSERT INTO questions (pk, category, question) VALUES (?, ?, ?)", arrayOf<Any>(7, "Baby worries", "Is the baby moving enough?")
        )
        // The tabs' component, made for the landing screen that hosts them (not started here).
        val activity = Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get()
        val suggested = SuggestedQuestionsScreen()
        val mine = MyQuestionsScreen()
        app.mainActivityComponent(activity).injectSuggestedQuestionsScreen(suggested)
        app.mainActivityComponent(activity).injectMyQuestionsScreen(mine)

        // The suggested tab, category 1 ("Baby worries"): the question offered, then picked.
        val offered = suggested.questionsRepository.getQuestionsByCategory(1).single()
        assertEquals("Is the baby moving enough?" to 0, offered.questionText to offered.selected)
        offered.selected = 1
        suggested.questionsRepository.deleteQuestion(offered)
        assertEquals(1, suggested.questionsRepository.getQuestionsByCategory(1).single().selected)

        // The "my questions" tab: an own question added, then each answered as its save does.
        val repo = mine.questionsRepository
        repo.saveQuestion(Question("", "When is the next scan?", "", 0, 1))
        repo.getAllQuestions().forEach { repo.saveQuestionAnswer(it.key, it.selected, "Answer to " + it.questionText) }
        assertEquals(
            listOf("Is the baby moving enough?", "When is the next scan?").map { it to "Answer to $it" },
            repo.getAllQuestions().map { it.questionText to it.answerText }
        )
    }
}
