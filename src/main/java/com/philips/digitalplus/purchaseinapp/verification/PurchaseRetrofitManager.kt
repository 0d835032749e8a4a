/*
 * Wraps one Retrofit client for a verification endpoint. The constructor builds an OkHttp client
 * whose interceptor adds an "x-api-key" header when a key is given, and a scalars converter keeps
 * bodies as raw strings. If setup throws, api stays null and both send methods do nothing.
 * sendVerification stores the caller's callback in a field and enqueues the call, and the result
 * handler reports to whatever that field holds. sendVerificationAsync instead hands the Response
 * back to the caller.
 */
package com.philips.digitalplus.purchaseinapp.verification

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class PurchaseRetrofitManager(
    private val key: String? = null,
    private val url: String = "https://localhost/"
) {

    private var api: PurchaseRetrofitAPI? = null
    /**
     * There is one field per instance, so a second sendVerification replaces it and earlier queued
     * calls report to the newer callback.
     */
    private var callback: RetrofitResponseCallback? = null

    init {
        try {
            val client: OkHttpClient = OkHttpClient().newBuilder()
                .addInterceptor { chain ->
                    addApiKeyHeader(chain) // Add API key to each request
                }
                .build()

            // Retrofit rejects a base URL whose path doesn't end in '/'. The catch then leaves api
            // null, even though @Url on each call picks the real target.
            val retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()

            api = retrofit.create(PurchaseRetrofitAPI::class.java)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Add API key to each request header
     */
    private fun addApiKeyHeader(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // With no key, the request is rebuilt unchanged.
        val request = key?.let {
            original.newBuilder()
                .addHeader("x-api-key", it)
                .build()
        } ?: original.newBuilder()
            .build()
        return chain.proceed(request)
    }

    /**
     * Send a 'verify purchase' POST request asynchronously.
     * @param postUrl the URL to which the POST request will be sent
     * @param purchaseToken the in-app purchase token
     */
    fun sendVerification(
        postUrl: String,
        purchaseToken: String,
        retrofitResponseCallback: RetrofitResponseCallback,
        requestBody: String = ""
    ) {
        callback = retrofitResponseCallback
        enqueue(api?.postVerification(purchaseToken, postUrl, requestBody))
    }

    /**
     * Enqueue the call, if any, with the retrofit callback
     */
    private fun enqueue(call: Call<String>?) {
        // A null call, from a null api, means the callback is never invoked.
        call?.enqueue(createCallback())
    }

    /**
     * Create the retrofit callback
     */
    private fun createCallback() = object : Callback<String> {
        override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
            if (response.isSuccessful) {
                try {
                    // A null body becomes the text "null", which isValidResponseBody rejects along
                    // with blank bodies.
                    val bodyToString = response.body().toString()
                    StringBuilder().append("Success response ").append(bodyToString)
                    if (response.body() != null && isValidResponseBody(bodyToString))
                        callback?.onSuccess(bodyToString)
                    else {
                        // A 2xx answer with an unusable body is still passed to onError.
                        val errorResponse = response.errorBody().toString()
                        StringBuilder().append("failure response ").append(errorResponse)
                        callback?.onError(errorResponse)
                    }
                } catch (e: Exception) {
                    callback?.onError(e.localizedMessage)
                }
            } else {
                // A non-2xx status reports only the HTTP status message, not the error body.
                callback?.onError(response.message())
            }
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            // Network and conversion failures arrive here instead of onResponse.
            callback?.onError(t.localizedMessage)
        }
    }

    suspend fun sendVerificationAsync(
        postUrl: String,
        purchaseToken: String,
        requestBody: String = ""
    ): retrofit2.Response<String>? {
        // Returns null when api failed to build, and callers treat that as no result.
        return api?.postVerificationAsync(purchaseToken, postUrl, requestBody)
    }

    /**
     * The verification answer is JSON; a blank body or the text "null" carries no verification.
     */
    private fun isValidResponseBody(body: String) = body.isNotBlank() && body != "null"
}
