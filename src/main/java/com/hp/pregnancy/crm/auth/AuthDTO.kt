/*
 * Immutable auth data holding a required token and optional IDs and password; expiresIn defaults
 * to 0, and @Keep stops code shrinking from removing it.
 */
package com.hp.pregnancy.crm.auth

import androidx.annotation.Keep

@Keep
data class AuthDTO(
    val token: String,
    val userId: String?,
    val identityId: String?,
    val password: String?,
    val expiresIn: Int = 0
)
