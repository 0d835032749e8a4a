/*
 * Reads and clears the user's consent state, which lives in PreferencesManager and on the current
 * Parse user rather than in this class. The consent data is stored as two parallel key sets, plain
 * and DB-suffixed, each holding a flag, a text and a date. clearConsent removes both sets
 * together. getConsentValues copies them into a map keyed by preference key names. isConsentAgreed
 * and hasPersonalisedConsent turn the stored data into yes/no answers, and may consult the Parse
 * user.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.repository

import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.parse.ParseUser
import com.philips.hp.components.dpads.models.AdConstants
import java.util.Date
import javax.inject.Inject

class SingleConsentUtil @Inject constructor() {

    /**
     * Clear User Consent details
     */
    fun clearConsent() {
        PreferencesManager.apply {
            // The DB flag gates the whole removal, so if only the plain keys are stored, all six
            // keys are left in place.
            if (containsKey(BooleanPreferencesKey.CONST_IS_AGREED_DB)) {
                removeKeys(BooleanPreferencesKey.CONST_IS_AGREED)
                removeKeys(LongPreferencesKey.CONST_AGREED_DATE)
                removeKeys(StringPreferencesKey.CONST_AGREED_TEXT)
                removeKeys(BooleanPreferencesKey.CONST_IS_AGREED_DB)
                removeKeys(LongPreferencesKey.CONST_AGREED_DATE_DB)
                removeKeys(StringPreferencesKey.CONST_AGREED_TEXT_DB)
            }
        }
    }

    fun getConsentValues(): Map<String, Any?> {
        // Map keys are the preference key names, and each stored long is wrapped in Date as epoch
        // milliseconds.
        val responses = mapOf(
            BooleanPreferencesKey.CONST_IS_AGREED_DB.keyName to PreferencesManager.getBoolean(
                BooleanPreferencesKey.CONST_IS_AGREED_DB
            ),
            StringPreferencesKey.CONST_AGREED_TEXT_DB.keyName to PreferencesManager.getString(
                StringPreferencesKey.CONST_AGREED_TEXT_DB
            ),
            LongPreferencesKey.CONST_AGREED_DATE_DB.keyName to Date(
                PreferencesManager.getLong(LongPreferencesKey.CONST_AGREED_DATE_DB)
            ),
            BooleanPreferencesKey.CONST_IS_AGREED.keyName to PreferencesManager.getBoolean(
                BooleanPreferencesKey.CONST_IS_AGREED
            ),
            StringPreferencesKey.CONST_AGREED_TEXT.keyName to PreferencesManager.getString(
                StringPreferencesKey.CONST_AGREED_TEXT
            ),
            LongPreferencesKey.CONST_AGREED_DATE.keyName to Date(
                PreferencesManager.getLong(LongPreferencesKey.CONST_AGREED_DATE)
            ),
            StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName to if (!PreferencesManager.getBoolean(
                    BooleanPreferencesKey.GAM_TAILORED_ENABLED
                )
                && !PreferencesManager.getString(
                    StringPreferencesKey.PERSONALISED_CONSENT_TYPE
                ).equals(
                    AdConstants.GadHasConsentForCookies.GAD_TAILORED.consentName,
                    ignoreCase = true
                )
            ) {
                // LIMITED is chosen only when tailored ads are disabled and the stored type is not
                // tailored, ignoring case. With the flag false and a stored "Tailored", the result
                // is still TAILORED.
                AdConstants.GadHasConsentForCookies.GAD_LIMITED.consentName
            } else AdConstants.GadHasConsentForCookies.GAD_TAILORED.consentName
        )
        return responses
    }

    fun isConsentAgreed(): Boolean {
        // The Parse user is consulted only when it is logged in and no local DB flag exists.
        // Otherwise the local preference decides.
        return if (isParseUserLoggedIn() && !PreferencesManager.containsKey(
                BooleanPreferencesKey.CONST_IS_AGREED_DB
            )
        ) {
            // A null current user or a missing field both compare unequal to true, giving false.
            ParseUser.getCurrentUser()
                ?.getBoolean(BooleanPreferencesKey.CONST_IS_AGREED_DB.keyName) == true
        } else {
            PreferencesManager.getBoolean(BooleanPreferencesKey.CONST_IS_AGREED_DB)
        }
    }

    fun hasPersonalisedConsent(): Boolean {
        // Returns true only when a current Parse user has a non-empty personalised consent type.
        // Local preferences are never read here.
        return ParseUser.getCurrentUser()?.let {
            !it.getString(StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName).isNullOrEmpty()
        } ?: false
    }
}
