package com.hp.pregnancy.lite.onboarding.singleconsent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.custom.LinkifyTextData
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentDataSource
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.LinkOpeningInfo
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentScreenUIData
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentSwitchItem
import com.hp.pregnancy.lite.onboarding.singleconsent.ui.model.SingleConsentType
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentViewModelInterface
import com.onesignal.OneSignal
import com.parse.ParseUser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SingleConsentViewModel @Inject constructor(
    private val dataSource: SingleConsentDataSource,
    private val repository: SingleConsentRepository,
    private val analyticsUtil: SingleConsentAnalyticsUtil,
    private val crmAudienceCoordinator: CRMAudienceCoordinator,
    private val oneSignalLoginHelper: OneSignalLoginHelper,
    private val oneSignalEventsHandler: OneSignalEventsHandler
) : ViewModel(), PPlusConsentViewModelInterface {

    /**
     * Stays Idle until loadUiState. The methods that read UI data do nothing in that state.
     */
    private val _uiState = MutableStateFlow<UIState<SingleConsentScreenUIData>>(UIState.Idle)
    val uiState: StateFlow<UIState<SingleConsentScreenUIData>> = _uiState.asStateFlow()

    /**
     * These event flows have no replay, so an emit with no active collector is dropped.
     */
    private val _linkOpening = MutableSharedFlow<LinkOpeningInfo>()
    val linkOpening: SharedFlow<LinkOpeningInfo> = _linkOpening.asSharedFlow()

    private val _consentSaved = MutableSharedFlow<Boolean>()
    val consentSaved: SharedFlow<Boolean> = _consentSaved.asSharedFlow()

    private val _crmConsent = MutableSharedFlow<Boolean>()
    val crmConsent: SharedFlow<Boolean> = _crmConsent.asSharedFlow()

    /**
     * Synchronizes the user's OneSignal opt-in status if they are already an opted-in user.
     */
    fun syncOneSignalOptIn() {
        val currentUser = ParseUser.getCurrentUser()
        // Nothing happens without a logged-in Parse user whose "optInDB" flag is true.
        if (currentUser != null && currentUser.getBoolean("optInDB")) {
            OneSignal.consentGiven = true
            oneSignalLoginHelper.loginToOnesignal { isSuccess ->
                if (isSuccess) {
                    // The audience profile is created only after the login callback reports
                    // success.
                    crmAudienceCoordinator.createAudienceProfileInBackground()
                }
            }
        }
    }

    fun getCurrentUiData(): SingleConsentScreenUIData? {
        // This is null while the state is Idle or any other non-Success state. A Success holding
        // another type fails this cast.
        return (_uiState.value as? UIState.Success<*>)?.value as SingleConsentScreenUIData?
    }

    /**
     * Checks if all switches that are not flagged as [SingleConsentSwitchItem.isOptional] are selected.
     */
    fun areRequiredSwitchesGranted(): Boolean {
        val uiData = getCurrentUiData() ?: return false
        val requiredSwitches = uiData.screenItems
            .filterIsInstance<SingleConsentSwitchItem>()
            .filter { !it.isOptional }

        return requiredSwitches.all { it.switchData.isSelected }
    }

    /**
     * Loads the initial state of the UI from the data source.
     */
    fun loadUiState() {
        val isInRestrictedRegion = repository.isInRestrictedRegion()
        val data = dataSource.buildScreenUiData(showOverseasPrivacyPolicy = isInRestrictedRegion)
        // This replaces the whole state and discards toggles made before the reload.
        _uiState.value = UIState.Success(data)
    }

    /**
     * Handler for link clicks
     */
    fun onLinkClicked(url: String, consentType: String) {
        Logger.debug("LinkifyText", "Link clicked ${consentType} ${url} ")
        val linkOpeningInfo = dataSource.getLinkOpeningInfo(consentType, url)
        viewModelScope.launch {
            // An empty URL is forwarded only for CRM links. For all other links it is dropped.
            if (url.isNotEmpty() || linkOpeningInfo.isCRM) {
                _linkOpening.emit(linkOpeningInfo)
            }
        }
    }

    /**
     * Handler for parent switch toggles
     */
    fun onSwitchToggled(index: Int, isSelected: Boolean, preferenceKey: BooleanPreferencesKey) {
        val uiData = getCurrentUiData()
        if (uiData != null) {
            val updatedItems = uiData.screenItems.toMutableList()
            // A non-switch item at this index returns before the preference write. An out-of-range
            // index throws.
            val item = updatedItems[index] as? SingleConsentSwitchItem ?: return
            updatedItems[index] = item.copy(
                switchData = item.switchData.copy(isSelected = isSelected)
            )
            _uiState.update { UIState.Success(uiData.copy(screenItems = updatedItems)) }
        }
        // The preference is written even when no UI data is loaded yet.
        repository.setBooleanPreference(preferenceKey, isSelected)
    }

    /**
     * Handler for child switch toggles
     */
    fun onChildSwitchToggled(index: Int, isSelected: Boolean, preferenceKey: BooleanPreferencesKey) {
        val uiData = getCurrentUiData()
        if (uiData != null) {
            val updatedItems = uiData.screenItems.toMutableList()
            val item = updatedItems[index] as? SingleConsentSwitchItem ?: return
            val childItem = item.singleConsentSwitchItem
            if (childItem != null) {
                updatedItems[index] = item.copy(
                    singleConsentSwitchItem = childItem.copy(
                        switchData = childItem.switchData.copy(isSelected = isSelected)
                    )
                )
            }
            // This publishes a state even when the item has no child, but that state is unchanged.
            // The preference below is still written.
            _uiState.update { UIState.Success(uiData.copy(screenItems = updatedItems)) }
        }
        repository.setBooleanPreference(preferenceKey, isSelected)
    }

    /**
     * Saves the selected consents and signals that the consent step is done.
     */
    fun saveConsentAndProceed() {
        val uiData = getCurrentUiData() ?: return
        val switchItems = uiData.screenItems.filterIsInstance<SingleConsentSwitchItem>()
        
        // Sync CRM states (both consolidated CRM and P+ CRM)
        analyticsUtil.syncConsentStates(
            switchItems.filter {
                it.consentType == SingleConsentType.CRM_PROMOTIONAL_COMMUNICATION ||
                it.consentType == SingleConsentType.P_PLUS_CRM_CONSENT
            }
        )
        
        // Track continue clicked
        analyticsUtil.trackContinueClicked(switchItems.filter { it.switchData.isSelected })

        // Save other consents to repository
        var pplusCrmValue: Boolean? = null
        var pplusLinkedValue: Boolean? = null
        
        switchItems.forEach { item ->
            when (item.consentType) {
                // Agreement is recorded whatever the switch state. Terms are recorded here only
                // outside the restricted region, while PRIVACY_POLICY_OVERSEAS records them
                // unconditionally.
                SingleConsentType.APP_DATA -> {
                    repository.recordAgreement()
                    if (!repository.isInRestrictedRegion()) {
                        repository.recordTermsAgreement()
                    }
                }
                SingleConsentType.PERSONALIZED_AD -> {
                    repository.updateAdConsent(item.switchData.isSelected)
                }
                SingleConsentType.PRIVACY_POLICY_OVERSEAS -> {
                    repository.recordTermsAgreement()
                }
                SingleConsentType.CRM_PROMOTIONAL_COMMUNICATION -> {
                    // The CRM choice goes to collectors only; nothing is written to the repository
                    // here.
                    viewModelScope.launch { _crmConsent.emit(item.switchData.isSelected) }
                }
                // P+ CRM consent and its linked child consent
                SingleConsentType.P_PLUS_CRM_CONSENT -> {
                    pplusCrmValue = item.switchData.isSelected
                    // A missing child counts as not selected, so the personalised value is sent as
                    // "denied".
                    pplusLinkedValue = item.singleConsentSwitchItem?.switchData?.isSelected ?: false
                }
                // P+ linked CRM is handled as the child of P_PLUS_CRM_CONSENT
                SingleConsentType.P_PLUS_LINKED_CRM_CONSENT -> {}
            }
        }
        
        // Fire consent API with the resolved P+ consent values
        if (pplusCrmValue != null) {
            saveEmailConsents(
                isEmailMarketingGeneralGranted = if (pplusCrmValue == true) "granted" else "denied",
                isEmailMarketingPersonalisedGranted = if (pplusLinkedValue == true) "granted" else "denied"
            )
        }
        // This is emitted after every branch above has run, including the email consent launch.
        viewModelScope.launch { _consentSaved.emit(true) }
    }

    /**
     * Submits P+ consents (email marketing consents) to the backend
     *
     * @param isEmailMarketingGeneralGranted "granted" or "denied" for general marketing consent
     * @param isEmailMarketingPersonalisedGranted "granted" or "denied" for personalised marketing consent
     */
    fun saveEmailConsents(
        isEmailMarketingGeneralGranted: String,
        isEmailMarketingPersonalisedGranted: String
    ) {
        // Store the consent status in the repository before submitting
        repository.saveConsentsStatus(isEmailMarketingGeneralGranted, isEmailMarketingPersonalisedGranted)

        viewModelScope.launch {
            // NonCancellable lets the submission finish even if viewModelScope is cancelled, for
            // example when the screen closes right after consentSaved. The outcome is only logged
            // and never reaches the UI.
            val resultDeferred = withContext(Dispatchers.IO + NonCancellable) {
                repository.submitCRMConsents(isEmailMarketingGeneralGranted, isEmailMarketingPersonalisedGranted, true)
            }
            
            // Log the result but don't impact user flow
            resultDeferred.onSuccess { response ->
                Logger.debug("SingleConsentViewModel", "Consents submitted in background. Processed: ${response.processed}")
            }.onFailure { error ->
                Logger.error("SingleConsentViewModel", "Background consent submission failed: ${error.message}")
            }
        }
    }

    /**
     * Passes the ParseHelper instance on to the repository.
     */
    fun setParseHelper(parseHelper: ParseHelper) {
        repository.parseHelper = parseHelper
    }

    /**
     * Sets the CRM promotional communication consent state.
     *
     * @param isSelected true if user consents to CRM promotional communication
     */
    fun setCrmPromotionalConsent(isSelected: Boolean) {
        // This updates the UI only; unlike onSwitchToggled it writes no preference. Every
        // CRM_PROMOTIONAL_COMMUNICATION item is changed.
        val uiData = getCurrentUiData() ?: return
        val updatedItems = uiData.screenItems.map { item ->
            if (item is SingleConsentSwitchItem && item.consentType == SingleConsentType.CRM_PROMOTIONAL_COMMUNICATION) {
                item.copy(switchData = item.switchData.copy(isSelected = isSelected))
            } else {
                item
            }
        }
        _uiState.update { UIState.Success(uiData.copy(screenItems = updatedItems)) }
    }

    /**
     * Sets all switches and their children to the specified state; when deselecting,
     * switches not flagged as [SingleConsentSwitchItem.isOptional] stay selected.
     */
    fun setAllSwitches(isSelected: Boolean) {
        val uiData = getCurrentUiData() ?: return
        val updatedItems = uiData.screenItems.map { item ->
            if (item !is SingleConsentSwitchItem) return@map item
            // Worked example: on deselect (false), a switch with isOptional = true becomes false
            // and one with isOptional = false stays true. On select, every switch becomes true.
            // Children always take their parent's new value.
            val newValue = isSelected || !item.isOptional
            item.copy(
                switchData = item.switchData.copy(isSelected = newValue),
                singleConsentSwitchItem = item.singleConsentSwitchItem?.let { child ->
                    child.copy(switchData = child.switchData.copy(isSelected = newValue))
                }
            )
        }
        _uiState.update { UIState.Success(uiData.copy(screenItems = updatedItems)) }
    }

    override fun onLinkClick(
        linkifyTextData: LinkifyTextData?,
        link: String?
    ) {
        // Each call replaces the handler on every link, binding the latest consent type (passed
        // as link).
        linkifyTextData?.linkDataMap?.values?.forEach { linkifyData ->
            linkifyData.onLinkClicked = { url -> onLinkClicked(url, link.orEmpty()) }
        }
    }

    /** Selects all switches on the screen. */
    fun selectAllSwitches() = setAllSwitches(true)

    /** Deselects the switches on the screen that are flagged as [SingleConsentSwitchItem.isOptional]. */
    fun deselectAllSwitches() = setAllSwitches(false)
}
