/*
 * Fetches the UDI profile with a freshly refreshed access token. For Parse users marked
 * udiMigrated, it then reconciles the local marketing opt-in with the profile's.
 * maintainCorrectUserDataOnParseUDI launches on the Default dispatcher, sets a shared in-progress
 * flag, and hands an AuthState action to the interface. That action requests the profile from the
 * discovery document's userinfo endpoint and passes the result to handleGetResponse.
 * handleGetResponse stores the profile, then either reports user info for a pending account
 * deletion or continues to the migration check and opt-in alignment.
 */
package com.philips.dpudicomponent

import com.parse.ParseUser
import com.philips.dpudicomponent.rest.apis.CustomerIdentityServiceUsers
import com.philips.dpudicomponent.rest.models.UDIProfile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState

object ParseUDIDataConsistencyHandler : CoroutineScope {

    /**
     * Skips new runs while set. It is cleared as soon as a profile arrives and on each branch that
     * gives up.
     */
    private var isSyncInProgress = false

    /**
     * Parent of every coroutine this scope launches, so cancelling it cancels those coroutines.
     */
    var job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    var udiProfile: UDIProfile? = null

    /**
     * Replaced on each maintainCorrectUserDataOnParseUDI call. It is invoked only for profiles
     * with a pending account deletion.
     */
    var onUserInfoCallback: ((UDIUserInfo) -> Unit)? = null

    private fun handleGetResponse(udiProfile: UDIProfile) {
        this.udiProfile = udiProfile
        setSyncInProgress(false)
        ParseUDIHelper.logger?.invoke(
            "UDI_PARSE_INTEGRATION", " in handleGetResponse parseUDIDataConsistencyHandler", null
        )
        val userInfo = UDIUserInfo.fromProfile(udiProfile)
        // A non-blank deletion timestamp skips opt-in alignment and reports the user info instead.
        if (udiProfile.accountDeleteRequestedAt.isNotBlank()) {
            onUserInfoCallback?.invoke(userInfo)
        } else {
            migrateIfNeeded(userInfo)
        }
    }

    private fun migrateIfNeeded(userInfo: UDIUserInfo?) {
        if (userInfo != null) {
            try {
                val user = ParseUser.getCurrentUser()
                if (user != null) {
                    // Only users flagged udiMigrated on Parse get their opt-in aligned.
                    val isMigrationDone = user.getBoolean("udiMigrated")
                    if (isMigrationDone) {
                        alignMarketingOptIn(userInfo, user)
                    } else {
                        setSyncInProgress(false)
                    }
                } else {
                    setSyncInProgress(false)
                }
            } catch (e: Throwable) {
                setSyncInProgress(false)
            }
        }
    }

    private fun alignMarketingOptIn(userInfo: UDIUserInfo, user: ParseUser) {
        val marketingDetailsUdi = userInfo.marketingOptDetails
        // This cast sits outside the try, so a missing or non-Boolean optInMK throws to
        // migrateIfNeeded.
        val marketingDetailsLocal = user["optInMK"] as Boolean
        try {
            // toBoolean is true only for "true" in any case. So "TRUE" equals a local true, while
            // "yes" or "1" counts as false.
            if (marketingDetailsLocal != marketingDetailsUdi.optInState.toBoolean()) {
                ParseUDIHelper.logger?.invoke(
                    "UDI_PARSE_INTEGRATION", "inside alignMarketingOptInOnParseAndUdi done", null
                )
                ParseUDIHelper.syncLocaleAndCrm(
                    user, userInfo
                )
            } else {
                ParseUDIHelper.logger?.invoke(
                    "UDI_PARSE_INTEGRATION",
                    "inside alignMarketingOptInOnParseAndUdi its same not done",
                    null
                )
            }
        } catch (n: Exception) {
        }
        // Runs whether or not syncLocaleAndCrm threw.
        setSyncInProgress(false)
    }

    fun maintainCorrectUserDataOnParseUDI(udiInterface: UDIInterface?, callback: ((UDIUserInfo) -> Unit)?) {
        this.onUserInfoCallback = callback
        launch {
            ParseUDIHelper.logger?.invoke(
                "UDI_PARSE_INTEGRATION",
                "maintainCorrectUserDataOnParseUDI maintainCorrectUserDataOnParseUDI-" + isSyncInProgressValue(),
                null
            )
            // The check and set happen inside the coroutine, after launch has already returned to
            // the caller.
            if (!isSyncInProgressValue()) {
                setSyncInProgress(true)
                ParseUDIHelper.logger?.invoke(
                    "UDI_PARSE_INTEGRATION",
                    "performActionWithFreshTokens inside maintainCorrectUserDataOnParseUDI",
                    null
                )
                val action = AuthState.AuthStateAction { accessToken, _, exception ->
                    if (exception == null) {
                        // Taken from the current auth state's discovery document. A null anywhere
                        // in the chain ends the sync.
                        val uuid =
                            udiInterface?.getAuthStateManager()?.authState?.authorizationServiceConfiguration?.discoveryDoc?.userinfoEndpoint
                        if (accessToken != null && uuid != null) {
                            CustomerIdentityServiceUsers.getUserProfile(
                                currentLocaleTag(), accessToken, uuid
                            ) {
                                handleGetResponse(it)
                            }
                        } else {
                            setSyncInProgress(false)
                        }
                    } else {
                        // Token refresh errors go to the shared error listener before the flag is
                        // cleared.
                        ParseUDIHelper.errorListener?.invoke(exception)
                        setSyncInProgress(false)
                    }
                }
                // With no interface the action never runs, so the flag is cleared here.
                if (udiInterface == null) setSyncInProgress(false)
                udiInterface?.performActionWithRefresh(action)
            }
        }
    }

    fun isSyncInProgressValue(): Boolean {
        return isSyncInProgress
    }

    /**
     * Overwrites the flag without checking its previous value.
     */
    fun setSyncInProgress(isInProgress: Boolean) {
        isSyncInProgress = isInProgress
    }
}
