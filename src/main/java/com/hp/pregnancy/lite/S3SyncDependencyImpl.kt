/*
 * Supplies the sync component with an S3 client. Each call builds a new Cognito caching
 * credentials provider in US_EAST_1, using a pool id resolved through decryptConfig. The provider
 * and client are both passed through LocalServerSetting.
 */
package com.hp.pregnancy.lite

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.hp.config.LocalServerSetting
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.philips.synccomponent.IS3SyncDependency
import javax.inject.Inject

class S3SyncDependencyImpl @Inject constructor(private  val context: Context) : IS3SyncDependency {

    override fun getS3Client(): AmazonS3Client {
        val cognitoCachingCredentialsProvider = LocalServerSetting.cognito(
            context,
            PregnancyAppDelegate.decryptConfig("awsS3IdentityCognitoPoolId"),
            Regions.US_EAST_1
        )
        return LocalServerSetting.aws(AmazonS3Client(cognitoCachingCredentialsProvider))
    }
}
