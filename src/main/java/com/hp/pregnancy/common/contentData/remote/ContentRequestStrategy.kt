/*
 * Builds the network request that posts a GraphQL contentView query to the CMS.
 * createRequestStrategy gets the query text from GraphQLQueryBuilder and wraps it as JSON. It then
 * adds an environment-specific endpoint path, auth headers and the base URL to form a
 * DPRestApiRequest. The token and environment are read again on every call, so a changed test
 * setting takes effect on the next request.
 */
package com.hp.pregnancy.common.contentData.remote

import com.google.gson.Gson
import com.hp.config.LocalServerSetting
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.common.contentData.models.GraphQLRequest
import com.hp.pregnancy.lite.core.Logger
import com.philips.dp.networkcomponent.model.DPNetworkConfig
import com.philips.dp.networkcomponent.model.DPNetworkRequestStrategy
import com.philips.dp.networkcomponent.model.DPRestApiRequest

class ContentRequestStrategy {
    val networkConfig: DPNetworkConfig = DPNetworkConfig.defaultConfig()
    /**
     * A local server URL, when one is set, replaces the default GraphQL host.
     */
    val baseUrl: String = LocalServerSetting.url("cms/") ?: "https://graphql.contentful.com/"
    val httpMethod: String = "POST"
    private fun buildHeaders(): Map<String, String> {
        val token = getCmsToken()
        // The same token is sent both as the API key header and as the bearer token.
        return mapOf("Content-Type" to "application/json",
        "x-api-key" to token,"Authorization" to "Bearer $token")
    }
    fun buildRequestBody (query: String): String {
        val graphQLRequest = GraphQLRequest(query)
        return Gson().toJson(graphQLRequest)
    }

    fun getCmsEnvironment(): String {
        // The first read supplies the fallback for the second, so any exception from
        // getStringValue leaves the getString value, which defaults to master.
        var environment: String = TestConfig.getInstance().getString("CMSEnvironment", "master")
        try {
            environment = TestConfig.getInstance().getStringValue("CMSEnvironment", environment, true)
            Logger.debug("CMSENV", "Environment $environment")
        } catch (ignored: Exception) {
        }
        return environment
    }

    fun getCmsToken(): String {
        val accessToken = PregnancyAppDelegate.decryptConfig("cmsToken")

        return accessToken
    }
    fun buildEndpoint(): String {
        val spaceId = "SPACE_ID_PLACEHOLDER"
        // The path is relative to baseUrl; with environment master it ends in environments/master.
        return "content/v1/spaces/$spaceId/environments/${getCmsEnvironment()}"
    }

    fun createRequestStrategy(contentId: String, locale: String?): DPNetworkRequestStrategy {
        val queryBuilder = GraphQLQueryBuilder()
        val query = queryBuilder.buildQuery(contentId, locale)
        return DPRestApiRequest(
            buildEndpoint(),
            buildRequestBody(query),
            buildHeaders(),
            baseUrl,
            networkConfig,
            arrayListOf()
        )
    }

}
