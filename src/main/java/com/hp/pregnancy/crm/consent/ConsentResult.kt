package com.hp.pregnancy.crm.consent

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * result data class for consent api
 *
 * @property userId The user ID associated with the consent
 * @property consentName The name of the consent
 * @property status The status of the consent
 * @property version The version of the consent
 * @property createdAt The timestamp when the consent was created
 * @property updatedAt The timestamp when the consent was last updated
 * @property language The language of the consent
 */
@StabilityInferred(parameters = 0)
@Keep
data class ConsentResult(
    val userId: String,
    val consentName: String,
    val status: String,
    val version: Int,
    val createdAt: Long,
    val updatedAt: Long,
    val language: String
)
