/*
 * Decides whether the PPlus CRM consent and its email preference may be offered. It combines the
 * remote-config country and the CRM JSON config with login state, a valid user email and a stored
 * switch. The object keeps no state, so every call re-reads remote config and preferences.
 */
package com.hp.pregnancy.lite.profile.options.util

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.PPlusCRMRemoteConfig
import com.hp.pregnancy.lite.onesignal.Constants
import com.hp.pregnancy.util.CRMManager
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.reportException

object PPlusConsentUtil {

    private const val TAG = "PPlusConsentUtil"

    /**
     * True only when all four checks pass. The && chain stops at the first false check, so the
     * remote config is parsed only for supported countries.
     */
    fun isPPlusConsentAllowed(): Boolean {
        return Constants.supportedCountryCodes.contains(getFirebaseCountry()) &&
            getCrmRemoteConfig().enabled &&
            isParseUserLoggedIn() &&
            CRMManager.hasValidUserEmail()
    }

    fun getFirebaseCountry(): String {
        val firebaseCountry =
            DPRemoteConfig.getInstance().getString("firebase_country", "")
        return firebaseCountry
    }

    /**
     * A missing key reads as false, and so does a stored false value.
     */
    fun isPreferenceEnabled(booleanPreferencesKey: BooleanPreferencesKey): Boolean {
        val preferencesManager = PreferencesManager
        return if (preferencesManager.containsKey(booleanPreferencesKey)) {
            preferencesManager.getBooleanWithDefault(booleanPreferencesKey, false)
        } else {
            false
        }
    }

    fun getCrmRemoteConfig(): PPlusCRMRemoteConfig {
        // Get the plus Consent remote config
        val pPlusConsentFirebaseConfig = DPRemoteConfig.getInstance()
            .getStringOrDefault("pplus_crmEnabled", "")

        Logger.debug(TAG, "getPPlusCRMFirebaseConfig: $pPlusConsentFirebaseConfig")
        // Gson returns null when the input holds no JSON value, so the elvis falls back to
        // createDefault. Malformed JSON throws, and the exception is logged, reported and also
        // turned into createDefault, so callers always get a config.
        return try {
            val pPlusCRMRemoteConfig: PPlusCRMRemoteConfig = Gson().fromJson(
                pPlusConsentFirebaseConfig, PPlusCRMRemoteConfig::class.java
            ) ?: PPlusCRMRemoteConfig.createDefault()
            pPlusCRMRemoteConfig
        } catch (e: Exception) {
            Logger.error(TAG, "getPPlusCRMFirebaseConfig: ${e.message}")
            reportException(e)
            PPlusCRMRemoteConfig.createDefault()
        }
    }

    /**
     * Applies the same login, country and email gates as isPPlusConsentAllowed. A stored
     * P_PLUS_CRM_SWITCH_ENABLED of true shows the preference even when the remote config is
     * disabled. For example, switch false with config enabled false gives false, while switch true
     * gives true.
     */
    fun isEmailPreferenceVisible(): Boolean {

        val visibleEmailPreference: Boolean = if (isParseUserLoggedIn()
            && Constants.supportedCountryCodes.contains(getFirebaseCountry())
            && CRMManager.hasValidUserEmail()
        ) {
            val pPlusCRMPreference = BooleanPreferencesKey.P_PLUS_CRM_SWITCH_ENABLED
            val isPPlusCRMPreferenceEnabled = isPreferenceEnabled(pPlusCRMPreference)
            Logger.debug(
                TAG,
                "visibleEmailPreference inside: $isPPlusCRMPreferenceEnabled ${getCrmRemoteConfig().enabled}"
            )
            if (isPreferenceEnabled(pPlusCRMPreference)) true else getCrmRemoteConfig().enabled
        } else {
            false
        }
        return visibleEmailPreference
    }
}
