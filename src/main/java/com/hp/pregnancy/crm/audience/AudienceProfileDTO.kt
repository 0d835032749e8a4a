/*
 * Holds audience profile data where every field is nullable, so any missing value is null, and
 * error and message fields sit beside the profile fields.
 */
package com.hp.pregnancy.crm.audience

import androidx.annotation.Keep

@Keep
data class AudienceProfileDTO(
    val dueDate: String?,
    val timezoneMonth: String?,
    val timezone: String?,
    val language: String?,
    val country: String?,
    val externalId: String?,
    val emailMarketingConsent: Boolean?,
    val emailMarketingConsentPersonalised: Boolean?,
    val createdAt: String?,
    val updatedAt: String?,
    val error: String?,
    val message: String?,
)
