/*
 * Decides which app features are available and packages the results into a
 * FeaturesAvailabilityModel. Community availability checks, in order, a test override, the
 * network, the OS and WebView versions, and then remote config or an existing community account.
 * Premium economy combines two remote config flags, a test mock and an optional flag in the local
 * key-value store. The relationship to the baby is matched against two labels, ignoring case.
 */
package com.hp.pregnancy.lite.featureavailability

import android.os.Build
import android.webkit.WebView

import com.hp.config.DPRemoteConfig
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.DBKeyValueStore.DBKeyValueStoreKeys
import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

import javax.inject.Inject

class FeatureAvailabilityHelper @Inject constructor(
    private val dpRemoteConfig: DPRemoteConfig,
    private val communityRemoteConfigFetcher: CommunityRemoteConfigFetcher,
    private val communityAccountUseCase: CommunityAccountUseCase,
){
    /**
     * Forcing through test config returns true even when offline. Without it, no network returns
     * false; otherwise both WebView support and remote enablement are required.
     */
    fun isCommunityTabAvailable(): Boolean {
        val forceEnable = TestConfig.getInstance().getBoolean(FORCE_COMMUNITY_SETTING_STRING, false)
        return when {
            !forceEnable && !NetworkCheckAvailabilityManager.isNetworkAvailable() -> false
            forceEnable -> true
            else -> isWebViewSupported() && isCommunityEnabledRemotely()
        }
    }

    /**
     * Explore nav is always true here. isCommunityEnabled comes from the explore-nav check, which
     * simply returns the community tab check.
     */
    fun getFeaturesAvailability(): FeaturesAvailabilityModel {
        return FeaturesAvailabilityModel(
            isExploreNavEnabled = true,
            isCommunityEnabled = isExploreNavEnabled(),
            isPremiumEconomyEnabled = isPremiumEconomyEnabled(),
            isMotherOrSingleMother = isMotherOrSingleMother()
        )
    }

    @Suppress("MagicNumber")
    fun isWebViewSupported(): Boolean {
        // Android 13 is the minimum requirement for community screen
        if (Build.VERSION.SDK_INT < 33) {
            return false
        }
        val webViewPackage = WebView.getCurrentWebViewPackage()
        // Only the major version before the first dot is compared. Example: "104.0.1" gives 104,
        // which is above 103, so true. A null package, a non-numeric major or "103.x" all give
        // false.
        val versionCodeStr = webViewPackage?.versionName?.substringBefore('.')
        val versionCode = versionCodeStr?.toIntOrNull()
        return (versionCode ?: 0) > maxWebViewVersion
    }

    /**
     * Returns true if either the community is enabled by remote config OR
     * the user already has a community account.
     */
    private fun isCommunityEnabledRemotely(): Boolean =
        (communityRemoteConfigFetcher.isCommunityEnabled() || communityAccountUseCase.hasUserName())

    private fun isExploreNavEnabled(): Boolean {
        return isCommunityTabAvailable()
    }

    private fun isMotherOrSingleMother(): Boolean {
        // Only the labels "Mother" or "Single mother" count, in any letter case.
        return PregnancyAppUtilsDeprecating.getRelationWithBaby().equals("Mother", ignoreCase = true) ||
                PregnancyAppUtilsDeprecating.getRelationWithBaby().equals("Single mother", ignoreCase = true)
    }

    private fun isPremiumEconomyEnabled(): Boolean {
        val mockPEUser = TestConfig.getInstance().getBoolean(MOCK_PE_USER, false)
        val isPremiumEconomyEnabled = dpRemoteConfig.getBooleanByPath(PREMIUM_ECONOMY_ENABLED, false)
        val isPremiumEconomyEnableNewUser = dpRemoteConfig.getBooleanByPath(PREMIUM_ECONOMY_ENABLE_NEW_USER, false)
        // Either the master flag or the test mock must be on. Without a stored flag, new-user
        // enablement is also required; with one, a stored true can stand in for it. Example:
        // enabled true, new user false, stored true gives true.
        return if (!DatabaseKeyValueStore.getInstance().contains(DBKeyValueStoreKeys.premiumEconomyUserAndroid)) {
            // No flag in DB, use mock and remote config only
            (isPremiumEconomyEnabled || mockPEUser) && isPremiumEconomyEnableNewUser
        } else {
            // Flag present, also use it
            val isPEUser = DatabaseKeyValueStore.getInstance().getBoolean(DBKeyValueStoreKeys.premiumEconomyUserAndroid, false)
            Logger.debug(className, "isPEUser from DB $isPEUser isPremiumEconomyEnabled $isPremiumEconomyEnabled isPremiumEconomyEnableNewUser $isPremiumEconomyEnableNewUser")
            (isPremiumEconomyEnabled || mockPEUser) && (isPremiumEconomyEnableNewUser || isPEUser)
        }
    }

    @Suppress("MagicNumber")
    companion object {
        private const val FORCE_COMMUNITY_SETTING_STRING = "Force Community Tab"
        private val className = FeatureAvailabilityHelper::class.java.simpleName
        private const val maxWebViewVersion = 103
        private const val MOCK_PE_USER = "Mock Premium Economy"
        private const val PREMIUM_ECONOMY_ENABLED = "PremiumEconomy/PremiumEconomyEnabled"
        private const val PREMIUM_ECONOMY_ENABLE_NEW_USER ="PremiumEconomy/EnableNewUser"
    }
}
