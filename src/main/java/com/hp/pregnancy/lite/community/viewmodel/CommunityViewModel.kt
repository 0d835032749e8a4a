/*
 * Backs a screen that hosts the community web app: it decides when the page must reload, sends
 * account requests (login, signup, user-name update, account deletion) and turns their results
 * into JavaScript calls for the page. Requests go from handleCommunityAction through a request
 * builder into launchApiGateway, which runs the repository call on the IO dispatcher, decodes the
 * reply with Gson and sends it to a per-action handler on the main dispatcher. Handlers save
 * cookies and config, then answer the page through sendJavaScriptCallback, which emits on
 * javaScriptCallbackEvents for the UI to run. Notification-token registration and removal go
 * through the token manager. Other UI requests (navigation, permission prompt, network retry) are
 * plain SharedFlow events. currentUrl is shared state: cookie lookups, profile checks and session
 * timing all read it, so it must hold the page being shown.
 */
package com.hp.pregnancy.lite.community.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.lite.community.data.model.CommunityApiResponse
import com.hp.pregnancy.lite.community.data.model.CommunityChangeUserName
import com.hp.pregnancy.lite.community.data.model.CommunityConfig
import com.hp.pregnancy.lite.community.data.model.CommunityDeleteAccountRequest
import com.hp.pregnancy.lite.community.data.model.CommunityLoginRequest
import com.hp.pregnancy.lite.community.data.model.CommunitySignupRequest
import com.hp.pregnancy.lite.community.data.model.isSuccess
import com.hp.pregnancy.lite.community.data.repository.CommunityRepository
import com.hp.pregnancy.lite.community.data.storage.CookieStorage
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider
import com.hp.pregnancy.lite.community.domain.UserAndNotificationTokenManager
import com.hp.pregnancy.lite.community.ui.model.CommunityUiState
import com.hp.pregnancy.lite.community.ui.webView.CommunityWebViewHelper
import com.hp.pregnancy.lite.community.utils.CommunityAnalyticsUtil
import com.hp.pregnancy.lite.community.utils.CommunityHelper
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.util.CoroutineDispatchersProvider
import com.hp.pregnancy.util.isCurrentUserNull
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.logException
import com.philips.dp.backend.apiGateway.Action
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.joda.time.DateTime
import org.json.JSONObject

