package com.hp.pregnancy.common.contentData.errors

/**
 * Internal application error carrying an error code.
 *
 * @param errorCode The specific error code for categorization.
 * @param errorMsg The detailed error message.
 * @param cause The original cause of the exception (optional).
 */
class InternalErrorException(
    errorCode: Int,
    errorMsg: String,
    cause: Throwable? = null
) : ErrorException(
    errorMessage = "Error occurred with code $errorCode: $errorMsg",
    cause = cause
)
