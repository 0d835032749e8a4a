/*
 * Process-wide holder for the analytics, popup and app dependencies, read by classes such as
 * RewardCouponParser. Until initialize runs, every property is null. Only the analytics argument
 * cannot be passed as null.
 */
package com.philips.journeyapi.dependencies

object JourneyDependencies {

    var analyticsDependencies: IJourneyAnalyticsDependencies? = null
    var popupDependencies: IJourneyPopupDependencies? = null
    var appDependencies: IJourneyAppDependencies? = null

    fun initialize(
        iJourneyAnalyticsDependencies: IJourneyAnalyticsDependencies,
        journeyPopupDependencies: IJourneyPopupDependencies?,
        journeyAppDependencies: IJourneyAppDependencies?
    ) {
        this.analyticsDependencies = iJourneyAnalyticsDependencies
        this.popupDependencies = journeyPopupDependencies
        this.appDependencies = journeyAppDependencies
    }
}
