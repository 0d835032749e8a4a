/*
 * Reports how a UDI flow ended. success() marks the result successful and can attach a
 * ParseException, while failure() marks it unsuccessful and attaches a ParseUDIError.
 */
package com.philips.dpudicomponent

import com.parse.ParseException

class ParseUDIResult(var parseUDIFlow: ParseUDIFlow = ParseUDIFlow.UNKNOWN) {
    var successful: Boolean? = null
    var error: ParseUDIError? = null
    var exception: ParseException? = null
    var message: String?= null

    fun hasError(): Boolean {
        // True when successful is false, or when the error has a non-blank plain-text description
        // (descriptionInt -1); a null error with successful null or true gives false.
        return error?.errorDescription?.descriptionInt == -1 && error?.errorDescription?.descriptionString?.isNotBlank() ?: false
                || successful == false
    }

    companion object {
        internal fun success(
            parseUDIFlow: ParseUDIFlow,
            exception: ParseException? = null
        ) =
            ParseUDIResult(parseUDIFlow).apply {
                this.exception = exception
                successful = true
                this.parseUDIFlow = parseUDIFlow
            }

        internal fun failure(
            parseUDIFlow: ParseUDIFlow,
            parseUDIError :ParseUDIError
        ) = ParseUDIResult(parseUDIFlow).apply {
            successful = false
            error = parseUDIError
            this.message = message
        }
    }
}
