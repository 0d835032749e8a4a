/*
 * Callback for a tap on one consent card, given that card's AnalyticsConsent.
 */
package com.hp.pregnancy.lite.personalisedConsent

interface IAnalyticsConsentClickListener {
    fun onConsentClick(consent: AnalyticsConsent)
}
