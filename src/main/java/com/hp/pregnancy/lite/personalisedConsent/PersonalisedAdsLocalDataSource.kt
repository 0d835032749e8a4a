/*
 * Persists the ad-cookie consent choice on the device. It reads the choice back as an enum from an
 * int preference and writes it as that int code, plus the consent text and a label through
 * PersonalisedConsent.
 */
package com.hp.pregnancy.lite.personalisedConsent

import android.content.Context
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.util.PreferencesManager
import com.philips.hp.components.dpads.models.AdConstants
import javax.inject.Inject

class PersonalisedAdsLocalDataSource @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) {
    fun getConsentType(): AdConstants.GadHasConsentForCookies {
        // When nothing is stored, -1 is passed to fromConsentValue, and that method decides which
        // enum value it maps to.
        return AdConstants.GadHasConsentForCookies.fromConsentValue(
            preferencesManager.getIntWithDefault(
                IntPreferencesKey.GAD_HAS_CONSENT_FOR_COOKIES,
                -1
            )
        )
    }

    fun saveConsent(consentType: AdConstants.GadHasConsentForCookies, consentText: String) {
        preferencesManager.putInt(
            IntPreferencesKey.GAD_HAS_CONSENT_FOR_COOKIES,
            consentType.consentValue
        )
        // The same text goes to two keys: PERSONALISED_CONSENT_TEXT through saveConsentValue,
        // which may replace it with a fixed label, and CONST_AGREED_TEXT unchanged.
        PersonalisedConsent.saveConsentValue(
            context,
            StringPreferencesKey.PERSONALISED_CONSENT_TEXT,
            consentText
        )
        preferencesManager.putString(StringPreferencesKey.CONST_AGREED_TEXT, consentText)
        // The type is stored by its name, normalised by saveConsentValue, separately from the int
        // code written above.
        PersonalisedConsent.saveConsentValue(
            context,
            StringPreferencesKey.PERSONALISED_CONSENT_TYPE,
            consentType.consentName
        )
    }
}
