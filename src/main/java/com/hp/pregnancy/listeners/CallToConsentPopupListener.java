/*
 * Callback for a request to show the consent call-to-action.
 */
package com.hp.pregnancy.listeners;

public interface CallToConsentPopupListener {
    void onCallToConsent();
}
