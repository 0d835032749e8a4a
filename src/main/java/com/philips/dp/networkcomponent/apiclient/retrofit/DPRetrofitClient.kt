/*
 * Implements DPNetworkClient with Retrofit and OkHttp. submitWithStrategy sends POST,
 * deleteDefault sends PUT, observeDefault sends DELETE with a body, and fetchDefault and
 * startDefault send GET. initRetrofit must be called before any request method, because it builds
 * the lateinit Retrofit from a DPRestApiRequest whose timeout, retry count, interceptors and
 * headers shape a per-request OkHttp client. Every call casts the strategy to DPRestApiRequest,
 * creates the service, reads the X-Response-Time header that ResponseTimeInterceptor adds, and
 * turns the response or a thrown exception into Success, Error or DPNetworkError.
 */
package com.philips.dp.networkcomponent.apiclient.retrofit

import com.google.gson.Gson
import com.hp.pregnancy.lite.core.Logger
import com.philips.dp.networkcomponent.DPNetworkResult
import com.philips.dp.networkcomponent.NetworkErrorType
import com.philips.dp.networkcomponent.clientinterface.DPNetworkClient
import com.philips.dp.networkcomponent.model.DPAWSClientRequest
import com.philips.dp.networkcomponent.model.DPErrorData
import com.philips.dp.networkcomponent.model.DPNetworkRequestStrategy
import com.philips.dp.networkcomponent.model.DPRestApiRequest
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Evaluated once when the file is loaded; interceptWithHeaders sends it as User-Agent on every
 * request that passes the default header interceptor.
 */
internal val userAgent = System.getProperty("http.agent") ?: "UnknownUserAgent"

class DPRetrofitClient : DPNetworkClient {
    /**
     * Assigned only by initRetrofit; createApiService reads it, so any request made earlier throws
     * and ends up as an UnknownError through toNetworkError.
     */
    private lateinit var retrofit: Retrofit
    private val tag = "DPRetrofitClient"
    private val gson = Gson()
    /**
     * The 30-second base client is built on first use and kept; buildHttpClient derives
     * per-request clients from it with newBuilder, which shares its connection pool.
     */
    private val httpClientLazy = lazy { createHttpClient() }
    private val httpClient: OkHttpClient get() = httpClientLazy.value

    override suspend fun submitWithStrategy(
        responseType: Class<*>,
        strategy: DPNetworkRequestStrategy
    ): DPNetworkResult<*> {
        // No header map is passed, so postData's empty default is used and any headers come only
        // from the interceptors chosen in buildHttpClient.
        return executeRequestWithBody(strategy) { service, requestBody, request ->
            Logger.debug(tag, "Inside postData executeRequestWithBody")
            service.postData(request.endpoint ?: "", requestBody)
        }
    }

    /**
     * Unlike executeRequest, success carries the raw Retrofit Response rather than its body, and a
     * non-2xx status yields an Error with code and status message only, without reading the error
     * body.
     */
    override suspend fun startDefault(strategy: DPNetworkRequestStrategy): DPNetworkResult<*> {
        return try {
            val request = strategy as DPRestApiRequest
            val service = createApiService()
            val response = service.getRawData(request.endpoint ?: "", request.headers)
            // A missing or non-numeric header gives a null response time.
            val responseTime = response.headers()["X-Response-Time"]?.toLongOrNull()

            if (response.isSuccessful) {
                DPNetworkResult.Success(response, responseTime)
            } else {
                DPNetworkResult.Error(
                    DPErrorData(
                        response.code(),
                        responseTime,
                        message = response.message()
                    )
                )
            }
        } catch (exception: Exception) {
            exception.toNetworkError()
        }
    }

    override suspend fun observeDefault(
        responseType: Class<*>,
        strategy: DPNetworkRequestStrategy
    ): DPNetworkResult<*> {
        return executeRequestWithBody(strategy) { service, requestBody, request ->
            service.deleteData(request.endpoint ?: "", requestBody, request.headers)
        }
    }

