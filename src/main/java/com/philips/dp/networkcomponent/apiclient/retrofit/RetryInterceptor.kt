/*
 * maxRetries counts total calls, not retries after the first: with 3, the chain is called at most
 * three times with two blocking sleeps between calls. A 2xx or non-5xx response is returned at
 * once. A 5xx response is closed and tried again. An IOException is retried unless it is
 * UnknownHostException or NoRouteToHostException, which are rethrown immediately. When the calls
 * run out, the last IOException is thrown, or a new one if only 5xx responses were seen.
 */
package com.philips.dp.networkcomponent.apiclient.retrofit

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.NoRouteToHostException
import java.net.UnknownHostException

/*
* Description: Custom interceptor to implement retry mechanism for HTTP requests.
* Automatically retries the request for specified number of attempts with a delay between retries.
* */
class RetryInterceptor(
    private val maxRetries: Int,
    private val retryIntervalMillis: Long
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        var lastException: IOException? = null
        
        while (attempt < maxRetries) {
            try {
                val response = chain.proceed(chain.request())
                if (response.isSuccessful) {
                    return response
                }
                if (response.code in 500..599) {
                    // Closing the discarded 5xx response releases its body before the request is
                    // sent again.
                    response.close()
                } else {
                    return response
                }
            } catch (e: IOException) {
                lastException = e
                if (e is UnknownHostException || e is NoRouteToHostException) {
                    throw e
                }
            }
            attempt++
            if (attempt < maxRetries) {
                try {
                    Thread.sleep(retryIntervalMillis)
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag and rethrows as IOException, which
                    // DPRetrofitClient maps to NoInternetConnection.
                    Thread.currentThread().interrupt()
                    throw IOException("Retry interrupted", e)
                }
            }
        }
        // lastException is not cleared by later 5xx responses, so an IOException from an earlier
        // attempt is thrown even if the final attempt returned a 5xx.
        throw lastException ?: IOException("Request failed after $maxRetries retries")
    }
}
