/*
 * Builds community web and API URLs on top of CommunityApiUseCase. The country comes from the
 * account's onboarded country, and query parameters come from the remote config. getProfileUrl
 * passes through getUiBaseUrl, resolveCountry, buildUrl and appendQueryParams in that order.
 */
package com.hp.pregnancy.lite.community.domain

import android.net.Uri
import com.hp.pregnancy.lite.community.data.model.UrlParameter
import javax.inject.Inject

class CommunityUrlProvider @Inject constructor(
    private val apiUseCase: CommunityApiUseCase,
    private val accountUseCase: CommunityAccountUseCase
) {

    fun getApiUrl(): String = apiUseCase.apiBaseUrl

    fun getProfileUrl(): String = buildUrl(getUiBaseUrl(), "/profile")

    fun getUiBaseUrl(): String {
        val webAppUrl = if (apiUseCase.isTestServer) {
            "https://ui-community-dev.example/{country}"
        } else {
            apiUseCase.getRemoteConfigFetcher().getWebAppUrl()
        }
        return resolveCountry(webAppUrl)
    }

    val poolId: String get() = apiUseCase.poolId

    val region: String get() = apiUseCase.region

    /**
     * Replaces every {country} placeholder. For example, .../{country} with onboarded country "DE"
     * becomes .../DE. A URL without the placeholder is returned unchanged.
     */
    fun resolveCountry(url: String): String {
        if (url.contains("{country}")) {
            return url.replace("{country}", accountUseCase.getOnboardedCountry())
        }
        return url
    }

    fun buildUrl(baseUrl: String, subSection: String): String {
        val urlParameters: List<UrlParameter>? =
            apiUseCase.getRemoteConfigFetcher().getUrlParameters()
        // The literal ?android starts the query string, so appended parameters follow it, as in
        // base/profile?android&key=value.
        val urlToBeAppended = "$baseUrl$subSection?android"
        return appendQueryParams(urlToBeAppended, urlParameters)
    }

    fun appendQueryParams(url: String, params: List<UrlParameter>?): String {
        // A null or empty list returns the URL untouched, without parsing it.
        if (params.isNullOrEmpty()) return url
        val uriBuilder = Uri.parse(url).buildUpon()
        for (parameter in params) {
            uriBuilder.appendQueryParameter(
                parameter.paramKey,
                parameter.paramValue
            )
        }
        return uriBuilder.build().toString()
    }
}
