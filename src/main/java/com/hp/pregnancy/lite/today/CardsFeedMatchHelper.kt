/*
 * Decides whether the current user matches a content item's targeting rules. The local-feed checks
 * read an AppTargetingParams snapshot and combine field checks with short-circuit AND, so each
 * later group is evaluated only if every earlier group passed. matchesCmsTargeting instead takes
 * raw user values and compares them with a TargetingV2 rule from the CMS master config.
 */
package com.hp.pregnancy.lite.today

import com.hp.pregnancy.dpfeedcomponent.model.AppTargetingParams
import com.hp.pregnancy.dpfeedcomponent.model.Targeting
import com.hp.pregnancy.dpfeedcomponent.model.isInAnyRange
import com.hp.pregnancy.dpfeedcomponent.model.matchesAnyValue
import com.hp.pregnancy.util.containsIgnoreCase
import com.philips.hp.cms.model.TargetingV2
import javax.inject.Inject

open class CardsFeedMatchHelper  @Inject constructor() {

    /**
     * Runs the pregnancy and personal checks first, then days in app, then region and insurance;
     * the first false ends evaluation.
     */
    fun matchesTargeting(appParams: AppTargetingParams, targeting: Targeting): Boolean {
        return matchesBasicTargeting(appParams, targeting) &&
                appParams.daysInApp.isInAnyRange(targeting.daysInApp) &&
                matchesRegionAndInsurance(appParams, targeting)
    }

    /**
     * A null targeting matches every user except one with pregnancy loss. Each non-null rule field
     * must match its user value through containsIgnoreCase, and any field left null is ignored.
     * Example: a rule with only appLocale set is checked against appLocale alone.
     */
    fun matchesCmsTargeting(
        appLocale: String,
        hasPregnancyLoss: Boolean = false,
        hasBabyBorn: Boolean = false,
        firebaseCountry: String = "",
        subscriptionState: String = "",
        targeting: TargetingV2?,
    ): Boolean {
        var isMatched = true

        // A user with pregnancy loss only gets entries whose rule names pregnancyLoss explicitly,
        // so untargeted entries are excluded for them.
        if (hasPregnancyLoss && targeting?.pregnancyLoss == null) {
            return false
        }

        if (targeting?.pregnancyLoss != null) {
            // isMatched && short-circuits, so once one field fails the remaining comparisons are
            // skipped.
            isMatched = isMatched && targeting.pregnancyLoss?.let { hasPregnancyLoss.containsIgnoreCase(it) } ?: false
        }

        if (targeting?.babyBorn != null) {
            isMatched = isMatched && targeting.babyBorn?.let { hasBabyBorn.containsIgnoreCase(it) } ?: false
        }

        if (targeting?.appLocale != null) {
            isMatched = isMatched && targeting.appLocale?.let { appLocale.containsIgnoreCase(it) } ?: false
        }

        if (targeting?.firebaseCountry != null) {
            isMatched = isMatched && targeting.firebaseCountry?.let { firebaseCountry.containsIgnoreCase(it) } ?: false
        }

        if (targeting?.subscriptionState != null) {
            isMatched = isMatched && targeting.subscriptionState?.let { subscriptionState.containsIgnoreCase(it) } ?: false
        }

       return isMatched
    }

    fun matchesPregnancyTargeting(
        params: AppTargetingParams,
        targeting: Targeting
    ): Boolean {
        return params.pregnancyLoss.matchesAnyValue(targeting.pregnancyLoss) &&
                params.babyBorn.matchesAnyValue(targeting.babyBorn)
    }

    fun matchesBasicTargeting(
        params: AppTargetingParams,
        targeting: Targeting
    ): Boolean {
        return matchesPregnancyTargeting(params, targeting) &&
                matchesPersonalTargeting(params, targeting)
    }

    fun matchesRegionAndInsurance(
        params: AppTargetingParams,
        targeting: Targeting
    ): Boolean {
        return params.userRegion.matchesAnyValue(targeting.userRegion) &&
                params.insurance.matchesAnyValue(targeting.insurance)
    }

    fun matchesPersonalTargeting(
        params: AppTargetingParams,
        targeting: Targeting
    ): Boolean {
        return params.relationship.matchesAnyValue(targeting.relationship) &&
                params.babySex.matchesAnyValue(targeting.babySex) &&
                params.age.isInAnyRange(targeting.age)
    }

}
