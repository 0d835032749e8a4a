/*
 * Open base exception that forwards a message and an optional cause to Exception.
 */
package com.hp.pregnancy.common.contentData.errors

open class ErrorException(errorMessage: String, cause: Throwable? = null) : Exception(errorMessage, cause)
