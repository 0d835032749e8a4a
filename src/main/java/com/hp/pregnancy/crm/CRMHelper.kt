/*
 * Supplies CRM connection settings: base URL, AWS region, consent country, community pool id and a
 * bare language code, each computed again on every read. A test flag read from TestConfig switches
 * the URL, region and pool id between test and live values. A local server setting, when present,
 * overrides the URL before that flag is checked.
 */
package com.hp.pregnancy.crm

import com.amazonaws.regions.Regions
import com.hp.config.LocalServerSetting
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.me.todo.mapLocaleToLanguageCode
import com.hp.pregnancy.lite.onesignal.ExternalIdProvider
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentUtil
import com.philips.hp.cms.builder.CMSLocaleManager

import javax.inject.Inject

class CRMHelper @Inject constructor(
    val externalIdProvider: ExternalIdProvider,
    val cmsLocaleManager: CMSLocaleManager
) : CRMHelperInterface {

    override val baseUrl: String
        get() {
            // A non-null local override wins outright, so neither environment URL is used while it
            // is set.
            LocalServerSetting.url("crm/")?.let { return it }
            return if (isTestEnvironment)
                "https://services-dev.example"
            else
                "https://api-prod.example"
        }

    override val region: Regions
        get() {
            return if (isTestEnvironment) Regions.US_EAST_1 else Regions.EU_WEST_1
        }
    /**
     * Always EU_WEST_1, whatever the test flag says, unlike region.
     */
    override val defaultRegion: Regions
        get() = Regions.EU_WEST_1

    /**
     * Becomes an empty string when no country is available.
     */
    override val consentId: String
        get() = PPlusConsentUtil.getFirebaseCountry() ?: ""


    /**
     * The !! throws NullPointerException if the decrypted value for the chosen key is null.
     */
    override val communityPoolId: String
        get() = if (isTestEnvironment) {
            PregnancyAppDelegate.decryptConfig("CommunityPoolIdTest")!!
        } else {
            PregnancyAppDelegate.decryptConfig("CommunityPoolIdLive")!!
        }

    /**
     * Read on each access with false passed as the default, so an unset key selects live values.
     */
    val isTestEnvironment: Boolean
        get() = TestConfig.getInstance().getBoolean(
            "testCRMEnvironment",
            false
        )

    override val language: String
        get() {
            val cmsLocale = cmsLocaleManager.resolveLocale()
            val languageTag = mapLocaleToLanguageCode(cmsLocale)

            // Keep only the language part before any '-' and then before any '_'
            val languageOnly = languageTag.split("-")[0]
            // For example, 'pt-BR' gives 'pt', and 'zh_Hant-TW' is first cut to 'zh_Hant' and then
            // to 'zh'.
            return if (languageOnly.contains('_')) {
                languageOnly.split('_')[0]
            } else {
                languageOnly
            }
        }
}
