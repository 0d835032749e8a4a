/*
 * Invokes an AWS Lambda function and wraps the outcome in a DPNetworkResult, timing each call in
 * milliseconds. initClient has to run before fetchDefault or invokeWithRetry, because it assigns
 * the lateinit lambdaClient from Cognito caching credentials and the request's region.
 * fetchDefault casts the strategy to DPLambdaRequest and runs the blocking invoke on the injected
 * dispatcher. invokeWithRetry returns on the first attempt that does not throw; otherwise it
 * reports the last exception.
 */
package com.philips.dp.networkcomponent.apiclient.lamda

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.services.lambda.AWSLambdaClient
import com.amazonaws.services.lambda.model.InvokeRequest
import com.hp.pregnancy.lite.core.Logger
import com.philips.dp.networkcomponent.DPNetworkResult
import com.philips.dp.networkcomponent.clientinterface.DPNetworkClient
import com.philips.dp.networkcomponent.model.DPErrorData
import com.philips.dp.networkcomponent.model.DPLambdaRequest
import com.philips.dp.networkcomponent.model.DPNetworkRequestStrategy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer
import kotlin.text.Charsets

private val logTag = DPAwsLambdaClient::class.java.simpleName

class DPAwsLambdaClient(private val dispatcher: CoroutineDispatcher) : DPNetworkClient {
    /**
     * Assigned only by initClient; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lambdaClient: AWSLambdaClient

    /**
     * The cast runs outside invokeWithRetry's try block, so a strategy that is not a
     * DPLambdaRequest throws ClassCastException to the caller instead of returning an Error
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchDefault(c: Class<*>, params: DPNetworkRequestStrategy): DPNetworkResult<*> =
        withContext(dispatcher) { invokeWithRetry(params as DPLambdaRequest) }

    fun initClient(dpLambdaRequest: DPLambdaRequest) {
        // The same regions value picks both the Cognito identity pool region and, on the next
        // line, the Lambda endpoint region.
        val credentialsProvider = CognitoCachingCredentialsProvider(
            dpLambdaRequest.context,
            dpLambdaRequest.identityPoolId,
            dpLambdaRequest.regions
        )

        lambdaClient = AWSLambdaClient(credentialsProvider)
        lambdaClient.setRegion(Region.getRegion(dpLambdaRequest.regions))
    }

    /*
    * Description: Invokes the Lambda function, retrying immediately on failure
    * up to the configured number of retries.
    * */
    fun invokeWithRetry(dpLambdaRequest: DPLambdaRequest): DPNetworkResult<Any> {
        var exception: Exception? = null
        // retryCount + 1 attempts in total, e.g. retryCount 2 gives 3 calls. If the sum is zero or
        // less, nothing is invoked and the generic error is returned.
        repeat(dpLambdaRequest.networkConfig.retryCount.plus(1)) { attempt ->
            try {
                val request = InvokeRequest()
                    .withFunctionName(dpLambdaRequest.functionName)
                    .withPayload(
                        ByteBuffer.wrap(dpLambdaRequest.inputPayload.toByteArray(Charsets.UTF_8))
                    )
                Logger.debug(logTag, "invoke: $request")
                var startTime = System.nanoTime()
                val response = lambdaClient.invoke(request)
                val endTime = System.nanoTime()
                // Integer division truncates to whole milliseconds, e.g. 2_750_000 ns gives 2 ms.
                val responseTime = (endTime - startTime) / 1_000_000
                lambdaClient.setTimeOffset(0)
                // The payload's backing array is decoded as UTF-8; a null payload gives a Success
                // whose value is null.
                return DPNetworkResult.Success(
                    response.getPayload()?.array()?.toString(Charsets.UTF_8),
                    responseTime
                )
            } catch (e: Exception) {
                // Only the latest exception is kept for the final result; earlier ones are only
                // logged.
                exception = e
                Logger.debug(logTag, "exception: " + e.message)
            }
        }
        // Reached only when every attempt threw or when no attempt ran at all.
        return DPNetworkResult.Error(
            DPErrorData(
                exception = exception ?: Exception("Unknown error occurred")
            )
        )
    }
}
