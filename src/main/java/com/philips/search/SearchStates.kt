/*
 * Defines the search screen states. Only Success carries a generic result; the other states are
 * typed Nothing, so with the out variance any of them fits a SearchStates<T>.
 */
package com.philips.search

import com.philips.search.model.RecentSuggestedDataModel

sealed class SearchStates<out T> {
    object Idle : SearchStates<Nothing>()
    object Loading : SearchStates<Nothing>()
    data class Success<out T>(val value: T) : SearchStates<T>()
    data class RecentSuggestedSearches(val value: RecentSuggestedDataModel) : SearchStates<Nothing>()
    object NoResults : SearchStates<Nothing>()
    object NetworkError : SearchStates<Nothing>()
    /**
     * Both fields have defaults, so Error() is valid with an empty message and a null code.
     */
    data class Error(val errorMsg: String = "", val code:Int? = null) : SearchStates<Nothing>()
    object InvalidInput : SearchStates<Nothing>()
}