    override suspend fun fetchDefault(
        responseType: Class<*>,
        strategy: DPNetworkRequestStrategy
    ): DPNetworkResult<*> {
        // An empty header map is passed, so request headers reach the server only through the
        // default header interceptor.
        return executeRequest(strategy) { service, request ->
            service.getData(request.endpoint ?: "", emptyMap())
        }
    }

    override suspend fun queryDefault(
        query: String,
        variables: String
    ): Any {
        return super.queryDefault(query, variables)
    }

    override suspend fun deleteDefault(
        responseType: Class<*>,
        strategy: DPNetworkRequestStrategy
    ): DPNetworkResult<*> {
        return executeRequestWithBody(strategy) { service, requestBody, request ->
            service.putData(request.endpoint ?: "", requestBody)
        }
    }

    override suspend fun executeAwsDefault(request: DPAWSClientRequest): Any {
        return super.executeAwsDefault(request)
    }

    /**
     * retryOnConnectionFailure lets OkHttp retry certain connection failures on its own, beneath
     * any RetryInterceptor.
     */
    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    companion object {
        /**
         * builder.header replaces any existing value with the same name, and User-Agent is set
         * after the map, so a User-Agent entry in headers is overwritten.
         */
        fun interceptWithHeaders(
            headers: Map<String, String>,
            chain: Interceptor.Chain,
        ): okhttp3.Response {
            val builder = chain.request().newBuilder()
            headers.forEach { header ->
                builder.header(header.key, header.value)
            }
            builder.header("User-Agent", userAgent)
            Logger.debug("Interceptor", "Default interceptor triggered")
            return chain.proceed(builder.build())
        }
    }

    fun createHeaderInterceptor(headers: Map<String, String>): Interceptor {
        return Interceptor { chain ->
            interceptWithHeaders(headers, chain)
        }
    }

    /**
     * Application interceptors run in the order added, so RetryInterceptor wraps everything after
     * it: each retry passes again through the header or custom interceptors and
     * ResponseTimeInterceptor, and the recorded time covers only the last attempt.
     */
    private fun buildHttpClient(request: DPRestApiRequest): OkHttpClient {
        // All three timeouts take the request's timeout, replacing the 30-second defaults
        // of the base client.
        val builder = httpClient.newBuilder()
            .connectTimeout(
                request.networkConfig.timeout,
                TimeUnit.SECONDS
            )
            .readTimeout(
                request.networkConfig.timeout,
                TimeUnit.SECONDS
            )
            .writeTimeout(
                request.networkConfig.timeout,
                TimeUnit.SECONDS
            )

        // Add retry interceptor if configured
        if (request.networkConfig.retryCount > 0) {
            // Only added when retryCount is positive. Zero or negative means no retry interceptor.
            builder.addInterceptor(
                RetryInterceptor(request.networkConfig.retryCount, 2000L)
            )
        }

        // Custom interceptors replace the default header interceptor, so request.headers are then
        // not added by an interceptor; only observeDefault still sends them through @HeaderMap.
        if (request.interceptors.isNotEmpty()) {
            // Add user-provided interceptors from request
            request.interceptors.forEach { interceptor ->
                builder.addInterceptor(interceptor)
            }
        } else {
            // Add default interceptor chain
            builder.addInterceptor(createHeaderInterceptor(request.headers))
        }
        // Added last, so the measured time excludes the retry sleeps and the work of the earlier
        // interceptors.
        builder.addInterceptor(ResponseTimeInterceptor())
        return builder.build()
    }

