/*
 * Lists the states of a Lambda call: Initial, Loading, Success with optional text, or Error.
 */
package com.philips.dp.backend

sealed class Result {
    data class Success(val data: String?) : Result()
    data class Error(val exception: Exception) : Result()
    object Loading : Result()
    object Initial : Result()
}