@HiltViewModel
class CommunityViewModel @Inject constructor(
    private val communityAccountUseCase: CommunityAccountUseCase,
    private val communityRepository: CommunityRepository,
    private val cookieStorage: CookieStorage,
    private val communityAnalyticsUtil: CommunityAnalyticsUtil,
    private var userAndNotificationTokenManager: UserAndNotificationTokenManager,
    private var communityUrlProvider: CommunityUrlProvider,
    private val featureAvailabilityHelper: FeatureAvailabilityHelper,
    private val dispatchersProvider: CoroutineDispatchersProvider
) : ViewModel() {


    /**
     * Must be assigned before any response handler, avatarUpdate or signup parsing runs; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var communityHelper : CommunityHelper

    /**
     * Publicly writable; cookie reads and writes, the profile-page check and isSameUrl all use its
     * current value, and a null value is read as an empty string or "null" depending on the
     * caller.
     */
    val currentUrl = MutableLiveData<String>()
    /**
     * Driven only by showLoading and hideLoading, separate from the request spinner in _isLoading.
     */
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean>
        get() = _loadingState
    /**
     * Set true when a request starts and cleared in launchApiGateway's finally block, except for
     * signup. postValue only delivers the latest value if several are posted before the main
     * thread runs.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    /**
     * Starts true, so the web view shows until setWebViewVisible(false) is called.
     */
    private val webViewVisible = MutableStateFlow(true)
    val webViewVisibleState: StateFlow<Boolean>
        get() = webViewVisible
    /**
     * Only read when notificationEnabled is true in validateAndSendToken, so it must be set before
     * permission is reported as enabled.
     */
    lateinit var firebaseMessagingTokenHandler : FirebaseMessagingTokenHandler
    private val logTag = "Community_ViewModel"

    /**
     * Decides between registering a token, deleting one and reporting status;
     * setNotificationPermissionEnabled writes it.
     */
    var notificationEnabled = false

    /**
     * No replay and no buffer: emit suspends until every current collector has the value, and a
     * value emitted with no collector is lost.
     */
    private val profileLinkFlow = MutableSharedFlow<String>()
    val profileLinkEvents: SharedFlow<String>
        get() = profileLinkFlow
    /**
     * Carries complete "javascript:..." strings built by buildJsCallback; like the other
     * unbuffered flows, a callback sent while nothing collects is dropped.
     */
    private val javaScriptCallbackFlow = MutableSharedFlow<String>()
    val javaScriptCallbackEvents: SharedFlow<String>
        get() = javaScriptCallbackFlow

    /**
     * The one-slot extra buffer lets emit return without waiting while a collector is slow; with
     * no collector the event is still dropped, because replay is 0.
     */
    private val networkErrorFlow =
        MutableSharedFlow<CommunityUiState.NetworkError>(replay = 0, extraBufferCapacity = 1)
    val networkErrorEvents: SharedFlow<CommunityUiState.NetworkError> = networkErrorFlow

    private val pPlusAccountFlow = MutableSharedFlow<Unit>()
    val pPlusAccountEvents: SharedFlow<Unit> = pPlusAccountFlow.asSharedFlow()

    private val networkCheckActionFlow = MutableSharedFlow<String>()
    val networkCheckActionEvents: SharedFlow<String> = networkCheckActionFlow.asSharedFlow()

    private val backPressedFlow = MutableSharedFlow<Unit>()
    val backPressedEvents: SharedFlow<Unit> = backPressedFlow.asSharedFlow()

    private val termsOfUseFlow = MutableSharedFlow<Unit>()
    val termsOfUseEvents: SharedFlow<Unit> = termsOfUseFlow.asSharedFlow()

    private val contactUsFlow = MutableSharedFlow<Unit>()
    val contactUsEvents: SharedFlow<Unit> = contactUsFlow.asSharedFlow()

    private val historyClearFlow = MutableSharedFlow<Unit>()
    val historyClearEvents: SharedFlow<Unit> = historyClearFlow.asSharedFlow()

    /**
     * One extra buffer slot, so the permission prompt request does not suspend the emitting
     * coroutine when a collector is busy.
     */
    private val notificationPermissionFlow =
        MutableSharedFlow<String>(extraBufferCapacity = 1)

    val notificationPermissionEvents: SharedFlow<String> =
        notificationPermissionFlow


    /**
     * Only logs; it applies just to the launches that add it to their context, which are token
     * removal and token registration.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            logException(throwable)
        }

    /**
     * Cached at construction and compared against storage in isDueDateChanged, which also
     * refreshes it.
     */
    private var dueDate = cookieStorage.getDueDate()
    /**
     * Start of the reading period; trackSessionEnd resets it and trackSessionDuration measures
     * from it.
     */
    private var sessionStart: DateTime = DateTime.now()

    /**
     * Builds a path suffix from the query parameters, adding them in a fixed order. Example:
     * GroupId=12, ThreadId=34, MessageId=5 gives "/12/34#m5"; only MessageId=5 gives "#m5"; a null
     * Uri or no parameters gives "".
     */
    fun buildDeepLinkPath(deepLinkUri: Uri?): String {
        var deepLinkPath = ""
        deepLinkUri?.getQueryParameter("GroupId")
            ?.let { deepLinkPath += "/" + it }
        deepLinkUri?.getQueryParameter("ThreadId")
            ?.let { deepLinkPath += "/" + it }
        deepLinkUri?.getQueryParameter("MessageId")
            ?.let { deepLinkPath += "#m" + it }
        return deepLinkPath
    }


    /**
     * True only when a stored config exists with a non-empty user name and the token manager does
     * not report community onboarding; a missing config gives false.
     */
    fun isUserOnboarded(): Boolean {
        return (communityAccountUseCase.getCommunityConfig()?.let { it.userName.isNotEmpty() }
            ?: false) && !userAndNotificationTokenManager.isCommunityOnboarded()
    }

    /**
     * Has a side effect: after reporting a change it stores the new date, so the next call returns
     * false until storage changes again.
     */
    private fun isDueDateChanged(): Boolean {
        val newDueDate = cookieStorage.getDueDate()

        return if (dueDate == newDueDate) {
            false
        } else {
            Logger.info(logTag, "DueDateChanged - reload webview")
            dueDate = newDueDate
            true
        }
    }

    /**
     * Compares only the part before '#', so ".../t/1#m2" and ".../t/1#m9" count as the same. A
     * null currentUrl never matches.
     */
    fun isSameUrl(newUrl: String): Boolean {
        return (currentUrl.value?.substringBefore('#')) == newUrl.substringBefore('#')
    }

    /**
     * A null currentUrl becomes "", which normalizes to null and so gives false.
     */
    fun isProfilePage(): Boolean {
        return normalizeUrlPath(currentUrl.value ?: "") == "profile"
    }

    fun isUrlLoadingRequired(urlFromBundle: String, deepLinkFromNavigationComp: String): Boolean {
        Logger.info(logTag,"check - isUrlLoadingRequired")
        // isDueDateChanged comes first so it always runs and updates the cached date; placed after
        // the other checks, short-circuiting would skip that update whenever a URL or deep link is
        // present.
        return isDueDateChanged() ||
                urlFromBundle.isNotEmpty() ||
                deepLinkFromNavigationComp.isNotEmpty()
    }

    /**
     * Example: ".../community/profile?android&tab=1" loses "?android" (every occurrence), leaving
     * "profile&tab=1" after the last slash, then "profile" before '&'. A URL ending in '/' yields
     * null.
     */
    fun normalizeUrlPath(url: String): String? {
        // Remove '?android' query param without regex
        val urlWithoutAndroid = url.replace("?android","")

        // Take part after the last '/'
        val afterLastSlash = urlWithoutAndroid.substringAfterLast('/')

        // Take part before the first '&'
        val result = afterLastSlash.substringBefore('&')

        // Return null if empty, otherwise return result
        return result.takeIf { it.isNotEmpty() }
    }


    /**
     * The new name comes from the "userName" cookie for currentUrl, and the old name, uid and
     * password come from the stored config. A missing cookie or any empty config field gives null,
     * and the caller then reports onProfileUpdateFailure.
     */
    private fun buildUpdateUserNameRequest(): CommunityChangeUserName? {
        val userName = cookieStorage.getCookieValue("userName",currentUrl.value)
        return userName?.let {
            communityAccountUseCase.getCommunityConfig()?.takeIf {
                it.uid.isNotEmpty() && it.userName.isNotEmpty() && it.password.isNotEmpty()
            }?.let { config ->
                CommunityChangeUserName(
                    config.uid,
                    config.userName,
                    userName,
                    config.password,
                    "update-username"
                )
            }
        }

    }


    fun isFeatureAvailable(): Boolean {
        return featureAvailabilityHelper.isCommunityTabAvailable()
    }


    // --- API Handling ------------------------------------------------------

    private fun launchApiGateway(payload: String, action: String) {
        // Runs the network call on the IO dispatcher and moves to main only to handle the decoded
        // reply. Because handleResponse runs inside the try, a handler that throws (for example on
        // a body that is not JSON) ends up in handleApiError for the same action.
        viewModelScope.launch(dispatchersProvider.io) {
            _isLoading.postValue(true)
            try {

                Logger.info(logTag,"launchApiGateway")
                val responseString = communityRepository.executeRequest(payload, action)
                Logger.info(logTag, "Login response: $responseString")

               // Response handlers post UI events and touch web view helpers, so they run on the
               // main dispatcher.
               withContext(dispatchersProvider.main){
                   handleResponse(action, Gson().fromJson(responseString, CommunityApiResponse::class.java))
               }
            } catch (e: SocketTimeoutException) {
                handleApiError(action, "Request timed out")
            } catch (e: Exception) {
                // Any other failure, including a Gson decode error, is reported with the action's
                // failure callback.
                handleApiError(action, "Unexpected error")
            } finally {
               // Signup keeps the spinner on past the request; it is cleared later by
               // clearHistoryOnRegistration on success, or by the signup failure paths.
               if(action!= "signup") _isLoading.postValue(false)
            }
        }
    }

     /**
      * Action strings must match those passed to launchApiGateway; an unmatched action is only
      * logged and the page gets no callback.
      */
     private fun handleResponse(action: String, response: CommunityApiResponse) {
         Logger.info(logTag,"handleResponse -- ")

              when(action){
                  "login" -> handleLoginResponse(response)
                  "signup" -> handleSignUpResponse(response)
                  "update-username" -> handleUpdateUserNameResponse(response)
                  Action.DELETE_ACCOUNT.value -> handleDeleteAccountResponse(response)
                  else -> {
                      Logger.info(logTag,"No Handled action  -- $action")
                  }
              }
    }

    private fun handleUpdateUserNameResponse(response: CommunityApiResponse) {
        Logger.info(logTag, "handleResponseForUpdateUserName : $response")
        if (response.isSuccess) {
            // The body is parsed as a JSON object; if parsing fails, the exception reaches
            // launchApiGateway's catch and the page receives onProfileUpdateFailure.
            saveCommunityConfig(communityHelper.parseUserConfig(JSONObject(response.body)))
            sendJavaScriptCallback(buildJsCallback("javascript:onProfileUpdateSuccess"))
        } else {
            sendJavaScriptCallback(buildJsCallback("javascript:onProfileUpdateFailure"))
        }
    }

     /**
      * Public; on success it stores the reply's cookies and marks onboarding before telling the
      * page, so the page's next request already has the session.
      */
     fun handleLoginResponse(response: CommunityApiResponse) {
        Logger.info(logTag, "handleResponseForLogin")
        if (response.isSuccess) {
            Logger.info(logTag,"status code 200")
            saveLoginResponse(response)
            sendJavaScriptCallback(buildJsCallback("javascript:onLoginSuccess"))
        } else {
            Logger.info(logTag,"Error status code ${response.statusCode}")
            sendJavaScriptCallback(buildJsCallback("javascript:onLoginFailure"))
        }
    }

    private fun handleDeleteAccountResponse(response: CommunityApiResponse) {
        if(response.isSuccess){
            Logger.info(logTag,"handleResponseDeleteAccount Response $response")
            // The cleanup runs in the use case's completion callback, whatever token-deletion
            // status it reports. It clears and destroys the shared web view, hides the spinner and
            // emits a back-press event so the UI leaves the screen.
            communityAccountUseCase.deleteCommunityAccount{ istokenDeleted ->
                Logger.info(logTag,"Community Account Delete Status: $istokenDeleted")
                CommunityWebViewHelper.clearWebData()
                CommunityWebViewHelper.destroyWebView()
                _isLoading.postValue(false)
                onBackPressed()

            }
        }else{
            Logger.info(logTag,"handleResponseDeleteAccount Response code  ${response.statusCode}")
            sendJavaScriptCallback(buildJsCallback("javascript:onUnregisterFailure"))  }
    }

     fun handleSignUpResponse(signupResponse: CommunityApiResponse) {
        Logger.info(logTag,"handleResponseForSignUp")
        if (signupResponse.isSuccess) {
            Logger.info(logTag,"status code 200 signupResponse $signupResponse")
            // Saving the parsed config runs in its own coroutine, so saveLoginResponse and
            // onRegisterSuccess below go ahead without waiting for it.
            viewModelScope.launch { saveCommunityConfig(
                communityHelper.parseConfigWithCountry(
                    JSONObject(signupResponse.body),
                    communityRepository.getRemoteConfigValue(),
                    communityUrlProvider.getUiBaseUrl(),
                    communityUrlProvider.getApiUrl()
                )
            ) }
            saveLoginResponse(signupResponse)
            sendJavaScriptCallback(buildJsCallback("javascript:onRegisterSuccess"))
        }else {
            Logger.info(logTag,"Error status code  ${signupResponse.statusCode}")
            sendJavaScriptCallback(buildJsCallback("javascript:onRegisterFailure"))
            // Signup is exempt from the finally-block reset in launchApiGateway, so a rejected
            // signup must clear the spinner here.
            _isLoading.postValue(false)
        }
    }



    /**
     * Picks the failure callback that matches the action; signup also clears its spinner here for
     * the same reason as in handleSignUpResponse. Any other action only logs.
     */
    private fun handleApiError(action: String, message: String) {
        Logger.info(logTag, "API_ERROR-$message")
        if (action == Action.DELETE_ACCOUNT.value) {
            sendJavaScriptCallback(buildJsCallback("javascript:onUnregisterFailure"))
        } else if (action == Action.LOGIN.value) {
            sendJavaScriptCallback(buildJsCallback("javascript:onLoginFailure"))
        } else if (action == "update-username") {
            sendJavaScriptCallback(buildJsCallback("javascript:onProfileUpdateFailure"))
        } else if(action == "signup") {
            sendJavaScriptCallback(buildJsCallback("javascript:onRegisterFailure"))
            _isLoading.postValue(false)
        }
    }


    // --- Token & Config ---------------------------------------------------

    private fun saveLoginResponse(response: CommunityApiResponse) {
        // Cookies are stored against currentUrl, so it must point at the community page when a
        // login or signup reply arrives.
        cookieStorage.storeResponseCookies(response, currentUrl.value)
        storeNotificationToken()
    }

    private fun storeNotificationToken() {
        Logger.info(logTag, "storeNotificationToken")
        // Marking onboarding first is needed: validateAndHandleTokenUpdateDelete returns at once
        // for a user who is not onboarded.
        userAndNotificationTokenManager.setUserOnboardedInCommunity()
        validateAndHandleTokenUpdateDelete()
    }

    fun validateAndHandleTokenUpdateDelete(isAvailable: Boolean = false) {
        Logger.info(logTag,"validateAndHandleTokenUpdateDelete")

        // Without community onboarding no token work is done and the page gets no status callback.
        if (!userAndNotificationTokenManager.isCommunityOnboarded()) {
            Logger.info(logTag,"User is not community onboarded")
            return
        }
        when {
            // Branches are tried in order and only the first match runs: an explicit availability
            // flag, a refreshed token, a needed or retried registration, then deletion when
            // permission is off but a token is still registered; otherwise only the status is
            // pushed.
            isAvailable ->
                logAndValidateToken("Notification Permission isAvailable")

            userAndNotificationTokenManager.isTokenRefreshNeeded ->
                logAndValidateToken("For New FCM Token received")

            userAndNotificationTokenManager.needsRegistration() ->
                logAndValidateToken("New notification registration or retrying on failure")

            // Deletion goes through handleCommunityAction("deleteToken"), so it uses the session
            // cookies of currentUrl.
            !notificationEnabled && userAndNotificationTokenManager.isRegisteredAndNotDeleted() ->
                deleteTokenWithReason("Onboarding was successful, but permission was revoked from device settings")

            else -> {
                Logger.info(logTag, "No action required")
                setNotificationPermissionStatus()
            }
        }
    }

    fun validateAndSendToken(isNotificationPermissionAvailable: Boolean = false) {

        // When isUsCountry returns true nothing is sent, and no status callback reaches the page
        // either.
        if(communityAccountUseCase.isUsCountry()) return

        Logger.info(logTag, "validateAndSendToken")

        // With permission enabled the token handler supplies a token that goes to registerToken,
        // which pushes the status once the upload ends.
        if (notificationEnabled) {
            firebaseMessagingTokenHandler.setUpFirebaseToken { token ->
                registerToken(token)
            }
        } else if (isNotificationPermissionAvailable) {
            // Only reached with an explicit true argument, which in the shown code comes from the
            // "putToken" action; the UI collects this to ask for permission.
            viewModelScope.launch {
                Logger.info(logTag, "showNotificationPermission")
                notificationPermissionFlow.emit("showNotificationPermission")
            }
        } else {
            setNotificationPermissionStatus()
        }
    }

    /**
     * Calls validateAndSendToken with its default false, so these paths never raise the permission
     * prompt.
     */
    private fun logAndValidateToken(message: String) {
        Logger.info(logTag, message)
        validateAndSendToken()
    }

    // --- Navigation helpers ---
    private fun onBackPressed(){
        // Emitted after account deletion so the UI can close the community screen.
        viewModelScope.launch { backPressedFlow.emit(Unit) }
    }

    fun updateLinkNavigation() {
        viewModelScope.launch(dispatchersProvider.main) { profileLinkFlow.emit("profile") }
    }

    fun navigateToContactUs() {
        viewModelScope.launch(dispatchersProvider.main) { contactUsFlow.emit(Unit) }
    }

    fun navigateToTermsOfUse() {
        viewModelScope.launch(dispatchersProvider.main) { termsOfUseFlow.emit(Unit) }
    }

    /**
     * Ends the signup flow: the history-clear event is emitted first, and since the flow has no
     * buffer the spinner is cleared only after collectors have taken it.
     */
    fun clearHistoryOnRegistration() {
        Logger.info("Community_","clearHistoryOnRegistration")
        viewModelScope.launch(dispatchersProvider.main) {
            historyClearFlow.emit(Unit)
            _isLoading.postValue(false)
        }
    }

    // --- UI Helpers ---
    fun setWebViewVisible(isVisible: Boolean) {
        webViewVisible.value = isVisible
    }

    fun setNotificationPermissionEnabled(isEnabled: Boolean) {
        notificationEnabled = isEnabled
    }

    fun storeCurrentUrl(){
        cookieStorage.clearCookiesForUrl(currentUrl.value.toString())
    }

    fun clearCookieForUrl(){
        cookieStorage.saveCookies(currentUrl.value.toString())
    }

    /**
     * Example: with notificationEnabled true the page receives
     * "javascript:setAppNotificationStatus(true)".
     */
    fun setNotificationPermissionStatus() {
        val callback = buildJsCallback("javascript:setAppNotificationStatus", notificationEnabled.toString())
        Logger.debug(logTag, "setNotificationPermission $callback")
        sendJavaScriptCallback(callback)
    }

    /**
     * The config is merged with the stored one rather than replacing it; the completion result is
     * only logged.
     */
    private fun saveCommunityConfig(config: CommunityConfig) {
        communityAccountUseCase.mergeWithStoredConfig(config){
                onComplete ->
            Logger.info(logTag, "Saved in CommunityConfig - $onComplete")
        }
    }

    fun showLoading() {
        _loadingState.postValue(true)
    }

    fun hideLoading() {
        _loadingState.postValue(false)
    }

    // --- JS Communication ---
    private fun buildJsCallback(callbackJs: String, argument: String? = null): String {
        // The argument is inserted as is, with no quoting or escaping, so callers must pass valid
        // JavaScript such as a boolean literal or JSON. Example: ("javascript:ac_JsEvent",
        // "{\"a\":1}") gives "javascript:ac_JsEvent({\"a\":1})".
        return if (argument != null) "$callbackJs($argument)" else "$callbackJs()"
    }

    // --- Cookies & Tokens ---
    fun removeStoredValue(key: String) {
        cookieStorage.removeCookie(key)
    }

    /**
     * Triggers a login only when the community home URL has no stored cookies; an existing cookie
     * is not checked further.
     */
    fun checkLoginToken() {
        val url = buildSectionUrl()
        if (!cookieStorage.hasCookies(url)) {
            Logger.info(logTag, "Token does not exists - Login")
            handleCommunityAction("login")
        }
    }

    // --- Build Requests ---

    private fun buildSignupRequest(): CommunitySignupRequest? {

        // The user name is read from the cookie the web app sets for currentUrl; null or empty
        // gives no request, and the caller then reports onRegisterFailure.
        val userName = cookieStorage.getCookieValue("userName",currentUrl.value)
        Logger.info(logTag,"userName received from WebApp $userName")

        return if (userName.isNullOrEmpty()) (null) else {
            CommunitySignupRequest(
                username = userName,
                groupNameSlug = communityRepository.getRemoteConfigValue(),
                action = "signup",
                country = communityRepository.getRemoteConfigValue(),
                bellbotUuid = DPAnalytics.getInstance().getDeviceUuid().toString()
            )
        }
    }

    /**
     * The reason is only logged; the removal itself runs asynchronously in deleteTokenFromBackEnd.
     */
    private fun deleteTokenWithReason(reason : String){
        Logger.info(logTag,reason)
        handleCommunityAction("deleteToken")
    }


    fun getCommunityHomeUrl(): String = buildSectionUrl()

    fun refreshCommunityConfig() {
        communityAccountUseCase.syncCommunityAccount()
    }

    /**
     * An empty subSection gives the community home URL, which checkLoginToken also uses for its
     * cookie check.
     */
    private fun buildSectionUrl(subSection: String = ""): String {
        return communityUrlProvider.buildUrl(
            baseUrl = communityUrlProvider.getUiBaseUrl(),
            subSection = subSection
        )
    }


    // --- Onboarding / Subscription ---

    fun createPPlusAccount() {
        // The event is emitted only when isCurrentUserNull() is true; otherwise the call does
        // nothing.
        viewModelScope.launch(dispatchersProvider.main) {
            if (isCurrentUserNull()) {
                pPlusAccountFlow.emit(Unit)
            }
        }
    }

    // --- Main Actions ---

    fun handleCommunityAction(communityAction: String) {
        // Entry point for string actions; unknown strings are only logged, and the page receives
        // no failure callback.
        when (communityAction) {
            "signup" -> triggerCommunitySignup()
            "login" -> loginWithStoredCredentials(communityAccountUseCase.getCommunityConfig())
            "update-username" -> updateUserProfile()
            "avatarUpdate" -> avatarUpdate()
            "deleteToken" -> deleteTokenFromBackEnd()
            "putToken" -> validateAndSendToken(true)
            else -> Logger.info(logTag, "Invalid Action")
        }
    }

    /**
     * Runs in a new scope on the IO dispatcher rather than viewModelScope. Avatar id and
     * background colour come from cookies of the normalized profile URL, defaulting to empty
     * strings, and nothing is fetched when that URL is empty.
     */
    fun avatarUpdate() {
        CoroutineScope( SupervisorJob() + dispatchersProvider.io).launch {
            val sectionUrl = communityHelper.normalizeProfileUrl(currentUrl.value.orEmpty())
            val avatarId = cookieStorage.getCookieValue("iconAvatarId", sectionUrl)
            val bgColor  = cookieStorage.getCookieValue(
                "iconBgColor", sectionUrl)

            if (sectionUrl.isNotEmpty()) {
                val result = communityHelper.fetchAvatarConfig(sectionUrl, avatarId.orEmpty(), bgColor.orEmpty())
                saveCommunityConfig(result)
            }
        }
    }

    private fun triggerCommunitySignup() {
        Logger.info(logTag,"triggerCommunitySignup")
        viewModelScope.launch(dispatchersProvider.main) {
            // A null request sends onRegisterFailure straight away, without a network call or a
            // spinner.
            buildSignupRequest()?.let { request ->
                launchApiGateway(Gson().toJson(request), "signup")
            } ?: sendJavaScriptCallback(buildJsCallback("javascript:onRegisterFailure"))
        }
    }

    /**
     * Needs a stored config with a non-empty user name and password; otherwise the page gets
     * onLoginFailure and no request is sent.
     */
    private fun loginWithStoredCredentials(config: CommunityConfig?) {
        if (config == null || config.userName.isEmpty() || config.password.isEmpty()) {
            Logger.info(logTag, "Login credentials not found")
            sendJavaScriptCallback(buildJsCallback("javascript:onLoginFailure"))
            return
        }

        Logger.info(logTag, "Login credentials found")

        // The country comes from the onboarded country kept by the use case, not from the remote
        // config used by signup.
        val payload = Gson().toJson(
            CommunityLoginRequest(
                username = config.userName,
                password = config.password,
                action = "login",
                country = communityAccountUseCase.getOnboardedCountry(),
                bellbotUuid = DPAnalytics.getInstance().getDeviceUuid().toString()
            )
        )
        launchApiGateway(payload, "login")
    }

    private fun updateUserProfile() {
        Logger.info(logTag, "updateUserProfile")
        buildUpdateUserNameRequest()?.let { request ->
            val payload = Gson().toJson(request)
            launchApiGateway(payload, "update-username")
        } ?: sendJavaScriptCallback(buildJsCallback("javascript:onProfileUpdateFailure"))
    }

    /**
     * Every shown caller omits the callback, so it reaches removeToken as null.
     */
    private fun deleteTokenFromBackEnd(
        callback: (() -> Unit)? = null
    ) {
        viewModelScope.launch(dispatchersProvider.io + exceptionHandler) {

            // Session cookies are taken for currentUrl, so the removal uses the session of the
            // page currently loaded.
            val sessionCookies = cookieStorage.getSessionCookies(currentUrl.value)

            userAndNotificationTokenManager.removeToken(
                urlCookie = sessionCookies,
                isTokenCallback = callback
            )
        }
    }


    fun emitActionForNetworkCheck(action: String){
        viewModelScope.launch(dispatchersProvider.main) { networkCheckActionFlow.emit(action) }
    }

    fun removeTokenForPregnancyLoss() {
        Logger.info(logTag,"removeTokenForPregnancyLoss")
        // Deletion is requested only for a token the manager reports as fully registered.
        if (userAndNotificationTokenManager.isFullyRegistered()) {
            deleteTokenWithReason("When onboarding was successful, but permission was revoked from device settings")
        }
    }

    fun registerToken(token: String) {
        // invokeOnCompletion fires on success, failure or cancellation, so the page always gets a
        // status update after a registration attempt; errors are logged by exceptionHandler.
        viewModelScope.launch(  dispatchersProvider.io + exceptionHandler) {
            userAndNotificationTokenManager.sendTokenToBackend(token)
        }.invokeOnCompletion {
            setNotificationPermissionStatus()
        }
    }

    /**
     * Checks connectivity before building the payload. Offline, it emits a NetworkError whose
     * retry action calls this method again, so a retry repeats the check.
     */
    fun deleteCommunityAccount() {
        viewModelScope.launch(dispatchersProvider.main) {
            if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                val payload = buildDeleteAccountPayload()
                if (payload != null) {
                    launchApiGateway(payload, Action.DELETE_ACCOUNT.value)
                } else {
                    sendJavaScriptCallback(buildJsCallback("javascript:onUnregisterFailure"))
                }
            } else {
                networkErrorFlow.emit(CommunityUiState.NetworkError {
                    deleteCommunityAccount()
                })
            }
        }
    }


    /**
     * Any exception while reading the config or serializing is logged and gives null, which the
     * caller reports as onUnregisterFailure.
     */
    private fun buildDeleteAccountPayload(): String? {
        return try {
            val config = communityAccountUseCase.getCommunityConfig()

            val request = config?.let {
                CommunityDeleteAccountRequest(
                    uid = it.uid,
                    password = it.password,
                    action = Action.DELETE_ACCOUNT.value
                )
            }
            Gson().toJson(request)
        } catch (e: Exception) {
            Logger.info(logTag,"Error in parsing delete account payload")
            null
        }
    }

    /**
     * On any page but the profile page this restarts the reading timer and records a screen view;
     * on the profile page it does neither.
     */
    fun trackSessionEnd() {
        if (!isProfilePage()) {
            resetSessionTimer()
            communityAnalyticsUtil.trackCommunityScreen()
        }
    }

    private fun resetSessionTimer() {
        sessionStart  = DateTime.now()
    }

    fun trackSessionDuration() {
        if (!isProfilePage()) {
            // Whole seconds from integer division, e.g. 4,999 ms since sessionStart gives 4.
            val readTime =  (DateTime.now().millis - sessionStart.millis)/1000
            communityAnalyticsUtil.logReadTime(readTime)
        }
    }

    fun sendAcJsEvent(){
        // The flags JSON is passed verbatim as the callback argument, so it must be a valid
        // JavaScript expression.
        val data : String = communityRepository.buildFlagsJson(
            isParseUserLoggedIn(),
            communityAccountUseCase.hasUserName()
        )
       sendJavaScriptCallback(buildJsCallback("javascript:ac_JsEvent",data))
    }

    // --- JavaScript Interaction Helpers ---
    private fun sendJavaScriptCallback(callback: String) {
        // Every page callback goes through here on the main dispatcher; the flow has no buffer, so
        // the coroutine waits until collectors take the string and drops it when none are
        // collecting.
        viewModelScope.launch(dispatchersProvider.main) {
            javaScriptCallbackFlow.emit(callback)
        }
    }





}
