/*
 * Chooses which bottom-navigation menu to show from the current feature availability, and stores
 * its preference constant so callers learn when the choice changed. updateMenuIdPreference
 * resolves the menu through findMenuId, compares it with the stored value, and writes the new
 * value only when they differ. findMenuId filters every menu id by discover source type, the
 * community and premium-economy flags and a mother-specific rule, then takes the first match or a
 * fixed fallback. It also marks the key-value store as a premium-economy user the first time such
 * a menu is chosen.
 */
package com.hp.pregnancy.util.navigation.bottomnavigation

import com.hp.pregnancy.DBKeyValueStore.DBKeyValueStoreKeys
import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper
import com.hp.pregnancy.lite.featureavailability.FeaturesAvailabilityModel
import com.hp.pregnancy.model.usernav.getDiscoverSourceType
import com.hp.pregnancy.util.PreferencesManager
import javax.inject.Inject

@MainActivityScope
class BottomNavigationMenuHelper
@Inject constructor(
    private val featuresAvailabilityHelper: FeatureAvailabilityHelper,
    private val preferencesManager: PreferencesManager
) {
    // Returns the resolved menu and true only when the stored constant differed; a missing
    // preference reads as -1, so the first call returns true unless the resolved constant is -1.
    fun updateMenuIdPreference(): Pair<BottomNavigationMenuId, Boolean> {
        val menuId = resolveMenuId(featuresAvailabilityHelper)
        var menuIdUpdated = false
        val stickyMenuId = preferencesManager.getIntWithDefault(IntPreferencesKey.NAVIGATION_MENU_ID, -1)
        if (stickyMenuId != menuId.menuIdConstantForPreferences) {
            preferencesManager.putInt(
                IntPreferencesKey.NAVIGATION_MENU_ID,
                menuId.menuIdConstantForPreferences
            )
            menuIdUpdated = true
        }
        return Pair(menuId, menuIdUpdated)
    }

    private fun resolveMenuId(
        featureAvailabilityHelper: FeatureAvailabilityHelper
    ): BottomNavigationMenuId {
        val featuresAvailabilityModel = featureAvailabilityHelper.getFeaturesAvailability()
        return findMenuId(
            featuresAvailabilityModel
        )
    }

    companion object {
        // Falls back to PREMIUM_ECONOMY_AND_DISCOVER when no menu id matches the features
        fun findMenuId(
            featuresAvailabilityModel: FeaturesAvailabilityModel
        ): BottomNavigationMenuId {
            // Enum declaration order decides which of several matching menus wins, since only the
            // first is taken.
            val menuId = BottomNavigationMenuId.values().filter {
                (it.exploreDiscoverSourceType == getDiscoverSourceType()
                        && it.isCommunityMenuItemAvailable == featuresAvailabilityModel.isCommunityEnabled
                        && it.isPremiumEconomyMenuItemAvailable == featuresAvailabilityModel.isPremiumEconomyEnabled
                        && isMenuIdAllowed(it, featuresAvailabilityModel))
            }.let { menuIds ->
                when {
                    menuIds.isNotEmpty() -> menuIds.first()
                    else -> BottomNavigationMenuId.PREMIUM_ECONOMY_AND_DISCOVER
                }
            }

            // Writes the premium-economy flag only when the key is absent, so an existing value,
            // even false, is never overwritten.
            if (menuId.isPremiumEconomyMenuItemAvailable &&
                !DatabaseKeyValueStore.getInstance()
                    .contains(DBKeyValueStoreKeys.premiumEconomyUserAndroid)
            ) {
                DatabaseKeyValueStore.getInstance()
                    .putBoolean(DBKeyValueStoreKeys.premiumEconomyUserAndroid, true)
            }
            Logger.debug(
                "BottomNavigationMenuId",
                "navigation menu id: ${menuId.name} featuresAvailabilityModel $featuresAvailabilityModel"
            )
            return menuId
        }

        private val motherSpecificMenuIds = arrayListOf(
            BottomNavigationMenuId.PREMIUM_ECONOMY_AND_DISCOVER,
            BottomNavigationMenuId.COMMUNITY_AND_DEFAULT_MOTHER,
        )

        private fun isMenuIdAllowed(
            menuIdToCheck: BottomNavigationMenuId,
            featuresAvailabilityModel: FeaturesAvailabilityModel
        ): Boolean {
            // Menus outside the mother-specific list always pass; a listed menu passes only when
            // its mother flag equals the user's, e.g. a non-mother user only gets listed menus
            // whose flag is false.
            return if (motherSpecificMenuIds.contains(menuIdToCheck)) {
                return when {
                    featuresAvailabilityModel.isMotherOrSingleMother -> menuIdToCheck.isMotherOrSingleMother == featuresAvailabilityModel.isMotherOrSingleMother
                    else -> !menuIdToCheck.isMotherOrSingleMother
                }
            } else {
                true
            }
        }
    }
}
