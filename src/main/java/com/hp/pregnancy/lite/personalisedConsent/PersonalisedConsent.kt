/*
 * Normalises consent values before storing them under a string preference key. A case-insensitive
 * match of the localised personalised title becomes "Personalised", the basic title becomes
 * "Basic", and any other string is stored unchanged.
 */
package com.hp.pregnancy.lite.personalisedConsent

import android.content.Context
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.PreferencesManager

object PersonalisedConsent {

    /**
     * Re-saves the stored consent type so a stored localised title is replaced by its fixed label;
     * an empty stored value stays empty.
     */
    fun syncConsentLabel(context: Context) {
        val adConsentKey = StringPreferencesKey.PERSONALISED_CONSENT_TYPE
        saveConsentValue(
            context,
            adConsentKey,
            loadSavedValue(adConsentKey)
        )

    }

    fun loadSavedValue(key: StringPreferencesKey) = PreferencesManager.getStringWithDefault(key,"")

    fun saveConsentValue(
        context: Context,
        key: StringPreferencesKey,
        value: String
    ) {
        // If either resource lookup throws, the exception is swallowed and "Basic" is saved
        // whatever value was.
        var personalisedConsent = "Basic"
        try {
            val personalisedText: String =
                context.getResources().getString(R.string.personalised_title)
            // For example, value "PERSONALISED" against a resource "Personalised" matches ignoring
            // case and stores "Personalised".
            if (value.equals(personalisedText, ignoreCase = true)) {
                personalisedConsent = "Personalised"
            } else if (!value.equals(
                    context.getResources().getString(R.string.basic_title),
                    ignoreCase = true
                ) ) {
                personalisedConsent = value
            }
        } catch (e: java.lang.Exception) {

        }
        PreferencesManager.putString(key,personalisedConsent)
        // The log shows the incoming value, not the normalised label that was stored.
        Logger.debug(
            "Retargeting Consent :: ",
            "value saved setPersonalisedConsentPerference : $value"
        )

    }

} //object PersonalisedConsent
