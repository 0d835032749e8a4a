/*
 * Builds OkHttp interceptors for the backend gateway. One signs requests with AWS credentials from
 * a Cognito caching provider. The other adds CSRF and session-cookie headers. Each call returns a
 * new interceptor, and no state is shared between them.
 */
package com.philips.dp.backend.apiGateway

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions

/**
 * Handles AWS signed request via an Interceptor
 *
 * - Gives out custom AWSSigningInterceptor when requested
 */
class AWSAPIGateway {
    fun createSigningInterceptor(
        context: Context,
        baseUrl: String,
        apiPath: String,
        awsServiceName: String,
        awsRegionsName: String,
        identityId: String
    ): AWSSigningInterceptor {
        // Regions.fromName throws for a name it does not recognise, and the same string is then
        // passed to the signer as its region.
        val credentialsProvider = CognitoCachingCredentialsProvider(
            context,
            identityId,
            Regions.fromName(awsRegionsName)
        )

        return AWSSigningInterceptor(
            credentialsProvider = credentialsProvider,
            baseUrl = baseUrl,
            apiPath = apiPath,
            awsServiceName = awsServiceName,
            awsRegionName = awsRegionsName
        )
    }

    fun createAuthInterceptor(token: String, cookie: String) =
        AuthInterceptor(csrfToken = token, cookie = cookie)
}
