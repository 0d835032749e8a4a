/*
 * Connects a UDI sign-in to a Parse user account: it logs in through, or links, the Parse "udi"
 * auth provider, then copies marketing opt-in, CRM fields, names and email from the UDI user info
 * onto the Parse user and saves it. The two suspend entry points wrap Parse's callback tasks in
 * suspendCancellableCoroutine, and their outcomes reach the caller by resuming that continuation
 * with a ParseUDIResult success or failure value rather than by throwing. Migration first links
 * the current user and then runs the same background login, and the shared isMigrationInProgress
 * flag turns away a second migration while one is pending. configure installs the providers and
 * listeners the other methods read; until it runs, the nullable hooks are skipped and the two
 * lateinit providers are unset.
 */
package com.philips.dpudicomponent

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.fragment.app.FragmentActivity
import com.parse.ParseException
import com.parse.ParseUser
import com.philips.dpudicomponent.util.refreshCurrentUser
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthorizationException
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object ParseUDIHelper {

    //region open method
    // This function try to login in background with udi login link
    private fun loginWithPhilipsInBackground(udiUserInfo: UDIUserInfo, deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow, udiLauncher: UDILauncher) {
        // The params carry the UDI token and the credential subject under "id", as built by
        // buildLoginParams.
        val parseUdiLoginParams: Map<String, String> = buildLoginParams(udiUserInfo)
        // continueWith runs this block once the login task ends, whether it failed, was cancelled
        // or succeeded, so the continuation is resumed from here and never through an exception.
        ParseUser.logInWithInBackground("udi", parseUdiLoginParams).continueWith {
            // Cancellation and fault share one branch; it.error may be null, so the message falls
            // back to an empty string.
            if (it.isCancelled || it.isFaulted) {
                // Cleared here so that a failed login after a successful link in the migration
                // entry point does not block the next migration attempt.
                isMigrationInProgress = false
                errorListener?.invoke(it.error)
                // login failed
                val parseUDIError = ParseUDIError(ErrorCode.INVALID_LOGIN_OR_SIGNUP.errorCode,
                    errorDescription = ErrorDescription(R.string.something_went_wrong, it.error?.message
                    ?: ""), philipsUdiUuid = getCredentialId(udiUserInfo))
                // Resuming with Result.success around a failure value means the suspended caller
                // receives a ParseUDIResult, not an exception.
                deferredUDIResult.resumeWith(Result.success(ParseUDIResult.failure(parseUdiFlow, parseUDIError)))
            } else {
                val parseUser = it.result
                // Migration closes the UDI interface and picks the consent route by locale; every
                // other flow takes the login route.
                if (parseUdiFlow == ParseUDIFlow.MIGRATION)
                    resumeMigrationFlow(parseUser, udiUserInfo, deferredUDIResult, udiLauncher)
                else
                    resumeLoginFlow(parseUser, udiUserInfo, udiLauncher, deferredUDIResult, parseUdiFlow)
                // Cleared once the resume flow has started; the saves it schedules still finish
                // asynchronously after this point.
                isMigrationInProgress = false
            }
        }
    }

    /*
     * Helper function to verify if device has application which provides a CustomTabsService
     * */
    fun hasCustomTabsBrowser(context: Context): Boolean {
        // Matching browsers are collected, but only whether the list ends non-empty decides the
        // result.
        val packageList: MutableList<ResolveInfo> = ArrayList()
        try {
            val packageManager: PackageManager = context.packageManager
            // A generic http view intent with an empty host matches installed browsers rather than
            // any particular site.
            val intentBrowsers: Intent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null))
            // Browsers
            // queryIntentActivities: match components with the intent
            val browsersList: List<ResolveInfo> = packageManager.queryIntentActivities(intentBrowsers, 0)
            // find all that support CustomTab
            for (browser: ResolveInfo in browsersList) {
                // For each browser, the same package is asked whether it also exports a service
                // for the Custom Tabs connection action.
                val intentCustomTabBrowsers = Intent()
                intentCustomTabBrowsers.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
                intentCustomTabBrowsers.setPackage(browser.activityInfo.packageName)
                if (packageManager.resolveService(intentCustomTabBrowsers, 0) != null) {
                    packageList.add(browser)
                }
            }
        } catch (throwable: Throwable) {
            // The failure is reported and the result reflects only the browsers found before it,
            // so a failure on the first query gives false.
            errorListener?.invoke(throwable)
        }
        return packageList.isNotEmpty()
    }

    /**
     * Returns false without launching anything when no Custom Tabs browser exists, leaving the
     * caller free to show the page another way.
     */
    fun openUdiInCustomTab(activity: FragmentActivity): Boolean {
        if (hasCustomTabsBrowser(activity)) {
            val customIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
            // the staging check decides between the staging and the production UDI page
            if (stagingCheck?.invoke() == true) {
                customIntent.launchUrl(activity, UDIConfigProperties.Philips.Staging.privacyUri)
            } else {
                customIntent.launchUrl(activity, UDIConfigProperties.Philips.Production.privacyUri)
            }
            return true
        }
        return false
    }

    // this function is used for login with philips
    suspend fun loginWithPhilips(udiUserInfo: UDIUserInfo, udiLauncher: UDILauncher, parseUDIFlow: ParseUDIFlow): ParseUDIResult {
        // The coroutine stays suspended until a login callback resumes deferredUDIResult; no
        // cancellation handler is registered, so an already started Parse task keeps running after
        // the caller is cancelled.
        return suspendCancellableCoroutine { deferredUDIResult ->
            loginWithPhilipsInBackground(udiUserInfo, deferredUDIResult, parseUDIFlow, udiLauncher)
        }
    }

    fun checkDataConsistency(udiInterface: UDIInterface, checkUserDataCallback: (udiUserInfo: UDIUserInfo?) -> Unit) {
        // The handler decides whether the callback receives user info or null.
        ParseUDIDataConsistencyHandler.maintainCorrectUserDataOnParseUDI(udiInterface, checkUserDataCallback)
    }

    // whether the current Parse user has already been migrated to UDI
    fun isUserMigrated(): Boolean = ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().getBoolean("udiMigrated")

    // whether UDI is enabled
    fun isUdiEnabled(): Boolean = udiEnabledCheck?.invoke() == true

    // links the current Parse user with UDI and then logs in with Philips
    suspend fun migrateToPhilipsUdi(udiUserInfo: UDIUserInfo, udiLauncher: UDILauncher): ParseUDIResult {
        return suspendCancellableCoroutine { deferredUDIResult ->
            val parseUDIFlow = ParseUDIFlow.MIGRATION
            // A second call while the flag is set fails at once instead of linking the same user
            // twice.
            if (!isMigrationInProgress) {
                isMigrationInProgress = true
                val parseUdiLoginParams: Map<String, String> = buildLoginParams(udiUserInfo)
                // Links the "udi" provider onto the user who is already signed in, so
                // ParseUser.getCurrentUser() must be non-null at this point.
                ParseUser.getCurrentUser().linkWithInBackground("udi", parseUdiLoginParams).continueWith {
                    if (it.isCancelled || it.isFaulted) {
                        // Only a ParseException carries a code; any other error type leaves error
                        // null, and the code falls back to INVALID_LOGIN_OR_SIGNUP.
                        val error = it.error as? ParseException
                        isMigrationInProgress = false
                        val parseUDIErrorDescription: ErrorDescription = ErrorDescription(R.string.something_went_wrong)
                        // For AUTH_ALREADY_USED or EMAIL_ALREADY_TAKEN the generic message
                        // resource is replaced with a specific one.
                        error?.let { parseError -> applyErrorMessage(parseError, parseUDIErrorDescription) }
                        val parseUDIError = ParseUDIError(error?.code ?: ErrorCode.INVALID_LOGIN_OR_SIGNUP.errorCode, errorDescription = parseUDIErrorDescription, philipsUdiUuid = getCredentialId(udiUserInfo))
                        deferredUDIResult.resumeWith(Result.success(ParseUDIResult.failure(parseUDIFlow, parseUDIError)))
                    } else {
                        // user has successfully linked their account with UDI, so login with InBackground function
                        loginWithPhilipsInBackground(udiUserInfo, deferredUDIResult, parseUDIFlow, udiLauncher)
                    }
                }
            } else {
                // This path leaves the flag set, since it belongs to the migration still pending.
                val parseUDIError = ParseUDIError(ErrorCode.INVALID_LOGIN_OR_SIGNUP.errorCode, errorDescription = ErrorDescription(R.string.something_went_wrong), philipsUdiUuid = getCredentialId(udiUserInfo))
                deferredUDIResult.resumeWith(Result.success(ParseUDIResult.failure(parseUDIFlow, parseUDIError)))
            }
        }
    }
    //endregion

    //region class method
    private fun parseDateTime(pattern: String, datetimeStr: String): DateTime {
        // Joda throws IllegalArgumentException when the text does not match the pattern, which
        // parseOptInDate relies on to try its second format.
        val formatter = DateTimeFormat.forPattern(pattern)
        return formatter.parseDateTime(datetimeStr)
    }

    private fun resumeLoginFlow(parseUser: ParseUser, udiUserInfo: UDIUserInfo, udiLauncher: UDILauncher?, deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUDIFlow: ParseUDIFlow) {
        // Consent is routed first, so the CRM fields it puts on the user are included in the save
        // that completeUserSetup starts.
        routeOptInUpdate(parseUser, udiUserInfo, udiLauncher)
        completeUserSetup(parseUser, udiUserInfo, deferredUDIResult, parseUDIFlow)
    }

    private fun resumeMigrationFlow(parseUser: ParseUser, udiUserInfo: UDIUserInfo, deferredUDIResult: CancellableContinuation<ParseUDIResult>, udiLauncher: UDILauncher) {
        // Only the name update on the UDI interface runs here, before any Parse work in the
        // migration path.
        closeUdiInterface(udiLauncher)
        // Unlike login, migration chooses between refreshing and aligning consent by whether the
        // UDI locale is multi-language.
        routeMarketingConsent(parseUser, udiUserInfo, udiLauncher)
        completeUserSetup(parseUser, udiUserInfo, deferredUDIResult, ParseUDIFlow.MIGRATION)
    }

    private fun handleEmailSaveFailure(parseException: ParseException, parseUser: ParseUser, deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow, udiUUId: String) {
        // Reached when the save after setting the email failed.
        logger?.invoke("UDI_PARSE_INTEGRATION", "Unable to save email", parseException)
        errorListener?.invoke(Exception("Unable to save email setting to empty email", parseException))
        // With no pending email change, no retry is made and resumeAfterEmailSave receives the
        // original exception as ex, so it takes its failure branch with that exception's code.
        if (!parseUser.isDirty("email")) {
            resumeAfterEmailSave(deferredUDIResult, parseUdiFlow, parseException, udiUUId, parseException)
            return
        }

        // Otherwise the email is cleared and saved again; if that retry succeeds, finishFlow
        // reports success with the original exception attached.
        parseUser.email = ""
        parseUser.saveInBackground { ex -> resumeAfterEmailSave(deferredUDIResult, parseUdiFlow, parseException, udiUUId, ex) }
    }

    private fun updateOptInDate(parseUser: ParseUser, date: DateTime) {
        val updatedLocalDateTime: DateTime = date
        // Joda's DateTime treats a null instant as now, so a missing stored date compares as the
        // current time and only a later UDI date replaces it.
        val parseLocalDateTime = parseUser.getDate("optInDateMK")
        val parseDateTime: DateTime = DateTime(parseLocalDateTime)
        if (updatedLocalDateTime.isAfter(parseDateTime)) {
            parseUser.put("optInDateMK", updatedLocalDateTime.toDate())
            // saveEventually queues the save until the network allows it, and its error is
            // dropped.
            parseUser.saveEventually { e -> ignoreSaveError(e) }
        }
    }

    private fun saveUserAndSetEmail(parseUser: ParseUser, udiUserInfo: UDIUserInfo, deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow) {
        // The first save persists the fields already put; the email is set and saved only in its
        // callback, as a second round trip.
        parseUser.saveInBackground { e -> setEmailAndSave(udiUserInfo, parseUser, deferredUDIResult, parseUdiFlow, e) }
    }

    private fun completeUserSetup(parseUser: ParseUser, udiUserInfo: UDIUserInfo, deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow) {
        logger?.invoke("UDI_PARSE_INTEGRATION", "parseUdi ${parseUdiFlow.prompt} ${parseUdiFlow.name}  marketintOptInResponse ${udiUserInfo.marketingOptDetails.optInDate}  ${udiUserInfo.marketingOptDetails.optInState}", null)
        val udiuUId = getCredentialId(udiUserInfo)
        // The migrated marker goes onto the user before any save is started, and isUserMigrated
        // reads it.
        parseUser.put("udiMigrated", true)
        // A user new to Parse gets first and last name from UDI; an existing user keeps its stored
        // names.
        if (parseUser.isNew) {
            parseUser.put(ParseFieldConstants.firstNameKey(), udiUserInfo.firstName)
            parseUser.put(ParseFieldConstants.lastNameKey(), udiUserInfo.lastName)
            when (parseUdiFlow) {
                // For these flows the user is saved first, and only then is the lowercased UDI
                // email set and saved.
                ParseUDIFlow.SIGN_UP, ParseUDIFlow.LOGIN, ParseUDIFlow.MIGRATED_BUT_LEGACY_LOGIN -> saveUserAndSetEmail(parseUser, udiUserInfo, deferredUDIResult, parseUdiFlow)
                // Passing true makes the UDI email overwrite any email already on the new user.
                ParseUDIFlow.MIGRATION -> saveUserWithEmailCheck(parseUser, udiUserInfo, deferredUDIResult, parseUdiFlow, true)
                else -> deferredUDIResult.resumeWith(Result.success(ParseUDIResult.failure(parseUdiFlow, ParseUDIError(ErrorCode.UNKNOWN_FLOW.errorCode, errorDescription = ErrorDescription(R.string.something_went_wrong), philipsUdiUuid = udiuUId))))
            }
        } else {
            // An existing user gets its email filled only during migration, and then only when the
            // stored email is null or blank.
            if (parseUdiFlow == ParseUDIFlow.MIGRATION)
                saveUserWithEmailCheck(parseUser, udiUserInfo, deferredUDIResult, parseUdiFlow)
            else
                parseUser.saveInBackground { e -> resumeOnSaved(deferredUDIResult, parseUdiFlow, e) }
        }
    }

    private fun resumeOnSaved(deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow, e: ParseException?) {
        // Resolves with success without reading e.
        resumeWithSuccess(deferredUDIResult, parseUdiFlow)
    }

    // copies the marketing opt-in and CRM info from UDI onto the Parse user
    private fun updateCrmInfo(parseUser: ParseUser, udiUserInfo: UDIUserInfo, countryCode: String = "", saveEvntiually: Boolean = false) {
        // All steps share one try, so a throw, for instance from an unset lateinit provider, is
        // reported, and the later puts are skipped while the earlier ones stay on the user.
        try {
            val details = udiUserInfo.marketingOptDetails
            val optInState: String = details.optInState.lowercase()
            // toBoolean is true only for the text "true" in any case, so "TRUE" counts as opted
            // in, and anything else, including an empty string, counts as not opted in.
            val state: Boolean = optInState.toBoolean()
            logger?.invoke("UDI_PARSE_INTEGRATION", "SetCrmInfo called state $state", null)
            parseUser.put("optInMK", state)
            setOptInDate(details, parseUser)
            // A blank country argument falls back to the country provider, and to an empty string
            // when that provider is unset.
            val countryToBeFetched = if (countryCode.isBlank()) countryProvider?.invoke().orEmpty() else countryCode
            parseUser.put("countryMK", countryToBeFetched)
            parseUser.put(ParseFieldConstants.relationshipKey(), getRelationshipWithBaby())
            parseUser.put("optInTextMK", optInTextProvider?.invoke().orEmpty())
            parseUser.put("locale", getLocaleFromResConfig())
            // The login and migration routes leave this false, because completeUserSetup saves the
            // user afterwards.
            if (saveEvntiually) {
                parseUser.saveInBackground()
            }
        } catch (throwable: Throwable) {
            errorListener?.invoke(throwable)
        }
    }

    // takes the country from the UDI opt-in details, stores the CRM info and saves the user
    fun syncLocaleAndCrm(parseUser: ParseUser, udiUserInfo: UDIUserInfo) {
        // Stays empty if reading the opt-in country throws, and updateCrmInfo then falls back to
        // the country provider.
        var countryCode: String = "";
        try {
            val cc = udiUserInfo.marketingOptDetails.optCountry
            // A hyphen separator is converted, so "en-US" is stored as "en_US".
            countryCode = if (cc.isNotBlank()) cc.replace("-", "_") else countryProvider?.invoke().orEmpty()
        } catch (exc: Exception) {
            errorListener?.invoke(exc)
        }
        updateCrmInfo(parseUser, udiUserInfo, countryCode, true)
    }

    // aligns the marketing consent stored on Parse with the one from UDI
    private fun alignMarketingConsent(udiUserInfo: UDIUserInfo, udiLauncher: UDILauncher?, parseUser: ParseUser) {
        // Only a user already opted in on Parse is reconciled; any other user simply takes the UDI
        // values.
        if (parseUser.has("optInMK") && parseUser.getBoolean("optInMK")) {
            // This comparison is exact, unlike the case-insensitive one in updateCrmInfo, so a UDI
            // state of "True" takes this branch.
            if (parseUser.getBoolean("optInMK") && "true" != udiUserInfo.marketingOptDetails.optInState) {
                //opted in on Parse but not on UDI: fetch a fresh access token and then request the marketing opt-in
                udiLauncher?.performActionOnFreshToken { accessToken, idToken, ex -> onMarketingOptInResult(udiLauncher, parseUser, accessToken, idToken, ex) }
            } else if (parseUser.getBoolean("optInMK") && udiUserInfo.marketingOptDetails.optInState == "true") {
                try {
                    // parseOptInDate throws when neither format matches; the error is reported and
                    // the stored date is left unchanged.
                    val parseDateTime = parseOptInDate(udiUserInfo.marketingOptDetails)
                    //store the UDI opt-in date on Parse when it is later than the one on Parse
                    updateOptInDate(parseUser, parseDateTime)
                } catch (throwable: Throwable) {
                    errorListener?.invoke(throwable)
                }

            } else {
                logger?.invoke("UDI_PARSE_INTEGRATION", "ParseUdiHelper alignMarketingConsentOnParseAndUDI marketing optin in Invalid state", null)
            }
        } else {
            // not opted in on Parse: take the CRM info from UDI
            try {
                // Not opted in on Parse, so every CRM field is overwritten from UDI without a save
                // here.
                refreshCrmInfo(parseUser, udiUserInfo)
            } catch (throwabale: Throwable) {
                errorListener?.invoke(throwabale)
            }
        }
    }

    fun extractCountryFromLocale(udiLocale: String): String {
        var country = ""
        try {
            // A hyphen wins when present, and only index 1 is taken, so "en-US" gives "US",
            // "en_GB" gives "GB" and "zh-Hant-TW" gives "Hant".
            country = if (udiLocale.contains("-")) {
                udiLocale.split("-")[1]
            } else {
                udiLocale.split("_")[1]
            }
        } catch (throwable: Throwable) {
            // a locale without a country part gives an empty country
        }
        return country
    }

    private fun getLowercaseEmail(udiUserInfo: UDIUserInfo): String {
        val email: String? = try {
            // Missing credentials or a missing email give null here, which orEmpty below turns
            // into "".
            udiUserInfo.udiCredentials?.email?.lowercase()
        } catch (e: Exception) {
            ""
        }
        return email.orEmpty()
    }

    private fun getCredentialId(udiUserInfo: UDIUserInfo): String {
        return try {
            // Yields the credential subject, or "" when credentials or subject are missing; the
            // same value serves as the login id and as the UUID on errors.
            udiUserInfo.udiCredentials?.let { udiCredentials ->
                udiCredentials.subject
            }.orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }

    private fun buildLoginParams(udiUserInfo: UDIUserInfo): Map<String, String> {
        // The token is read directly, while the id goes through the empty fallback of
        // getCredentialId.
        val userParams: MutableMap<String, String> = mutableMapOf(
            "token" to udiUserInfo.udiCredentials.token,
            "id" to getCredentialId(udiUserInfo))

        return userParams
    }

    //region listener
    private fun ignoreSaveError(e: ParseException?) {
        // errors of the eventual save are ignored
    }


    private fun resumeWithSuccess(deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow) {
        // The refresh is started before the resume, so it is called before the suspended caller
        // continues.
        refreshCurrentUser()
        deferredUDIResult.resumeWith(Result.success(ParseUDIResult.success(parseUdiFlow)))
    }

    private fun onMarketingOptInResult(udiLauncher: UDILauncher, parseUser: ParseUser, accessToken: String?, idToken: String?, ex: AuthorizationException?) {
        // An authorization error stops here only when an error listener is configured; without one
        // the method goes on to check the token.
        if (ex != null) {
            errorListener?.let {
                it.invoke(ex)
                return
            }
        }
        logger?.invoke("UDI_PARSE_INTEGRATION", "accessToken  ${if (accessToken.isNullOrBlank()) "empty" else "present"}", null)
        // No remote opt-in call is made without a token; the country stored on Parse, or "" when
        // absent, is sent with it.
        if (!accessToken.isNullOrBlank()) {
            logger?.invoke("UDI_PARSE_INTEGRATION", "making marketrinOptin with token", null)
            val countryAlpha2Code = parseUser.getString("countryMK") ?: ""
            udiLauncher.makeMarketingOptInRemoteCall(accessToken, countryAlpha2Code)
        }
    }

    private fun resumeAfterEmailSave(deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow, parseException: ParseException, udiUUId: String, ex: ParseException?) {
        // ex is the result of the retry save, while parseException is the original failure that
        // finishFlow attaches to the success.
        if (ex == null) {
            // email saved as empty, so finish the flow
            finishFlow(deferredUDIResult, parseUdiFlow, parseException)
        } else {
            val error = ParseUDIError(ex.code, errorDescription = ErrorDescription(descriptionString = ex.message
                    ?: ""), philipsUdiUuid = udiUUId)
            deferredUDIResult.resumeWith(Result.success(ParseUDIResult.failure(parseUdiFlow, error)))
        }
    }

    private fun closeUdiInterface(udiLauncher: UDILauncher?) {
        // Nothing happens when the launcher or its interface is null.
        udiLauncher?.udiInterface?.updateNameToUdi()
    }

    /**
     * Sets the UDI email on the user and saves it; a failed save, such as an email
     * already taken by another Parse user, ends the flow with a failure.
     * */
    private fun setEmailAndSave(udiUserInfo: UDIUserInfo, parseUser: ParseUser, deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow, parseException: ParseException?) {
        val udiUUId = getCredentialId(udiUserInfo)
        // The email is lowercased, and it is "" when the credentials carry none.
        val uDIEmail = getLowercaseEmail(udiUserInfo)
        parseUser.email = uDIEmail
        parseUser.saveInBackground { e -> onEmailSaved(deferredUDIResult, parseUdiFlow, udiUUId, e) }
    }

    private fun onEmailSaved(deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow, udiUUId: String?, ex: ParseException?) {
        // Three outcomes, none retried: success; an already taken email with its specific message
        // resource; or any other Parse error carrying just its message.
        if (ex == null) {
            resumeWithSuccess(deferredUDIResult, parseUdiFlow)
        } else if (ex.code == ErrorCode.EMAIL_ALREADY_TAKEN.errorCode) {
            val uDiErrorDescription = ErrorDescription(descriptionString = ex.message.orEmpty())
            applyErrorMessage(ex, uDiErrorDescription)
            val error = ParseUDIError(ex.code, errorDescription = uDiErrorDescription, philipsUdiUuid = udiUUId ?: "")
            deferredUDIResult.resumeWith(Result.success(ParseUDIResult.failure(parseUdiFlow, error)))
        } else {
            val idErrorDescription = ErrorDescription(descriptionString = ex.message
                    ?: "")
            val error = ParseUDIError(ex.code, errorDescription = idErrorDescription, philipsUdiUuid = udiUUId ?: "")
            deferredUDIResult.resumeWith(Result.success(ParseUDIResult.failure(parseUdiFlow, error)))
        }
    }

    /**
     * Sets the error message resource matching the error code provided by Parse.
     * */
    fun applyErrorMessage(ex: ParseException, uDiErrorDescription: ErrorDescription) {
        // Only two codes change the resource; any other code leaves the description as the caller
        // built it.
        when (ex.code) {
            ErrorCode.AUTH_ALREADY_USED.errorCode -> {
                uDiErrorDescription.descriptionInt = R.string.auth_already_used_error_message
            }
            ErrorCode.EMAIL_ALREADY_TAKEN.errorCode -> {
                uDiErrorDescription.descriptionInt = R.string.email_username_already_used_error_message
            }
            else -> {
                // ignore
            }
        }
    }

    private fun finishFlow(deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow, ex: ParseException?) {
        // A non-null ex means the flow still succeeded, so ex rides along on the success without a
        // user refresh; a null ex goes through resumeWithSuccess, which refreshes first.
        ex?.apply { deferredUDIResult.resumeWith(Result.success(ParseUDIResult.success(parseUdiFlow, ex))) }
                ?: resumeWithSuccess(deferredUDIResult, parseUdiFlow)
    }

    private fun routeOptInUpdate(parseUser: ParseUser, udiUserInfo: UDIUserInfo, udiLauncher: UDILauncher?) {
        // A user without optInMK, or with it false, just takes the UDI CRM info; only an opted-in
        // user needs reconciling.
        if (!parseUser.has("optInMK") || !parseUser.getBoolean("optInMK")) {
            refreshCrmInfo(parseUser, udiUserInfo)
        } else {
            alignMarketingConsent(udiUserInfo, udiLauncher, parseUser)
        }
    }

    private fun setOptInDate(marketingOptDetails: MarketingOptDetails, parseUser: ParseUser) {
        try {
            val parsedDateTime = parseOptInDate(marketingOptDetails)
            parseUser.put("optInDateMK", parsedDateTime.toDate())
        } catch (throwable: Throwable) {
            errorListener?.invoke(throwable)
            // When both formats fail, the date falls back to the start of today in the default
            // time zone.
            parseUser.put("optInDateMK", DateTime.now().withTimeAtStartOfDay().toDate())
        }
    }

    private fun parseOptInDate(marketingOptDetails: MarketingOptDetails): DateTime {
        val optInDateStr: String = marketingOptDetails.optInDate
        return try {
            // The plain format is tried first and the one with microseconds only after it throws;
            // that first failure is still reported.
            parseDateTime(UDIConfigProperties.dateTimeFormat, optInDateStr)
        } catch (throwable: Throwable) {
            errorListener?.invoke(throwable)
            parseDateTime(UDIConfigProperties.dateTimeFormatWithMicros, optInDateStr)
        }
    }

    fun routeMarketingConsent(parseUser: ParseUser, udiUserInfo: UDIUserInfo, udiLauncher: UDILauncher?) {
        // A multi-language locale always overwrites the CRM info from UDI; any other locale gets
        // the opt-in reconciled.
        val multipleLanguages: Boolean = UDILocaleHelper.isMultiLanguageLocale(udiUserInfo.locale)
        if (multipleLanguages) {
            refreshCrmInfo(parseUser, udiUserInfo)
        } else {
            alignMarketingConsent(udiUserInfo, udiLauncher, parseUser)
        }
    }

    fun saveUserWithEmailCheck(parseUser: ParseUser, udiUserInfo: UDIUserInfo, deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow, saveUserWithEmailOnFirstNameLastName: Boolean = false) {
        // Two saves: this one persists the pending fields, then ensureEmailAndSave settles the
        // email and saves again.
        parseUser.saveInBackground { e -> ensureEmailAndSave(saveUserWithEmailOnFirstNameLastName, parseUser, udiUserInfo, deferredUDIResult, parseUdiFlow, e) }
    }

    fun ensureEmailAndSave(saveUserWithEmailOnFirstNameLastName: Boolean, parseUser: ParseUser, udiUserInfo: UDIUserInfo, deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow, e: ParseException?) {
        // With the flag true the UDI email replaces any email; otherwise only a null or blank
        // email is filled in.
        if (saveUserWithEmailOnFirstNameLastName || parseUser.email.isNullOrBlank()) {
            parseUser.setEmail(getLowercaseEmail(udiUserInfo))
        }
        parseUser.saveInBackground { e -> onUserSaved(parseUser, deferredUDIResult, parseUdiFlow, udiUserInfo, e) }
    }

    fun onUserSaved(parseUser: ParseUser, deferredUDIResult: CancellableContinuation<ParseUDIResult>, parseUdiFlow: ParseUDIFlow, udiUserInfo: UDIUserInfo, e: ParseException?) {
        // A failed second save goes to handleEmailSaveFailure, which may clear the email and retry
        // once.
        if (e != null) {
            val udiUUId = getCredentialId(udiUserInfo)
            handleEmailSaveFailure(e, parseUser, deferredUDIResult, parseUdiFlow, udiUUId)
        } else {
            resumeWithSuccess(deferredUDIResult, parseUdiFlow)
        }
    }

    fun refreshCrmInfo(parseUser: ParseUser, udiUserInfo: UDIUserInfo, saveEvntiually: Boolean = false) {
        // No country is passed, so updateCrmInfo takes it from the country provider.
        updateCrmInfo(parseUser, udiUserInfo, saveEvntiually = saveEvntiually)
    }

    fun getErrorListener(): ((Throwable) -> Unit)? = errorListener

    fun getFallbackProvider(): (() -> Any?)? = fallbackProvider

    fun getLogger(): ((String, String, Throwable?) -> Unit)? = logger

    fun getStagingCheck(): (() -> Boolean)? = stagingCheck
    //endregion

    internal var logger: ((String, String, Throwable?) -> Unit)? = null
    internal var errorListener: ((Throwable) -> Unit)? = null
    internal var stagingCheck: (() -> Boolean)? = null
    internal var fallbackProvider: (() -> String?)? = null
    private var udiEnabledCheck: (() -> Boolean)? = null
    /**
     * Shared by all calls on the object; set when a migration starts and cleared by the login
     * callback or by a failed link.
     */
    private var isMigrationInProgress = false
    private var countryProvider: (() -> String?)? = null
    private var optInTextProvider: (() -> String?)? = null
    /**
     * Reading these before configure throws, which updateCrmInfo catches and reports.
     */
    private lateinit var getLocaleFromResConfig: () -> Any?
    private lateinit var getRelationshipWithBaby: () -> Any?

    fun configure(udiHelperFunctions: ParseUdiHelperFunctions) {
        // Inside with, the receiver's properties take precedence over the object's fields, so
        // this@ParseUDIHelper is needed wherever a field and a source property share a name.
        with(udiHelperFunctions) {
            this@ParseUDIHelper.countryProvider = countryProvider
            getRelationshipWithBaby = relationshipProvider
            optInTextProvider = crmTextProvider
            getLocaleFromResConfig = localeProvider
            udiEnabledCheck = russianUserCheck
            errorListener = errorReporter
            this@ParseUDIHelper.logger = logger
            stagingCheck = isDebugBuild
            fallbackProvider = getApiKey
        }
    }
    //endregion
}
