/*
 * Drives the UDI OpenID Connect sign-in through AppAuth and turns its results into UdiIntentResult
 * and UdiAuthResult values. A caller builds an instance with create and calls
 * getAuthRequestIntent, which fetches the issuer's discovery document and returns the browser
 * intent. The redirect intent then goes to handleAuthResponse, which exchanges the code for tokens
 * and decodes the ID token into user info. Token state lives in the AuthState held by the
 * AuthStateManager: getAuthRequestIntent replaces it, handleAuthResponse and the refresh path
 * update it, and userIdFromIdToken and isAccountDeleteRequested read it. Failures are reported to
 * ParseUDIHelper.errorListener and are mostly returned as ParseUDIError values.
 */
package com.philips.dpudicomponent

import java.util.Locale
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.hp.config.LocalServerSetting
import com.philips.dpudicomponent.rest.apis.CustomerIdentityServiceUsers
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder

/**
 * Builds a language-region tag from the default Locale; e.g. en_GB gives "en-GB", es_419 gives
 * "es-US", and a locale with no country, such as plain en, gives "en-".
 */
internal fun currentLocaleTag(): String {
    val currentLocale = Locale.getDefault()
    // Country codes longer than two characters fall back to "US"
    val country = if (currentLocale.country.length > 2)
        "US" else
        currentLocale.country
    return "${currentLocale.language}-$country"
}

/**
 * The constructor is private, so instances come from create, which chooses the UDIConfig from the
 * flow.
 */
