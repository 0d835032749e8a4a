/*
 * Sends a GET through OkHttp, timed and traced by Firebase Performance, and returns one named
 * response header and the elapsed milliseconds as a DPNetworkResult. execute must run first,
 * because it creates the shared client that queryDefault reads from the lateinit field.
 */
package com.philips.dp.networkcomponent.apiclient.http

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.hp.pregnancy.lite.core.Logger
import com.philips.dp.networkcomponent.DPNetworkResult
import com.philips.dp.networkcomponent.clientinterface.DPNetworkClient
import com.philips.dp.networkcomponent.model.DPErrorData
import com.philips.dp.networkcomponent.model.DPHTTPClientRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DPHttpClient : DPNetworkClient {

    lateinit var client: OkHttpClient


    override suspend fun queryDefault(url: String, headerName: String) = try {
        val request = Request.Builder()
            .url(url)
            .build()
        val startTime = System.nanoTime()
        val response: Response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        val result: String? = response.header(headerName)
        DPNetworkResult.Success(result)
        val endTime = System.nanoTime()
        // Calculate duration in milliseconds
        val duration = (endTime - startTime) / 1_000_000

        // Redirects are disabled, so a 3xx response's own headers, such as Location, are read.
        // header() returns the last value, or null when the header is absent.
        val headerValue: String? = response.header(headerName)
        response.close()
        DPNetworkResult.Success(headerValue, duration)


    } catch (e: Exception) {
        // Any failure, including a client that execute never created, becomes an Error whose code
        // is the exception's hash code, not an HTTP status.
        DPNetworkResult.Error(
            DPErrorData(
                code = e.hashCode(),
                message = e.localizedMessage ?: "Unknown error"
            )
        )
    }


    fun execute(httpRequest: DPHTTPClientRequest) {
        Logger.debug(DPHttpClient::class.java.simpleName, "execute:${httpRequest}")
        // Each call builds a new client with redirects disabled and replaces the previous one.
        client = OkHttpClient.Builder()
            .followRedirects(false)
            .build()
    }
}
