/*
 * Sends a search payload as JSON to a remote Lambda function and passes each emitted result to a
 * caller's callback. Any exception is first reported through the dependencies and then passed to
 * the callback as an error.
 */
package com.philips.search.viewmodel.repository

import android.content.Context
import com.google.gson.Gson
import com.philips.dp.backend.DpAwsLambda
import com.philips.dp.backend.Result
import com.philips.search.dependency.ISearchDependencies
import com.philips.search.model.SearchInputPayload
import javax.inject.Inject

class SearchRepository @Inject constructor(val dependencies: ISearchDependencies, context: Context, val lambdaDpLambdaRequest: DpAwsLambda.DpLambdaRequest) {
	private val gson = Gson()
	private var useTestLambda = dependencies.hasSearchResults()
	private val awsLambda: DpAwsLambda

	init {
		lambdaDpLambdaRequest.functionName = if (useTestLambda) "search_lambda_test" else "search_lambda"
		lambdaDpLambdaRequest.identityPoolId = dependencies.getUserRegion()
		awsLambda = DpAwsLambda(lambdaDpLambdaRequest, context)
	}

	suspend fun triggerSearch(searchInputPayload: SearchInputPayload, callback: (Result) -> Unit) {
		try {
			val data = gson.toJson(searchInputPayload)
			// The payload is set on this request before invoking, since the same request object
			// was handed to DpAwsLambda in init.
			lambdaDpLambdaRequest.inputPayload = data.orEmpty()
			awsLambda.initLambdaClient()
			awsLambda.invoke()
			// collect suspends this call while passing each value of the result flow to the
			// callback.
			awsLambda.result.collect(TriggerSearchCollector(callback))
		} catch (e: Exception) {
			dependencies.reportError(e)
			callback(Result.Error(e))
		}
	}
}