class UDIInterface private constructor(
    private var authorizationService: AuthorizationService,
    private val config: UDIConfig,
    appAuthStateStore: IAppAuthStateStore,
) : CoroutineScope {
    /**
     * One Job parents every coroutine started by launch in this class, and all of them run on
     * Dispatchers.IO.
     */
    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
    get() = Dispatchers.IO + job

    /**
     * Every use goes through ?., so if the manager is null, token reads yield null or empty values
     * and state updates are skipped.
     */
    private var authStateManager: AuthStateManager? = AuthStateManager.getInstance(appAuthStateStore)

    companion object {

        fun create(
            activity: Context,
            redirectUri: Uri,
            appAuthStateStore: IAppAuthStateStore,
            Flow: ParseUDIFlow? = null,
        ): UDIInterface {
            // Restricting browsers to Chrome Custom Tabs and Chrome makes intent creation throw
            // ActivityNotFoundException when neither is installed, and createAuthIntent handles
            // that case.
            val authorizationService = AuthorizationService(
                activity,
                AppAuthConfiguration.Builder()
                    .setBrowserMatcher(
                        BrowserAllowList(
                            VersionedBrowserMatcher.CHROME_CUSTOM_TAB,
                            VersionedBrowserMatcher.CHROME_BROWSER
                        )
                    )
                    .setConnectionBuilder(DefaultConnectionBuilder.INSTANCE)
                    .build()

            )
            // Only MIGRATION uses the sign-up configuration; every other flow, including null,
            // gets the login one.
            return when (Flow) {
                ParseUDIFlow.MIGRATION ->
                    UDIInterface(
                        authorizationService,
                        UDIConfig.forSignUp(redirectUri),
                        appAuthStateStore,
                    )
                else -> UDIInterface(
                    authorizationService,
                    UDIConfig.forLogin(redirectUri),
                    appAuthStateStore,
                )
            }
        }
    }

    /**
     * Sends currentLocaleTag() with a fresh access token to the userinfo endpoint from the stored
     * discovery document; the work runs on the IO scope, so this returns at once.
     */
    fun updateNameToUdi() {
        launch {
            performActionWithRefresh(AuthState.AuthStateAction { accessToken, _, exception ->
                if (accessToken.isNullOrEmpty() || exception != null) {
                    // An empty token without an exception ends silently; only an actual exception
                    // is reported.
                    if (exception != null) {
                        (ParseUDIHelper.errorListener)?.invoke(exception)
                    }
                } else {
                    // The endpoint is null when the auth state has no discovery document, and it
                    // is passed on as null.
                    CustomerIdentityServiceUsers.setUserProfile(
                        currentLocaleTag(),
                        accessToken,
                        authStateManager?.authState?.authorizationServiceConfiguration?.discoveryDoc?.userinfoEndpoint
                    )
                }
            })

        }
     }

    /**
     * Fire-and-forget variant that always forces a refresh before running the action.
     */
    fun performActionWithFreshTokensAsync(authStateAction: AuthState.AuthStateAction) {
        launch { performActionWithRefresh(authStateAction, true) }
    }

    /**
     * With forceRefresh false, AppAuth still refreshes an expired access token; with true, it
     * refreshes even a valid one.
     */
    suspend fun performActionWithRefresh(
        action: AuthState.AuthStateAction,
        forceRefresh: Boolean = false,
    ) {
        (ParseUDIHelper.logger)?.invoke(
            "UDI_PARSE_INTEGRATION",
            "UDIInterface accessToken before refresh " + (authStateManager?.authState?.accessToken != null),
            null
        )

        (ParseUDIHelper.logger)?.invoke(
            "UDI_PARSE_INTEGRATION",
            "UDIInterface refresh_Token before refresh " + (authStateManager?.authState?.refreshToken != null),
            null
        )

        // Stores the refreshed tokens before handing them to the caller's action
        val refreshAction =
            AuthState.AuthStateAction { firstArg, secondArg, error ->
                (ParseUDIHelper.logger)?.invoke(
                    "UDI_PARSE_INTEGRATION",
                    "UDIInterface accessToken after refresh " + (authStateManager?.authState?.accessToken != null),
                    null
                )
                (ParseUDIHelper.logger)?.invoke(
                    "UDI_PARSE_INTEGRATION",
                    "UDIInterface refresh_Token after refresh " + (authStateManager?.authState?.refreshToken != null),
                    null
                )
                try {
                    // Runs before action, so the manager already holds the refreshed response when
                    // the caller uses the tokens.
                    authStateManager?.updateFromTokenResponse(authStateManager?.authState?.lastTokenResponse, error)
                    action.execute(firstArg, secondArg, error)
                } catch (t: Exception) {
                    // Exceptions from the manager or from the caller's action are reported here
                    // and never propagate out of the callback.
                    ParseUDIHelper.errorListener?.invoke(t)
                }
            }
        suspendCancellableCoroutine<Unit> { continuation ->
            authStateManager?.authState?.setNeedsTokenRefresh(forceRefresh)
            try {
                // When a refresh is needed, AppAuth runs refreshAction later from its own
                // callback; otherwise it runs it right away.
                authStateManager?.authState?.performActionWithFreshTokens(authorizationService, refreshAction)
            }catch (t: Exception){
                (ParseUDIHelper.errorListener)?.invoke(t)
            }
            // Resumes once the call above returns, whether or not refreshAction has run yet.
            continuation.resume(Unit)
        }
    }

    /**
     * Completes the authorization-code flow from the redirect intent: it records the response or
     * error in the auth state, exchanges the code, and decodes the ID token.
     */
    suspend fun handleAuthResponse(intent: Intent) = suspendCancellableCoroutine<UdiAuthResult> { continuation ->

        val resp = AuthorizationResponse.fromIntent(intent)
        val ex = AuthorizationException.fromIntent(intent)
        // Either result is recorded, so the stored AuthState reflects the outcome even when no
        // exchange is attempted.
        if (resp != null || ex != null) {
            authStateManager?.updateFromAuthorization(resp, ex)
        }
        if (resp != null) {
            try {
                // The code exchange goes through the same AuthorizationService that built the
                // request intent, including a replacement made by createAuthIntent.
                authorizationService.performTokenRequest(resp.createTokenExchangeRequest(),
                    AuthorizationService.TokenResponseCallback { tokenResponse, authException ->
                        try {
                            // The token response is stored before isAuthorized is checked, so the
                            // check sees the result of this exchange.
                            authStateManager?.updateFromTokenResponse(
                                tokenResponse,
                                authException,
                            )

                            // A null manager makes this comparison false, which leaves the ID
                            // token in tokenResponse to decide the result.
                            if (authStateManager?.authState?.isAuthorized == false) {
                                resumeWithError(authException, continuation)
                                return@TokenResponseCallback
                            }
                            resumeWithTokens(tokenResponse?.idToken, continuation)
                        } catch (t: Exception){
                            (ParseUDIHelper.errorListener)?.invoke(t)
                            // Failures while storing or parsing become UNKNOWN_ERROR with the
                            // generic resource plus the exception message.
                            continuation.resume(
                                UdiAuthResult(
                                    parseUdiError = ParseUDIError(
                                        ErrorCode.UNKNOWN_ERROR.errorCode,
                                        errorDescription = ErrorDescription(
                                            R.string.something_went_wrong,
                                            t.message ?: ""
                                        )
                                    )
                                )
                            )
                        }
                    })
            } catch (t: Exception){
                (ParseUDIHelper.errorListener)?.invoke(t)
                // Covers failures in building or sending the token request itself, and uses the
                // same UNKNOWN_ERROR shape.
                continuation.resume(
                    UdiAuthResult(
                        parseUdiError = ParseUDIError(
                            ErrorCode.UNKNOWN_ERROR.errorCode,
                            errorDescription = ErrorDescription(
                                R.string.something_went_wrong,
                                t.message ?: ""
                            )
                        )
                    )
                )
            }
        } else {
            // With no response, the authorization exception from the intent becomes the error
            // result.
            resumeWithError(ex, continuation)
        }
    }

    fun createAuthRequestBuilder(
        configuration: AuthorizationServiceConfiguration,
        flow: ParseUDIFlow,
        prefillEmail: Boolean?,
        loginHint: String
    ): AuthorizationRequest.Builder {
        // Builds an authorization-code request ("code" response type) for the configured client
        // and redirect, with the flow's prompt and the parameters from buildAdditionalParameters;
        // e.g. MIGRATION sends prompt "create" and LOGIN sends "login".
        return AuthorizationRequest.Builder(
            configuration,
            config.clientId,
            "code",
            config.redirectUri
        )
            .setScopes(
                UDIProperties.scopes
            )
            .setPrompt(flow.prompt)
            .setAdditionalParameters(buildAdditionalParameters(flow, prefillEmail))
            .apply {
                // A blank hint is left off the request rather than sent empty.
                if (loginHint.isNotBlank()) {
                    setLoginHint(loginHint)
                }
            }
    }

    // Falls back to a service without a browser restriction when no allowed browser is installed
    fun createAuthIntent(
        builder: AuthorizationRequest.Builder,
        activity: AppCompatActivity,
        parseUDIFlow: ParseUDIFlow,
        responseHandler: WeakReference<UdiResponseHandler>?
    ): Intent {
        // The catch branch replaces authorizationService, so later calls such as the token
        // exchange use whichever service produced the intent.
        return try {
            authorizationService.getAuthorizationRequestIntent(
                builder.build()
            )
        } catch (exception: ActivityNotFoundException) {
            responseHandler?.get()?.reportSilentError(parseUDIFlow, "Chrome not found, retrying with default browser")
            val error = Exception("Chrome not found, retrying with default browser", exception)
            (ParseUDIHelper.errorListener)?.invoke(error)
            // The old service is disposed before the field is overwritten, so it is not left open.
            disposeAuthService()
            authorizationService =
                AuthorizationService(
                    activity,
                    AppAuthConfiguration.Builder()
                        .setConnectionBuilder(DefaultConnectionBuilder.INSTANCE)
                        .build()
                )
            // This retry is not caught here; an ActivityNotFoundException from it reaches
            // getAuthRequestIntent, which maps it to NO_BROWSER_FOUND.
            authorizationService.getAuthorizationRequestIntent(builder.build())
        }
    }

    /**
     * Any Throwable from dispose is reported instead of thrown, so callers can invoke this during
     * teardown.
     */
    fun disposeAuthService() {
        try {
            authorizationService.dispose()
        } catch (t: Throwable) {
            (ParseUDIHelper.errorListener)?.invoke(t)
        }
    }

    /**
     * Suspends until the issuer's discovery document is fetched and the request intent is built,
     * then resumes with either the intent or a ParseUDIError.
     */
    suspend fun getAuthRequestIntent(
        parseUDIFlow: ParseUDIFlow,
        prefillEmail: Boolean?,
        loginHint: String,
        activity: AppCompatActivity,
        responseHandler: WeakReference<UdiResponseHandler>?
    ) =
        suspendCancellableCoroutine<UdiIntentResult> { continuation ->

            AuthorizationServiceConfiguration.fetchFromIssuer(
                config.issuerUrl,
                AuthorizationServiceConfiguration.RetrieveConfigurationCallback { configuration, exOnFetch ->
                    if (exOnFetch != null) {
                        (ParseUDIHelper.errorListener)?.invoke(
                            exOnFetch
                        )
                        // The description is logged only when AppAuth supplied one; the error
                        // result below uses the exception message instead.
                        if (exOnFetch.errorDescription != null) {
                            (ParseUDIHelper.logger)?.invoke(
                                "UDI_PARSE_INTEGRATION",
                                "" + exOnFetch.errorDescription,
                                exOnFetch
                            )
                        }
                        // A fetch failure becomes ERROR_FETCHING_ISSUER, with the exception's
                        // message as the description string.
                        continuation.resume(
                            UdiIntentResult(
                                parseUdiError = ParseUDIError(
                                    ErrorCode.ERROR_FETCHING_ISSUER.errorCode,
                                    errorDescription = ErrorDescription(
                                        descriptionString = exOnFetch.message ?: ""
                                    )
                                )
                            )
                        )
                    } else if (configuration != null) {
                        try {
                            // A new AuthState built from the fetched configuration replaces the
                            // stored one, so the state holds no tokens until handleAuthResponse
                            // stores new ones.
                            authStateManager?.authState = AuthState(configuration)
                            val intent = createAuthIntent(
                                createAuthRequestBuilder(configuration, parseUDIFlow, prefillEmail, loginHint),
                                activity, parseUDIFlow, responseHandler
                            )
                            if (intent != null) {
                                continuation.resume(
                                    UdiIntentResult(
                                        intent
                                    )
                                )
                            } else {
                                val exeption: Throwable =
                                    Exception(
                                        "Intent is null"
                                    )
                                responseHandler?.get()?.reportSilentError(
                                    parseUDIFlow,
                                    "Intent is null"
                                )
                                (ParseUDIHelper.errorListener)?.invoke(
                                    exeption
                                )
                                continuation.resume(
                                    UdiIntentResult(
                                        parseUdiError = ParseUDIError(
                                            ErrorCode.UNKNOWN_ERROR.errorCode,
                                            errorDescription = ErrorDescription(
                                                ErrorCode.UNKNOWN_ERROR.errorCode,
                                                descriptionString = exeption.message ?: ""
                                            )
                                        )
                                    )
                                )
                            }
                        } catch (exception: ActivityNotFoundException) {
                            (ParseUDIHelper.errorListener)?.invoke(
                                exception
                            )
                            // Reached when the unrestricted retry in createAuthIntent also finds
                            // no browser.
                            continuation.resume(
                                UdiIntentResult(
                                    parseUdiError = ParseUDIError(
                                        ErrorCode.NO_BROWSER_FOUND.errorCode,
                                        errorDescription = ErrorDescription(
                                            R.string.no_app_found,
                                            exception.message ?: ""
                                        )
                                    )
                                )
                            )
                        } catch (t: Throwable) {
                            (ParseUDIHelper.errorListener)?.invoke(
                                t
                            )
                            // Any other failure, including one from building the request, becomes
                            // UNKNOWN_ERROR.
                            continuation.resume(
                                UdiIntentResult(
                                    parseUdiError = ParseUDIError(
                                        ErrorCode.UNKNOWN_ERROR.errorCode,
                                        errorDescription = ErrorDescription(
                                            ErrorCode.UNKNOWN_ERROR.errorCode,
                                            descriptionString = t.message ?: ""
                                        )
                                    )
                                )
                            )
                        }
                    }
                },
                // The local stand-in that the LocalServerUrl setting names is plain http, which the
                // default builder refuses.
                if (LocalServerSetting.url("") != null) ConnectionBuilder { uri -> URL(uri.toString()).openConnection() as HttpURLConnection }
                else DefaultConnectionBuilder.INSTANCE
            )
        }


    /**
     * Logs the AppAuth description if present, reports the exception, and resumes with the
     * exception's AppAuth code as errorCode.
     */
    private fun resumeWithError(
        exception: AuthorizationException?,
        continuation: CancellableContinuation<UdiAuthResult>
    ) {
        if (exception != null) {
            if (exception.errorDescription != null) {
                (ParseUDIHelper.logger)?.invoke(
                    "UDI_PARSE_INTEGRATION", exception.errorDescription!!.toString(),
                    exception
                )
            }
            (ParseUDIHelper.errorListener)?.invoke(exception)
            // errorCode here comes from AppAuth's exception code rather than from ErrorCode, and
            // the message is kept as plain text.
            continuation.resume(
                UdiAuthResult(
                    parseUdiError = ParseUDIError(
                        errorCode = exception.code,
                        errorDescription = ErrorDescription(descriptionString = exception.message ?: "")
                    )
                )
            )
        }
    }

    /**
     * Decodes the ID token's claims into UDIUserInfo; a missing claim becomes an empty string, and
     * a token that cannot be decoded yields ERROR_WHILE_PARSING.
     */
    fun parseAuthResult(idToken: String): UdiAuthResult {

        return try {
            var jwt = JWT(idToken)

            val udiCredentials = buildCredentials(idToken, jwt)

            // The locale claim also serves as the marketing country and feeds
            // buildMarketingOptDetails.
            val marketingCountry = jwt.getClaim("locale").asString() ?: ""
            val marketingOptDetails =
                buildMarketingOptDetails(jwt, marketingCountry)


            val firstName: String = jwt.getClaim("given_name").asString() ?: ""
            val lastName: String = jwt.getClaim("family_name").asString() ?: ""
            UdiAuthResult(
                udiUserInfo = UDIUserInfo(
                    udiCredentials,
                    firstName,
                    lastName,
                    marketingOptDetails,
                    marketingCountry
                )
            )
        } catch (ar: Exception) {

            (ParseUDIHelper.logger)?.invoke(
                "UDI_PARSE_INTEGRATION",
                ar.message ?: "", ar
            )
            (ParseUDIHelper.errorListener)?.invoke(ar)
            // Any exception from JWT decoding or from reading claims is logged, reported, and
            // returned as ERROR_WHILE_PARSING with its message.
            UdiAuthResult(
                parseUdiError = ParseUDIError(
                    errorCode = ErrorCode.ERROR_WHILE_PARSING.errorCode,
                    errorDescription = ErrorDescription(
                        descriptionString = ar.message ?: ""
                    )
                )
            )
        }
    }

    /**
     * Resumes with the decoded user info when an ID token arrived, and otherwise with
     * TOKEN_FETCH_ERROR.
     */
    private fun resumeWithTokens(
        idToken: String?,
        continuation: CancellableContinuation<UdiAuthResult>
    ) {
        if (idToken != null) {
            continuation.resume(
                parseAuthResult(
                    idToken
                )
            )
        } else {
            (ParseUDIHelper.logger)?.invoke(
                "UDI_PARSE_INTEGRATION",
                "unable fetch required tokens to SignIn..please try again..",
                null
            )
            // This error carries a resource id (something_went_wrong) instead of text for display.
            continuation.resume(
                UdiAuthResult(
                    parseUdiError = ParseUDIError(
                        errorCode = ErrorCode.TOKEN_FETCH_ERROR.errorCode,
                        errorDescription = ErrorDescription(descriptionInt = R.string.something_went_wrong
                        )
                    )
                )
            )
        }
    }
    /**
     * Builds the extra request parameters: the UI locale, the OpenID Connect claims request, an
     * optional prefill and the hide list.
     */
    fun buildAdditionalParameters(
        parseUDIFlow: ParseUDIFlow,
        prefillEmail: Boolean?
    ): Map<String, String> {
        val hideParametersBuilder =
            HideParametersBuilder()
        // These three fields are hidden for every flow; MIGRATION also hides given_name.
        hideParametersBuilder.addParameterToHide("consent_email_marketing.opted_in")
            .addParameterToHide("gender")
            .addParameterToHide("family_name")
        if (parseUDIFlow == ParseUDIFlow.MIGRATION) {
            hideParametersBuilder.addParameterToHide("given_name")
        }
        val map = mutableMapOf<String, String>()
        // Uses udiLocale, so the locale rules there decide the sign-in page language.
        map["ui_locales"] = udiLocale
        // The claims parameter asks for marketing consent, locale and account_delete_requested_at
        // in both the ID token and userinfo, where null means the claim is requested without extra
        // constraints; parseAuthResult and isAccountDeleteRequested read these from the ID token.
        map["claims"] =
            "{\"id_token\":{\"consent_email_marketing.opted_in\":null, \"consent_email_marketing.updated_at\":null, \"locale\":null,\"account_delete_requested_at\":null}, \"userinfo\":{\"consent_email_marketing.opted_in\":null, \"consent_email_marketing.updated_at\":null, \"locale\":null,\"account_delete_requested_at\":null}}"

        // Null and false both skip the prefill.
        if (prefillEmail == true) {
            val prefillMap = mapOf(
                "consent_email_marketing.opted_in" to "true"
            )
            val gson = Gson()
            // Gson serializes the map to {"consent_email_marketing.opted_in":"true"}, so the value
            // is sent as a string.
            val jsonElement = gson.toJson(prefillMap)
            map["prefill"] = jsonElement

        }
        map["hide"] = hideParametersBuilder.build()
        return map
    }

    /**
     * Subject of the stored ID token; it returns an empty string when there is no token, when
     * parsing fails, or when anything throws.
     */
    val userIdFromIdToken: String?
        get() {
            try{
        return (authStateManager?.authState?.idToken)?.let { idToken ->
            val parseUdiResult = parseAuthResult(idToken)
            if (parseUdiResult.parseUdiError != null) {
                return ""
            } else {
                return parseUdiResult.udiUserInfo?.udiCredentials?.subject
            }
        } ?: ""
            }catch (t: Throwable){
                (ParseUDIHelper.errorListener)?.invoke(t)
                return ""
            }
    }

    /**
     * Locale sent as ui_locales. It is ru-RU whenever isUdiEnabled is true; otherwise it is the
     * normalized device tag, or en-US when UDILocaleHelper reports that tag unsupported; e.g.
     * nb-NO becomes no-NO.
     */
    val udiLocale: String
        get() {
            val localeTag = currentLocaleTag()
            if (ParseUDIHelper.isUdiEnabled()) {
                return "ru-RU"
            }
            val normalizedLocale = normalizeLocale(localeTag)
            return if (UDILocaleHelper.UDILocaleMatchType.UNSUPPORTED == UDILocaleHelper.matchLocale(normalizedLocale))
                "en-US"
            else
                normalizedLocale
        }

    fun getAuthStateManager() = authStateManager

    /**
     * Asks UDILocaleHelper for a supported locale, given the device tag and the marketing country.
     */
    fun getLocaleForMarketingCountry(
        marketingCountry: String
    ): String = UDILocaleHelper.UDICountryLocales.findSupportedCombination(
        currentLocaleTag(),
        marketingCountry
    )

    /**
     * This is plain substring replacement on the whole tag, so both nb-NO and nn-NO become no-NO.
     */
    private fun normalizeLocale(locale: String) = locale
        .replace("nb", "no")
        .replace("nn", "no")

    /**
     * The subject falls back to empty, and the raw ID token is kept as the credential token.
     */
    fun buildCredentials(idToken: String, decodedJwt: JWT): UDICredentials {

        val userTag = decodedJwt.subject.orEmpty()
        val emailId = decodedJwt.getClaim("email").asString() ?: ""
        return UDICredentials(idToken, userTag, emailId)
    }

    /**
     * The udiLocale parameter shadows the property of the same name; parseAuthResult passes the
     * token's locale claim here.
     */
    fun buildMarketingOptDetails(jwt: JWT, udiLocale: String): MarketingOptDetails {

        val isChecked = ParseUDIHelper.extractCountryFromLocale(
            udiLocale
        )
        // Consent claims are read as strings and default to empty when missing.
        val marketingOptIn = jwt.getClaim("consent_email_marketing.opted_in").asString() ?: ""
        val marketingOptUpdatedAt =
            jwt.getClaim("consent_email_marketing.updated_at").asString() ?: ""
        return MarketingOptDetails(marketingOptIn, marketingOptUpdatedAt, isChecked)
    }

    // Reads "account_delete_requested_at" from the decoded ID token
    fun isAccountDeleteRequested() :Boolean {
        // Decoding failures are reported and answered with false, the same answer as having no ID
        // token.
        try{
            val accountDeleteRequestedAt: String = authStateManager?.authState?.idToken
                ?.let { idToken: String ->
                    val decodedJwt = JWT(idToken)
                    decodedJwt.getClaim("account_delete_requested_at").asString() ?: ""
                } ?: ""
            "ACCOUNT_DELETED_AT $accountDeleteRequestedAt"
            // True only when the claim holds a non-blank string.
            return accountDeleteRequestedAt.isNotBlank()
        }catch(t:Exception){
            (ParseUDIHelper.errorListener)?.invoke(t)
            return false
        }

    }
}
