/*
 * Coordinates CRM audience profile updates and creations. Each operation wraps a token-taking
 * block in the base repository's executeWithTokenRetry. The block calls the remote data source
 * with that token and, on success, saves the returned profile to the local data source before
 * returning it. An update that fails with a not-found reason falls back to creation. Clearing the
 * local profile logs failures instead of passing them on.
 */
package com.hp.pregnancy.crm.audience

import com.hp.pregnancy.crm.CRMAPIValidator
import com.hp.pregnancy.crm.CRMBaseRepository
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface
import com.hp.pregnancy.crm.auth.CRMParseUserDataServiceInterface
import com.hp.pregnancy.crm.retry.CRMAPIRequest
import com.hp.pregnancy.crm.retry.CRMRetryHelper
import com.hp.pregnancy.lite.core.Logger
import javax.inject.Inject

/**
 * Repository for CRM audience operations
 */
class CRMAudienceRepository @Inject constructor(
    internal val crmAudienceRemoteDataSource: CRMAudienceRemoteDataSourceInterface,
    internal val crmAudienceLocalDataSource: CRMAudienceLocalDataSourceInterface,
    crmAuthRepository: CRMAuthRepositoryInterface,
    crmParseUserDataService: CRMParseUserDataServiceInterface,
    crmAPIValidator: CRMAPIValidator,
    crmRetryHelper: CRMRetryHelper,
) : CRMBaseRepository(crmAuthRepository, crmParseUserDataService,crmAPIValidator,crmRetryHelper), CRMAudienceRepositoryInterface {

    /**
     * Public so GetAudienceProfileLambda can log under the same tag as the repository.
     */
    public override val logTag = "CRMAudienceRepository"
    /**
     * Calls resetValidator before handing the block to executeWithTokenRetry, so each update
     * starts from the validator's reset state; type and retry pass straight through, with retry
     * defaulting to true.
     */
    private suspend fun executeRequest(
        type: CRMAPIRequest.CRMAPIType? = null,
        retry:Boolean = true,
        block: suspend (String) -> AudienceProfileDTO
    ): AudienceProfileDTO {
        resetValidator()
        return executeWithTokenRetry(type,retry, block)
    }

    /**
     * The profile is saved locally only after the remote call returns, so a failed remote call
     * leaves the local copy unchanged.
     */
    override suspend fun updateAudienceProfile(request: AudienceProfileRequest): AudienceProfileDTO {
        Logger.debug(logTag, "update audience profile")
        return executeRequest(type = CRMAPIRequest.CRMAPIType.AUDIENCE_UPDATE) {  token ->
            try {
                val response = crmAudienceRemoteDataSource.updateAudienceProfile(request, token)
                Logger.debug(logTag,"update audience profile successful")
                crmAudienceLocalDataSource.saveProfile(response)
                Logger.debug(logTag, "Saved in Local")
                response
            } catch (e: CRMAudienceError.APIFailed) {
                // Matching is a case-insensitive substring check. A reason of "HTTP 404" or
                // "Resource_Not_Found" triggers creation, while "500 server error" is rethrown out
                // of the block.
                if (e.reason.contains("404", ignoreCase = true) ||
                    e.reason.contains("not found", ignoreCase = true) ||
                    e.reason.contains("RESOURCE_NOT_FOUND", ignoreCase = true)) {
                    Logger.debug(logTag, "Audience profile not found, creating new profile")
                    // The create call opens its own executeWithTokenRetry inside this block, and
                    // its result becomes the update's result.
                    createAudienceProfile(request)
                } else {
                    throw e
                }
            }
        }
    }

    /**
     * Unlike update, this calls executeWithTokenRetry directly, without calling resetValidator or
     * passing a retry argument.
     */
    override suspend fun createAudienceProfile(request: AudienceProfileRequest): AudienceProfileDTO {
        Logger.debug(logTag,"Creating audience profile")
        return executeWithTokenRetry(type = CRMAPIRequest.CRMAPIType.AUDIENCE_CREATE) { token ->
            Logger.debug(logTag,"Creating audience profile with valid token")
            val response = crmAudienceRemoteDataSource.createAudienceProfile(request, token)
            Logger.debug(logTag,"Create successful")
            crmAudienceLocalDataSource.saveProfile(response)
            Logger.debug(logTag, "Saved in Local")
            response
        }
    }

    override fun clearLocalProfile() {
        // Exceptions thrown while clearing are logged and not rethrown to the caller.
        try {
            crmAudienceLocalDataSource.clearProfile()
        } catch (e: Exception) {
            Logger.debug(logTag, "Failed to clear local profile: ${e.message}")
        }
    }
}
