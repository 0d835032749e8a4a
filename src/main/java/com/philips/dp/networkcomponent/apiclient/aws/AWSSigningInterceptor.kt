/*
 * Signs each outgoing OkHttp request with AWS Signature Version 4 using Cognito credentials, then
 * forwards it with a JSON content type. intercept passes the request to signRequest. signRequest
 * copies the method and body into an AWS SDK request aimed at the configured baseUrl and apiPath,
 * lets AWS4Signer add its headers, and copies those headers back onto a rebuilt OkHttp request.
 */
package com.philips.dp.networkcomponent.apiclient.aws

import com.amazonaws.DefaultRequest
import com.amazonaws.auth.AWS4Signer
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.http.HttpMethodName
import com.hp.pregnancy.lite.core.Logger
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URI
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class AWSSigningInterceptor(
    private val credentialsProvider: CognitoCachingCredentialsProvider,
    private var baseUrl: String = "",
    private var apiPath: String = "",
    private var awsServiceName: String,
    private var awsRegionName: String,
) : Interceptor {

    private val logTag = AWSSigningInterceptor::class.java.simpleName

    private fun signRequest(originalRequest: Request): Request {


        // A new signer is built for every request, set to the service and region that form the
        // credential scope of the signature.
        val signer = AWS4Signer().apply {
            setServiceName(awsServiceName)
            setRegionName(awsRegionName)
        }
        val url = "${baseUrl}"

        val request = DefaultRequest<Any>(awsServiceName).apply {
            httpMethod = HttpMethodName.valueOf(originalRequest.method)
            // The signature covers baseUrl plus apiPath, not the URL of the OkHttp request, and no
            // query parameters are copied over.
            endpoint = URI(url)
            resourcePath = apiPath
            if (originalRequest.body != null) {
                val buffer = Buffer()
                originalRequest.body?.writeTo(buffer)
                // The body is copied into bytes so the signer can hash the payload; the rebuilt
                // OkHttp request keeps its own body.
                val bodyBytes: ByteArray = buffer.readByteString().toByteArray()
                val inputStream: InputStream = ByteArrayInputStream(bodyBytes)
                content = inputStream
            }
        }
        try {
            signer.sign(request, credentialsProvider.credentials)
        } catch (ex: Exception) {
            Logger.debug(logTag, "exception${ex.message}")
        }
        val newRequestBuilder = originalRequest.newBuilder()

        // header() replaces any header of the same name, so signer output such as Authorization
        // and X-Amz-Date overrides values already on the request.
        for (item in request.headers) {
            val nameField: String = item.key
            val valueField: String = item.value
            newRequestBuilder.header(nameField, valueField)
        }

        return newRequestBuilder.build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val signedRequest = signRequest(chain.request())
        val requestBuilder = signedRequest.newBuilder()
            .header("Content-Type", "application/json")
        return chain.proceed(requestBuilder.build())
    }
}
