/*
 * Times each pass through the rest of the OkHttp chain and writes the elapsed milliseconds into
 * the X-Response-Time header, which DPRetrofitClient reads back as responseTime.
 */
package com.philips.dp.networkcomponent.apiclient.retrofit

import com.hp.pregnancy.lite.core.Logger
import okhttp3.Interceptor
import okhttp3.Response

class ResponseTimeInterceptor  : Interceptor {
    private val responseTimeHeader = "X-Response-Time"
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = System.nanoTime()
        val response = chain.proceed(request)
        val endTime = System.nanoTime()
        val responseTime = (endTime - startTime) / 1_000_000 // Convert to milliseconds
        Logger.debug("ResponseTimeInterceptor", "Response time: $responseTime ms")
        // header() replaces any X-Response-Time sent by the server with the locally measured
        // value.
        return response.newBuilder()
            .header(responseTimeHeader, responseTime.toString())
            .build()
    }
}
