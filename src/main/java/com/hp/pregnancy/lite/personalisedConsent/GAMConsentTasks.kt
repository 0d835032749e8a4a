/*
 * Keeps the user's ad personalisation consent in two places: an int in local preferences and, for
 * a logged-in Parse user, a consent-type name on that user. Reads use Parse when the user is
 * logged in and the local int otherwise. syncConsentFromParse fills the local int from Parse only
 * while it is still unset. saveConsent writes the local int first, then writes either to Parse or
 * to the PersonalisedConsent store.
 */
package com.hp.pregnancy.lite.personalisedConsent

import android.content.Context
import android.text.TextUtils

import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.onboarding.newonboarding.isOptionEnabled
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.parse.ParseHelperCallback
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.PreferencesManager
import com.parse.ParseUser
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.components.dpads.models.AdConstants

import java.util.HashMap

import javax.inject.Inject

class GAMConsentTasks @Inject constructor(private val context: Context, private val preferencesManager: PreferencesManager) {

    /**
     * Returns -1 when no choice has been saved; syncConsentFromParse treats -1 as nothing stored
     * locally.
     */
    fun getSavedConsentValue(): Int {
        return preferencesManager.getIntWithDefault(
                IntPreferencesKey.GAD_HAS_CONSENT_FOR_COOKIES, -1)
    }

    /**
     * For a logged-in user the choice is read by name from the Parse user's consent-type field;
     * otherwise the saved int, possibly -1, is mapped by value.
     */
    val consentChoice: AdConstants.GadHasConsentForCookies
        get() = if (isParseUserLoggedIn()) AdConstants.GadHasConsentForCookies.fromConsentName(ParseUser.getCurrentUser().get(StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName).toString()) else {
            AdConstants.GadHasConsentForCookies.fromConsentValue(getSavedConsentValue())
        }

    /**
     * The tailoring opt-in is offered only while the "GAMTailored" remote entry is enabled.
     */
    fun isGamApplicable(): Boolean = isOptionEnabled("GAMTailored")

    fun syncConsentFromParse() {
        if (isParseUserLoggedIn()) {
            val consentTypeFromParse = ParseUser.getCurrentUser().getString(StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName) ?: ""
            // Copies from Parse only when nothing is saved locally and Parse holds a name, so an
            // existing local choice is never overwritten; a missing field became an empty string
            // above and is skipped here.
            if (getSavedConsentValue() == -1 && !TextUtils.isEmpty(consentTypeFromParse)) {
                val choiceFromParse = AdConstants.GadHasConsentForCookies.fromConsentName(consentTypeFromParse)
                // A name that maps to the unknown consent is not stored, which leaves the local
                // value at -1 so a later sync can try again.
                if (AdConstants.GadHasConsentForCookies.GAD_UNKNOWN_CONSENT !== choiceFromParse)
                    saveConsentValue(choiceFromParse)
            }
        }
    }
    

    private fun saveConsentValue(gadHasConsentForCookieValue: AdConstants.GadHasConsentForCookies) {
        preferencesManager.putInt(
                IntPreferencesKey.GAD_HAS_CONSENT_FOR_COOKIES, gadHasConsentForCookieValue.consentValue)

    }

    fun saveConsent(gadHasConsentForCookies: AdConstants.GadHasConsentForCookies, parseHelper: ParseHelper, saveImmediately: Boolean = false, consentText: String = "", parseHelperCallback: ParseHelperCallback? = null) {
        // The local int is always written first, whatever the login or network state.
        saveConsentValue(gadHasConsentForCookies)
        if (isParseUserLoggedIn()) {
            val personalisedConsentData = HashMap<String, Any>()
            personalisedConsentData[StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName] = gadHasConsentForCookies.consentName
            personalisedConsentData[StringPreferencesKey.CONST_AGREED_TEXT.keyName] = consentText
            // When offline, nothing is sent to Parse and the callback is not called, though the
            // local int is already updated.
            if(NetworkCheckAvailabilityManager.isNetworkAvailable()) parseHelper.putUserFields(personalisedConsentData, saveImmediately, parseHelperCallback)
        } else {
            // Without a Parse user, the name and text go to the PersonalisedConsent store, and the
            // agreed text also goes to the shared preferences.
            PersonalisedConsent.saveConsentValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TYPE, gadHasConsentForCookies.consentName)
            PersonalisedConsent.saveConsentValue(context, StringPreferencesKey.PERSONALISED_CONSENT_TEXT, consentText)
            PreferencesManager.putString(StringPreferencesKey.CONST_AGREED_TEXT, consentText)
        }
    }
}
