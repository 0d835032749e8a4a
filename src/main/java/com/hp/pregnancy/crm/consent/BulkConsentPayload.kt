package com.hp.pregnancy.crm.consent

import androidx.annotation.Keep

/**
 * Payload holding a list of consent items
 */
@Keep
data class BulkConsentPayload(
    val consents: List<ConsentItem>
)
