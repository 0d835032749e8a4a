/*
 * Performs CRM registration and login over HTTP calls signed by an AWS interceptor, and returns an
 * AuthDTO or throws a CRMAuthErrors exception. Each public call runs the same sequence. It gets a
 * fresh interceptor for its action name, builds a DPRestApiRequest that carries that interceptor,
 * passes the request to executeRequest, then posts it and maps the result. The start time taken
 * before the interceptor is fetched is passed along, so failure analytics can report elapsed time
 * when the network layer supplies none. Between calls the class keeps no state beyond its injected
 * collaborators and one Gson instance.
 */
package com.hp.pregnancy.crm.auth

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
import javax.inject.Inject
import okhttp3.Interceptor
import org.json.JSONObject

/**
 * Remote data source implementation for CRM Authentication.
 * Handles network operations via AWS API Gateway.
 */
class CRMAuthRemoteDataSource @Inject constructor(
    private val networkManager: NetworkManager,
    private val crmHelper: CRMHelperInterface,
    private val crmAwsStrategy: CRMAwsStrategy
) : CRMAuthRemoteDataSourceInterface {

    private val logTag = "CRMAuthRemoteDataSource"
    /**
     * Reused by postDataAndHandleResponse to write the untyped success payload back to JSON and
     * parse it into AuthDTO.
     */
    private val gson = Gson()

    override suspend fun register(): AuthDTO {
        Logger.debug(logTag, "Starting CRM Registration API call")
        // Taken before the AWS interceptor is fetched, so a fallback response time reported on
        // failure also includes that setup.
        val startTime = System.currentTimeMillis()
        
        // The action string goes into the AWS interceptor request, so register and login each get
        // an interceptor built for their own action.
        val interceptor = getInterceptorFromAwsClient("register")
        val request = buildRegisterRequest(interceptor)
        networkManager.executeRequest(request)
        return postDataAndHandleResponse(request, startTime)
    }

    override suspend fun login(credentials: CRMAuthCredentials): AuthDTO {
        Logger.debug(logTag, "Starting CRM Login API call")
        val startTime = System.currentTimeMillis()

        val interceptor = getInterceptorFromAwsClient("login")
        val request = buildLoginRequest(credentials, interceptor)
        networkManager.executeRequest(request)
        return postDataAndHandleResponse(request, startTime)
    }

    /**
     * Create request body for login request.
     */
    private fun createRequestBody(credentials: CRMAuthCredentials): String? {
        // Any exception while filling the JSON object is logged and turned into a null body rather
        // than thrown, so the login request is still built in that case.
        return try {
            JSONObject().apply {
                put("userId", credentials.userId)
                put("password", credentials.password)
            }.toString()
        } catch (e: Exception) {
            Logger.debug(logTag, "Failed to create request body: ${e.message}")
            null
        }
    }

    /**
     * Get common headers.
     */
    private fun getHeaders(): Map<String, String> {
        return mapOf(
            "Content-Type" to "application/json"
        )
    }

    /**
     * Get the interceptor from AWS client.
     */
    private suspend fun getInterceptorFromAwsClient(action: String): Interceptor {
        Logger.debug(logTag, "getInterceptorFromAwsClient called")

        // The AWS client request, built from the helper's region and community pool id, is
        // executed before the interceptor is requested. The interceptor request then uses
        // defaultRegion, not region, together with the base URL and the action.
        networkManager.executeRequest(
            crmAwsStrategy.createAwsClientRequest(crmHelper.region.name, crmHelper.communityPoolId)
        )

        val request = crmAwsStrategy.createAwsInterceptorRequest(
            crmHelper.baseUrl, 
            crmHelper.defaultRegion.name, 
            crmHelper.communityPoolId, 
            action
        )

        // The success payload is cast directly to Interceptor. Server errors become
        // AWSCredentialsFailed, and transport errors become NetworkError, with a fixed message
        // when there is no connection. Any other result type becomes UnknownError.
        val result = networkManager.getRequiredInterceptor(request)
        return when (result) {
            is DPNetworkResult.Success -> {
                Logger.debug(logTag, "getInterceptorFromAwsClient Success")
                result.data as Interceptor
            }
            is DPNetworkResult.Error -> {
                throw CRMAuthErrors.AWSCredentialsFailed("error code : ${result.errorData.code}, error message ${result.errorData.message}")
            }
            is DPNetworkResult.DPNetworkError -> {
                if (result.errorType == NetworkErrorType.NoInternetConnection) {
                    throw CRMAuthErrors.NetworkError("No Internet Connection")
                } else {
                    throw CRMAuthErrors.NetworkError("error code : ${result.errorType.code}, error message ${result.errorType.message}")
                }
            }
            else -> throw CRMAuthErrors.UnknownError("AWS Interceptor Failed")
        }
    }

    /**
     * Creates the Network Configuration for the API call.
     */
    private fun createNetworkConfig(): DPNetworkConfig {
        // Shared by login and register. The timeout is passed through as 30 with no unit
        // given here.
        return DPNetworkConfig(
            timeout = 30L,
            retryCount = 2
        )
    }

    /**
     * Builds the Login Request object.
     */
    private fun buildLoginRequest(credentials: CRMAuthCredentials, interceptor: Interceptor): DPRestApiRequest {
        return DPRestApiRequest(
            endpoint = "login",
            body = createRequestBody(credentials),
            headers = getHeaders(),
            baseUrl = crmHelper.baseUrl,
            networkConfig = createNetworkConfig(),
            interceptors = listOf(interceptor),
            errorType = CRMApiError::class.java
        )
    }

    /**
     * Builds the Register Request object.
     */
    private fun buildRegisterRequest(interceptor: Interceptor): DPRestApiRequest {
        // Registration sends an empty string body and, unlike login, passes no headers map, so no
        // Content-Type header is set here.
        return DPRestApiRequest(
            endpoint = "register",
            body = "",
            baseUrl = crmHelper.baseUrl,
            networkConfig = createNetworkConfig(),
            interceptors = listOf(interceptor),
            errorType = CRMApiError::class.java
        )
    }

    /**
     * Executes the Post request and handles the response/errors.
     */
    private suspend fun postDataAndHandleResponse(request: DPRestApiRequest, startTime: Long): AuthDTO {
        Logger.debug(logTag, "postDataAndHandleResponse called")
        // Requested as Any, so the success payload arrives untyped and is converted to AuthDTO
        // below instead of being parsed directly.
        val result = networkManager.postData(Any::class.java, request)
        
        return when (result) {
            is DPNetworkResult.Success -> {
                Logger.debug(logTag, "DPNetworkResult.Success")
                
                // Handling data safely
                val data = result.data ?: throw CRMAuthErrors.InvalidResponse
                // The untyped payload, for example a map of fields, is written back to a JSON
                // string and read as AuthDTO, so its field names must match AuthDTO's.
                val jsonString = gson.toJson(data)
                gson.fromJson(jsonString, AuthDTO::class.java)
            }
            is DPNetworkResult.Error -> {
                Logger.debug(logTag, "DPNetworkResult.Error")

                // The error body is used only if it is a CRMApiError. The message comes from its
                // message, then its error field, then the network layer's own message.
                val apiError = result.errorData.errorBody as? CRMApiError
                val message = apiError?.message ?: apiError?.error ?: result.errorData.message

                val endpoint = request.endpoint
                if (endpoint != null) {
                    // Prefers the response time measured by the network layer, otherwise the time
                    // elapsed since startTime: a call started at 1000 ms that fails at 1450 ms
                    // reports 450.
                    val responseTimeMs = result.errorData.responseTime ?: (System.currentTimeMillis() - startTime)
                    SingleConsentAnalyticsUtil.trackCrmApiFailure(endpoint, responseTimeMs, message)
                }

                // Only the exact endpoint "register" maps to RegistrationFailed; every other
                // value, including a null endpoint, is thrown as LoginFailed.
                if (request.endpoint == "register")
                    throw CRMAuthErrors.RegistrationFailed("error code: ${result.errorData.code}, error message: $message")
                else
                    throw CRMAuthErrors.LoginFailed("error code: ${result.errorData.code}, error message: $message")
            }
            is DPNetworkResult.DPNetworkError -> {
                Logger.debug(logTag, "DPNetworkResult.DPNetworkError")
                val endpoint = request.endpoint
                if (endpoint != null) {
                    // Same fallback as above, but it reads the responseTimeMs carried on the
                    // network error itself.
                    val responseTimeMs = result.responseTimeMs ?: (System.currentTimeMillis() - startTime)
                    SingleConsentAnalyticsUtil.trackCrmApiFailure(endpoint, responseTimeMs, result.errorType.message)
                }

                if (result.errorType == NetworkErrorType.NoInternetConnection) {
                    throw CRMAuthErrors.NetworkError("No Internet Connection")
                } else {
                    throw CRMAuthErrors.NetworkError("error code : ${result.errorType.code}, error message ${result.errorType.message}")
                }
            }
            else -> {
                Logger.debug(logTag, "DPNetworkResult.UnknownError")

                val endpoint = request.endpoint
                if (endpoint != null) {
                    // An unrecognized result carries no timing, so only the elapsed time since
                    // startTime is reported, with the result's string form as the message.
                    val responseTimeMs = (System.currentTimeMillis() - startTime)
                    SingleConsentAnalyticsUtil.trackCrmApiFailure(endpoint, responseTimeMs, result.toString())
                }

                throw CRMAuthErrors.UnknownError("${request.endpoint} Failed")
            }
        }
    }

}
