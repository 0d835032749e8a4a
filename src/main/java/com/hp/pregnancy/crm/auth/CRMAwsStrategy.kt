/*
 * Builds the two DPAWSClientRequest objects that set up AWS request signing for the CRM calls. The
 * client request carries the Android context, identity pool id and region for the client itself.
 * The interceptor request carries the base URL, the signing service name and the action. The CRM
 * data source executes the client request before it asks for an interceptor with the second one.
 */
package com.hp.pregnancy.crm.auth

import android.content.Context
import com.hp.pregnancy.lite.core.Logger
import com.philips.dp.networkcomponent.model.DPAWSClientRequest
import com.philips.dp.networkcomponent.model.InterceptorType
import javax.inject.Inject

class CRMAwsStrategy @Inject constructor(
    private val context: Context
) {

    /**
     * The standard AWS service name for signing API Gateway calls, sent as functionName in the
     * interceptor request.
     */
    private val serviceName: String = "execute-api"
    private val logTag: String = "CRMAwsStrategy"

    fun createAwsClientRequest(region: String, identityPoolId: String): DPAWSClientRequest {
        Logger.debug(logTag, "CRMAwsStrategy getStrategyForAwsClient called")
        return DPAWSClientRequest(
            context = context,
            identityPoolId = identityPoolId,
            interceptorType = InterceptorType.AWS_SIGNING_INTERCEPTOR,
            regionsString = region
        )
    }

    fun createAwsInterceptorRequest(baseUrl: String, region: String,identityPoolId: String,action: String): DPAWSClientRequest {
        Logger.debug(logTag, "CRMAwsStrategy getStrategyForAwsInterceptor called ")
        return DPAWSClientRequest(
            identityPoolId = identityPoolId,
            functionName = serviceName,
            baseurl = baseUrl,
            action = action,
            interceptorType = InterceptorType.AWS_SIGNING_INTERCEPTOR,
            regionsString = region
        )
    }
}
