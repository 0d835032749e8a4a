/*
 * Sends CRM consent requests through the injected NetworkManager and turns each outcome into a
 * parsed response or a thrown CRMConsentErrors. getConsents builds a request with an empty body
 * and reads it with getData, while postBulkConsents builds a JSON body of externalId plus name and
 * status pairs and reads it with postData. Both requests share the bearer header, a config with
 * timeout 30 and retry count 2, and CRMApiError as the error type. Success data arrives untyped
 * and is round-tripped through one shared Gson into the requested class. Only the POST path
 * records a start time and reports failures to SingleConsentAnalyticsUtil.
 */
package com.hp.pregnancy.crm.consent

import com.google.gson.Gson
import com.hp.pregnancy.crm.CRMApiError
import com.hp.pregnancy.crm.CRMHelperInterface
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil
import com.philips.dp.networkcomponent.DPNetworkResult
import com.philips.dp.networkcomponent.NetworkErrorType
import com.philips.dp.networkcomponent.dependency.NetworkManager
import com.philips.dp.networkcomponent.model.DPNetworkConfig
import com.philips.dp.networkcomponent.model.DPRestApiRequest
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * CRM Consent API Implementation
 */
class CRMConsentRemoteDataSource @Inject constructor(
    private val networkManager: NetworkManager,
    private val crmHelper: CRMHelperInterface
) : CRMConsentRemoteDataSourceInterface {

    private val logTag = "CRMConsentRemoteDataSource"
    /**
     * One Gson instance serves every call, turning untyped success data back into the caller's
     * response class.
     */
    private val gson = Gson()

    override suspend fun getConsents(accessToken: String): Any {

        Logger.info(logTag, "Starting CRM Get Consents API call")
        val request = buildConsentRequest(accessToken)
        networkManager.executeRequest(request)

        return getDataAndHandleResponse(
            request,
            GetConsentsResponse::class.java
        )
    }

    override suspend fun postBulkConsents(
        externalId: String,
        consents: List<ConsentItem>,
        accessToken: String
    ): Any {

        Logger.info(logTag, "Starting CRM Bulk Consent API call")
        // Taken before the request is built, so the fallback elapsed time in failure analytics
        // also covers building the body.
        val startTime = System.currentTimeMillis()
        val request = buildBulkConsentRequest(externalId, consents, accessToken)
        networkManager.executeRequest(request)

        return postDataAndHandleResponse(
            request,
            BulkConsentResponse::class.java,
            startTime
        )
    }

    // ==================== HELPER METHODS ====================

    /**
     * Builds the post body for bulk consent request
     * @param externalId - External ID for the bulk consent request
     * @param consents - List of consent items to be sent
     * @return Request body string or null if error occurs
     */
    private fun buildBulkConsentBody(
        externalId: String,
        consents: List<ConsentItem>
    ): String? {
        Logger.info(logTag, "Creating bulk consent request body with External ID: $externalId")
        // Any exception while assembling the JSON is logged and yields null instead of
        // propagating, and the request is then built with that null body.
        return try {
            val jsonArray = JSONArray()
            // Each ConsentItem becomes an object with only consentName and status, so an empty
            // list still sends a body whose consents value is an empty array.
            consents.forEach { item ->
                val consentObj = JSONObject().apply {
                    put("consentName", item.consentName)
                    put("status", item.status)
                }
                jsonArray.put(consentObj)
            }

            JSONObject().apply {
                put("externalId", externalId)
                put("consents", jsonArray)
            }.toString()
        } catch (e: Exception) {
            Logger.info(logTag, "Failed to create request body: ${e.message}")
            null
        }
    }

    /**
     * Helper function to handle all API responses consistently
     * @param request - request to send
     * @param clazz - class the response is parsed into
     * @return Parsed response
     * @throws CRMConsentErrors based on response status
     */
    private suspend fun getDataAndHandleResponse(
        request: DPRestApiRequest,
        clazz: Class<*>
    ): Any {
        // The result is requested as Any, so the success data is untyped and only clazz decides
        // its final shape.
        val result = networkManager.getData<Any>(Any::class.java, request)
        // Every branch except Success throws. Unlike the POST path, this path records no failure
        // analytics, and API errors always become GetConsentsFailed with the raw code and message.
        when (result) {
            is DPNetworkResult.Success -> {
                Logger.info(logTag, "DPNetworkResult.Success")
                // A success that carries null data is rejected as an invalid response rather than
                // returned.
                val data = result.data ?: throw CRMConsentErrors.InvalidResponse()
                val json = gson.toJson(data)

                // Serializing and re-parsing maps the untyped data onto clazz. The value is still
                // returned as Any, so callers must cast it to the class they passed.
                return gson.fromJson(json, clazz)

            }

            is DPNetworkResult.Error -> throw CRMConsentErrors.GetConsentsFailed("error code: ${result.errorData.code}, error message: ${result.errorData.message}")

            is DPNetworkResult.DPNetworkError -> when (result.errorType) {
                // NoInternetConnection gets a fixed message, and any other network error type
                // carries its own code and message.
                NetworkErrorType.NoInternetConnection -> throw CRMConsentErrors.NetworkError(
                    "NoInternetConnection"
                )

                else -> throw CRMConsentErrors.NetworkError("error code: ${result.errorType.code}, error message: ${result.errorType.message}")
            }

            else -> throw CRMConsentErrors.UnknownError("${request.endpoint} Failed")
        }
    }

    /**
     * Common headers used across all CRM consent requests
     */
    private fun buildHeaders(accessToken: String) = mapOf(
        "Content-Type" to "application/json",
        "Authorization" to "Bearer $accessToken"
    )

    /**
     * Network configuration for CRM consent requests
     */
    private fun buildNetworkConfig() = DPNetworkConfig(
        timeout = 30,
        retryCount = 2
    )

    /**
     * Builds DPRestApiRequest for bulk consent operation
     */
    private fun buildBulkConsentRequest(
        externalId: String,
        consents: List<ConsentItem>, accessToken: String
    ) = DPRestApiRequest(
        endpoint = "consent/bulk",
        baseUrl = crmHelper.baseUrl,
        networkConfig = buildNetworkConfig(),
        body = buildBulkConsentBody(externalId, consents),
        headers = buildHeaders(accessToken),
        errorType = CRMApiError::class.java
    )

    /**
     * Builds DPRestApiRequest for get consents operation
     */
    private fun buildConsentRequest(accessToken: String) = DPRestApiRequest(
        endpoint = "consent",
        body = "",
        headers = buildHeaders(accessToken),
        baseUrl = crmHelper.baseUrl,
        networkConfig = buildNetworkConfig(),
        errorType = CRMApiError::class.java
    )

    /**
     * Common POST request logic with analytics tracking
     */
    private suspend fun postDataAndHandleResponse(
        request: DPRestApiRequest,
        responseClass: Class<*>,
        startTime: Long
    ): Any {
        // Like the GET helper, the result is read untyped, and responseClass sets the final shape
        // of a success.
        val result = networkManager.postData<Any>(Any::class.java, request)
        when (result) {
            is DPNetworkResult.Success -> {
                Logger.info(logTag, "DPNetworkResult.Success")
                // Null data on success is treated as an invalid response here too, and no
                // analytics are sent for it.
                val data = result.data ?: throw CRMConsentErrors.InvalidResponse()
                val json = gson.toJson(data)

                return gson.fromJson(json, responseClass)
            }

            is DPNetworkResult.Error -> {
                // The error body is used only if the network layer produced a CRMApiError, the
                // errorType both request builders set.
                val apiError = result.errorData.errorBody as? CRMApiError
                // The message falls back from the API error's message, to its error field, to the
                // transport-level message.
                val msg = apiError?.message
                    ?: apiError?.error
                    ?: result.errorData.message
                val errorMessage =
                    "error code: ${result.errorData.code}, error message: $msg"
                // A responseTime reported by the network layer wins; otherwise elapsed
                // milliseconds are used, for example a start of 1000 and a current time of 1450
                // give 450.
                val responseTime =
                    result.errorData.responseTime
                        ?: (System.currentTimeMillis() - startTime)

                // Track failure
                request.endpoint?.let {
                    // Analytics are sent only when the request has an endpoint, and the error is
                    // thrown either way.
                    SingleConsentAnalyticsUtil.trackCrmApiFailure(
                        endpoint = it,
                        timeTaken = responseTime,
                        errorReason = msg
                    )
                }

                // The endpoint string picks the error type: "consent/bulk" throws
                // BulkConsentFailed, and any other endpoint, including null, throws
                // GetConsentsFailed.
                when (request.endpoint) {
                    "consent/bulk" ->
                        throw CRMConsentErrors.BulkConsentFailed(errorMessage)
                    else ->
                        throw CRMConsentErrors.GetConsentsFailed(errorMessage)
                }
            }



            is DPNetworkResult.DPNetworkError -> {

                // The network layer's measured time is preferred, with local elapsed time as the
                // fallback.
                val responseTime = result.responseTimeMs
                    ?: (System.currentTimeMillis() - startTime)

                // Track failure
                request.endpoint?.let {
                    // The reason sent to analytics is the error type's message, not the formatted
                    // string thrown below.
                    SingleConsentAnalyticsUtil.trackCrmApiFailure(
                        endpoint = it,
                        timeTaken = responseTime,
                        errorReason = result.errorType.message
                    )
                }

                // As in the GET helper, NoInternetConnection gets a fixed message and other
                // network errors carry their code and message.
                when (result.errorType) {
                    NetworkErrorType.NoInternetConnection -> throw CRMConsentErrors.NetworkError(
                        "NoInternetConnection"
                    )

                    else -> throw CRMConsentErrors.NetworkError("error code: ${result.errorType.code}, error message: ${result.errorType.message}")
                }
            }

            else -> {
                // Track failure
                request.endpoint?.let {
                    // For any other result type, local elapsed time is always used and the
                    // result's string form is sent as the reason.
                    SingleConsentAnalyticsUtil.trackCrmApiFailure(
                        endpoint = it,
                        timeTaken = System.currentTimeMillis() - startTime,
                        errorReason = result.toString()
                    )
                }
                // The thrown message names the endpoint, so a request without one reads "null
                // Failed".
                throw CRMConsentErrors.UnknownError("${request.endpoint} Failed")
            }
        }
    }

}
