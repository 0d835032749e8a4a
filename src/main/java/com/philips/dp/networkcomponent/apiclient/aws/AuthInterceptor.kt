/*
 * Adds a fixed CSRF token header and an express.sid session cookie to every request in the chain;
 * header() replaces any earlier Cookie or X-CSRF-Token value.
 */
package com.philips.dp.networkcomponent.apiclient.aws

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val csrfToken: String = "",
    private val cookie: String = ""
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
            .header("X-CSRF-Token", csrfToken)
            .header("Cookie", "express.sid=$cookie")
        return chain.proceed(requestBuilder.build())
    }
}
