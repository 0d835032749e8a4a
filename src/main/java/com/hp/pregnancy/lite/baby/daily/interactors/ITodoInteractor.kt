package com.hp.pregnancy.lite.baby.daily.interactors

/**
 * The daily article's to-do tip: a tap on it, and release when the holder is done with it. Both do
 * nothing unless the implementer overrides them.
 */
interface ITodoInteractor {
    fun onTodoClick() {}

    fun release() {}
}
