/*
 * Picks the community backend's API base URL, pool id and region. Each value switches between a
 * test set and a live set according to the TEST_COMMUNITY_SERVER test flag, which defaults to
 * false.
 */
package com.hp.pregnancy.lite.community.domain

import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher
import javax.inject.Inject

class CommunityApiUseCase @Inject constructor(
    private val remoteConfigFetcher: CommunityRemoteConfigFetcher
) {
    val apiBaseUrl: String
        get() = if (isTestServer) "https://api-community-dev.example/" else remoteConfigFetcher.getApiUrl()

    fun getRemoteConfigFetcher(): CommunityRemoteConfigFetcher {
        return remoteConfigFetcher
    }

    /**
     * Each read decrypts the value again, and the !! makes a null result throw instead of
     * returning null.
     */
    val poolId: String
        get() = if (isTestServer) {
            PregnancyAppDelegate.decryptConfig(
                "CommunityPoolIdTest"
            )!!
        } else {
            PregnancyAppDelegate.decryptConfig(
                "CommunityPoolIdLive"
            )!!
        }

    /**
     * The flag is read on every access, so changing it affects the next read of apiBaseUrl, poolId
     * and region.
     */
    val isTestServer: Boolean
        get() = TestConfig.getInstance().getBoolean("TEST_COMMUNITY_SERVER", false)

    val region: String
        get() = if (isTestServer) "us-east-1" else "eu-west-1"
}
