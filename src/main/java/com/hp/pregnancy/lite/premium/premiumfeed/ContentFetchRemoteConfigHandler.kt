/*
 * Builds locale-specific keys by appending the locale that cmsLocaleManager resolves, read fresh
 * on every access, to a CMS id or a fixed hashes prefix, and exposes the Firebase country from
 * commonRemoteConfig.
 */
package com.hp.pregnancy.lite.premium.premiumfeed

import com.hp.pregnancy.util.CommonRemoteConfig
import com.philips.hp.cms.builder.CMSLocaleManager
import javax.inject.Inject

open class ContentFetchRemoteConfigHandler @Inject constructor(
    val cmsLocaleManager:CMSLocaleManager,
    val commonRemoteConfig: CommonRemoteConfig
)  {

    fun buildLocalizedCmsKey(cmsId: String): String {
        return "${cmsId}_${cmsLocaleManager.resolveLocale()}"
    }

    val latestContentViewHashesKey: String
        get() = "LatestContentViewHashes_${cmsLocaleManager.resolveLocale()}"

    val remoteConfigValue: String
        get() = commonRemoteConfig.getFirebaseCountry()
}
