/*
 * Signs outgoing OkHttp requests with AWS Signature Version 4, then passes each one down the
 * chain. signRequest copies the method and body into an SDK request, signs that request, and
 * copies the resulting headers back onto the OkHttp request. The SDK request's endpoint and path
 * come from baseUrl and apiPath rather than from the OkHttp URL. If signRequest throws, intercept
 * sends the unsigned request.
 */
package com.philips.dp.backend.apiGateway

import com.amazonaws.DefaultRequest
import com.amazonaws.auth.AWS4Signer
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.http.HttpMethodName
import com.hp.pregnancy.lite.core.Logger
import java.io.ByteArrayInputStream
import java.net.URI
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class AWSSigningInterceptor(
    val credentialsProvider: CognitoCachingCredentialsProvider,
    var baseUrl: String = "",
    var apiPath: String = "",
    var awsServiceName: String,
    var awsRegionName: String
) : Interceptor {

    /**
     * sign the request with AWS
     *
     * @param request the request object which must be AWS signed
     * @return AWS signed request
     */
    fun signRequest(request: Request): Request {
        val awsSigner = AWS4Signer()

        awsSigner.setServiceName(awsServiceName)
        awsSigner.setRegionName(awsRegionName)
        val requestToSign = DefaultRequest<Any>(awsServiceName)
        requestToSign.setHttpMethod(HttpMethodName.valueOf(request.method))
        // The signature is computed for baseUrl plus apiPath, not for the URL or query string of
        // the request being sent.
        requestToSign.setEndpoint(URI(baseUrl))
        requestToSign.setResourcePath(apiPath)

        val requestBody = request.body
        if (requestBody != null) {
            val buffer = Buffer()
            // The whole body is read into memory so that the signer can hash the payload.
            requestBody.writeTo(buffer)
            requestToSign.setContent(ByteArrayInputStream(buffer.readByteString().toByteArray()))
        }

        // Any failure while signing or fetching credentials is only logged, so the request is
        // rebuilt with whatever headers the signer managed to set.
        try {
            credentialsProvider.credentials?.let {
                awsSigner.sign(requestToSign, credentialsProvider.credentials)
            }
        } catch (e: Exception) {
            Logger.debug(logTag, "exception${e.message}")
        }

        val requestBuilder = request.newBuilder()
        // This copies only the headers the signer added, such as the date and Authorization, and
        // skips entries whose key or value is null.
        requestToSign.headers.entries.forEach {
            val key: String? = it.key
            val value: String? = it.value
            if (key != null && value != null) {
                requestBuilder.header(key, value)
            }
        }
        return requestBuilder.build()
    }

    val logTag = this::class.java.simpleName

    /**
     * the only available override method for interceptor
     *
     * - here sign the request
     * - proceed request
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = try {
            signRequest(chain.request())
        } catch (exception: Exception) {
            Logger.error(logTag, "Error signing request: ${exception.message}")
            chain.request() // Proceed without signing if signing fails
        }
        return chain.proceed(request)
    }
}
