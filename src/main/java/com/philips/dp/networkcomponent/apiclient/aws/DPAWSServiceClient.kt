/*
 * Turns a DPAWSClientRequest into an OkHttp interceptor wrapped in a DPNetworkResult. The
 * interceptor is either an AuthInterceptor built from the token and cookie, or an
 * AWSSigningInterceptor built from the request's base URL, action, function name and region. The
 * signing path depends on state set by initCredentials: credentialsProvider stays null until
 * initCredentials runs for an AWS_SIGNING_INTERCEPTOR request. Until then buildSigningInterceptor
 * yields null, which executeAwsDefault reports as an error. Every failure case in
 * executeAwsDefault becomes an Error with code 500.
 */
package com.philips.dp.networkcomponent.apiclient.aws

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.hp.config.LocalServerSetting
import com.philips.dp.networkcomponent.DPNetworkResult
import com.philips.dp.networkcomponent.clientinterface.DPNetworkClient
import com.philips.dp.networkcomponent.model.DPAWSClientRequest
import com.philips.dp.networkcomponent.model.DPErrorData
import com.philips.dp.networkcomponent.model.InterceptorType
import okhttp3.Interceptor

class DPAWSServiceClient : DPNetworkClient {

    /**
     * Written by initCredentials and read by buildSigningInterceptor; each later initCredentials
     * call for a signing request replaces the earlier provider.
     */
    private var credentialsProvider: CognitoCachingCredentialsProvider? = null


    override suspend fun executeAwsDefault(request: DPAWSClientRequest): Any {
        try {
            val interceptor = when (request.interceptorType) {
                InterceptorType.AUTH_INTERCEPTOR -> {
                    buildAuthInterceptor(request.token, request.cookie)
                }

                InterceptorType.AWS_SIGNING_INTERCEPTOR -> {
                    buildSigningInterceptorFromRequest(request)
                }

                // UNKNOWN yields no interceptor and so falls through to the code-500 Error below.
                InterceptorType.UNKNOWN -> null
            }
            return if (interceptor != null) {
                DPNetworkResult.Success(interceptor)
            } else {
                DPNetworkResult.Error(
                    DPErrorData(
                        code = 500,
                        message = "Failed to create AuthInterceptor"
                    )
                )

            }
        } catch (e: Exception) {
            return DPNetworkResult.Error(
                DPErrorData(
                    code = 500,
                    message = "Failed to create AuthInterceptor",
                    exception = e
                )
            )
        }
    }

    fun initCredentials(awsClientRequest: DPAWSClientRequest) {

        // Requests of any other interceptor type leave credentialsProvider unchanged.
        if (awsClientRequest.interceptorType == InterceptorType.AWS_SIGNING_INTERCEPTOR) {
            val clientRegion: Regions
            // A non-empty regionsString takes priority over the regions field. A name that
            // Regions.fromName does not recognise, such as a misspelt region, falls back to
            // regions.
            if (awsClientRequest.regionsString.isNotEmpty()) {
                clientRegion = try {
                    Regions.fromName(awsClientRequest.regionsString)
                } catch (e: IllegalArgumentException) {
                    awsClientRequest.regions
                }
            } else {
                clientRegion = awsClientRequest.regions
            }
            credentialsProvider = LocalServerSetting.cognito(
                awsClientRequest.context,
                awsClientRequest.identityPoolId,
                clientRegion
            )
        }

    }

    fun buildSigningInterceptor(
        baseUrl: String,
        apiPath: String,
        awsServiceName: String,
        awsRegionName: String
    ): Interceptor? {
        // No signing interceptor until the credentials have been initialized
        val provider = credentialsProvider
        return if (provider != null) {
            AWSSigningInterceptor(
                provider, baseUrl, apiPath, awsServiceName, awsRegionName
            )
        } else {
            null
        }
    }


    fun buildAuthInterceptor(
        token: String,
        cookie: String
    ): AuthInterceptor? {
        return try {
            AuthInterceptor(token, cookie)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * action "login" becomes apiPath "/login". The signer gets the same region that
     * initCredentials resolved, falling back to the regions field.
     */
    fun buildSigningInterceptorFromRequest(request: DPAWSClientRequest): Interceptor? {
        return try {
            val baseUrl = request.baseurl
            val apiPath = "/${request.action}"
            val awsServiceName = request.functionName
            // No emptiness check is made here. Regions.fromName rejects an empty string with
            // IllegalArgumentException, so that case also falls back to regions, which matches the
            // region initCredentials chose.
            val awsRegionName = try {
                Regions.fromName(request.regionsString).getName()
            } catch (e: IllegalArgumentException) {
                request.regions.getName()
            }

            buildSigningInterceptor(
                baseUrl, apiPath, awsServiceName, awsRegionName
            )
        } catch (e: Exception) {
            null
        }
    }

}
