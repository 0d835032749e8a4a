/*
 * Builds the network request for CRM audience calls. createRequestStrategy puts several parts into
 * a DPRestApiRequest: the helper's base URL, the given endpoint, a JSON body built from an
 * optional AudienceProfileRequest, bearer-token headers, and CRMApiError as the error type. Body
 * building has three outcomes: JSON text, an empty string when no request is given, or null when
 * building throws.
 */
package com.hp.pregnancy.crm.audience

import com.hp.pregnancy.crm.CRMApiError
import com.hp.pregnancy.crm.CRMHelperInterface
import com.hp.pregnancy.lite.core.Logger
import com.philips.dp.networkcomponent.model.DPNetworkRequestStrategy
import com.philips.dp.networkcomponent.model.DPRestApiRequest
import org.json.JSONObject
import javax.inject.Inject

/**
 * Network request strategy for CRM audience operations
 */
class CRMAudienceStrategy @Inject constructor(
    private val crmHelper: CRMHelperInterface
) {
    private val logTag = "CRMAudienceStrategy"

    /**
     * Passing no request, which is the default, produces an empty-string body for calls that send
     * none.
     */
    fun createRequestStrategy(
        endPoint: String,
        request: AudienceProfileRequest? = null,
        authToken: String
    ): DPNetworkRequestStrategy {
        Logger.debug(logTag, "Creating CreateAudienceProfileRequestStrategy")
        return DPRestApiRequest(
            baseUrl = crmHelper.baseUrl,
            endpoint = endPoint,
            body = buildRequestBody(request),
            headers = buildHeaders(authToken),
            errorType = CRMApiError::class.java
        )
    }

    /**
     * Build request body from AudienceProfileRequest
     */
    private fun buildRequestBody(request: AudienceProfileRequest?): String? {
        // Exceptions from JSON building are caught here, logged, and turned into a null body
        // rather than propagated.
        return try {
            if (request != null) {
                Logger.debug(logTag, "Creating request body for audience profile")

                // Create JSON object
                val requestObj = JSONObject().apply {
                    put("dueDate", request.dueDate)
                    put("timezone", request.timezone)
                    put("language", request.language)
                    put("country", request.country)
                }

                val jsonString = requestObj.toString()
                return jsonString
            } else {
                Logger.debug(logTag, "No request body needed for this operation")
                return ""
            }
        } catch (e: Exception) {
            Logger.debug(logTag, "Failed to create request body: ${e.message}")
            null
        }
    }

    /**
     * Build headers for the request
     */
    private fun buildHeaders(accessToken: String): Map<String, String> {
        // The token is sent with a "Bearer " prefix: for token abc the Authorization header is
        // "Bearer abc".
        return mapOf(
            "Content-Type" to "application/json",
            "Authorization" to "Bearer $accessToken"
        )
    }
}
