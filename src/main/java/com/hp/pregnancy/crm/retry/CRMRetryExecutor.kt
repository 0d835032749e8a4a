/*
 * Replays queued CRM API calls once a token is available. processQueueInBackground checks that no
 * run is flagged as in progress, that the network is up and that the user is logged in, then
 * starts processQueue on its own coroutine scope. processQueue first gets a token from a stored
 * value, a queued register or login request, or a silent login or registration. It then runs the
 * queued requests whose dependencyLevel is above 2, lowest level first. The queue manager holds
 * all pending requests and retry counts, and the processingQueue flag marks a run as in progress.
 */
package com.hp.pregnancy.crm.retry

import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinatorInterface
import com.hp.pregnancy.crm.audience.CRMAudienceRemoteDataSourceInterface
import com.hp.pregnancy.crm.auth.CRMAuthRemoteDataSourceInterface
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface
import com.hp.pregnancy.crm.consent.CRMConsentRemoteDataSourceInterface
import com.hp.pregnancy.crm.consent.ConsentItem
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onesignal.ExternalIdProvider
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentUtil
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class CRMRetryExecutor @Inject constructor(
    private val queueManager: CRMRetryQueueManager,
    private val authRepository: CRMAuthRepositoryInterface,
    private val authRemoteDataSource: CRMAuthRemoteDataSourceInterface,
    private val consentRemoteDataSource: CRMConsentRemoteDataSourceInterface,
    private val audienceRemoteDataSource: CRMAudienceRemoteDataSourceInterface,
    private val audienceCoordinator: CRMAudienceCoordinatorInterface,
    private val externalIdProvider: ExternalIdProvider,
    private val preferencesManager: PreferencesManager
) {

    private val logTag = "CRMRetryExecutor"
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later
     * processQueueInBackground calls can still launch work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Set at the start of processQueue and reset in its finally block. processQueueInBackground
     * reads it to skip starting a second run.
     */
    private var processingQueue = false

    /**
     * Clear all queued API types, auth and non-auth
     */
    suspend fun clearQueue() {
        // Removes auth types as well as non-auth ones. processNonAuthAPIs calls this when the
        // email preference is hidden, which also drops any queued AUTH_REGISTER or AUTH_LOGIN.
        Logger.info(logTag, "Clearing queue")
        val typesToClear = listOf(
            CRMAPIRequest.CRMAPIType.CONSENT_BULK_UPDATE,
            CRMAPIRequest.CRMAPIType.CONSENT_LIST,
            CRMAPIRequest.CRMAPIType.AUDIENCE_CREATE,
            CRMAPIRequest.CRMAPIType.AUDIENCE_UPDATE,
            CRMAPIRequest.CRMAPIType.AUTH_REGISTER,
            CRMAPIRequest.CRMAPIType.AUTH_LOGIN
        )
        typesToClear.forEach { type ->
            queueManager.dequeue(type)
        }
        Logger.info(logTag, "Non-auth queue cleared")
    }

    /**
     * Ensure valid auth token. Try registration silently if needed.
     */
    private suspend fun ensureValidAuthToken(): String? {
        // Check for an existing stored token
        val existingToken = authRepository.logout()
        // A non-empty string ends the method here, and queued auth requests are left untouched.
        // Null or empty falls through to the queue checks.
        if (!existingToken.isNullOrEmpty()) {
            Logger.info(logTag, "Using existing valid auth token")
            return existingToken
        }

        // No token found - check if we need to register or login
        val pendingAuthRequests = queueManager.getPendingRequests()
        val registerRequest = pendingAuthRequests.firstOrNull { it.apiType == CRMAPIRequest.CRMAPIType.AUTH_REGISTER }
        val loginRequest = pendingAuthRequests.firstOrNull { it.apiType == CRMAPIRequest.CRMAPIType.AUTH_LOGIN }

        // Branch order sets priority: a queued AUTH_REGISTER wins over AUTH_LOGIN, and silent auth
        // runs only when neither is queued. Each branch dequeues its request before the network
        // call.
        return when {
            registerRequest != null -> {
                // Try register operation
                queueManager.dequeue(CRMAPIRequest.CRMAPIType.AUTH_REGISTER)
                return try {
                    Logger.info(logTag, "Retrying AUTH_REGISTER")
                    val response = authRemoteDataSource.register()
                    authRepository.refreshToken(response.token)
                    Logger.info(logTag, "AUTH_REGISTER succeeded")
                    response.token
                } catch (e: Exception) {
                    // On failure the method returns null, so processQueue skips every non-auth
                    // request in this run.
                    Logger.error(logTag, "AUTH_REGISTER retry failed: ${e.message}")
                    queueManager.incrementRetryCount(CRMAPIRequest.CRMAPIType.AUTH_REGISTER)
                    null
                }
            }
            loginRequest != null -> {
                // Try login operation
                queueManager.dequeue(CRMAPIRequest.CRMAPIType.AUTH_LOGIN)
                return try {
                    Logger.info(logTag, "Retrying AUTH_LOGIN")
                    val credentials = authRepository.getCredentials()
                    if (credentials != null) {
                        val response = authRemoteDataSource.login(credentials)
                        authRepository.refreshToken(response.token)
                        Logger.info(logTag, "AUTH_LOGIN succeeded")
                        response.token
                    } else {
                        // Missing credentials return null without calling incrementRetryCount,
                        // unlike the exception path below.
                        Logger.error(logTag, "No stored credentials for AUTH_LOGIN retry")
                        null
                    }
                } catch (e: Exception) {
                    Logger.error(logTag, "AUTH_LOGIN retry failed: ${e.message}")
                    queueManager.incrementRetryCount(CRMAPIRequest.CRMAPIType.AUTH_LOGIN)
                    null
                }
            }
            else -> {
                // No pending auth requests - need to register or login
                return trySilentRegister()
            }
        }
    }

    /**
     * A plain substring match on the lowercased message. For example, "HTTP 401 Unauthorized" and
     * "token expired" both count as auth errors. A null message becomes "" and returns false.
     */
    private fun isAuthError(e: Exception): Boolean {
        val errorMessage = e.message?.lowercase() ?: ""
        return errorMessage.contains("401") ||
                errorMessage.contains("403") ||
                errorMessage.contains("unauthorized") ||
                errorMessage.contains("expired")
    }

    /**
     * Process non-auth APIs (only if email center visible)
     */
    private suspend fun processNonAuthAPIs(token: String) {
        // Checked before reading the queue, so a hidden email preference empties the whole queue
        // rather than keeping it for later.
        if (!isConsentCenterVisible()) {
            Logger.info(logTag, "Email center not visible, clearing non-auth queue")
            clearQueue()
            return
        }

        // Sorting ascending runs lower dependency levels first. For example, levels 5, 3, 4 run in
        // the order 3, 4, 5.
        val pendingRequests = queueManager.getPendingRequests()
            .filter { it.apiType.dependencyLevel > 2 }
            .sortedBy { it.apiType.dependencyLevel }

        if (pendingRequests.isEmpty()) {
            Logger.info(logTag, "No pending non-auth APIs")
            return
        }

        Logger.info(logTag, "Processing ${pendingRequests.size} non-auth APIs")

        // A request is dequeued only after processApiRequest returns. A failure that is not an
        // auth error bumps its retry count, keeps it queued and moves on to the next request.
        for (request in pendingRequests) {
            // Check network before each API
            if (!NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                // Returning here leaves this request and all later ones in the queue for a later
                // run.
                Logger.info(logTag, "Network lost, stopping")
                return
            }

            try {
                processApiRequest(request, token)
                queueManager.dequeue(request.apiType)
                Logger.info(logTag, "Success: ${request.apiType.rawValue}")
            } catch (e: Exception) {
                Logger.error(logTag, "Failed: ${request.apiType.rawValue} - ${e.message}")
                if (isAuthError(e)) {
                    Logger.info(logTag, "Token expired during processing, stopping")
                    // The retry count is not incremented here. This request and all later ones
                    // stay queued unchanged.
                    return // Token expired during processing
                }
                queueManager.incrementRetryCount(request.apiType)
            }
        }
    }

    /**
     * Process a single API request based on its type
     */
    private suspend fun processApiRequest(request: CRMAPIRequest, token: String) {
        when (request.apiType) {
            // The consent values are built from the current preference switches at send time, not
            // from data stored with the request. For example, general ON and linked OFF sends
            // general "granted" and personalised "revoked".
            CRMAPIRequest.CRMAPIType.CONSENT_BULK_UPDATE -> {
                // Get Email Center switch status from PreferencesManager
                val isGeneralSwitchEnabled = preferencesManager.getBooleanWithDefault(
                    BooleanPreferencesKey.P_PLUS_CRM_SWITCH_ENABLED,
                    false
                )

                // A missing preference counts as OFF, which maps to "revoked".
                val isLinkedSwitchEnabled = preferencesManager.getBooleanWithDefault(
                    BooleanPreferencesKey.P_PLUS_CRM_LINKED_SWITCH_ENABLED,
                    false
                )

                // Map switch status to consent status
                val generalConsentStatus = if (isGeneralSwitchEnabled) {
                    "granted"  // Switch ON → Grant consent
                } else {
                    "revoked"  // Switch OFF → Revoke consent
                }

                val linkedConsentStatus = if (isLinkedSwitchEnabled) {
                    "granted"  // Switch ON → Grant consent
                } else {
                    "revoked"  // Switch OFF → Revoke consent
                }

                // Build consents list with actual switch values
                val consents = listOf(
                    ConsentItem("dplus_email_marketing_general", generalConsentStatus),
                    ConsentItem("dplus_email_marketing_personalised", linkedConsentStatus)
                )

                // Post bulk consents to CRM
                consentRemoteDataSource.postBulkConsents(
                    accessToken = token,
                    externalId =    externalIdProvider.getOrCreateExternalId(),
                    consents = consents
                )
            }
            // The fetched list is not used. A normal return only lets the caller dequeue the
            // request.
            CRMAPIRequest.CRMAPIType.CONSENT_LIST -> {
                // Fetch consent list
                consentRemoteDataSource.getConsents(token)
            }
            // Neither audience branch passes the token to the coordinator.
            CRMAPIRequest.CRMAPIType.AUDIENCE_CREATE -> {
                // Create audience profile
                audienceCoordinator.createAudienceProfile()
            }
            CRMAPIRequest.CRMAPIType.AUDIENCE_UPDATE -> {
                // Update audience profile
                audienceCoordinator.syncAudienceProfile()
            }
            else -> {
                // Returns normally, so processNonAuthAPIs still dequeues an unexpected type
                // instead of retrying it.
                Logger.warn(logTag, "Unexpected API type in non-auth processing: ${request.apiType}")
            }
        }
    }

    private fun isConsentCenterVisible(): Boolean {
        return PPlusConsentUtil.isEmailPreferenceVisible()
    }

    /**
     * Main queue processing - handles auth then other APIs
     */
    suspend fun processQueue() {
        // Set inside the coroutine rather than at launch time in processQueueInBackground.
        processingQueue = true
        Logger.info(logTag, "Starting queue processing")

        try {
            // Step 1: Ensure auth token exists
            val token = ensureValidAuthToken()
            // A null token means every auth path failed. Non-auth requests stay queued for a later
            // run.
            if (token == null) {
                Logger.info(logTag, "No valid auth token, skipping all other APIs")
                return
            }

            // Step 2: Process APIs with dependency level above 2 (if email center visible)
            processNonAuthAPIs(token)

        } finally {
            // Runs on the early return and on any exception, so the flag cannot stay set after a
            // run ends.
            processingQueue = false
            Logger.info(logTag, "Queue processing completed")
        }
    }

    /**
     * Process queue in background
     */
    fun processQueueInBackground() {
        // Guards run in order: an active run, then network, then login state. Any one failing
        // skips launching entirely.
        if (processingQueue) {
            Logger.info(logTag, "Already processing queue, skipping")
            return
        }

        // Check network before starting
        if (!NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            Logger.info(logTag, "No network, skipping queue processing")
            return
        }

        // Only process queue if user is registered
        if (!isParseUserLoggedIn()) {
            Logger.info(logTag, "User is not registered, skipping queue processing")
            return
        }

        // Returns at once. The caller cannot wait for or observe the result.
        scope.launch {
            processQueue()
        }
    }

    /**
     * Try silent registration/login if no auth requests in queue
     */
    private suspend fun trySilentRegister(): String? {
        // Uses the repository's login and register, not the remote data source used for queued
        // auth requests. Stored credentials mean login, otherwise a new registration.
        return try {
            val existingCredentials = authRepository.getCredentials()
            if (existingCredentials != null) {
                Logger.info(logTag, "Attempting silent login with stored credentials")
                val authResults = authRepository.login(existingCredentials)
                authResults.token
            } else {
                Logger.info(logTag, "Attempting silent registration")
                val authResults = authRepository.register()
                authResults.token
            }
        } catch (e: Exception) {
            // Any exception from either path becomes null, so processQueue stops before non-auth
            // work.
            Logger.error(logTag, "Silent auth failed: ${e.message}")
            null
        }
    }
}
