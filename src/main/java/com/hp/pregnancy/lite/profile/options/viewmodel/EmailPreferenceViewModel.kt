/*
 * Loads the user's two email-marketing consents (general and personalised), shows them as one
 * switch item with an optional linked item, and submits changes when the screen is left.
 * fetchAndSetEmailConsents reads from the repository and passes the statuses to
 * applyConsentStatuses, which stores them as the saved baseline, writes both preferences and
 * returns the rebuilt switch, emitted through switchItemFlow. saveEmailConsentsOnExit compares the
 * switch against that baseline and submits only when something differs, then applies the submitted
 * statuses as the new baseline. Until a fetch or save stores a status, the baseline counts as not
 * granted. Loading, alert and save-error state are StateFlows; switch updates and link-opening
 * requests are SharedFlows.
 */
package com.hp.pregnancy.lite.profile.options.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.compose.custom.LinkifyTextData
import com.hp.pregnancy.compose.genericInfo.AlertMessageData
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator
import com.hp.pregnancy.crm.consent.ConsentDTO
import com.hp.pregnancy.dpfeedcomponent.utils.Logger
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentDataSource
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.LinkOpeningInfo
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.PPlusCRMAlertType
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentSwitchItem
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentViewModelInterface
import com.hp.pregnancy.util.PreferencesManager
import com.parse.ParseUser
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implements PPlusConsentViewModelInterface only through onLinkClick, which routes consent-text
 * link taps into onLinkClicked.
 */
