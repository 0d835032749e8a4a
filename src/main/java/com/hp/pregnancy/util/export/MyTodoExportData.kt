/*
 * Copies each user to-do into an export row holding its title and a completion flag. exportTodos
 * loads the list in one repository call. The factory injects the repository from a component tied
 * to the given activity, so create needs a live AppCompatActivity.
 */
package com.hp.pregnancy.util.export

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.repository.UserTodoRepository
import com.hp.pregnancy.model.ExportData
import com.hp.pregnancy.model.ToDo
import java.util.ArrayList
import javax.inject.Inject

class MyTodoExportData(val todoRepository: UserTodoRepository) {

    fun exportTodos(activity: Activity): MutableList<ExportData.Todo> {
        val toDoList: ArrayList<ToDo>
        val toDoData = mutableListOf<ExportData.Todo>()
        // Offset 0 with Int.MAX_VALUE as the size asks for the whole list in one page.
        toDoList = todoRepository.getToDosPage(0, Int.MAX_VALUE);
        if (toDoList.size > 0) {
            for (i in 0 until toDoList.size) {
                val exportToDo = ExportData().Todo()
                exportToDo.detail = toDoList[i].title
                // A to-do counts as complete only when priority equals 1; any other value,
                // including 0, exports as incomplete.
                if (toDoList[i].priority != 1) {
                    exportToDo.complete = false
                } else {
                    exportToDo.complete = true
                }
                toDoData.add(exportToDo)
            }
        }
        return toDoData
    }

    class MyTodoExportDataFactory {
        @Inject
        lateinit var userTodoRepository: UserTodoRepository

        fun create(appCompatActivity: AppCompatActivity): MyTodoExportData {
            PregnancyAppDelegate.getInstance().mainActivityComponent(appCompatActivity).injectMyTodoExportDataFactory(this)
            return MyTodoExportData(userTodoRepository)
        }
    }
}
