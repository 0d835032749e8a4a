/*
 * Creates, fetches and updates an audience profile by building a request for the "audience"
 * endpoint through CRMAudienceStrategy and sending it with NetworkManager as POST, GET or PUT.
 * Each public method records a start time and passes the untyped network result to handleResponse.
 * handleResponse either converts a success into AudienceProfileDTO or reports the failure to
 * analytics and throws a CRMAudienceError. Cancellation is logged and rethrown separately from
 * other exceptions, which are logged and rethrown unchanged.
 */
package com.hp.pregnancy.crm.audience

import com.google.gson.Gson
import com.hp.pregnancy.crm.CRMApiError
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil
import com.philips.dp.networkcomponent.DPNetworkResult
import com.philips.dp.networkcomponent.NetworkErrorType
import com.philips.dp.networkcomponent.dependency.NetworkManager
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CRMAudienceRemoteDataSource @Inject constructor(
    private val networkManager: NetworkManager,
    private val crmAudienceStrategy: CRMAudienceStrategy,
): CRMAudienceRemoteDataSourceInterface {

    private val tag = "CRMAudienceRemoteDataSource"
    /**
     * One instance is shared by every call to round-trip response data into AudienceProfileDTO.
     */
    private val gson: Gson = Gson()

    override suspend fun createAudienceProfile(
        request: AudienceProfileRequest,
        token: String
    ): AudienceProfileDTO {
        return try {
            // handleResponse uses this start time for the analytics duration when the result
            // carries no response time of its own.
            val startTime = System.currentTimeMillis()
            val requestStrategy = crmAudienceStrategy.createRequestStrategy("audience", request, token)
            Logger.debug(tag, "Created API request")
            networkManager.executeRequest(requestStrategy)
            val response = networkManager.postData(Any::class.java, requestStrategy)
            Logger.debug(tag, "Received response")
            handleResponse(response, startTime)
        } catch (e: CancellationException) {
            // This clause must stay ahead of the general Exception clause because
            // CancellationException is a subclass of Exception. Rethrowing it lets coroutine
            // cancellation propagate instead of being reported as a failure.
            Logger.debug(tag, "CRM Audience: createAudienceProfile was cancelled")
            throw e
        } catch (exception: Exception) {
            Logger.error(tag, "CRM Audience: createAudienceProfile failed : " + exception.localizedMessage)
            // Errors thrown by handleResponse, such as CRMAudienceError, also reach this clause
            // and are rethrown unchanged after logging.
            throw exception
        }
    }

    override suspend fun getAudienceProfile(token: String): AudienceProfileDTO {
        Logger.debug(tag, "Fetching audience profile")
        return try {
            val startTime = System.currentTimeMillis()
            // The request body is left to the strategy's default
            val requestStrategy = crmAudienceStrategy.createRequestStrategy("audience", authToken = token)
            networkManager.executeRequest(requestStrategy)
            // The same strategy is sent as a GET, while create uses postData and update uses
            // putData.
            val response = networkManager.getData(Any::class.java, requestStrategy)

            handleResponse(response, startTime)

        } catch (e: CancellationException) {
            Logger.debug(tag, "CRM Audience: Fetching audience profile was cancelled")
            throw e
        } catch (exception: Exception) {
            Logger.error(tag, "CRM Audience: Fetching audience profile failed : " + exception.localizedMessage)
            throw exception
        }
    }

    override suspend fun updateAudienceProfile(
        request: AudienceProfileRequest,
        token: String
    ): AudienceProfileDTO {
        Logger.debug(tag, "Updating audience profile")
        return try {
            val startTime = System.currentTimeMillis()
            val requestStrategy = crmAudienceStrategy.createRequestStrategy("audience", request, token)
            networkManager.executeRequest(requestStrategy)
            val response = networkManager.putData(Any::class.java, requestStrategy)

            handleResponse(response, startTime)

        } catch (e: CancellationException) {
            Logger.debug(tag, "CRM Audience: Updating audience profile was cancelled")
            throw e
        } catch (exception: Exception) {
            Logger.error(tag, "CRM Audience: Updating audience profile failed : " + exception.localizedMessage)
            throw exception
        }
    }

    /**
     * Maps every DPNetworkResult case either to a DTO or to a thrown CRMAudienceError. Each
     * failure case first reports the endpoint, duration and reason through
     * SingleConsentAnalyticsUtil.
     */
    private fun handleResponse(
        response: DPNetworkResult<*>,
        startTime: Long
    ): AudienceProfileDTO {
        Logger.debug(tag, "handleResponse")
        when (response) {
            is DPNetworkResult.Success<*> -> {
                Logger.debug(tag, "DPNetworkResult.Success")
                // A null payload throws InvalidRequest instead of producing an empty DTO.
                val data = response.data as? Any ?: throw CRMAudienceError.InvalidRequest
                // The untyped result is serialized and parsed again so its fields map onto
                // AudienceProfileDTO by Gson's field naming.
                val json = gson.toJson(data)
                return gson.fromJson(json,AudienceProfileDTO::class.java)
            }

            is DPNetworkResult.Error -> {
                Logger.debug(tag, "DPNetworkResult.Error")
                val error = response.errorData
                val apiError = error.errorBody as? CRMApiError
                // The message is taken from the CRMApiError message if present, then its error
                // field, then the transport's own message.
                val message = apiError?.message ?: apiError?.error ?: error.message

                // The duration is the server-supplied response time when non-null; otherwise it is
                // the elapsed time, for example 1350 minus a start of 1000 gives 350.
                SingleConsentAnalyticsUtil.trackCrmApiFailure(
                    endpoint = "audience",
                    timeTaken = error.responseTime ?: (System.currentTimeMillis() - startTime),
                    errorReason = message
                )
                throw CRMAudienceError.APIFailed("error code: ${error.code}, error message: $message")
            }
            is DPNetworkResult.DPNetworkError -> {
                Logger.debug(tag, "DPNetworkResult.DPNetworkError")
                SingleConsentAnalyticsUtil.trackCrmApiFailure(
                    endpoint = "audience",
                    timeTaken = response.responseTimeMs ?: (System.currentTimeMillis() - startTime),
                    errorReason = response.errorType.message
                )
                // The no-connection case is given the fixed code -1009; every other network error
                // keeps its own code and message.
                if(response.errorType == NetworkErrorType.NoInternetConnection){
                    throw CRMAudienceError.NetworkError(-1009, "No Internet Connection", "CRMAudienceRemoteDataSource")
                }else {
                    throw CRMAudienceError.NetworkError(response.errorType.code, response.errorType.message,"CRMAudienceRemoteDataSource")
                }
            }

            else -> {
                // This branch has no response time available, so the duration is always the
                // elapsed time since startTime.
                SingleConsentAnalyticsUtil.trackCrmApiFailure(
                    endpoint = "audience",
                    timeTaken = System.currentTimeMillis() - startTime,
                    errorReason = response.toString()
                )
                Logger.debug(tag, "DPNetworkResult.Unknown")
                throw CRMAudienceError.UnknownError("audience Failed")
            }
        }
    }
}
