/*
 * Groups profile values where only dueDate may be null, while timezone, language and country must
 * be given.
 */
package com.hp.pregnancy.crm.audience

import androidx.annotation.Keep

@Keep
data class AudienceProfileRequest(
    val dueDate: String?,
    val timezone: String,
    val language: String,
    val country: String
)
