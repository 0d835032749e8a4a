package com.philips.dpudicomponent

/**
 * Class to contain the credentials of a user
 * @param token This string is the token for the user
 * @param subject This string is the user ID/subject for the user
 * @param email This string is the email address of the user
 */
class UDICredentials(
    val token: String,
    val subject: String,
    val email: String)
