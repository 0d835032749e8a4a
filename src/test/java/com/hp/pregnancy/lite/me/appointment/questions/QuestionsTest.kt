package com.hp.pregnancy.lite.me.appointment.questions

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.navigation.Navigation
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.tools.findText
import com.hp.pregnancy.lite.tools.openTool
import com.hp.pregnancy.lite.tools.tapText
import com.hp.pregnancy.lite.tools.toolFragment
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Questions for the doctor, opened from the Tools tab: a suggested question of the static text
 * database is picked on the "Suggested" tab, an own question is typed on "My questions", an
 * answer is typed under it; the tab lists both, the answer is stored and the tab shares them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class QuestionsTest {

    @Test
    fun suggestedQuestionsArePickedAndOwnOnesAddedAnsweredAndShared() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val root = main.window.decorView
        openTool(main, R.string.questions)
        assertEquals(R.id.questionsScreen, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)

        tapText(root, "Is this tiredness normal?") // a shipped suggestion, picked on the suggested tab
        tapText(root, main.getString(R.string.myQuestions))
        val mine = toolFragment<MyQuestionsScreen>(main)
        mine.editText.setText("When is the next scan?")
        mine.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        // A tap opens the question's answer field; the keyboard's done stores the answer.
        tapText(root, "When is the next scan?")
        val row = findText(root, "When is the next scan?")!!.parent as ViewGroup
        val answer = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<EditText>().single()
        answer.setText("In week 20")
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE)

        val shown = screenTexts(root)
        assertTrue(shown.toString(), listOf("Is this tiredness normal?", "When is the next scan?").all { it in shown })
        assertEquals(
            listOf("Is this tiredness normal?" to "", "When is the next scan?" to "In week 20"),
            mine.questionsRepository.getAllQuestions().map { it.questionText to it.answerText }
        )
        // The toolbar's share sends the questions with their answers (the chooser then covers the screen).
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.tv_toolbar_share)!!.performClick()
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(
            listOf(main.getString(R.string.myQuestions), "Q- Is this tiredness normal?", "Q- When is the next scan?", "A- In week 20"),
            shared.lines().filter { it.isNotBlank() }
        )
        // The share leaves the list whole (the chooser need not cover it, as in split screen): a question still opens.
        tapText(root, "When is the next scan?")
        assertTrue(screenTexts(root).toString(), "In week 20" in screenTexts(root))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() {
            // A spinner tells its listener of a selection after layout, as on a device.
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
            startLocalServer()
        }

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
