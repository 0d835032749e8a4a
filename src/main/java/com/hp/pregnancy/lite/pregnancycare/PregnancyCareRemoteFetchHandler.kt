/*
 * Reads the insurance onboarding JSON from remote config and answers questions about it: whether
 * onboarding is on, which states are supported, and each state's providers and popup texts. Every
 * public method fetches and parses the config again first and stores the result in
 * cachedOnboarding, so answers follow the latest remote value rather than one kept from an earlier
 * call. Failures are logged and turn into false, an empty list or an empty string, so callers get
 * no exception from these methods.
 */
package com.hp.pregnancy.lite.pregnancycare

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.util.logException
import javax.inject.Inject

class PregnancyCareRemoteFetchHandler @Inject constructor() {
    private var cachedOnboarding: PregnancyCareOnboarding? = null
    private fun fetchOnboarding(): PregnancyCareOnboarding? {
        // Any exception from reading or parsing is logged and turned into null, which every caller
        // maps to its own empty answer.
        return try {
            val json = DPRemoteConfig.getInstance().getStringOrDefault("PregnancyCare2", "")
            Gson().fromJson(json, PregnancyCareOnboarding::class.java)
        } catch (e: Exception) {
            logException(e)
            null
        }
    }

    fun isOnboardingEnabled(): Boolean {
        cachedOnboarding = fetchOnboarding()
        return cachedOnboarding?.onboardingEnabled ?: false
    }

    fun getInsuranceProviders(selectedState:String): List<String> {
        return try {
            cachedOnboarding = fetchOnboarding()

            cachedOnboarding?.let {
                it.supportedStates.find { state ->
                    state.name == selectedState
                }?.insuranceProviders
            } ?: emptyList()
        } catch (e: Exception) {
            logException(e)
            emptyList()
        }
    }


    private fun hasState(onboarding: PregnancyCareOnboarding, state: String): Boolean {
        return onboarding.supportedStates.any { it.name == state }
    }

    fun isStateSupported(selectedState: String): Boolean {
        cachedOnboarding = fetchOnboarding()
        return cachedOnboarding?.let { hasState(it, selectedState) } ?: false
    }

    fun getPopupText(selectedState: String,popupField: InsurancePopupFields): String {
        return try {
            cachedOnboarding = fetchOnboarding()

            // When the selected state has no entry, the lookup falls back to the entry named
            // DEFAULT_STATE. For example, with "Ohio" missing and "Default" present, the default
            // entry's text is returned; with neither present, the result is an empty string.
            val supportedState = cachedOnboarding?.supportedStates?.find {
                it.name == selectedState
            } ?: cachedOnboarding?.supportedStates?.find {
                it.name == DEFAULT_STATE
            }
            supportedState?.let {
                when(popupField){
                    InsurancePopupFields.POPUP_TITLE -> it.popupTitle
                    InsurancePopupFields.POPUP_DESCRIPTION -> it.popupDescription
                    else -> ""
                }
            }?:""
        } catch (e: Exception) {
            logException(e)
            ""
        }
    }

    companion object
}
