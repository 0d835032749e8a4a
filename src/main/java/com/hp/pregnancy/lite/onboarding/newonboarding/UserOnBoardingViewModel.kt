/*
 * Holds the state and actions of the About You and due date onboarding screens and turns the
 * user's answers into saved data. About You answers live in aboutYouUserInputState; a collector
 * started in init reacts to each change, and refreshAboutYouItems rebuilds the list from the
 * repository items plus the insurance items whenever refreshItems fires. Due date choices move
 * through selectedDueDateType, isDateChosen and dueDateMillis, and each change rebuilds the due
 * date UI state. One-shot signals to the screens go through SharedFlows without replay.
 * setBottomSheetDataSource must run before the popup builders, which return null until it has.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.compose.custom.bottomSheet.datamodel.BottomSheetDataModel
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BottomSheetDataSourceFacade
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.crm.retry.CRMRetryQueueManager
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.community.data.storage.CookieStorage
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider
import com.hp.pregnancy.lite.onboarding.OptionEnabled
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.onboarding.duedate.model.DueDateCalculationType
import com.hp.pregnancy.lite.onboarding.newonboarding.repositories.UserOnBoardingRepository
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.AboutYouScreenUIEvents
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.AboutYouScreenUIState
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.AboutYouScreenUserInputData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouBaseListItem
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenContinueButtonData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenListItem
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.duedate.DueDateScreenUIEvents
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.duedate.DueDateScreenUIState
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.duedate.DueDateScreenUserInputData
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareUtils
import com.hp.pregnancy.lite.pregnancycare.USStateCodes
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.fromEpochMillis
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.reportException
import com.hp.pregnancy.util.toEpochMillis
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.multiplatform.test.duedatecalculator.DueDateProvider
import com.multiplatform.test.duedatecalculator.utilities.UserType
import com.parse.ParseException
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/**
 * One Gson instance shared by every isOptionEnabled call.
 */
val gson = Gson()
/**
 * Reads the named config entry as JSON and returns its Enabled flag; any exception, such as
 * malformed JSON or an entry that parses to null and so fails on the field access, is logged and
 * gives false.
 */
fun isOptionEnabled(optionKeyToCheckIfEnabled: String): Boolean {
    return try {
        val configJson =
            DPRemoteConfig.Companion.getInstance().getString(optionKeyToCheckIfEnabled, "")
        val optionEnabled = gson.fromJson(configJson, OptionEnabled::class.java)
        optionEnabled.Enabled
    } catch (e: Exception) {
        logException(e)
        false
    }
}

/**
 * State of the onboarding screens (About You and due date), shared by every fragment of
 * OnBoardingScreensContainer. It keeps the user's answers, loads the screen items from the
 * repository and saves everything when the due date popup is confirmed.
 */
