/*
 * Immutable pair of user ID and password, both non-null, kept from code shrinking by @Keep.
 */
package com.hp.pregnancy.crm.auth

import androidx.annotation.Keep

@Keep
data class CRMAuthCredentials(
    val userId: String,
    val password: String
)
