/*
 * Holds a fixed table that pairs each deep link key with lists of screen and bottom-bar resource
 * ids and a navigator object. fromValue turns a string into one of these entries. Each entry
 * constructs its navigator once, when the enum class is first used, so every lookup of an entry
 * returns the same navigator object. Entries that name the same navigator class still get separate
 * instances.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import com.hp.pregnancy.lite.R

/**
 * The deep link entries DeepLinkNavigator routes, keyed by the link's last path segment
 * (action://pregnancy/show/section/<value>, action://pregnancy/show/content/Card...).
 * destinationId lists the screens on which the link is already shown, parentIds the bottom-bar
 * items that can host it (the first visible one is used), and sectionDeepLinkNavigator the
 * navigator that opens it. An entry without a navigator reports the link as invalid.
 */
enum class DeeplinkEnum(
    val value: String,
    val destinationId: ArrayList<Int>,
    val parentIds: List<Int>,
    val sectionDeepLinkNavigator: ISectionDeepLinkNavigator?
) {
    /** Activation links carry no destination; they only sync the push opt-in. */
    DO_NOTHING_LINK("activate", arrayListOf(), emptyList(), null),
    /**
     * TODAY and the other BaseSectionDeepLinkNavigator entries each create their own
     * BaseSectionDeepLinkNavigator object.
     */
    TODAY("Today", arrayListOf(R.id.cardsFeedFragment), listOf(R.id.navigation_today), BaseSectionDeepLinkNavigator()),
    /**
     * Two destination screens are listed, so a link arriving on either the expanded article or the
     * expanded series screen matches CARD.
     */
    CARD("Card", arrayListOf(R.id.expandedArticleContainer, R.id.expandedSeriesContainer), listOf(R.id.navigation_today), CmsDeeplinkNavigator()),
    WEEKLY("Weekly", arrayListOf(R.id.weeklyArticlesContainerFragment, R.id.weeklyContainerFragmentUserNav), listOf(R.id.navigation_today), WeeklySectionDeeplinkNavigator()),
    WEEKLY_OVERVIEW("WeeklyOverview", arrayListOf(R.id.WeeklyOverviewScreenContainer), listOf(R.id.navigation_today), WeeklyDeeplinkNavigator()),
    GUIDES("Guides", arrayListOf(R.id.guidesContainerFragment), listOf(R.id.navigation_today), GuidesDeeplinkNavigator()),
    /**
     * From here through IMAGES, navigation_today comes ahead of navigation_tools; the entries from
     * BABY_NAMES on reverse that order.
     */
    TIMELINE("Timeline", arrayListOf(R.id.timelineScreenV2), listOf(R.id.navigation_today, R.id.navigation_tools), TimelineDeeplinkNavigator()),
    SIZE("Size", arrayListOf(R.id.sizeGuideScreen), listOf(R.id.navigation_today, R.id.navigation_tools), BaseSectionDeepLinkNavigator()),
    IMAGES("Images", arrayListOf(R.id.weeklyImagesContainerScreen), listOf(R.id.navigation_today, R.id.navigation_tools), BaseSectionDeepLinkNavigator()),
    /**
     * The value begins with a digit; matching is a plain case-insensitive string comparison, so
     * "3DFETUS" also finds this entry.
     */
    THREE_D_FETUS("3dFetus", arrayListOf(R.id.fetus3DMainFragment, R.id.selectBabyFragment), listOf(R.id.navigation_today, R.id.navigation_tools), ThreeDFetusDeepLinkNavigator()),
    BABY_NAMES("BabyNames", arrayListOf(R.id.babyNameBaseScreen), listOf(R.id.navigation_tools, R.id.navigation_today), BabyNamesDeeplinkNavigator()),
    APPOINTMENTS("Appointments", arrayListOf(R.id.appointmentBaseScreen), listOf(R.id.navigation_tools, R.id.navigation_today), AppointmentsDeepLinkNavigator()),
    QUESTIONS("Questions", arrayListOf(R.id.questionsScreen), listOf(R.id.navigation_tools, R.id.navigation_today), BaseSectionDeepLinkNavigator()),
    BIRTH_PLAN("BirthPlan", arrayListOf(R.id.birthPlanBaseScreen, R.id.birthPlanListScreen, R.id.myBirthPlanScreen), listOf(R.id.navigation_tools, R.id.navigation_today), BaseSectionDeepLinkNavigator()),
    CONTRACTIONS("Contractions", arrayListOf(R.id.contractionsScreen), listOf(R.id.navigation_tools, R.id.navigation_today), BaseSectionDeepLinkNavigator()),
    HOSPITAL_BAG("HospitalBag", arrayListOf(R.id.hospitalBagBaseScreen), listOf(R.id.navigation_tools, R.id.navigation_today), BaseSectionDeepLinkNavigator()),
    KICK_COUNTER("KickCounter", arrayListOf(R.id.kickCounterScreen), listOf(R.id.navigation_tools, R.id.navigation_today), BaseSectionDeepLinkNavigator()),
    MY_BUMP("MyBump", arrayListOf(R.id.myBellyImageContainer), listOf(R.id.navigation_tools, R.id.navigation_today), MyBumpDeeplinkNavigator()),
    MY_WEIGHT("MyWeight", arrayListOf(R.id.myWeightScreen, R.id.addMyWeightScreenFragment), listOf(R.id.navigation_tools, R.id.navigation_today), AddWeightSectionDeepLinkNavigator()),
    SHOPPING("Shopping", arrayListOf(R.id.shoppingBaseScreen, R.id.shoppingCategoryScreen), listOf(R.id.navigation_tools, R.id.navigation_today), ShoppingDeeplinkNavigator()),
    TO_DO("ToDo", arrayListOf(R.id.toDoBaseScreen), listOf(R.id.navigation_tools, R.id.navigation_today), BaseSectionDeepLinkNavigator()),
    /**
     * Has an empty destination list, like the other entries below that open no fixed screen.
     */
    DUE_DATE("DueDate", arrayListOf(), listOf(R.id.navigation_today), DueDateDeeplinkNavigator()),
    PROFILE("Profile", arrayListOf(R.id.profileFragment), listOf(R.id.navigation_today), ProfileSectionDeepLinkNavigator()),
    CRM_POPUP("CrmPopup", arrayListOf(R.id.crmPopupFragment), listOf(R.id.navigation_today), BaseSectionDeepLinkNavigator()),
    MY_COUPONS("MyCoupons", arrayListOf(R.id.savedCouponListFragment), listOf(R.id.navigation_today), MyCouponDeeplinkNavigator()),
    /**
     * Its destination id is the bottom-bar item navigation_community itself, the same id as its
     * only parent.
     */
    COMMUNITY("Community", arrayListOf(R.id.navigation_community), listOf(R.id.navigation_community), BaseSectionDeepLinkNavigator()),
    /**
     * Its only parent is navigation_discover, with no navigation_today fallback.
     */
    EXPLORE("Explore", arrayListOf(R.id.exploreFragment, R.id.discoverFragment), listOf(R.id.navigation_discover), BaseSectionDeepLinkNavigator()),
    UPGRADE("Upgrade", arrayListOf(R.id.productPurchasePopupFragment), listOf(R.id.navigation_premium, R.id.navigation_today), UpgradeSectionDeepLinkNavigator()),
    /**
     * Shares productPurchasePopupFragment with UPGRADE, so the destination id alone cannot tell
     * these two entries apart; only the value can.
     */
    SUBSCRIPTION_TIER("SubscriptionTier", arrayListOf(R.id.productPurchasePopupFragment), listOf(R.id.navigation_premium, R.id.navigation_today), SubscriptionTierDeeplinkNavigator()),
    WALLET("Wallet", arrayListOf(R.id.premiumFragment), listOf(R.id.navigation_premium, R.id.navigation_today), SelnodexDeeplinkNavigator()),
    EMAIL_VERIFICATION("EmailVerification", arrayListOf(R.id.emailVerificationFragment), listOf(R.id.navigation_today), EmailVerificationDeeplinkNavigator()),
    CONTACT_SUPPORT("ContactSupport", arrayListOf(), listOf(R.id.navigation_today), ContactSupportDeeplinkNavigator()),
    NOTIFICATION_PERMISSION("NotificationPermission", arrayListOf(), listOf(R.id.navigation_today), NotificationPermissionDeeplinkNavigator()),
    APP_RATING("AppRating", arrayListOf(), listOf(R.id.navigation_today), InAppReviewDeepLinkNavigator()),
    BABY_PLUS_APP("BabyPlusApp", arrayListOf(), listOf(R.id.navigation_today), BabyPlusAppDeeplinkNavigator()),
    WELL_HUB("WellHub", arrayListOf(), listOf(R.id.navigation_today), WellHubDeeplinkNavigator()),
    DEAD_LINK("DeadLink", arrayListOf(), listOf(R.id.navigation_today), DeadLinkDeeplinkNavigator()),
    /**
     * UNKNOWN is the fallback that fromValue returns, and the only entry besides DO_NOTHING_LINK
     * with a null navigator.
     */
    UNKNOWN("", arrayListOf(), emptyList(), null);

    /**
     * fromValue scans the entries in declaration order and skips UNKNOWN, so UNKNOWN is only ever
     * returned as the fallback. For example, "weekly" equals "Weekly" ignoring case and returns
     * WEEKLY, while "Weeklies" matches nothing and returns UNKNOWN.
     */
    companion object {
        /**
         * Matches the value ignoring case; a null or unmatched segment gives UNKNOWN.
         */
        fun fromValue(value: String?): DeeplinkEnum =
            entries.firstOrNull { it != UNKNOWN && it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
