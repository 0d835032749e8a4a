package com.hp.pregnancy.crm

import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator
import com.hp.pregnancy.crm.auth.CRMAuthCredentials
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface
import com.hp.pregnancy.crm.auth.CRMParseUserDataServiceInterface
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository
import com.hp.pregnancy.util.PreferencesManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs CRM follow-up after login and silent registration for Parse users without CRM credentials.
 * Background work runs on its own scope, which is never cancelled here, so it can outlive callers.
 */
class CRMMigrationManager @Inject constructor(
    private val parseService: CRMParseUserDataServiceInterface,
    private val crmAuthRepository: CRMAuthRepositoryInterface,
    private val audienceCoordinator: CRMAudienceCoordinator,
    private val singleConsentRepository: SingleConsentRepository,
    private val preferencesManager: PreferencesManager
) {
    
    private val tag = "CRMMigrationManager"
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Set before the registration coroutine starts and cleared in its finally block, so a second
     * migration is skipped while one runs.
     */
    private var migrationInProgress = false
    
    /**
     * Call CRM APIs after user logs in.
     * Reads the stored CRM credentials from Parse; when present they are saved and
     * the CRM consents are synced, otherwise a register entry without credentials is saved.
     */
    suspend fun callAfterLoginCRMAPIs() {
        Logger.debug(tag, "Calling callAfterLoginCRM_APIs")
        try {
            // Try to get credentials stored in Parse
            val credentials = parseService.getCRMCredentials()
            val cmsCmCustomerId = credentials?.first
            val cmsCmCustomerAuthToken = credentials?.second
            
            // Both parts must be non-null. A pair with either part missing is treated as no
            // credentials.
            if (cmsCmCustomerId != null && cmsCmCustomerAuthToken != null) {
                Logger.debug(tag, "CRM: Using stored credentials from Parse/UserDefaults")
                // Save credentials
                val authCredentials = CRMAuthCredentials(cmsCmCustomerId, cmsCmCustomerAuthToken)
                crmAuthRepository.callCRMRepositorySuspendFunctions(authCredentials, "login")
                // Then fetch and update CRM consents after successful login/register
                getCRMConsentsAndSyncAudience()
            } else {
                // Fallback: Credentials not found in Parse, skip CRM login
                Logger.debug(tag, "CRM Credentials are null, skipping CRM login")
                crmAuthRepository.callCRMRepositorySuspendFunctions(null, "register")
            }
        } catch (e: CancellationException) {
            Logger.debug(tag, "CRM: Login was cancelled")
            // Re-throw cancellation to properly propagate it
            throw e
        } catch (e: Exception) {
            Logger.debug(tag, "CRM: Login Failed due to exception: ${e.message}")
            // On error, don't save credentials
        }
    }
    
    /**
     * Fetches CRM consents, stores both switch preferences, and syncs the audience profile only
     * when personalised consent is granted. A failed result leaves the preferences unchanged.
     * Exceptions from the fetch reach the caller.
     */
    suspend fun getCRMConsentsAndSyncAudience() {
        Logger.debug(tag, "Calling getCRMConsentsInBackgroundAndUpdatePreferences")
        val result = singleConsentRepository.getCRMConsents()
        if (result.isSuccess) {
            val consents = result.getOrThrow().consents
            // A missing entry or any status other than "granted" gives false. With duplicate
            // names, the first match wins.
            val generalConsentEnabled: Boolean = consents.firstOrNull {
                it.consentName == "dplus_email_marketing_general"
            }?.status == "granted"

            val personalisedConsentEnabled: Boolean = consents.firstOrNull {
                it.consentName == "dplus_email_marketing_personalised"
            }?.status == "granted"

            preferencesManager.putBoolean(
                BooleanPreferencesKey.P_PLUS_CRM_SWITCH_ENABLED, generalConsentEnabled
            )
            preferencesManager.putBoolean(
                BooleanPreferencesKey.P_PLUS_CRM_LINKED_SWITCH_ENABLED, personalisedConsentEnabled
            )
            Logger.debug(tag, "Preferences Updated.")
            // A sync failure is only logged. The preferences written above are kept.
            if (personalisedConsentEnabled) {
                    try {
                        audienceCoordinator.syncAudienceProfile()
                    } catch (e: CancellationException) {
                        Logger.debug(tag, "Audience profile sync was cancelled")
                        throw e
                    } catch (e: Exception) {
                        Logger.debug(tag, "Failed to sync audience profile after updating CRM consents - ${e.localizedMessage}")
                    }
                }
        }
    }
    
    /**
     * Call CRM APIs after user logs in (async enqueue)
     * This is a non-blocking version that enqueues the login process
     */
    fun handleAfterLoginCRMCallsInBackground() {
        // Fire-and-forget. Non-cancellation failures are logged inside the call and never surface
        // here.
        scope.launch {
            callAfterLoginCRMAPIs()
        }
    }
    
    /**
     * Check if we need to start a new silent registration.
     * Runs only when no migration is in progress, a Parse user is logged in
     * and that user has no CRM credentials yet.
     */
    fun startMigrationIfNeeded() {
        if (migrationInProgress) {
            Logger.debug(tag, "CRM Migration is Already in progress, skipping")
            return
        }
        // Check if Parse user is logged in
        try {
            val parseUser = parseService.getCurrentUser()
            if (parseUser == null) {
                Logger.debug(tag, "No Parse user logged in, skipping CRM Migration")
                return
            }
        } catch (e: Exception) {
            Logger.debug(tag, "Failed to get Parse service, skipping CRM Migration")
            return
        }
        // Not inside the try above, so exceptions here reach the caller.
        val credentialsPair = parseService.getCRMCredentials()
        // An empty customer id counts as no credentials and starts registration.
        if (credentialsPair != null && credentialsPair.first.isNotEmpty()) {
            Logger.debug(tag, "User already has CRM credentials, skipping CRM Migration")
            return
        }
        
        Logger.debug(tag, "User needs CRM registration, starting migration")
        performSilentMigration()
    }
    
    /**
     * Public and unguarded: a direct call skips the checks in startMigrationIfNeeded.
     */
    fun performSilentMigration() {
        Logger.debug(tag, "performSilentMigration")
        migrationInProgress = true
        
        scope.launch {
            try {
                // Attempt silent registration
                try {
                    val authResults = crmAuthRepository.register()
                    Logger.debug(tag, "Silent registration successful ${authResults.userId}")
                    
                    // Create audience profile for the migrated user
                    Logger.debug(tag, "Creating audience profile for migrated user")
                    // Runs only after register returns. If registration throws, no profile is
                    // created.
                    audienceCoordinator.createAudienceProfile()
                } catch (e: CancellationException) {
                    Logger.debug(tag, "Silent registration was cancelled")
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.debug(tag, "Silent registration failed - ${e.localizedMessage}")
                }
            } finally {
                // Cleared on success, failure and cancellation alike, so a later call can retry.
                migrationInProgress = false
            }
        }
    }
}
