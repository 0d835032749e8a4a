/*
 * Coordinates ad consent between local preferences, the Parse backend and analytics, and builds
 * the text for the consent screen. saveConsent writes locally first, then sets an analytics user
 * state, then uploads only for a logged-in Parse user. checkConsentRemotely goes the other way,
 * pulling a remote consent into local storage with a message derived from its type. getConsentType
 * and hasConsent read only local storage, so they see a remote consent only after
 * checkConsentRemotely has stored it.
 */
package com.hp.pregnancy.lite.personalisedConsent

import android.content.Context
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.ConsentInfoLinks
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.parse.ParseHelperCallback
import com.hp.pregnancy.util.Emoji
import com.hp.pregnancy.util.LinkLocaleHelper
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.multiplatform.pplusanalyticslib.AnalyticsStateGroup
import com.multiplatform.pplusanalyticslib.AnalyticsStateVariable
import com.philips.hp.components.dpads.models.AdConstants
import javax.inject.Inject

class PersonalisedAdsRepository @Inject constructor(
    private val context: Context,
    private val localDataSource: PersonalisedAdsLocalDataSource,
    private val remoteDataSource: PersonalisedAdsRemoteDataSource
) {

    companion object {
        private val TAILORED_EMOJI:Emoji = Emoji.WOMAN_RAISED_HAND
    }

    data class PersonalisedConsentScreenContent(
        val title: String,
        val description: String,
        val preferenceTitle: String,
        val preferenceDescription: String,
        val continueButtonText: String,
        val infoLink: String
    )

    fun getConsentType(): AdConstants.GadHasConsentForCookies {
        return localDataSource.getConsentType()
    }

    fun getConsentMessage(consentType: AdConstants.GadHasConsentForCookies): String {
     // Only GAD_TAILORED gets the ad consent message; GAD_LIMITED and every other value get the
     // plain terms-and-privacy text.
     return if (consentType == AdConstants.GadHasConsentForCookies.GAD_TAILORED) {
            context.getString(R.string.gam_consent_message)
        } else {
            context.getString(R.string.by_tapping_continue_terms_and_privacy_plain_text)
        }
    }

    fun buildConsentScreenContent(): PersonalisedConsentScreenContent {
        val personalisedAdsTitle = context.getString(R.string.go_ahead_for_tailored_ads) + " " +  TAILORED_EMOJI.emoji
        // 0x1F447 is above 0xFFFF, so toChars returns a surrogate pair of two chars, which String
        // joins into one character for the format argument.
        val handPointingDown = Character.toChars(0x1F447)
        val personalisedAdsMessage =
            context.getString(R.string.new_personalised_consent_description, String(handPointingDown))
        val yourPreferences = context.getString(R.string.your_preferences)
        val gadTailoredMessage = context.getString(R.string.gam_consent_message)
        val continueText = context.getString(R.string.continueText)
        // infoLink is the ad consent URL with the locale appended by LinkLocaleHelper.
        val adConsentLink =
            LinkLocaleHelper.appendLocale(ConsentInfoLinks.adConsentUrl)

        return PersonalisedConsentScreenContent(
            title = personalisedAdsTitle,
            description = personalisedAdsMessage,
            preferenceTitle = yourPreferences,
            preferenceDescription = gadTailoredMessage,
            continueButtonText = continueText,
            infoLink = adConsentLink
        )
    }

    //This indicates that User has consented and accepted either Basic or Personalised
    fun hasConsent():Boolean {
        val consentType = getConsentType()

        // Any other value, including GAD_UNKNOWN_CONSENT, returns false.
        return consentType == AdConstants.GadHasConsentForCookies.GAD_TAILORED ||
                consentType == AdConstants.GadHasConsentForCookies.GAD_LIMITED
    }

    // Save Consent locally, parse and Analytics
    fun saveConsent(consentType: AdConstants.GadHasConsentForCookies, consentText: String, overwrite: Boolean = false, parseHelper: ParseHelper, callback: ParseHelperCallback? = null) {
        // The local save runs unconditionally, before the login check, so logged-out or offline
        // users still keep their choice on the device.
        localDataSource.saveConsent(consentType,consentText)

        // Analytics
        DPAnalytics.getInstance().setStateVariable(
            AnalyticsStateGroup.USER.rawValue,
            AnalyticsStateVariable.GAM_TAILORED_OPTIN.rawValue,
            consentType.consentName
        )
        // Parse
        if (isParseUserLoggedIn()) {
            // overwrite and callback pass through unchanged; offline, uploadConsent sends nothing
            // and callback is not invoked.
            remoteDataSource.uploadConsent(consentType, consentText, overwrite, parseHelper, callback)
        }
    }

    fun checkConsentRemotely(onResult: ((Boolean) -> Unit)?) {
        if (!isParseUserLoggedIn()) {
            // Logged-out users get false at once, and local storage is left as it is.
            onResult?.invoke(false)
            return
        }
        // onResult gets true only when the remote record holds a known consent. If fetchConsent
        // finds none, onResult is never called, so callers get no completion signal in that case.
        remoteDataSource.fetchConsent { remoteConsent ->
            val consentMessage = getConsentMessage(remoteConsent)
            // The stored text is rebuilt from the consent type by getConsentMessage, not taken
            // from the server. This path writes no analytics and uploads nothing back.
            localDataSource.saveConsent(remoteConsent, consentMessage)
            onResult?.invoke(true)
        }
    }
}
