/*
 * Maps each backend action to the string that identifies it, for example DELETE_ACCOUNT to
 * delete-account.
 */
package com.philips.dp.backend.apiGateway

enum class Action(val value: String) {

    LOGIN("login"),
    SIGNUP("signup"),
    LOGOUT("logout"),
    DELETE_ACCOUNT("delete-account"),
    UPDATE_USER_NAME("update-username"),
    PUT_TOKEN("putToken"),
    DELETE_TOKEN("deleteToken"),
    GET_JWT("signed-jwt")


}
