package com.hp.pregnancy.lite.onboarding.singleconsent.ui.model

enum class EmailPreferenceConsentType {
    /**
     * Promotional Communication
     */
    PROMOTIONAL_COMMUNICATION,

    /**
     * My Due Date
     */
    MY_DUE_DATE,

    /**
     * Open
     */
    OPEN,
}
