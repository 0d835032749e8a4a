/*
 * Callback handed to each consent card's binding and called from the card ViewHolder's onClick.
 */
package com.hp.pregnancy.lite.personalisedConsent

interface IConsentWhatDoesThisMean {
    fun onWhatDoesThisMeanClick()
}
