/*
 * Lists network failure kinds, each carrying a numeric code and message. The fixed objects use
 * codes 1 to 6, while the three data classes take both code and message from their arguments, so
 * codes can overlap: HttpError(3, "x") has the same code as InvalidStrategy, and only the type
 * tells them apart.
 */
package com.philips.dp.networkcomponent

sealed class NetworkErrorType(val code: Int, val message: String) {
    data object NoInternetConnection : NetworkErrorType(1, "No internet connection")
    data object UnsupportedStrategy : NetworkErrorType(2, "Unsupported strategy")
    data object InvalidStrategy : NetworkErrorType(3, "Invalid strategy")
    data object ResponseParsingFailed : NetworkErrorType(4, "Failed to parse response")
    data object EmptyResponse : NetworkErrorType(5, "Empty response received")
    data object InvalidRequest : NetworkErrorType(6, "request is invalid")
    data class InvalidInputPayload(val invalidInputCode: Int, val invalidInputMessage: String) :
        NetworkErrorType(invalidInputCode, invalidInputMessage)

    data class HttpError(val httpCode: Int, val httpMessage: String) :
        NetworkErrorType(httpCode, httpMessage)

    data class UnknownError(val unknownErrorCode: Int, val unknownErrorMessage: String) :
        NetworkErrorType(unknownErrorCode, unknownErrorMessage)
}
