package com.hp.pregnancy.dbops.repository

import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.dbops.dao.UserTodoDao
import com.hp.pregnancy.model.ToDo
import com.philips.uicomponent.models.datacards.DPUITableCardListItem
import com.hp.pregnancy.util.PreferencesManager
import javax.inject.Inject

class UserTodoRepository @Inject constructor(
    val preferencesManager: PreferencesManager,
    private val userTodoDao: UserTodoDao
) {

    /** The Today card's rows: the first three incomplete to-dos in list order. */
    fun getToDoList(listItemInteractorWithParam: (Any?, Any?) -> Unit): ArrayList<DPUITableCardListItem> =
        userTodoDao.loadCards(-1, -1, true, listItemInteractorWithParam)

    /** The to-dos whose day lies between from and to, both inclusive. */
    fun getToDosPage(from: Int, to: Int): ArrayList<ToDo> = userTodoDao.queryTodosRetry(from, to)

    fun addTodo(todo: ToDo): Int {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
        return userTodoDao.saveTodo(todo)
    }

    /** Whether a to-do made from the content with this CMS id is stored. */
    fun isTodoPresent(cmsId: String): Boolean = userTodoDao.hasCmsId(cmsId)

    /** Deletes the to-dos made from the same content as todo (its description holds the CMS id). */
    fun deleteTodo(todo: ToDo): Int {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
        return userTodoDao.deleteByCmsId(todo)
    }

    /** All stored to-dos (no day range). */
    fun getAllToDos(): ArrayList<ToDo> = userTodoDao.getAllTodos()

    /** Deletes the to-do row with this pk (the screens keep the pk in weekTo). */
    fun removeToDo(pk: Int): Int {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
        return userTodoDao.deleteByPk(pk)
    }

    /** Writes todo.priority as the complete flag of the row whose pk is todo.weekTo. */
    fun setTodoComplete(todo: ToDo): Int {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
        return userTodoDao.setComplete(todo)
    }
}
