/*
 * Lists the kinds of consent a single-consent switch row can stand for.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui.model

enum class SingleConsentType {
    APP_DATA, PRIVACY_POLICY_OVERSEAS, PERSONALIZED_AD, CRM_PROMOTIONAL_COMMUNICATION, P_PLUS_CRM_CONSENT, P_PLUS_LINKED_CRM_CONSENT
}