    /**
     * Builds a Retrofit instance with the specified configuration
     * @param request The REST API request configuration
     * @return Configured Retrofit instance
     */
    private fun buildRetrofit(request: DPRestApiRequest): Retrofit {
        Logger.debug(tag, "Building Retrofit instance")

        // A null baseUrl falls back to a fixed URL; endpoints passed through @Url are resolved
        // against whichever base is used.
        return Retrofit.Builder()
            .baseUrl(request.baseUrl ?: "https://google.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(buildHttpClient(request))
            .build()
    }
    /**
     * Initializes the Retrofit instance with the specified REST API request configuration
     *
     * @param restApiRequest The REST API request configuration.
     */
    fun initRetrofit(restApiRequest: DPRestApiRequest) {
        // Each call replaces the previous instance, so later requests use the most recent
        // configuration until initRetrofit is called again.
        retrofit = buildRetrofit(restApiRequest)
    }

    /**
     * Four outcomes: a 2xx status with a body gives Success(body), and a 2xx status with a null
     * body, as with a 204, gives EmptyResponse. A failure with an error body reads it as text and
     * parses it into request.errorType. Any other failure gives Error with the code and status
     * message.
     */
    private suspend fun executeRequest(
        strategy: DPNetworkRequestStrategy,
        apiCall: suspend (DPRetrofitApiService, DPRestApiRequest) -> Response<Any>
    ): DPNetworkResult<*> {
        return try {
            val request = strategy as DPRestApiRequest
            val service = createApiService()

            val response = apiCall(service, request)
            val responseTime = response.headers()["X-Response-Time"]?.toLongOrNull()

            if (response.isSuccessful && response.body() != null) {
                DPNetworkResult.Success(response.body(), responseTime)
            } else if (response.isSuccessful && response.body() == null) {
                DPNetworkResult.DPNetworkError(NetworkErrorType.EmptyResponse, responseTime)
            } else if (!response.isSuccessful && response.errorBody() != null) {
                // ResponseBody.string() consumes the stream, so the text is read once and reused
                // for both parsing and the message.
                val errorBodyString = response.errorBody()?.string()
                val parsedError = parseErrorBody(errorBodyString, request.errorType)

                DPNetworkResult.Error(
                    DPErrorData(
                        response.code(),
                        responseTime,
                        message = errorBodyString ?: response.message(),
                        errorBody = parsedError
                    )
                )
            } else {
                DPNetworkResult.Error(
                    DPErrorData(
                        response.code(),
                        responseTime,
                        message = response.message()
                    )
                )
            }
        } catch (exception: Exception) {
            // Covers network failures and the ClassCastException from a wrong strategy type, which
            // maps to UnknownError.
            exception.toNetworkError()
        }
    }

    /**
     * Executes an API request with a request body using the provided API call strategy
     *
     * @param strategy The network request strategy containing request configuration details
     * @param apiCall Suspending function that defines the actual API call implementation
     *                with request body and configuration data
     * @return [DPNetworkResult] containing either the successful response or error details
     */
    private suspend fun executeRequestWithBody(
        strategy: DPNetworkRequestStrategy,
        apiCall: suspend (DPRetrofitApiService, RequestBody, DPRestApiRequest) -> Response<Any>
    ): DPNetworkResult<*> {
        return try {
            Logger.debug(tag,"executeRequestWithBody called")
            val request = strategy as DPRestApiRequest
            // A null body skips the network call entirely and returns an Error built from
            // DPErrorData's defaults.
            val requestBody = request.body?.createRequestBody()

            if(requestBody != null) {
                Logger.debug(tag,"Request body is not null, proceeding with API call")
                val service = createApiService()
                val response = apiCall(service, requestBody, request)
                val responseTime = response.headers()["X-Response-Time"]?.toLongOrNull()
                val body = response.body()

                // A 2xx status with a null body matches neither of the first two branches and
                // falls to the else branch, e.g. a 204 yields Error with code 204, no parsed body
                // and the status message.
                when {
                    response.isSuccessful && body != null -> {
                        Logger.debug(tag,
                            "Response received successfully  for endpoint: ${request.endpoint}, response code: ${response.code()}"
                        )
                        DPNetworkResult.Success(body, responseTime)
                    }

                    body != null && response.errorBody() == null -> {
                        Logger.debug(tag,"Error response receive with code : ${response.code()} message : ${response.message()}")
                        DPNetworkResult.Error(
                            DPErrorData(
                                response.code(),
                                responseTime,
                                message = response.message()
                            )
                        )
                    }

                    else -> {
                        // A failure while reading the error body is swallowed, so the result still
                        // carries the status code.
                        val errorBodyString = try {
                            response.errorBody()?.string()
                        } catch (e: Exception) {
                            null
                        }
                        val parsedError = parseErrorBody(errorBodyString, request.errorType)
                        // A null or blank error body falls back to the HTTP status message, so the
                        // result never carries an empty body text as its message.
                        val errorMessage = errorBodyString?.takeIf { it.isNotBlank() } ?: response.message()
                        Logger.debug(tag,"Error response receive with code : ${response.code()} message : $errorMessage")

                        DPNetworkResult.Error(
                            DPErrorData(
                                response.code(),
                                responseTime,
                                message = errorMessage,
                                errorBody = parsedError
                            )
                        )
                    }
                }
            }else {
                DPNetworkResult.Error(DPErrorData())
            }
        } catch (exception: Exception) {
            Logger.debug(tag,"Exception in executeRequestWithBody: ${exception.message}")
            exception.toNetworkError()
        }
    }

    /**
     * A new proxy is created from the current Retrofit on every call, so a later initRetrofit
     * takes effect immediately.
     */
    private fun createApiService(): DPRetrofitApiService {
        return retrofit.create(DPRetrofitApiService::class.java)
    }

    private fun Exception.toNetworkError(): DPNetworkResult.DPNetworkError {
        // Only an HttpException carries a response to read the timing header from; every other
        // exception gets a null response time.
        val responseTime = (this as? HttpException)?.response()?.headers()?.get("X-Response-Time")?.toLongOrNull()
        // IOException, including RetryInterceptor's final exception and UnknownHostException,
        // becomes NoInternetConnection. HttpException 404 becomes InvalidInputPayload(404,
        // message), and 503 becomes HttpError(503, message). Codes outside 400 to 599 use the
        // localized message. Anything else becomes UnknownError keyed by the exception's hashCode.
        return when (this) {
            is IOException -> DPNetworkResult.DPNetworkError(NetworkErrorType.NoInternetConnection, responseTime)
            is HttpException -> {
                when (this.code()) {
                    in 400..499 -> DPNetworkResult.DPNetworkError(
                        NetworkErrorType.InvalidInputPayload(
                            this.code(),
                            this.message()
                        ), responseTime
                    )

                    in 500..599 -> DPNetworkResult.DPNetworkError(
                        NetworkErrorType.HttpError(
                            this.code(),
                            this.message()
                        ), responseTime
                    )

                    else -> DPNetworkResult.DPNetworkError(
                        NetworkErrorType.HttpError(
                            this.code(),
                            this.localizedMessage ?: "Unknown error"
                        ), responseTime
                    )
                }
            }

            else -> DPNetworkResult.DPNetworkError(
                NetworkErrorType.UnknownError(
                    this.hashCode(),
                    this.localizedMessage ?: "Unknown error"
                ), responseTime
            )
        }
    }

    /**
     * Returns null for a null or blank body, for a null errorType, or when Gson fails to parse;
     * otherwise it returns an instance of errorType.
     */
    private fun parseErrorBody(errorBodyString: String?, errorType: Class<*>?): Any? {
        return if (!errorBodyString.isNullOrBlank()) {
            // Try to parse the error body if it's JSON
            try {

                errorType?.let {
                    gson.fromJson(errorBodyString, errorType)
                }

            } catch (e: Exception) {
                // If parsing fails, return null
                Logger.debug(tag, "Failed to parse error body: ${e.message}")
                null
            }
        } else {
            null
        }
    }

    private fun String.createRequestBody(): RequestBody {
        // The string is sent as JSON, encoded as UTF-8.
        return this.toRequestBody("application/json".toMediaType())
    }
}
