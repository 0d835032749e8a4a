/*
 * Sets a CSRF token header and an express.sid session cookie on every request, replacing any
 * existing values; with the empty defaults, both headers are still sent.
 */
package com.philips.dp.backend.apiGateway

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(val csrfToken: String = "", val cookie: String = "") : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Add custom headers to the request
        val request = chain.request().newBuilder()
            .header("X-CSRF-Token", csrfToken)
            .header("Cookie", "express.sid=${cookie}")
            .build()

        return chain.proceed(request)
    }

}
