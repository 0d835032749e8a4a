/*
 * Sends the consent choice to the Parse user record and reads it back. uploadConsent packs the
 * consent name and text under the preference key names and hands them to ParseHelper. fetchConsent
 * refreshes the current user in the background and reports a consent only when a known, non-empty
 * name is stored there.
 */
package com.hp.pregnancy.lite.personalisedConsent

import android.text.TextUtils
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.parse.ParseHelperCallback
import com.parse.GetCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseUser
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.components.dpads.models.AdConstants
import java.util.HashMap
import javax.inject.Inject

class PersonalisedAdsRemoteDataSource @Inject constructor() {
    fun uploadConsent(
        consentType: AdConstants.GadHasConsentForCookies,
        consentText: String,
        overwrite: Boolean,
        parseHelper: ParseHelper,
        callback: ParseHelperCallback?
    ) {
        val fields = HashMap<String, Any>()
        fields[StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName] = consentType.consentName
        fields[StringPreferencesKey.CONST_AGREED_TEXT.keyName] = consentText
        // When the network is unavailable nothing is sent, nothing retries, and this code never
        // invokes callback.
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            parseHelper.putUserFields(fields, overwrite, callback)
        }
    }

    fun fetchConsent(onConsentFetched: (AdConstants.GadHasConsentForCookies) -> Unit) {
        // getCurrentUser is used without a null check; PersonalisedAdsRepository calls this only
        // after isParseUserLoggedIn returns true.
        ParseUser.getCurrentUser().fetchInBackground(
            GetCallback { parseObject: ParseObject?, parseException: ParseException? ->
                if (parseObject != null) {
                    //  check if Consent exist
                    var oldConsent: String? =
                        parseObject.getString(StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName)
                    // Null becomes empty so the isEmpty test covers both cases. A null
                    // parseObject, an ignored parseException, a missing field or
                    // GAD_UNKNOWN_CONSENT all end without calling onConsentFetched.
                    if (oldConsent == null) {
                        oldConsent = ""
                    }
                    if (!TextUtils.isEmpty(oldConsent)) {
                        val hasConsent = AdConstants.GadHasConsentForCookies.fromConsentName(oldConsent)
                        if (hasConsent != AdConstants.GadHasConsentForCookies.GAD_UNKNOWN_CONSENT) {
                            onConsentFetched.invoke(hasConsent)
                        }
                    }
                }
            }
        )
    }
}