class UserOnBoardingViewModel @Inject constructor(
    val repository: UserOnBoardingRepository,
    private val crmRetryQueueManager: CRMRetryQueueManager,
    private val cookieStorage: CookieStorage,
    val context: Context,
    val dueDateDataSource: DueDateDataSource,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val singleConsentUtil: SingleConsentUtil,
    private val contentFetchRemoteConfigHandler: ContentFetchRemoteConfigHandler,
) : ViewModel() {

    /**
     * Field-injected after construction, so the analytics methods below must not run before
     * injection; reading a lateinit property before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Passed to every launch in this class, so failures inside these coroutines go to this handler
     * instead of the caller.
     */
    private val exceptionHandler =
        UserOnBoardingViewModelCoroutineExceptionHandler(CoroutineExceptionHandler)

    /**
     * Shared by pregnancyCareUtils and the analytics calls, so both resolve the category the same
     * way.
     */
    private val onBoardingAnalyticsCategoryProvider =
        OnBoardingAnalyticsCategoryProvider(PreferencesManager)

    val pregnancyCareUtils = PregnancyCareUtils(
        PregnancyCareRemoteFetchHandler(),
        onBoardingAnalyticsCategoryProvider
    )

    private var parseHelper: ParseHelper? = null
    /**
     * The popup builders return null while this is unset; setBottomSheetDataSource fills it
     * together with onPopupOkClicked.
     */
    private var bottomSheetDataSourceFacade: BottomSheetDataSourceFacade? = null
    private var onPopupOkClicked: (() -> Unit)? = null
    /**
     * Read once from preferences at construction; restoreFromBundle replaces it only when the
     * bundle carries a login type.
     */
    private var loginType: Int = PreferencesManager.getIntWithDefault(
        IntPreferencesKey.LOGIN_TYPE, 0
    )

    /** The user handed over by the sign-up screens (a User). */
    val userDetails = MutableStateFlow<Any?>(User())

    // One-shot signals observed by the fragments and the container
    private val noInternetEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * tryEmit never suspends: with no collector a signal is dropped because nothing is replayed,
     * and with one buffer slot a second signal sent before a collector takes the first fails.
     */
    val noInternetFlow: SharedFlow<Boolean> = noInternetEvents
    val dueDateSelectedEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val dueDateSelectedFlow: SharedFlow<Boolean> = dueDateSelectedEvents
    private val navigateToNextScreenEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val navigateToNextScreenFlow: SharedFlow<Boolean> = navigateToNextScreenEvents
    private val dueDateTypeChangedEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val dueDateTypeChangedFlow: SharedFlow<Boolean> = dueDateTypeChangedEvents
    private val navigateToDueDateEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val navigateToDueDateFlow: SharedFlow<Boolean> = navigateToDueDateEvents
    val insuranceRequestedEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val refreshItems = MutableSharedFlow<RefreshItems>(extraBufferCapacity = 1)
    /**
     * A snapshot taken at construction; nothing in this class updates it later.
     */
    val isDueDateSet = MutableStateFlow(dueDateDataSource.isDueDateSet())
    /**
     * True from the start of saveDueDate until its upload callback runs; that callback is the only
     * place it turns false.
     */
    val isSaving = MutableStateFlow(false)
    val isSavingFlow: StateFlow<Boolean> = isSaving

    // About You
    var savedCountryCode: String = PreferencesManager.getStringWithDefault(
        StringPreferencesKey.USER_STATE, ""
    )
    /**
     * State code from geolocation; empty until setGeoLocationRegionCode runs.
     */
    var regionCode: String = ""
    var previousRegionCode: String = ""

    /** The state shown when none is picked: the one found by geolocation. */
    val defaultState: String
        get() = USStateCodes.getStateName(regionCode)

    /**
     * Starts from the answers the repository holds; as a StateFlow it hands its current value to
     * the collector in init at once, so that collector also sees the initial answers.
     */
    val aboutYouUserInputState =
        MutableStateFlow(repository.getAboutYouInputData())
    val aboutYouUserInput: AboutYouScreenUserInputData
        get() = aboutYouUserInputState.value
    private val aboutYouScreenUIEvents =
        AboutYouScreenUIEvents(aboutYouUserInputState)
    /**
     * Built while regionCode is still empty, so the list starts from defaultState for an empty
     * code until setGeoLocationRegionCode rebuilds it.
     */
    val insuranceItems = MutableStateFlow(
        repository.getStateDropDownFlow(savedCountryCode, defaultState).value
    )
    /**
     * Changed only through setInputComplete; it gates both the Continue button and
     * onAboutYouScreenContinueButtonClicked.
     */
    private var isInputComplete = false
    /**
     * A placeholder until init calls refreshAboutYouItems, which replaces it with the real list.
     */
    private val _aboutYouScreenUiState = MutableStateFlow(
        AboutYouScreenUIState(listScrollToIndex = -1)
    )
    val aboutYouScreenUiState: StateFlow<AboutYouScreenUIState> =
        _aboutYouScreenUiState

    // Due date
    private var calculatorMode = false
    /**
     * Null until a calculation type is picked; while null the date field stays hidden and
     * onDateSelected falls back to the type held in dueDateUserInput.
     */
    private var selectedDueDateType: DueDateCalculationType? = null
    /**
     * Cleared whenever a new type is picked, so a date must be picked again for that type.
     */
    private var isDateChosen = false
    /**
     * Epoch millis of the chosen due date; stays 0 until onDateSelected, setDefaultDueDate or the
     * not-yet-pregnant branch sets it.
     */
    var dueDateMillis: Long = 0L
    val dueDateUserInput = MutableStateFlow(
        DueDateScreenUserInputData()
    )
    private val dueDateScreenUIEvents =
        DueDateScreenUIEvents(dueDateUserInput)
    /**
     * Must stay below the due date fields it reads: property initializers run in order, so if
     * moved above dueDateUserInput it would read a field that is still null.
     */
    private val _dueDateScreenUiState = MutableStateFlow(buildDueDateScreenUIState())
    val dueDateScreenUiState: StateFlow<DueDateScreenUIState> =
        _dueDateScreenUiState

    /**
     * Both collectors run for the lifetime of viewModelScope; the direct refreshAboutYouItems call
     * below builds the first list without waiting for a refreshItems emission.
     */
    init {
        viewModelScope.launch(exceptionHandler) {
            aboutYouUserInputState.collect(UserOnBoardingViewModelUpdateUserInputCollector(this@UserOnBoardingViewModel))
        }
        viewModelScope.launch(exceptionHandler) {
            // Every RefreshItems value, whichever kind, rebuilds the whole list.
            refreshItems.collect { refreshAboutYouItems() }
        }
        refreshAboutYouItems()
    }

    fun restoreFromBundle(bundle: Bundle?) {
        repository.getLoginTypeFromBundle(bundle)?.let { loginType = it }
        // The cast assumes userDetails holds a User; the result of populateUserFromBundle replaces
        // the stored user.
        userDetails.value = repository.populateUserFromBundle(bundle, userDetails.value as User)
    }

    fun setParseHelper(parseHelper: ParseHelper) {
        this.parseHelper = parseHelper
    }

    /**
     * The facade builds the due date popups; onOkClicked runs when their main button is pressed.
     */
    fun setBottomSheetDataSource(
        facade: BottomSheetDataSourceFacade,
        onOkClicked: () -> Unit
    ) {
        bottomSheetDataSourceFacade = facade
        onPopupOkClicked = onOkClicked
    }

    /**
     * Only a signed-up email user whose address is not verified yet is sent to the verification
     * screen first.
     */
    fun shouldShowEmailVerification(bundle: Bundle?): Boolean {
        // A login type in the bundle takes precedence over the stored one but, unlike in
        // restoreFromBundle, is not kept.
        val bundleLoginType = repository.getLoginTypeFromBundle(bundle) ?: loginType
        return isParseUserLoggedIn() && bundleLoginType == 1 &&
            !isEmailVerified()
    }

    fun setGeoLocationRegionCode(region: String) {
        // The region name is turned into a state code first, since defaultState is derived from
        // regionCode and the insurance list is built from defaultState.
        regionCode = USStateCodes.getStateCode(region)
        insuranceItems.value = repository.getStateDropDownFlow(savedCountryCode, defaultState).value
        refreshItems.tryEmit(RefreshItems.InsuranceItems)
    }

    fun setInputComplete(isComplete: Boolean) {
        // Emits only on a real change, so repeated calls with the same value don't rebuild the
        // list.
        if (isInputComplete != isComplete) {
            isInputComplete = isComplete
            refreshItems.tryEmit(RefreshItems.Reset)
        }
    }

    fun onFirstNameChanged(name: String) {
        // Written to preferences at once rather than into aboutYouUserInputState.
        PreferencesManager.putString(
            StringPreferencesKey.FIRST_NAME, name
        )
    }

    fun onSpinnerItemSelected(
        spinnerType: ScreenListItemType,
        selectedValue: String,
        defaultSelectOptionString: String
    ) {
        viewModelScope.launch(exceptionHandler) {
            handleSpinnerItemSelected(spinnerType, selectedValue, defaultSelectOptionString)
        }
    }

    /**
     * Insurance is only asked in supported states; there a coverage must be chosen.
     */
    fun checkInsuranceValid(): Boolean {
        // Example: a Success map holding HealthCoverageField with no saved insurance gives false;
        // any non-Success result counts as insurance not shown and gives true.
        val insuranceShown = (insuranceItems.value as? Result.Success<Map<ScreenListItemType, Any>>)?.data
            ?.containsKey(ScreenListItemType.HealthCoverageField) == true
        return !insuranceShown || PreferencesManager.getStringWithDefault(
            StringPreferencesKey.USER_INSURANCE, ""
        ).isNotEmpty()
    }

    /**
     * With every answer given, a user who is not yet pregnant gets the not-yet-pregnant sheet and
     * everyone else the due date screen.
     */
    fun onAboutYouScreenContinueButtonClicked() {
        // Also guards taps on a disabled button: without complete input nothing is saved or
        // emitted.
        if (!isInputComplete) return
        // The answers are saved before the coroutine starts, so they are stored even if the
        // pregnancy status lookup fails.
        repository.saveUserTempDataToSharedPref(aboutYouUserInput)
        pregnancyCareUtils.trackRegionSelection(savedCountryCode, defaultState)
        viewModelScope.launch(exceptionHandler) {
            val pregnancyStatus = repository.formatPregnancyStatus(aboutYouUserInput.areYouPregnant)
            if (pregnancyStatus == CommonConstants.NOT_YET.camelCase) {
                // No due date screen follows: the sheet's OK stores the default estimated for a user not yet pregnant.
                selectedDueDateType = DueDateCalculationType.DEFAULT
                dueDateMillis = DueDateProvider.estimateDueDate(UserType.IS_NOT_PREGNANT).toEpochMillis()
                isDateChosen = true
                // All three fields are set before this emit, so whoever reacts sees
                // isDueDateSelected() true and a non-null getDueDate().
                dueDateTypeChangedEvents.emit(true)
            } else {
                navigateToDueDateEvents.emit(true)
            }
        }
    }

    /**
     * Unlike persistProgress, this leaves the sign-up preferences untouched.
     */
    fun persistOnBoardingIfNeeded() {
        repository.saveUserTempDataToSharedPref(aboutYouUserInput)
    }

    /**
     * Stores the answers and sign-up settings gathered so far.
     */
    fun persistProgress() {
        repository.saveUserTempDataToSharedPref(aboutYouUserInput)
        repository.saveSignUpPreferences(loginType)
    }

    private fun refreshAboutYouItems() {
        // Collects the repository detail items and the insurance items; non-Success results add
        // nothing, and only insurance entries that are AboutYouScreenListItem are kept.
        val items = ArrayList<AboutYouScreenListItem>()
        (repository.getUserDetailsFlow() as? StateFlow<Result<HashMap<ScreenListItemType, AboutYouBaseListItem>>>)?.value?.let { result ->
            (result as? Result.Success<HashMap<ScreenListItemType, AboutYouBaseListItem>>)?.data?.values?.let { items.addAll(it) }
        }
        (insuranceItems.value as? Result.Success<Map<ScreenListItemType, Any>>)?.data?.values?.forEach { item ->
            (item as? AboutYouScreenListItem)?.let { items.add(it) }
        }
        // Sorting happens before the Continue button is appended, so the button always ends the
        // list.
        items.sortWith(AboutYouScreenItemComparator())
        items.add(
            AboutYouScreenContinueButtonData(
                R.string.continueText
            )
        )
        // Continue needs complete input and, where insurance is asked, a chosen coverage.
        _aboutYouScreenUiState.value = AboutYouScreenUIState(
            items = mutableStateOf(items),
            aboutYouScreenUiEvents = aboutYouScreenUIEvents,
            listScrollToIndex = -1,
            isContinueButtonEnabled = isInputComplete && checkInsuranceValid()
        )
    }

    fun setCalculatorMode(isCalculatorMode: Boolean) {
        // Rebuilds only on change; in calculator mode the rebuilt state hides Select later.
        if (calculatorMode != isCalculatorMode) {
            calculatorMode = isCalculatorMode
            _dueDateScreenUiState.value = buildDueDateScreenUIState()
        }
    }

    fun onDueDateTypeSelected(type: DueDateCalculationType) {
        selectedDueDateType = type
        // A new type voids any earlier date, so Continue stays disabled until onDateSelected runs
        // again.
        isDateChosen = false
        _dueDateScreenUiState.value = buildDueDateScreenUIState()
    }

    /**
     * The picked date (held in dueDateUserInput) is turned into a due date by the chosen way of
     * calculating.
     */
    fun onDateSelected() {
        // When no type was picked here, the one held in dueDateUserInput is used.
        val type = selectedDueDateType ?: dueDateUserInput.value.basedOn
        val calendar = dueDateUserInput.value.date
        // Calendar months count from 0 and LocalDate months from 1: MONTH 0 (January) becomes
        // month 1.
        val pickedDate = LocalDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Stores the calculated due date, not the picked date.
        dueDateMillis = DueDateProvider
            .calculatePregnancyInfo(type.toKotlinType(), pickedDate).dueDate.toEpochMillis()
        selectedDueDateType = type
        isDateChosen = true
        _dueDateScreenUiState.value = buildDueDateScreenUIState()
    }

    /**
     * Both are needed: after onDueDateTypeSelected the type is set while no date is chosen yet.
     */
    fun isDueDateSelected(): Boolean = isDateChosen && selectedDueDateType != null

    /**
     * False when nothing is chosen or the chosen millis equal the stored due date.
     */
    fun hasDueDateChanged(): Boolean =
        isDueDateSelected() && dueDateMillis != dueDateDataSource.getDueDateTime()

    /**
     * "Select later" stores the default due date estimated for a pregnant user.
     */
    fun setDefaultDueDate() {
        // Unlike the not-yet-pregnant branch, this estimates for a pregnant user, and it neither
        // rebuilds the due date state nor emits any signal.
        selectedDueDateType = DueDateCalculationType.DEFAULT
        dueDateMillis = DueDateProvider
            .estimateDueDate(UserType.IS_PREGNANT).toEpochMillis()
        isDateChosen = true
    }

    /**
     * This and getDueDateDatabaseValue return null until a date is chosen, so callers never see
     * the initial 0 millis.
     */
    fun getDueDate(): LocalDate? =
        if (isDueDateSelected()) fromEpochMillis(dueDateMillis) else null

    fun getDueDateDatabaseValue(): String? =
        if (isDueDateSelected()) selectedDueDateType?.databaseValue else null

    /**
     * A logged-in user without a connection can't save the due date: the no-internet dialog shows.
     */
    fun checkNoInternetForLoggedInUsers(): Boolean {
        // Users who are not logged in are never blocked; for the rest, a missing network both
        // returns true and signals noInternetFlow.
        val noInternet = isParseUserLoggedIn() &&
            !NetworkCheckAvailabilityManager.isNetworkAvailable()
        if (noInternet) noInternetEvents.tryEmit(true)
        return noInternet
    }

    fun trackDueDateScreen() {
        // Needs analyticsUtil injected first; the category is resolved at call time.
        analyticsUtil.trackScreenView(
            AnalyticsScreen.DUE_DATE,
            onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory(),
            true,
            "281"
        )
    }

    fun sendContinueAnalytics() {
        PPAnalyticsEventKmm()
            .setCategory(onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory())
            .setScreenName(AnalyticsScreen.DUE_DATE)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(
                AnalyticsParam.TYPE,
                AnalyticsValue.CONTINUE_VALUE
            )
            .getEventId()
    }

    fun trackOnBoardingDetailsSaved() {
        // Needs userDetails to hold a User and uses savedCountryCode and regionCode as they stand
        // at call time.
        val user = userDetails.value as User
        analyticsUtil.applyUserDetailsState(
            context,
            analyticsUtil.buildUserDetailsState(context, user, false),
            savedCountryCode,
            regionCode
        )
    }

    /**
     * The due date overview popup (1005 while onboarding, 1006 when edited from the calculator);
     * its main button confirms the onboarding.
     */
    fun buildDueDateBottomSheet(fromCalculator: Boolean): BottomSheetDataModel? {
        // Null until setBottomSheetDataSource has run; the popup gets the current dueDateMillis,
        // so a date must be chosen first or 0 is passed.
        val dataSource = bottomSheetDataSourceFacade?.dueDatePopupDataSource ?: return null
        dataSource.setDueDate(dueDateMillis)
        dataSource.setPopupType(if (fromCalculator) 1006 else 1005)
        return withOkAction(dataSource.getDynamicPopupDataModel())
    }

    fun buildDueDateSelectLaterSheet(): BottomSheetDataModel? {
        val dataSource = bottomSheetDataSourceFacade?.getPopupDataSource("Due_Date_Select_Later") ?: return null
        // Null when the facade is unset, the key has no popup source, or the source yields no
        // model.
        return withOkAction(dataSource.getDynamicPopupDataModel() ?: return null)
    }

    private fun withOkAction(
        model: BottomSheetDataModel
    ): BottomSheetDataModel {
        // The model is changed in place: its own primary action runs first, then onPopupOkClicked,
        // which is read at click time so the latest registered action runs.
        val ownAction = model.onPrimaryCTAClicked
        model.onPrimaryCTAClicked = {
            ownAction?.invoke()
            onPopupOkClicked?.invoke()
        }
        return model
    }

    /**
     * Reflects isSaving, which saveDueDate sets.
     */
    fun isOnBoardingSaveInProgress(): Boolean = isSaving.value

    /**
     * Saves the onboarding again (after a failed due date upload); nothing starts while a save
     * runs.
     */
    fun submitOnBoardingData(isSaveInProgress: Boolean, onCompletion: () -> Unit) {
        // The guard relies on the argument; isOnBoardingSaveInProgress() supplies the current
        // state.
        if (isSaveInProgress) return
        viewModelScope.launch(exceptionHandler) {
            saveOnBoardingDetails(false, false, onCompletion)
        }
    }

    fun completeOnBoarding(isFromProfileOrError: Boolean, onBoardingDetailsSavedCallback: () -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            // Runs as the save's completion: the repository database is cleared before the
            // callback.
            saveOnBoardingDetails(false, isFromProfileOrError) {
                repository.clearDatabase()
                onBoardingDetailsSavedCallback()
            }
        }
    }

    fun navigateToNextScreen() {
        navigateToNextScreenEvents.tryEmit(true)
    }

    /**
     * Logged-in users: the details go to Parse and the due date is uploaded; the callback runs
     * once the upload succeeded.
     */
    fun saveDueDate(dueDate: Date, dueDateSource: String, onBoardingDetailsSavedCallback: () -> Unit) {
        isSaving.value = true
        val user = userDetails.value as User
        // The details save and the due date save are started one after the other; only the due
        // date save reports back here.
        repository.saveUserDetailsToParse(
            aboutYouUserInput,
            loginType,
            iapAndSubscriptionUtils.isAppPurchased(),
            user.lastName.orEmpty(),
            user.email.orEmpty(),
            PreferencesManager.getStringWithDefault(
                StringPreferencesKey.SHOW_WEEK, ""
            )
        )
        repository.saveDueDateWithCallback(dueDate, dueDateSource) { error ->
            isSaving.value = false
            viewModelScope.launch(exceptionHandler) {
                handleDueDateSavedResponse(error, onBoardingDetailsSavedCallback)
            }
        }
    }

    fun reportDueDateError(parseException: ParseException) {
        Logger.error("ComposeDueDate", "Due date not saved: ${parseException.message}")
        reportException(parseException)
        // Only a failed connection signals noInternetFlow; other error codes are just logged and
        // reported.
        if (parseException.code == ParseException.CONNECTION_FAILED) {
            noInternetEvents.tryEmit(true)
        }
    }

    private fun buildDueDateScreenUIState(): DueDateScreenUIState {
        val type = selectedDueDateType
        // Without a type the picker range follows ESTIMATED_DUE_DATE; the date field shows once a
        // type exists, and each note shows only for its own type.
        val rangeType = type ?: DueDateCalculationType.ESTIMATED_DUE_DATE
        val initialDate = dueDateUserInput.value.date
        val items = repository.getDueDateDetails(
            type = type,
            minDate = dueDateDataSource.calculateFirstDueDate(rangeType),
            maxDate = dueDateDataSource.calculateLastDueDate(rangeType),
            initialDate = initialDate,
            month = initialDate.get(Calendar.MONTH),
            day = initialDate.get(Calendar.DAY_OF_MONTH),
            year = initialDate.get(Calendar.YEAR)
        )
        // Each rebuild wraps the items in a new MutableStateFlow, so the screen must follow
        // dueDateScreenUiState rather than hold on to an old items flow.
        return DueDateScreenUIState(
            dueDateScreenItems = MutableStateFlow(items),
            events = dueDateScreenUIEvents,
            isDateFieldVisible = type != null,
            isNoteVisible = type == DueDateCalculationType.FIRST_DAY_OF_LAST_PERIOD,
            isConceptionNoteVisible = type == DueDateCalculationType.DATE_OF_CONCEPTION,
            isContinueButtonEnabled = isDueDateSelected(),
            isSelectLaterEnabled = !calculatorMode
        )
    }
}
