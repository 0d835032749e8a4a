/*
 * Builds the UI model for the single-consent screen from string resources, link sources and stored
 * consent state. buildScreenUiData lays out a header, the consent switches and a closing privacy
 * text item. Each switch goes through buildSwitchItem, which takes the bracketed link key from the
 * resource text, strips the brackets and pairs the key with its LinkData. A switch's starting
 * state comes from a field on the current ParseUser when one exists, otherwise from
 * PPlusConsentUtil preferences, and for ads from the ads repository. Link taps are resolved
 * separately through getLinkOpeningInfo, and buildEmailCommunicationAlert supplies the alert text.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.repository

import android.content.Context

import com.hp.pregnancy.compose.custom.LinkData
import com.hp.pregnancy.compose.custom.LinkifyTextData
import com.hp.pregnancy.compose.custom.SwitchData
import com.hp.pregnancy.compose.genericInfo.AlertMessageData
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.ConsentInfoLinks
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.HeaderImageData
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.LinkOpeningInfo
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentLinkifyTextItem
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentScreenListItem
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentScreenUIData
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentSwitchItem
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentType
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository
import com.hp.pregnancy.lite.profile.emailpreference.EmailPreferenceLinks
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentUtil
import com.hp.pregnancy.util.CRMManager
import com.hp.pregnancy.util.CRMState
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.removeBracket
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.parse.ParseUser
import com.philips.hp.components.dpads.models.AdConstants

import java.util.regex.Pattern

import javax.inject.Inject

class SingleConsentDataSource@Inject constructor(
    private val context: Context,
    private val preferenceManager: PreferencesManager,
    private val personalisedAdsRepository: PersonalisedAdsRepository

) {
    /**
     * The pattern is lazy, so each bracket pair matches on its own; when there are several pairs
     * only the last inner text is kept, for example "a [X] b [Y]" gives "Y". Text without brackets
     * gives an empty string, and so does an exception, which is logged.
     */
    fun extractLinkText(text: String): String {
        val matcher = Pattern.compile("\\[(.*?)]").matcher(text)
        var result = ""
        try {
            var lastMatch = ""
            while (matcher.find()) {
                matcher.group(1)?.let { lastMatch = it } // Store the last match found
            }
            result = lastMatch
        }
        catch (e: Exception){
            logException(e)
        }
        return result
    }

    /**
     * The link map holds a single entry, keyed by the text extracted from fullText, so the link is
     * found by that key. The optional label is appended in parentheses only after the brackets are
     * removed, which keeps it outside the extracted key.
     */
    fun buildSwitchItem(
    fullText: String,
    linkData: LinkData,
    consentType: SingleConsentType,
    showOptionalTag: Boolean,
    preferencesKey: BooleanPreferencesKey,
    defaultChecked: Boolean = false,
    childField: SingleConsentSwitchItem? = null
    ): SingleConsentSwitchItem {
        val finalString = extractLinkText(fullText) //getting the link key, example below:
        //Further details on how data is used is available in our [EXPLICIT_ACCOUNT_LINK].
        // It will extract out this value : EXPLICIT_ACCOUNT_LINK
        val linkMap = hashMapOf(finalString to linkData)
        val text = fullText.removeBracket()
        val displayText = if (showOptionalTag) {
            text + " (" + (context.getString(R.string.optional)) + ")"
        } else {
            text
        }
        val linkifyTextData = LinkifyTextData(displayText, linkMap)
        val switchData = SwitchData(defaultChecked, linkifyTextData)
        return SingleConsentSwitchItem(switchData = switchData, consentType, showOptionalTag, preferencesKey, childField)
    }
    /**
     * Builds the child switch nested under the P+ CRM switch. Its starting state comes straight
     * from PPlusConsentUtil, skipping the ParseUser lookup used by isPreferenceEnabled in this
     * class.
     */
    fun buildPplusLinkedCrmSwitch(): SingleConsentSwitchItem {
        val descriptionNew =
            context.getString(R.string.email_preference_sub_description)
        val linkPplusCrm = EmailPreferenceLinks.getWhatDoesThisMeanPersonalisedEmailUrl()
        val linkData = LinkData(linkPplusCrm)
        val preferenceKey = BooleanPreferencesKey.P_PLUS_CRM_LINKED_SWITCH_ENABLED

        return buildSwitchItem(
            fullText = descriptionNew,
            linkData = linkData,
            consentType = SingleConsentType.P_PLUS_LINKED_CRM_CONSENT,
            showOptionalTag = true,
            preferencesKey = preferenceKey,
            defaultChecked = PPlusConsentUtil.isPreferenceEnabled(preferenceKey)
        )
    }
    /**
     * The parent switch carries the linked switch as childField, which the analytics mapping reads
     * to choose between personalised and plain values.
     */
    fun buildPplusCrmSwitch(): SingleConsentSwitchItem {
        val description: String = context.getString(R.string.email_preference_description)
        val link = EmailPreferenceLinks.getWhatDoesThisMeanDigitalEmailUrl()
        val linkData = LinkData(link)
        val preferenceKey = BooleanPreferencesKey.P_PLUS_CRM_SWITCH_ENABLED

        return buildSwitchItem(
            fullText = description,
            linkData = linkData,
            consentType = SingleConsentType.P_PLUS_CRM_CONSENT,
            showOptionalTag = true,
            preferencesKey = preferenceKey,
            defaultChecked = PPlusConsentUtil.isPreferenceEnabled(preferenceKey),
            childField = buildPplusLinkedCrmSwitch()
        )
    }

    fun buildHeaderImage(): HeaderImageData {
        return HeaderImageData(title = context.getString(R.string.lets_talk_privacy))
    }

    /**
     * Chooses by key string. The CRM key ignores url and returns an empty link with heading -1 and
     * isCRM set. The overseas key gets the privacy-policy heading and its screen tag. An unknown
     * key falls back to the information-page heading, leaving the analytics tag at its default.
     */
    fun getLinkOpeningInfo(linkKey: String, url: String): LinkOpeningInfo {
        return when (linkKey) {
            "PRIVACY_POLICY_OVERSEAS" -> LinkOpeningInfo(
                link = url,
                screenHeading = R.string.privacy_policy,
                analyticsScreenTag = AnalyticsScreen.PRIVACY_POLICY.rawValue
            )

            "CRM_PROMOTIONAL_COMMUNICATION" -> LinkOpeningInfo(link = "", screenHeading = -1, isCRM = true)
            "PERSONALIZED_AD",
            "APP_DATA"-> LinkOpeningInfo(
                link = url,
                screenHeading = R.string.information_page_title,
                analyticsScreenTag = ""
            )

            else -> LinkOpeningInfo(
                link = url,
                screenHeading = R.string.information_page_title
            )
        }
    }
    /**
     * The key is extracted from the raw text before the brackets are removed, in the same order as
     * buildSwitchItem, so the link map key and the displayed text come from one source string.
     */
    fun buildPrivacyLinkifyText(): SingleConsentLinkifyTextItem {

        val rawText = context.getString(R.string.privacy_policy_more_info)
        val key = extractLinkText(rawText)
        val text = rawText.removeBracket()
        val linkData = LinkData(context.getString(R.string.privacy_link))

        val linkifyTextData = LinkifyTextData(
            fullText = text,
            linkDataMap = hashMapOf(key to linkData)
        )

        return SingleConsentLinkifyTextItem(linkifyTextData = linkifyTextData)
    }
    /**
     * Prefers the optInMK field on the current ParseUser. The stored CRM_SWITCH_ENABLED preference
     * is read only when there is no user or the field is absent.
     */
    fun isCrmOptedIn(): Boolean {
        val currentUser = ParseUser.getCurrentUser()
        return if (currentUser != null) {
            if (currentUser.containsKey("optInMK")) {
                currentUser.getBoolean("optInMK")
            } else {
                PPlusConsentUtil.isPreferenceEnabled(BooleanPreferencesKey.CRM_SWITCH_ENABLED)
            }
        } else {
            PPlusConsentUtil.isPreferenceEnabled(BooleanPreferencesKey.CRM_SWITCH_ENABLED)
        }
    }

    /**
     * Uses the same fallback as isCrmOptedIn, but reads the user field named by the key's keyName.
     */
    fun isPreferenceEnabled(key: BooleanPreferencesKey): Boolean {
        val currentUser = ParseUser.getCurrentUser()
        return if (currentUser != null) {
            if (currentUser.containsKey(key.keyName)) {
                currentUser.getBoolean(key.keyName)
            } else {
                PPlusConsentUtil.isPreferenceEnabled(key)
            }
        } else {
            PPlusConsentUtil.isPreferenceEnabled(key)
        }
    }

    /**
     * True only when the repository's consent type is exactly GAD_TAILORED; any other type counts
     * as not consented.
     */
    fun isTailoredAdsConsented(): Boolean =
        personalisedAdsRepository.getConsentType() == AdConstants.GadHasConsentForCookies.GAD_TAILORED
    /**
     * Every switch is built up front, but only some are added. The final order is header, app
     * data, overseas (when requested), personalised ads, CRM, P+ CRM, then the privacy text.
     */
    fun buildScreenUiData(
        showOverseasPrivacyPolicy: Boolean,
    ): SingleConsentScreenUIData {

        val listItems = mutableListOf<SingleConsentScreenListItem>()
        listItems.add(buildHeaderImage())

        //App Data Consent
        val dataUsageUsageItem = buildSwitchItem(
            fullText = context.getString(R.string.agree_to_use_app_data),
            linkData = LinkData(ConsentInfoLinks.explicitAccountConsentUrl),
            consentType = SingleConsentType.APP_DATA,
            showOptionalTag = false,
            preferencesKey = BooleanPreferencesKey.CONST_IS_AGREED_DB,
            defaultChecked = isPreferenceEnabled(BooleanPreferencesKey.CONST_IS_AGREED_DB)
        )

        //PERSONALIZED_AD Consent
        val personalizedAd = buildSwitchItem(
            fullText = context.getString(R.string.consent_agree_to_personalized_ad),
            linkData = LinkData(ConsentInfoLinks.adConsentUrl),
            consentType = SingleConsentType.PERSONALIZED_AD,
            showOptionalTag = true,
            preferencesKey = BooleanPreferencesKey.GAM_TAILORED_ENABLED,
            defaultChecked = isTailoredAdsConsented()
        )

        //CRM Consent
        val crm = buildSwitchItem(
            fullText = context.getString(R.string.consent_crm),
            linkData = LinkData(""),
            consentType = SingleConsentType.CRM_PROMOTIONAL_COMMUNICATION,
            showOptionalTag = true,
            preferencesKey = BooleanPreferencesKey.CRM_SWITCH_ENABLED,
            defaultChecked = isCrmOptedIn()
        )
        val pplusCrm = buildPplusCrmSwitch()

        //Overseas Consent
        val overseasPrivacyPolicy = buildSwitchItem(
            fullText = context.getString(R.string.consent_overseas_privacy_policy),
            linkData = LinkData(context.getString(R.string.privacy_link)),
            consentType = SingleConsentType.PRIVACY_POLICY_OVERSEAS,
            showOptionalTag = false,
            preferencesKey = BooleanPreferencesKey.CONST_IS_AGREED,
            defaultChecked = isPreferenceEnabled(BooleanPreferencesKey.CONST_IS_AGREED)
        )
        listItems.add(dataUsageUsageItem)

        if (showOverseasPrivacyPolicy) {
            listItems.add(overseasPrivacyPolicy)
        }
        listItems.add(personalizedAd)

        // The CRM switch is added only when CRM is available and CRMManager reports no existing
        // opt-in. An opted-in user therefore sees no CRM switch at all, rather than a checked one.
        if (isCrmAvailable()
            && !CRMManager.isOptedIn()
        ) {
            listItems.add(crm)
        }
        // Show the P+ CRM switch only when P+ consent is allowed
        if (PPlusConsentUtil.isPPlusConsentAllowed()) {
            listItems.add(pplusCrm)
        }

        listItems.add(buildPrivacyLinkifyText())

        return SingleConsentScreenUIData(
            acceptNecessaryBtnTitle = context.getString(R.string.accept_necessary),
            acceptAllBtnTitle = context.getString(R.string.accept_all),
            continueBtnTitle = context.getString(R.string.continueText),
            screenItems = listItems
        )
    }
    /**
     * Both conditions must hold: the CRM state is anything other than DISABLED and a Parse user is
     * logged in.
     */
    fun isCrmAvailable(): Boolean {
        return CRMManager.getCrmState() != CRMState.DISABLED && isParseUserLoggedIn()
    }

    /**
     * Builds an alert with a title, a description and a single button, whose text is set as the
     * cancel button.
     */
    fun buildEmailCommunicationAlert(): AlertMessageData {
        return AlertMessageData(
            title = context.getString(R.string.email_communication_alert_title),
            description = context.getString(R.string.email_communication_alert_desc),
            cancelButtonText = context.getString(R.string.email_communication_ok_got_it)
        )
    }
}
