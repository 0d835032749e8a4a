/*
 * Invokes an AWS Lambda function with Cognito credentials and publishes the outcome through the
 * result state flow, which starts as Initial. Call initLambdaClient first, then invoke. invoke
 * runs on an IO coroutine, sets Loading, and finally posts either Success with the payload text or
 * Error through setResult.
 */
package com.philips.dp.backend

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.lambda.AWSLambdaClient
import com.amazonaws.services.lambda.model.InvokeRequest
import com.hp.config.LocalServerSetting
import com.hp.pregnancy.lite.core.Logger
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private val logTag = DpAwsLambda::class.java.simpleName

class DpAwsLambda(
    private val request: DpLambdaRequest,
    context: Context,
    private val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
) {

    private lateinit var lambdaClient: AWSLambdaClient
    private val resultState = MutableStateFlow<Result>(Result.Initial)
    val result: StateFlow<Result> = resultState

    private val scope = kotlinx.coroutines.CoroutineScope(Dispatchers.IO)

    private val credentialsProvider = CognitoCachingCredentialsProvider(
        context,
        request.identityPoolId,
        request.region
    )

    /**
     * Call before invoke; otherwise the lateinit access throws, which invoke reports as
     * Result.Error.
     */
    fun initLambdaClient() {
        lambdaClient = AWSLambdaClient(credentialsProvider)
        lambdaClient.setRegion(Region.getRegion(request.region))
        LocalServerSetting.aws(lambdaClient)
    }

    fun invoke() {
        scope.launch {
            try {
                // Loading is written directly from the IO thread, whereas the final results go
                // through setResult.
                resultState.value = Result.Loading
                val byteBuffer = ByteBuffer.wrap(request.inputPayload.toByteArray())
                val invokeRequest = InvokeRequest().withFunctionName(request.functionName).withPayload(byteBuffer)
                Logger.debug(logTag, "invoke: $invokeRequest")
                val result = lambdaClient.invoke(invokeRequest)
                lambdaClient.setTimeOffset(0)
                // A response with no payload yields Success(null) rather than an error.
                val responseData = result.getPayload()?.array()?.let { String(it) }
                setResult(Result.Success(responseData))
            } catch (exception: Exception) {
                Logger.debug(logTag, "exception" + exception.message)
                setResult(Result.Error(exception))
            }
        }
    }

    private suspend fun setResult(lambdaResult: Result) {
        // Final results are written on the injected dispatcher, which is the main dispatcher by
        // default.
        withContext(dispatcher) {
            resultState.value = lambdaResult
        }
    }

    class DpLambdaRequest {
        /**
         * The region is fixed, and both the credentials provider and the client region are taken
         * from it.
         */
        val region: Regions = Regions.US_EAST_1
        /**
         * All three must be set before use: identityPoolId is read during construction, and the
         * others are read in invoke.
         */
        lateinit var identityPoolId: String
        lateinit var functionName: String
        lateinit var inputPayload: String
    }
}
