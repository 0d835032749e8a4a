package com.hp.pregnancy.lite.me.todo

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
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
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * To-do, opened from the Tools tab: a suggestion of the shown week is added with a tap on the
 * "Suggested" tab, an own to-do is typed on "My task" and ticked done with a tap; the tab lists
 * both and the store holds them with their done state; the own one is deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ToDoTest {

    @Test
    fun theWeeksSuggestionsAndOwnToDosAreAddedDoneAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val root = main.window.decorView
        openTool(main, R.string.toDoTitle)

        val suggestion = toolFragment<SuggestedToDoScreen>(main).viewModel.visibleTodos.first().detail
        tapText(root, suggestion)
        tapText(root, main.getString(R.string.my_task))
        val mine = toolFragment<MyToDoScreen>(main)
        mine.binding.textInput.setText("Pack the hospital bag")
        mine.binding.textInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapText(root, "Pack the hospital bag")

        val shown = screenTexts(root)
        assertTrue(shown.toString(), "Pack the hospital bag" in shown && shown.count { it == suggestion } == 2)
        assertEquals(
            listOf(suggestion to 0, "Pack the hospital bag" to 1),
            mine.todoRepository.getAllToDos().map { it.title to it.priority }.sortedBy { it.second }
        )

        // Deleted as a user deletes: a long press selects it, then the action bar's delete and the dialog's confirm.
        var row: View = findText(root, "Pack the hospital bag")!!
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        mine.actionMode!!.menu.performIdentifierAction(R.id.action_delete, 0)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(suggestion), mine.todoRepository.getAllToDos().map { it.title })
        assertEquals(null, findText(root, "Pack the hospital bag"))
    }

    /** A row long-pressed twice and then tapped off is not deleted with the rest of the selection. */
    @Test
    fun aRowTappedOffAfterTwoLongPressesIsKept() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val root = main.window.decorView
        openTool(main, R.string.toDoTitle)
        tapText(root, main.getString(R.string.my_task))
        val mine = toolFragment<MyToDoScreen>(main)
        for (title in listOf("Keep me", "Drop me")) {
            mine.binding.textInput.setText(title)
            mine.binding.textInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        fun longPress(title: String) {
            var row: View = findText(root, title)!!
            while (!row.isLongClickable) row = row.parent as View
            row.performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        longPress("Keep me")
        longPress("Keep me")
        longPress("Drop me")
        tapText(root, "Keep me")
        mine.actionMode!!.menu.performIdentifierAction(R.id.action_delete, 0)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val titles = mine.todoRepository.getAllToDos().map { it.title }
        assertTrue(titles.toString(), "Keep me" in titles && "Drop me" !in titles)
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
