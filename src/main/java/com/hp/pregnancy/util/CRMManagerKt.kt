/*
 * Returns true only when the Parse user's email is non-blank; a null user or email gives false.
 */
@file:JvmName("CRMManagerKt")

package com.hp.pregnancy.util

import com.parse.ParseUser

fun isValidUserEmail(currentUser: ParseUser?): Boolean {
    return currentUser?.email?.trim { it <= ' ' }.orEmpty().isNotEmpty()
}
