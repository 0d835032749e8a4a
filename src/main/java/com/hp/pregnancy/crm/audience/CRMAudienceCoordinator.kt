/*
 * Builds an audience profile request and passes it to the repository to create or update the
 * profile. The request holds the device timezone, the CRM helper's language and consent id, and a
 * due date that is only included when allowed. Each build also writes the timezone, language and
 * country into preferences. The background variants launch the suspend methods on an internal
 * scope and only log failures.
 */
package com.hp.pregnancy.crm.audience

import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.crm.CRMHelperInterface
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentUtil
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.createDateFormat
import java.time.ZoneId
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CRMAudienceCoordinator @Inject constructor(
    private val repository: CRMAudienceRepositoryInterface,
    private val preferenceManager: PreferencesManager,
    private val dueDateDataSource: DueDateDataSource,
    private val crmHelper: CRMHelperInterface
) : CRMAudienceCoordinatorInterface {

    private val logTag: String = "CRMAudienceCoordinator"
    /**
     * SupervisorJob keeps one failed background launch from cancelling the scope or its other
     * launches; the work runs on the Default dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Unlike createAudienceProfile, any repository exception reaches the caller exactly as thrown,
     * without wrapping.
     */
    override suspend fun syncAudienceProfile(): AudienceProfileDTO {
        Logger.info(logTag, "syncAudienceProfile")

        val request = buildProfileRequest()
        val profile = repository.updateAudienceProfile(request)

        Logger.info(logTag, " Profile updated successfully - ${profile.externalId ?: "unknown"}")

        return profile
    }

    override suspend fun createAudienceProfile(): AudienceProfileDTO {
        Logger.info(logTag,"createAudienceProfile")

        try {
            val request = buildProfileRequest()
            val response = repository.createAudienceProfile(request)

            Logger.info(logTag," Profile created successfully - ${response.externalId ?: "unknown"}")

            return response

        } catch (e: CancellationException) {
            Logger.info(logTag,"Profile creation was cancelled")
            throw e
        } catch (e: Exception) {
            Logger.info(logTag,"Failed to create profile - ${e.localizedMessage}")
            throw CRMAudienceError.UnknownError("Failed to create profile - ${e.localizedMessage}")
        }
    }

    /**
     * Runs once per create or sync, so the stored timezone, language and country match the last
     * request built, whether or not the repository call later succeeds.
     */
    private fun buildProfileRequest(): AudienceProfileRequest {
        Logger.info(logTag," Building audience profile request")

        val timezone = getTimezoneId()
        val language = crmHelper.language
        PreferencesManager.putString(StringPreferencesKey.CRM_LANGUAGE,language)
        val country = crmHelper.consentId
        PreferencesManager.putString(StringPreferencesKey.CRM_COUNTRY,country)
        // The due date goes out only when both CRM switches are on; otherwise the field is sent
        // blank.
        val dueDate = if (shouldIncludeDueDate()) {
            getFormattedDueDate()
        } else {
            ""
        }

        return AudienceProfileRequest(
            dueDate = dueDate,
            timezone = timezone,
            language = language,
            country = country
        )
    }

    private fun getTimezoneId(): String {
        val timezone = ZoneId.systemDefault().id
        preferenceManager.putString(StringPreferencesKey.CRM_TIMEZONE, timezone)
        return timezone
    }

    /**
     * Formats the data source's due date with a hyphen-separated four-digit year, two-digit month
     * and two-digit day.
     */
    private fun getFormattedDueDate(): String {
        val dueDateFromMaps = dueDateDataSource.getDueDate()
        val dateFormat = createDateFormat("yyyy-MM-dd")
        return dateFormat.format(dueDateFromMaps)
    }

    /**
     * Both switches must be enabled: enabled but unlinked, or linked but disabled, both give
     * false.
     */
    private fun shouldIncludeDueDate(): Boolean {
        Logger.info(logTag,"CRM Audience Coordinator: Determining if due date should be included")

        val isCRMEnabled: Boolean =
            PPlusConsentUtil.isPreferenceEnabled(BooleanPreferencesKey.P_PLUS_CRM_SWITCH_ENABLED)
        val isCRMLinked: Boolean =
            PPlusConsentUtil.isPreferenceEnabled(BooleanPreferencesKey.P_PLUS_CRM_LINKED_SWITCH_ENABLED)
        return isCRMEnabled && isCRMLinked
    }
    /**
     * Only forwards to the repository; it leaves the CRM preferences written during request
     * building untouched.
     */
    fun clearLocalProfile() {
        Logger.info(logTag,"clearLocalProfile")
        repository.clearLocalProfile()
        Logger.info(logTag,"cleared Local Profile")
    }

    fun createAudienceProfileInBackground() {
        // Exceptions are caught inside the launch so none reach the scope; the caller gets neither
        // the profile nor the error.
        scope.launch {
            try {
                createAudienceProfile()
            } catch (e: CancellationException) {
                Logger.info(logTag,"Background create was cancelled")
                throw e
            } catch (e: Exception) {
                // Log error but don't crash - fire-and-forget
                Logger.info(logTag,"Background create failed (will retry via queue): ${e.localizedMessage}")
            }
        }
    }


    fun syncAudienceProfileInBackground() {
        // Same pattern as the background create: the returned profile is discarded and failures
        // are only logged.
        scope.launch {
            try {
                syncAudienceProfile()
            } catch (e: CancellationException) {
                Logger.info(logTag,"Background sync was cancelled")
                throw e
            } catch (e: Exception) {
                // Log error but don't crash - fire-and-forget
                Logger.info(logTag,"Background sync failed (will retry via queue): ${e.localizedMessage}")
            }
        }
    }

}
