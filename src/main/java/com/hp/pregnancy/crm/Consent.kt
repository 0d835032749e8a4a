/*
 * Describes one consent by its name and status, with an optional id, language and timestamps.
 */
package com.hp.pregnancy.crm

import androidx.annotation.Keep
import java.util.Date

@Keep
data class Consent(
    val consentName: String,
    val externalId: String?,
    val status: ConsentStatus,
    val language: String?,
    val createdAt: Date?,
    val updatedAt: Date?
)
