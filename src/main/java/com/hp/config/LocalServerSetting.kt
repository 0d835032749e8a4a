package com.hp.config

import android.content.Context
import com.amazonaws.AmazonWebServiceClient
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.hp.config.testconfig.TestConfig

/**
 * The test option "LocalServerUrl": the base URL of one local server that stands in for every
 * backend (Parse under parse/, the CMS under cms/, CRM under crm/, journey/, geo/, purchase/, and
 * the AWS services, S3 and Cognito, at its root). Its default is the JVM system property
 * "local.server.url", so a test or the start command sets it before the app starts. Unset, every
 * client keeps its own URL.
 */
object LocalServerSetting {
    const val KEY = "LocalServerUrl"

    /** The base URL followed by path, or null when the option is unset. */
    @JvmStatic
    fun url(path: String): String? {
        val base = TestConfig.getInstance().getString(KEY, System.getProperty("local.server.url") ?: "")
        return if (base.isNullOrBlank()) null else base.trim().trimEnd('/') + "/" + path
    }

    /**
     * As [url], on the local server's TLS listener, for a client that takes only https (Branch): the
     * JVM system property "local.server.https.url" followed by path, or null when it is unset.
     */
    @JvmStatic
    fun httpsUrl(path: String): String? =
        System.getProperty("local.server.https.url")?.takeIf { it.isNotBlank() }?.let { it.trimEnd('/') + "/" + path }

    /** The client, pointed at the local server when the option is set (S3 addressed path-style). */
    @JvmStatic
    fun <T : AmazonWebServiceClient> aws(client: T): T {
        url("")?.let {
            client.setEndpoint(it.trimEnd('/'))
            if (client is AmazonS3Client) client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        return client
    }

    /** A Cognito credentials provider for the pool, whose identity calls go to the local server when the option is set. */
    @JvmStatic
    fun cognito(context: Context?, poolId: String?, region: Regions): CognitoCachingCredentialsProvider =
        if (url("") == null) CognitoCachingCredentialsProvider(context, poolId, region)
        else CognitoCachingCredentialsProvider(context, null, poolId, null, null,
            aws(AmazonCognitoIdentityClient(AnonymousAWSCredentials(), ClientConfiguration()).apply { setRegion(Region.getRegion(region)) }), null)
}
