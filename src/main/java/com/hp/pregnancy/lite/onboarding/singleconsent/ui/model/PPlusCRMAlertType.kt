/*
 * Alert kinds for the CRM setting; there is one value, for disabling that preference.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.ui.model

enum class PPlusCRMAlertType {
    P_PLUS_CRM_DISABLE_PREFERENCE_ALERT
}
