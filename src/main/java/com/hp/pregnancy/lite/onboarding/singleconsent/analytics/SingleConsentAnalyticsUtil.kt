/*
 * Turns single-consent switch items into analytics value strings, builds PPAnalyticsEventKmm
 * events for the consent screen and its popups, and writes user-group state variables through
 * DPAnalytics. The companion-object functions need no instance and use only their arguments and
 * fixed values. Instance methods for the screen view and the Continue click also use the injected
 * category provider. trackContinueClicked maps the chosen items through marketingEmailsValue or
 * toAnalyticsValue, then derives the CRM opt-in state from that list. syncConsentStates sends each
 * CRM item to its opt-in method, which ends in setPplusCrmOptIn or setPhilipsCrmOptIn.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent.analytics

import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentSwitchItem
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentType
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsStateGroup
import com.multiplatform.pplusanalyticslib.AnalyticsStateVariable
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm

import javax.inject.Inject

class SingleConsentAnalyticsUtil @Inject constructor(
    private val onBoardingAnalyticsCategoryProvider: OnBoardingAnalyticsCategoryProvider,
){

    companion object {
        fun trackPopupDismissed() {
            PPAnalyticsEventKmm("580")
                .setCategory(AnalyticsCategory.POPUP)
                .setAction(AnalyticsAction.DISMISSED)
                .getEventId()
        }

        /**
         * Shares its event ID, category, action and type with trackCrmOptInRetry, so the CTA
         * parameter is the only thing that tells the two clicks apart.
         */
        fun trackCrmOptInDismissed() {
            PPAnalyticsEventKmm("626")
                .setCategory(AnalyticsCategory.POPUP)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.CRM_OPT_IN.rawValue)
                .setParameter(AnalyticsParam.DESIGN_STYLE, "Alert")
                .setParameter(AnalyticsParam.CTA, "Dismissed")
                .getEventId()
        }

        fun trackCrmOptInRetry() {
            PPAnalyticsEventKmm("626")
                .setCategory(AnalyticsCategory.POPUP)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.CRM_OPT_IN.rawValue)
                .setParameter(AnalyticsParam.DESIGN_STYLE, "Alert")
                .setParameter(AnalyticsParam.CTA, "Retry")
                .getEventId()
        }

        /**
         * Unlike the two click events on this popup, this one sets a screen instead of an action.
         */
        fun trackNetworkFailedPopup() {
            PPAnalyticsEventKmm("625")
                .setCategory(AnalyticsCategory.POPUP)
                .setScreen(AnalyticsScreen.NETWORK_FAILED_POPUP)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.CRM_OPT_IN.rawValue)
                .setParameter(AnalyticsParam.DESIGN_STYLE, "Alert")
                .getEventId()
        }

        /**
         * timeTaken is sent as its decimal string, so 1500 becomes "1500"; no unit conversion
         * happens here.
         */
        fun trackCrmApiFailure(
            endpoint: String,
            timeTaken: Long,
            errorReason: String
        ) {
            PPAnalyticsEventKmm("675")
                .setCategory(AnalyticsCategory.PERFORMANCE)
                .setAction(AnalyticsAction.REQUESTED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.CRM.rawValue)
                .setParameter(AnalyticsParam.METHOD, endpoint)
                .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED.rawValue)
                .setParameter(AnalyticsParam.ERROR_REASON, errorReason)
                .setParameter(AnalyticsParam.RESPONSE_TIME, timeTaken.toString())
                .getEventId()
        }
    }
    /**
     * Any type not listed here, such as P_PLUS_CRM_CONSENT or P_PLUS_LINKED_CRM_CONSENT, maps to
     * an empty string.
     */
    fun toAnalyticsValue(type: SingleConsentType): String = when (type) {
        SingleConsentType.APP_DATA -> AnalyticsValue.HEALTH_DATA.rawValue
        SingleConsentType.PRIVACY_POLICY_OVERSEAS -> AnalyticsValue.OVERSEAS_DATA_TRANSFER.rawValue
        SingleConsentType.PERSONALIZED_AD -> AnalyticsValue.PERSONALISED_ADVERTISING.rawValue
        SingleConsentType.CRM_PROMOTIONAL_COMMUNICATION -> AnalyticsValue.CRM.rawValue
        else -> ""
    }

    /**
     * If the child switch is missing, the plain marketing-emails value is returned early. The
     * personalised variant is returned only when the child is a selected P_PLUS_LINKED_CRM_CONSENT
     * switch.
     */
    fun marketingEmailsValue(item: SingleConsentSwitchItem): String {
        val childField = item.singleConsentSwitchItem
        val isEnabled = childField?.switchData?.isSelected ?: return AnalyticsValue.MARKETING_EMAILS.rawValue
        return if (
            childField.consentType == SingleConsentType.P_PLUS_LINKED_CRM_CONSENT &&
            isEnabled
        ) {
            AnalyticsValue.PERSONALISED_MARKETING_EMAILS.rawValue
        } else {
            AnalyticsValue.MARKETING_EMAILS.rawValue
        }
    }

    fun trackPplusCrmOptIn(item: SingleConsentSwitchItem) {
        // There are three outcomes. If the parent is off, the result is DENIED whatever the child
        // holds. If the parent is on and the linked child is selected, the result is PERSONALISED;
        // otherwise it is NON_PERSONALISED.
        val state = if (!item.switchData.isSelected) {
            AnalyticsValue.DENIED.rawValue
        } else {
            val childField = item.singleConsentSwitchItem

            when {
                childField != null &&
                        childField.consentType == SingleConsentType.P_PLUS_LINKED_CRM_CONSENT &&
                        childField.switchData.isSelected -> AnalyticsValue.PERSONALISED.rawValue

                else -> AnalyticsValue.NON_PERSONALISED.rawValue
            }
        }

        setPplusCrmOptIn(state)
    }

    fun trackCrmPromotionalOptIn(item: SingleConsentSwitchItem) {
        // This switch has no personalised level, so a selected switch maps to NON_PERSONALISED,
        // never PERSONALISED.
        val state = if (item.switchData.isSelected) {
            AnalyticsValue.NON_PERSONALISED.rawValue
        } else {
            AnalyticsValue.DENIED.rawValue
        }

        setPhilipsCrmOptIn(state)
    }

    /**
     * The boolean is stored as the TRUE or FALSE raw value string, not as a boolean.
     */
    fun setCrmOptIn(isOptedIn: Boolean) {
        DPAnalytics.getInstance().setStateVariable(
            AnalyticsStateGroup.USER.rawValue,
            AnalyticsStateVariable.CRM_OPT_IN.rawValue,
            if (isOptedIn) AnalyticsValue.TRUE.rawValue else AnalyticsValue.FALSE.rawValue
        )
    }

    fun trackScreenView() {
        PPAnalyticsEventKmm("622")
            .setScreen(AnalyticsScreen.SINGLE_CONSENT_SCREEN)
            .setCategory(onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory())
            .getEventId()
    }

    /**
     * Example: selecting APP_DATA and CRM_PROMOTIONAL_COMMUNICATION gives the health-data and CRM
     * raw values. The list's toString form, with brackets and commas, becomes the CONSENT_TYPE
     * parameter.
     */
    fun trackContinueClicked(selectedConsents: List<SingleConsentSwitchItem>) {
        val consentValues = selectedConsents.map { consent ->
            when (consent.consentType) {
                SingleConsentType.P_PLUS_CRM_CONSENT -> marketingEmailsValue(consent)
                else -> toAnalyticsValue(consent.consentType)
            }
        }
        PPAnalyticsEventKmm("623")
            .setCategory(onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory())
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.CONTINUE_VALUE)
            .setParameter(AnalyticsParam.CONSENT_TYPE, consentValues.toString())
            .getEventId()

        // In the mappings above, only CRM_PROMOTIONAL_COMMUNICATION yields AnalyticsValue.CRM, so
        // this is true only when that item was among the selected consents.
        setCrmOptIn(consentValues.contains(AnalyticsValue.CRM.rawValue))
    }

    fun setPplusCrmOptIn(state: String) {
        DPAnalytics.getInstance().setStateVariable(
            AnalyticsStateGroup.USER.rawValue,
            AnalyticsStateVariable.PPLUS_CRM_OPT_IN.rawValue,
            state
        )
    }

    fun setPhilipsCrmOptIn(state: String) {
        DPAnalytics.getInstance().setStateVariable(
            AnalyticsStateGroup.USER.rawValue,
            AnalyticsStateVariable.PHILIPS_CRM_OPT_IN.rawValue,
            state
        )
    }

    /**
     * An empty list marks both CRM state variables NOT_ASKED and stops there. For a non-empty
     * list, only the two CRM types update state, so a CRM type missing from the list leaves its
     * variable unchanged.
     */
    fun syncConsentStates(selectedConsents: List<SingleConsentSwitchItem>) {
        if (selectedConsents.isEmpty()) {
            setPhilipsCrmOptIn(AnalyticsValue.NOT_ASKED.rawValue)
            setPplusCrmOptIn(AnalyticsValue.NOT_ASKED.rawValue)
            return
        }
        selectedConsents.forEach { consent ->
            when (consent.consentType) {
                SingleConsentType.CRM_PROMOTIONAL_COMMUNICATION -> {
                    trackCrmPromotionalOptIn(consent)
                }
                SingleConsentType.P_PLUS_CRM_CONSENT -> {
                    trackPplusCrmOptIn(consent)
                }
                else -> Unit
            }
        }
    }
}
