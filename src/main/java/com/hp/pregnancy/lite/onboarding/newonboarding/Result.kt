package com.hp.pregnancy.lite.onboarding.newonboarding

/**
 * Sealed class holding the outcome of an operation: either data or an exception.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Error extends Result<Nothing>, so it fits wherever any Result<T> is expected.
     */
    data class Error(val exception: Exception) : Result<Nothing>()

    /**
     * The when needs no else because the two subclasses cover every case of the sealed class.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