class EmailPreferenceViewModel @Inject constructor(
    private val singleConsentDataSource: SingleConsentDataSource,
    private val preferenceManager: PreferencesManager,
    private val singleConsentRepository: SingleConsentRepository,
    private val crmAudienceCoordinator: CRMAudienceCoordinator,
    private val oneSignalEventsHandler: OneSignalEventsHandler
) : ViewModel(), PPlusConsentViewModelInterface {

    /**
     * Last status strings known from the backend or from a successful save, compared against
     * "granted" to detect changes on exit; only applyConsentStatuses writes them, and only with
     * non-null values.
     */
    private var savedGeneralStatus = ""
    private var savedPersonalisedStatus = ""

    private val logTag = "EmailPreferenceViewModel"

    /**
     * Set by showAlert when the consent fetch fails and cleared only by dismissAlert.
     */
    private val alertVisibleState = MutableStateFlow(false)
    internal val alertVisibleFlow: StateFlow<Boolean> = alertVisibleState.asStateFlow()

    /**
     * Default MutableSharedFlow with no replay or buffer, so emit suspends until current
     * collectors take the value and drops it when none are collecting.
     */
    private val linkOpeningEvents = MutableSharedFlow<LinkOpeningInfo>()
    internal val linkOpeningFlow = linkOpeningEvents.asSharedFlow()

    private val switchItemUpdates = MutableSharedFlow<SingleConsentSwitchItem>()
    internal val switchItemFlow = switchItemUpdates.asSharedFlow()

    // Built fresh on every access
    internal val emailSwitchItem: SingleConsentSwitchItem
        get() = singleConsentDataSource.buildPplusCrmSwitch()

    /**
     * Null means no save error; the caller moves it through FirstAttemptFailed and RetryFailed and
     * resets it with clearSaveError.
     */
    private val saveErrorState = MutableStateFlow<SaveConsentErrorState?>(null)
    val saveErrorStateFlow: StateFlow<SaveConsentErrorState?> = saveErrorState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    internal val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()


    /**
     * Loading is true for the whole request and is reset after either outcome; onSuccess and
     * onFailure run inline, so the emits inside them finish before it is reset.
     */
    fun fetchAndSetEmailConsents() {
        viewModelScope.launch {
            loadingState.value = true
            singleConsentRepository.getCRMConsents()
                .onSuccess { response ->
                    Logger.debug(logTag, "Fetched ${response.consents.size} consents from API")
                    applyFetchedConsents(response.consents)
                }
                .onFailure { error ->
                    Logger.info(logTag, "Failed to fetch consents: ${error.message}")
                    // On failure the baseline is not touched and the default switch is emitted, so
                    // the screen still shows a switch beside the alert.
                    showAlert()
                    switchItemUpdates.emit(emailSwitchItem)
                }
            loadingState.value = false
        }
    }

    /**
     * Two failure stages of a save, so the UI can offer one retry and then a final error.
     */
    sealed class SaveConsentErrorState {
        object FirstAttemptFailed : SaveConsentErrorState()
        object RetryFailed : SaveConsentErrorState()
    }

    fun clearSaveError() {
        saveErrorState.value = null
    }

    /**
     * Exposed so the save flow, which runs outside this class's coroutines, can drive the same
     * spinner that the fetch uses.
     */
    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun setFirstAttemptFailed() {
        saveErrorState.value = SaveConsentErrorState.FirstAttemptFailed
    }

    fun setRetryFailed() {
        saveErrorState.value = SaveConsentErrorState.RetryFailed
    }

    fun showAlert() { alertVisibleState.value = true }
    fun dismissAlert() { alertVisibleState.value = false }

    /**
     * A when used as an expression must be exhaustive, so a new PPlusCRMAlertType entry needs a
     * branch here.
     */
    fun getAlertMessage(pPlusCRMAlertType: PPlusCRMAlertType): AlertMessageData {
        return when (pPlusCRMAlertType) {
            PPlusCRMAlertType.P_PLUS_CRM_DISABLE_PREFERENCE_ALERT -> singleConsentDataSource.buildEmailCommunicationAlert()
        }
    }

    fun onLinkClicked(url: String, consentType: String) {
        Logger.debug(
            logTag,
            "LinkifyText Link clicked $consentType $url "
        )
        // The link info is built even for an empty url, but it is emitted only when the url is not
        // empty.
        val linkOpeningInfo = singleConsentDataSource.getLinkOpeningInfo(consentType, url)
        viewModelScope.launch {
            if (url.isNotEmpty()) {
                linkOpeningEvents.emit(linkOpeningInfo)
            }
        }
    }

    /**
     * Emits the given item first; a null item instead emits the default switch.
     */
    fun updateSingleItemSwitchData(singleConsentSwitchItem: SingleConsentSwitchItem?) {
        viewModelScope.launch {
            if (singleConsentSwitchItem != null) {
                switchItemUpdates.emit(singleConsentSwitchItem)

                // With a linked item and general selected, nothing more is emitted; with general
                // deselected the coroutine returns; the default switch is emitted only when there
                // is no linked item, so it follows the given item.
                singleConsentSwitchItem.singleConsentSwitchItem?.let { linkedItem ->
                    val personalised = if (singleConsentSwitchItem.switchData.isSelected) {
                        linkedItem.switchData.isSelected
                    } else {
                        return@launch
                    }
                } ?: switchItemUpdates.emit(emailSwitchItem)
            } else {
                switchItemUpdates.emit(emailSwitchItem)
            }
        }
    }
    /**
     * Uses "OPEN" as the consent type passed to getLinkOpeningInfo.
     */
    fun onUrlClicked(url: String) {
        onLinkClicked(url, "OPEN")
    }


    fun savePreference(key: BooleanPreferencesKey, value: Boolean) {
        preferenceManager.putBoolean(key, value)
    }

    /**
     * When the item is null nothing runs and callBack is never called; otherwise callBack gets
     * exactly one Success or Error.
     */
    suspend fun saveEmailConsentsOnExit(
        singleConsentSwitchItem: SingleConsentSwitchItem?,
        callBack: (EmailConsentResult) -> Unit
    ) {
        singleConsentSwitchItem?.let { switchItem ->

            val isGeneralEnabled = switchItem.switchData.isSelected
            val linkedItem = switchItem.singleConsentSwitchItem
            // Personalised counts as off whenever general is off, whatever its own switch shows.
            val isPersonalisedEnabled =
                if (isGeneralEnabled) linkedItem?.switchData?.isSelected == true else false

            // Example: baseline general "granted" and switch off gives (true != false), so it
            // changed; baseline "revoked" and switch off gives no change.
            val isGeneralChanged = (savedGeneralStatus == "granted") != isGeneralEnabled
            val isPersonalisedChanged = (savedPersonalisedStatus == "granted") != isPersonalisedEnabled

            if (!isGeneralChanged && !isPersonalisedChanged) {
                Logger.debug(logTag, "No consent changes detected, skipping save")
                callBack(EmailConsentResult.Success(false))
                return
            }

            Logger.debug(
                logTag,
                "Saving consents: general=$isGeneralEnabled, personalised=$isPersonalisedEnabled"
            )

            // Enabled sends "granted"; disabled after being granted sends "revoked"; disabled and
            // unchanged resends the saved baseline string.
            val generalStatus = when {
                isGeneralEnabled -> "granted"
                isGeneralChanged -> "revoked"
                else -> savedGeneralStatus
            }
            // Same rule as general: for example, personalised was "granted" and general is
            // switched off, so personalised becomes disabled and changed and is sent as "revoked".
            val personalisedStatus = when {
                isPersonalisedEnabled -> "granted"
                !isPersonalisedChanged -> savedPersonalisedStatus
                else -> "revoked"
            }

            val result = singleConsentRepository.submitCRMConsents(
                emailMarketingGeneralStatus = generalStatus,
                emailMarketingPersonalisedStatus = personalisedStatus,
                forceToken = false
            )
            // Runs before the result is checked, so the repository stores these statuses whether
            // or not the submission succeeded.
            singleConsentRepository.saveConsentsStatus(generalStatus, personalisedStatus)
            result
                .onSuccess { response ->
                    if (generalStatus == "granted" && savedGeneralStatus != "granted") {
                        val currentUser = ParseUser.getCurrentUser()
                        val email = currentUser?.email
                        if (!email.isNullOrEmpty()) {
                            oneSignalEventsHandler.optInEmailSubscription(email)
                        }else{
                            Logger.info(
                                logTag,
                                "Unable to opt in email subscription: missing current user or email"
                            )
                        }
                    }

                    // Replaces the baseline with the submitted statuses, so leaving again without
                    // changes takes the skip path; the returned switch is not emitted.
                    applyConsentStatuses(generalStatus, personalisedStatus)
                    // Success carries whether the response listed any consents; the no-change path
                    // above always reports false.
                    callBack(EmailConsentResult.Success(response.consents.isNotEmpty()))
                    // The audience profile is synced only when personalised consent ends up
                    // granted.
                    if (personalisedStatus == "granted") {
                        crmAudienceCoordinator.syncAudienceProfileInBackground()
                    }
                    Logger.debug(
                        logTag,
                        "Email consents saved successfully. Processed: ${response.processed}"
                    )
                }
                .onFailure { error ->
                    callBack(EmailConsentResult.Error(error.message.toString()))

                        Logger.info(logTag, "Failed to save email consents: ${error.message}")
                }
        }
    }

    /**
     * Applies the fetched consent data to UI state and local status.
     *
     * Updates the switch item with the fetched consent values, saves the statuses
     * locally, and persists each switch's selection state as a preference.
     *
     * @param consents The consents to apply.
     */
    private suspend fun applyFetchedConsents(consents: List<ConsentDTO>) {
        // Consents are matched by exact name; a missing one gives a null status.
        val generalConsent = consents.find { it.consentName == "dplus_email_marketing_general" }
        val personalisedConsent = consents.find { it.consentName == "dplus_email_marketing_personalised" }

        // A null status shows its switch off and stores false, but keeps the previous baseline
        // string.
        val updatedSwitchItem = applyConsentStatuses(generalConsent?.status, personalisedConsent?.status)
        switchItemUpdates.emit(updatedSwitchItem)
    }

    /**
     * Applies backend consent statuses and returns an updated switch item.
     *
     * Stores the non-null statuses, updates the switch state, and stores the
     * corresponding preferences.
     *
     * @param general The general consent status.
     * @param personalised The personalised consent status.
     * @return The updated switch item.
     */
    private fun applyConsentStatuses(
        general: String?,
        personalised: String?
    ): SingleConsentSwitchItem {
        // Starts from a freshly built switch, so any earlier UI edits are discarded.
        val updatedSwitchItem = singleConsentDataSource.buildPplusCrmSwitch().run {
            val generalGranted = general == "granted"
            val personalisedGranted = personalised == "granted"
            // The linked item is copied only when it exists; without it only the general selection
            // is set.
            copy(
                switchData = switchData.copy(
                    isSelected = generalGranted
                ),
                singleConsentSwitchItem = singleConsentSwitchItem?.copy(
                    switchData = singleConsentSwitchItem.switchData.copy(
                        isSelected = personalisedGranted
                    )
                )
            )
        }

        // Only non-null statuses replace the baseline.
        general?.let { savedGeneralStatus = it }
        personalised?.let { savedPersonalisedStatus = it }

        savePreference(
            updatedSwitchItem.preferenceKey,
            general == "granted"
        )

        // The personalised preference is written only when the switch has a linked item to supply
        // its key.
        updatedSwitchItem.singleConsentSwitchItem?.let { linkedItem ->
            savePreference(
                linkedItem.preferenceKey,
                personalised == "granted"
            )
        }

        return updatedSwitchItem
    }

    /**
     * Replaces the handler on every link in the map; a null linkifyTextData does nothing, and a
     * null consentType is passed as an empty string.
     */
    override fun onLinkClick(linkifyTextData: LinkifyTextData?, consentType: String?) {
     for(data in linkifyTextData?.linkDataMap?.values.orEmpty()){
         data.onLinkClicked = { link ->
             onLinkClicked(link, consentType.orEmpty())
         }
    }
    }
    }
