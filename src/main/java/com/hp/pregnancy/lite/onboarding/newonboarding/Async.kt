package com.hp.pregnancy.lite.onboarding.newonboarding

/**
 * State of asynchronously loaded data: still loading, or loaded with [Success.data].
 */
sealed class Async<out T> {
    /**
     * As Async<Nothing>, this single object stands for loading of any T.
     */
    object Loading : Async<Nothing>()
    data class Success<T>(val data: T) : Async<T>()
}
