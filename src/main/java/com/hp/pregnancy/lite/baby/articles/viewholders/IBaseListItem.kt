/*
 * List items implement this to report their type as T.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

interface IBaseListItem<T> {
    fun getType(): T
}
