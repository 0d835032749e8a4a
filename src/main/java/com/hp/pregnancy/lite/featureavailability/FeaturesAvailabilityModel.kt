/*
 * Holds the feature availability flags; each one defaults to false when it isn't passed.
 */
package com.hp.pregnancy.lite.featureavailability

data class FeaturesAvailabilityModel (
    val isExploreNavEnabled: Boolean = false,
    val isCommunityEnabled: Boolean = false,
    val isPremiumEconomyEnabled:Boolean = false,
    val isMotherOrSingleMother:Boolean = false
)
