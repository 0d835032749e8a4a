/*
 * Immutable auth result where token and userId are required; password and the expiresAt Date may
 * be null.
 */
package com.hp.pregnancy.crm.auth

import androidx.annotation.Keep
import java.util.Date

@Keep
data class AuthResults(
    val token: String,
    val userId: String,
    val password: String?,
    val expiresAt: Date?
)
