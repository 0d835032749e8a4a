package com.hp.pregnancy.lite.me.todo

import android.os.Bundle
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.model.ToDo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * To-do, through the tabs' view model and the repository they are injected with (they need the
 * landing screen as host): the suggestions of the pregnancy week, one of them added as the
 * suggested list adds it, an own to-do added, marked done with the "my to-dos" tab's toggle, and
 * deleted.
 */
@RunWith(RobolectricTestRunner::class)
class ToDoTest {

    @Test
    fun theWeeksSuggestionsAndOwnToDosAreAddedDoneAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val activity = Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get()
        val suggestedTab = SuggestedToDoScreen()
        val myTab = MyToDoScreen()
        app.mainActivityComponent(activity).injectSuggestedToDoScreen(suggestedTab)
        app.mainActivityComponent(activity).injectMyToDoScreen(myTab)

        val week = SuggestedTodoViewModel()
        week.loadPregnancyWeek(Bundle().apply { putInt("pregnancy_week", 12) }, suggestedTab.pregnancyWeekMonthUtils)
        week.initSelectedWeek()
        week.loadTodosFromAssets(app, suggestedTab.localeManager)
        week.refreshAdapter(com.hp.pregnancy.adapter.me.todo.SuggestedToDoAdapter(activity, week.visibleTodos, week.selectedWeek))
        val suggestion = week.visibleTodos.first()

        val repo = myTab.todoRepository
        // As the suggested list adds a tapped suggestion, then the "my to-dos" tab an own one.
        repo.addTodo(ToDo(suggestion.detail, 0, 0, 0, 12 * 7, suggestion.id, suggestion.version, 1))
        repo.addTodo(ToDo("Pack the hospital bag", 0, 0, 0, 999, "", 0, 0))
        assertEquals(true, repo.isTodoPresent(suggestion.id))

        val own = repo.getAllToDos().single { it.title == "Pack the hospital bag" }
        myTab.toggleTodoDone(own)
        assertEquals(
            listOf(suggestion.detail to 0, "Pack the hospital bag" to 1),
            repo.getAllToDos().map { it.title to it.priority }.sortedBy { it.second }
        )

        repo.removeToDo(own.weekTo)
        assertEquals(listOf(suggestion.detail), repo.getAllToDos().map { it.title })
    }
}
