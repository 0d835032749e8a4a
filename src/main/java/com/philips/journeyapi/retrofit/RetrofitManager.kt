/*
 * Wraps one OkHttp-backed Retrofit client for posting JSON strings and fetching byte streams. The
 * init block builds a client whose interceptor puts a User-Agent header and, when apiKey is set,
 * an x-api-key header on each request. apiKey is read on every request, but baseUrl is read only
 * at construction. sendPost runs asynchronously and reports through the mutable callback field, so
 * that field should be set before a response can arrive. getRedirectedUrl uses a separate client
 * that does not follow redirects.
 */
package com.philips.journeyapi.retrofit

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.hp.pregnancy.lite.core.Logger
import com.philips.journeyapi.dependencies.IJourneyAppDependencies
import com.philips.journeyapi.dependencies.JourneyResponseCallback
import com.philips.journeyapi.util.isValidJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.InputStream
import java.util.concurrent.TimeUnit

class RetrofitManager(var apiKey: String? = null,
                      var baseUrl: String = "https://google.com/",
                      private val retryOnError: Boolean = false) {

    private var api: RetrofitAPI? = null
    var callback: JourneyResponseCallback? = null
    var dependencies: IJourneyAppDependencies? = null

    init {
        val okBuilder = OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val mRequest = chain.request()
                val newBuilder = mRequest.newBuilder()
                // header replaces any User-Agent the request already had, while addHeader below
                // appends.
                newBuilder.header("User-Agent", userAgent)

                val request = apiKey?.let {
                    newBuilder.addHeader("x-api-key", it).build()
                } ?: newBuilder.build()
                var response = chain.proceed(request)
                var tryCount = 0
                // Retry failed requests up to two more times when enabled
                while (retryOnError && !response.isSuccessful && tryCount < 2) {
                    tryCount++
                    response.close()
                    response = chain.proceed(request)
                }
                // If every attempt fails, the last failed response is returned; with retries on,
                // three 500s return the third 500.
                return@addInterceptor response
            }



        val client = okBuilder.build()

        // The scalars converter passes String bodies through as raw text. Because each call
        // supplies its own @Url, baseUrl serves only as the required base.
        api = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build().create(RetrofitAPI::class.java)
    }


    fun sendPost(postUrl: String, requestModel: String) {
        enqueue(api?.postJson(postUrl, requestModel))
    }

    /**
     * A null call, when api is null, does nothing, so no callback fires.
     */
    private fun enqueue(call: Call<String>?) {
        call?.enqueue(object : Callback<String> {
            // Network or I/O failures arrive here, not as HTTP error codes.
            override fun onFailure(call: Call<String>, t: Throwable) {
                callback?.onError(t.localizedMessage)
            }

            override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                if (response.isSuccessful) {
                    try {
                        val requestData = response.body()
                        // A null body or text that fails the JSON check is reported as an error,
                        // not parsed.
                        if (requestData != null && isValidJson(requestData)) {
                            val jObj = JSONObject(requestData)
                            callback?.onSuccess(jObj)
                        } else {
                            callback?.onError("Invalid JSON")
                        }

                    } catch (e: Exception) {
                        dependencies?.logException(e)
                        callback?.onError(e.localizedMessage)
                    }
                } else {
                    // A non-2xx status sends the HTTP status message instead of the body.
                    callback?.onError(response.message())
                }
            }
        })
    }

    /**
     * location is the name of the header to read. This call skips the shared interceptor, so it
     * sends no API key. A redirect response stays visible, and the header value, or null, is
     * returned after use closes the response.
     */
    suspend fun getRedirectedUrl(url: String, location: String) = withContext(Dispatchers.IO) {
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val request = Request.Builder().url(url).build()
        val response =
            FirebasePerfOkHttpClient.execute(client.newCall(request))
        return@withContext response.use { it.header(location) }
    }

    /**
     * It returns null when the request throws or the body is null. A caller that gets the stream
     * must close it.
     */
    suspend fun getResponseByteStream(url: String): InputStream? {
        return try {
            val response = api?.fetchStream(url)
            response?.body()?.byteStream()
        } catch (e: Exception) {
            Logger.debug("GetResponseByteStream ", e.message.toString())
            null
        }
    }
}
