package com.philips.dp.backend.apiGateway

import android.content.Context
import com.hp.pregnancy.lite.core.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each call builds its own OkHttpClient and Retrofit, so nothing is shared between requests.
 * Results are JSON strings holding statusCode plus either headers and body or error. Exceptions
 * thrown by the two getResponse methods are not caught here.
 */
class AwsApiGatewayManager(
    private val context: Context,
    private val communityApiUrl: String,
    private val identityPoolId: String,
    private val region: String
) {

    private val serviceName = "execute-api"
    private val logTag = "Community_AwsApiGatewayManager"
    private val statusCodeKey = "statusCode"
    private val headersKey = "headers"
    private val bodyKey = "body"
    private val errorKey = "error"
    private val unknownErrorMessage = "Unknown Error"
    private val badRequestCode = 400
    private val invalidRequestTypeMessage = "Invalid Request Type"

    /**
     * Creates and configures an `AwsAuthAPI` instance with a custom OkHttpClient and Retrofit.
     *
     * @param action The action to be included in the interceptors.
     * @return AwsAuthAPI An instance of `AwsAuthAPI` configured with the provided OkHttpClient.
     */
    private fun createAuthApi(action: String): AwsAuthAPI {
        val clientBuilder = newClientBuilder(action)
        return buildRetrofit(clientBuilder).create(AwsAuthAPI::class.java)
    }

    /**
     * Creates and configures an `AwsTokenAPI` instance with a custom OkHttpClient and Retrofit.
     *
     * @param action The action to be included in the interceptors.
     * @param csrfToken The CSRF token for authentication.
     * @param sessionId The session ID for user session tracking.
     * @return AwsTokenAPI An instance of `AwsTokenAPI` configured with the provided OkHttpClient.
     */
    private fun createTokenApi(
        action: String,
        csrfToken: String,
        sessionId: String
    ): AwsTokenAPI {
        val clientBuilder = newClientBuilder(action)
        val authInterceptor = AWSAPIGateway().createAuthInterceptor(csrfToken, sessionId)
        // Added after the signing interceptor, so signing runs before this interceptor changes the
        // request.
        clientBuilder.addInterceptor(authInterceptor)
        return buildRetrofit(clientBuilder).create(AwsTokenAPI::class.java)
    }

    /**
     * Builds the JSON error returned when the community API URL is not configured.
     *
     * @return String A JSON string with the bad request status code and the error message.
     */
    private fun buildMissingUrlError(): String {
        return JSONObject().apply {
            put(statusCodeKey, badRequestCode)
            put(errorKey, "Community API URL is not configured.")
        }.toString()
    }

    /**
     * Creates a new OkHttpClient.Builder with the required interceptors for preparing the API request.
     *
     * @param action The action to be included in the interceptors.
     * @return OkHttpClient.Builder A configured OkHttpClient.Builder instance.
     */
    private fun newClientBuilder(action: String): OkHttpClient.Builder {
        // The signer is given "/" plus the action, e.g. action "x" is signed as "/x", whatever
        // path the Retrofit annotation uses.
        val path = "/$action"
        // OkHttp runs application interceptors in the order they are added. The signing
        // interceptor therefore sees the request before the Content-Type header is added, and
        // reordering them changes the request the signer sees.
        return OkHttpClient.Builder()
            .addInterceptor(
                AWSAPIGateway().createSigningInterceptor(
                    context = context,
                    baseUrl = communityApiUrl,
                    apiPath = path,
                    awsServiceName = serviceName,
                    awsRegionsName = region,
                    identityId = identityPoolId
                )
            )
            .addInterceptor { chain ->
                val mOriginal = chain.request()
                // addHeader appends and does not replace an existing Content-Type.
                val mRequest = mOriginal.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .build()
                chain.proceed(mRequest)
            }
    }

    /**
     * Retrieves a signed JSON Web Token (JWT) for OneSignal from the API Gateway.
     *
     * @param payload The payload data for the request.
     * @return String? The signed JWT if successful, or null if an error occurs.
     */
    suspend fun getOneSignalJWT(payload: String): String? {
        return try {
            // There is no empty-URL check here. An unusable communityApiUrl makes Retrofit throw
            // in buildRetrofit, and the catch turns that into null.
            val clientBuilder = newClientBuilder(Action.GET_JWT.value)
            val retrofitBuilder = buildRetrofit(clientBuilder)
            val jwtApi = retrofitBuilder.create(JsonWebTokenApi::class.java)
            val body = payload.toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = jwtApi.requestJwt(body)
            if (response.isSuccessful) {
                val signedJwt = response.body()?.string().orEmpty()
                // A successful response with an empty body is treated as a failure.
                if (signedJwt.isEmpty()) null else signedJwt
            } else null
        } catch (e: Exception) {
            // Any thrown exception gives null, the same result as a non-2xx or empty response.
            null
        }
    }

    /**
     * Sends the request matching the given action; unknown actions yield a 400 error response.
     */
    private suspend fun dispatchAuthRequest(
        action: String,
        api: AwsAuthAPI,
        payload: String,
        sessionId: String,
        csrfToken: String
    ): Response<ResponseBody> {
        val body = payload.toRequestBody("application/json; charset=utf-8".toMediaType())
        // Unknown actions send nothing. The synthetic 400 body is plain text, so the JSON parse in
        // formatResponse fails and the error carries the parser's message.
        return when (action) {
            Action.LOGIN.value -> api.login(body)
            Action.SIGNUP.value -> api.signUp(body)
            // No body is sent and the payload is ignored. The session goes in a cookie, e.g.
            // sessionId "abc" becomes "express.sid=abc".
            Action.LOGOUT.value -> api.logout("express.sid=$sessionId", csrfToken)
            Action.UPDATE_USER_NAME.value -> api.updateUserName(body)
            Action.DELETE_ACCOUNT.value -> api.deleteAccount(body)
            else -> Response.error(badRequestCode, invalidRequestTypeMessage.toResponseBody(null))
        }
    }

    /**
     * Handles network requests to the API Gateway for various actions.
     *
     * @param payload The payload data for the request.
     * @param action The action to be performed (e.g., login, signup, logout).
     * @param sessionId The session ID for user session tracking.
     * @param csrfToken The CSRF token for authentication.
     * @return String A JSON string containing the API response or the error.
     */
    suspend fun getResponseFromAPI(
        payload: String,
        action: String,
        sessionId: String = "",
        csrfToken: String = ""
    ): String {
        // This is checked first because Retrofit throws when given an empty base URL.
        if (communityApiUrl.isEmpty()) {
            Logger.error(logTag, "Community API URL is empty. Cannot proceed with API request.")
            return buildMissingUrlError()
        }
        val api = createAuthApi(action)
        val response = dispatchAuthRequest(action, api, payload, sessionId, csrfToken)
        return formatResponse(response)
    }

    /**
     * Puts or deletes the device token, depending on the action, and returns the result as a JSON string.
     */
    suspend fun getResponseFromTokenAPI(
        payload: String,
        action: String,
        sessionId: String,
        csrfToken: String
    ): String {
        if (communityApiUrl.isEmpty()) {
            Logger.error(logTag, "Community API URL is empty. Cannot proceed with token API request.")
            return buildMissingUrlError()
        }
        val api = createTokenApi(action, csrfToken, sessionId)
        val response = when (action) {
            Action.PUT_TOKEN.value -> {
                val body = payload.toRequestBody("application/json; charset=utf-8".toMediaType())
                api.putToken(body)
            }
            // No body is sent, so the payload is ignored for deletes.
            Action.DELETE_TOKEN.value -> api.deleteToken()
            else -> Response.error(badRequestCode, invalidRequestTypeMessage.toResponseBody(null))
        }
        return formatResponse(response)
    }

    /**
     * Builds a Retrofit instance using the provided OkHttpClient.
     *
     * @param clientBuilder The OkHttpClient.Builder instance to use for building the Retrofit instance.
     * @return Retrofit The configured Retrofit instance.
     */
    private fun buildRetrofit(clientBuilder: OkHttpClient.Builder): Retrofit {
        // Retrofit requires communityApiUrl to be an absolute http(s) URL ending in "/" and throws
        // otherwise.
        val client = clientBuilder.build()
        return Retrofit.Builder()
            .baseUrl(communityApiUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Converts a successful response into a JSON string with its status code, headers and body.
     *
     * @param response The response object containing the API response.
     * @return String The JSON string built from the response.
     */
   private fun parseResponseToJson(
        response: Response<ResponseBody>
    ): String {
        val headers = response.headers()
        val statusCode = response.code()
        Logger.info(logTag, "parseAndEmitResponse code: $statusCode")

        val responseJson = JSONObject()
        responseJson.put(statusCodeKey, statusCode)
        // toMultimap lowercases header names and keeps repeated values, e.g.
        // {"set-cookie":["a=1","b=2"]}.
        responseJson.put(headersKey, JSONObject(headers.toMultimap()))
        // The body is stored as a raw string, not nested JSON. string() consumes it, so it can be
        // read only once.
        responseJson.put(bodyKey, response.body()?.string().orEmpty())
        return responseJson.toString()
    }

    /**
     * Processes the response and formats it as a JSON string.
     *
     * @param response The response object containing the API response.
     * @return String The response data on success, otherwise the status code and the error message.
     */
    private fun formatResponse(
        response: Response<ResponseBody>
    ): String {
        return if (response.isSuccessful) {
            parseResponseToJson(response)
        } else {
            Logger.info(logTag, "response ${response.code()}")
            // This stays "" for non-400 errors, so a 500 yields {"statusCode":500,"error":"error
            // "}.
            var errorMessage: String? = ""

            if (response.code() == badRequestCode) {
                // A 400 with no error body leaves errorMessage null, giving "error null".
                val errorBody = response.errorBody()?.string()
                errorMessage = errorBody?.let {
                    try {
                        // Takes the "body" field of a JSON error. A JSON object without that field
                        // gives "Unknown Error", and non-JSON text gives the exception message.
                        JSONObject(it).optString(bodyKey, unknownErrorMessage)
                    } catch (e: Exception) {
                        e.message
                    }
                }
                Logger.info(logTag, "$errorKey $errorMessage")
            }

            JSONObject().apply {
                put(statusCodeKey, response.code())
                put(errorKey, "$errorKey $errorMessage")
            }.toString()
        }
    }
}
