/*
 * Gathers the community settings sources and API gateway calls in one class: the country code from
 * remote config, a locally stored config, a config kept on the signed-in user's server record, and
 * HTTP requests. The local and remote configs are separate stores. Nothing here copies one to the
 * other, so callers must store or clear each themselves.
 */
package com.hp.pregnancy.lite.community.data.repository

import android.content.Context
import com.hp.pregnancy.base.injections.qualifier.ParseSDKRemote
import com.hp.pregnancy.base.injections.qualifier.SecuredPreferencesLocal
import com.hp.pregnancy.lite.community.data.model.CommunityConfig
import com.hp.pregnancy.lite.community.data.storage.CommunityUserLocalDataSource
import com.hp.pregnancy.lite.community.data.storage.CommunityUserRemoteDataSource
import com.hp.pregnancy.lite.community.domain.CommunityApiUseCase
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher
import com.philips.dp.backend.apiGateway.AwsApiGatewayManager
import javax.inject.Inject
import org.json.JSONObject

class CommunityRepository @Inject constructor(
    private val context: Context,
    private val remoteConfigFetcher: CommunityRemoteConfigFetcher,
    @param:SecuredPreferencesLocal private val localDataSource: CommunityUserLocalDataSource,
    @param:ParseSDKRemote private val remoteDataSource: CommunityUserRemoteDataSource,
    private val apiUseCase: CommunityApiUseCase
) {
    /**
     * Built on the first request only, from the base URL, pool id and region that apiUseCase holds
     * at that moment. Later changes to those values are not picked up.
     */
    private val apiManager: AwsApiGatewayManager by lazy {
        AwsApiGatewayManager(
            context,
            apiUseCase.apiBaseUrl,
            apiUseCase.poolId,
            apiUseCase.region
        )
    }


    fun getRemoteConfigValue(): String = remoteConfigFetcher.getCountryCode()

    fun getLocalConfig(): CommunityConfig? = localDataSource.getConfig()

    fun clearLocalConfig() = localDataSource.clearConfig()

    fun getRemoteUserConfig(): CommunityConfig? = remoteDataSource.getConfig()

    fun clearRemoteConfig(listener: ((Boolean) -> Unit)?) = remoteDataSource.clearConfig(listener)


    fun storeLocalConfig(config: CommunityConfig, listener: ((Boolean) -> Unit)? = null) =
        localDataSource.storeConfig(config, listener)

    fun storeRemoteConfig(config: CommunityConfig, listener: ((Boolean) -> Unit)? = null) =
        remoteDataSource.storeConfig(config, listener)

    /**
     * Builds a compact object with the two flags under keys "a" and "c". For example, (true,
     * false) gives {"a":true,"c":false}.
     */
    fun buildFlagsJson(isErrorHistory: Boolean, retryFetch: Boolean): String =
        JSONObject().apply {
            put("a", isErrorHistory)
            put("c", retryFetch)
        }.toString()


    suspend fun executeRequest(apiMethodPath: String, method: String) =
        apiManager.getResponseFromAPI(apiMethodPath, method)

    /**
     * The pair's second value is passed before its first. With the pair from
     * CookieStorage.getSessionCookies, the session cookie therefore goes before the CSRF token.
     */
    suspend fun executeSignedRequest(
        credentials: Pair<String, String>,
        requestUrl: String,
        method: String
    ) = apiManager.getResponseFromTokenAPI(requestUrl, method, credentials.second, credentials.first)

}
