package com.hp.pregnancy.lite.profile.options.viewmodel

/**
 * Result of email consent processing operation.
 */
sealed class EmailConsentResult {
    /**
     * Sealed, so a when over Success and Error needs no else branch.
     */
    data class Success(val processed: Boolean) : EmailConsentResult()
    data class Error(val message: String) : EmailConsentResult()
}
