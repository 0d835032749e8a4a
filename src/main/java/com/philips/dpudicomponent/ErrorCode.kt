/*
 * Pairs numeric error codes with analytics messages and looks messages up by code. The lookup
 * falls back to the unknown-error text.
 */
package com.philips.dpudicomponent

enum class ErrorCode(val errorCode: Int, val messageForAnalytics: String) {
    INVALID_LOGIN_OR_SIGNUP(10001, "Invalid Login Or SignUp"),
    UNKNOWN_FLOW(10002, "UnKnown Flow"),
    AUTH_DATA_NULL(10003 , "Auth Data is Null"),
    INVALID_UDI_RESPONSE(10004 , "Invalid Udi Response"),
    ERROR_FETCHING_ISSUER(10005 , "Error fetching issuer"),
    TOKEN_AUTHORIZATION_ERROR(10006 , "Token Authorization Error"),
    TOKEN_FETCH_ERROR(10007 , "Token Fetch Error"),
    ERROR_WHILE_PARSING(10008 , "Error while parsing"),
    SILENT_ERROR(10009, "UDISilentError"),
    AUTH_ALREADY_USED(208 , "Auth already used"),
    EMAIL_ALREADY_TAKEN(203 , "Email already taken"),
    NO_BROWSER_FOUND(10010 , "No Browser found "),
    UNKNOWN_ERROR( 10011, "Unknown Error"),
    UDI_CANCELLED( 10012, "Unknown Error");


    companion object {
        /**
         * Scans the entries in declaration order and returns the first match. For example, 208
         * gives "Auth already used", while an unmatched 999 gives "Unknown Error 999".
         */
        fun getMessageByCode(errorCode: Int): String {
            for (code in ErrorCode.values()) {
                if (code.errorCode == errorCode) {
                    return code.messageForAnalytics
                }
            }
            return "${UNKNOWN_ERROR.messageForAnalytics} $errorCode"
        }
    }
}
