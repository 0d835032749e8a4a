/*
 * Maps each navigation destination id to how the screen's chrome looks: whether the action bar,
 * back button and bottom navigation bar show, which string is the title, and which
 * ToolbarMenuOptions the toolbar uses. An entry leaves out any setting it wants at the default:
 * false for the three flags, the cmsuilib empty string for the title, and a default
 * ToolbarMenuOptions. findByNavigationId scans entries in declaration order and returns the first
 * one whose id matches, falling back to UNKNOWN. When several entries share an id, the earliest
 * one wins, so declaration order is part of the behaviour. actionBarTitleId is a var on enum
 * singletons, so a write to it is seen by every later reader of that constant for the rest of the
 * process.
 */
package com.hp.pregnancy.util.navigation.actionbar

import com.hp.pregnancy.lite.R

/**
 * The default title comes from com.hp.cmsuilib.R, while entries use com.hp.pregnancy.lite.R
 * imported as R, so two resource classes supply titles here.
 */
enum class ScreenBarProperties(
    val navigationId: Int,
    val showActionBar: Boolean = false,
    val showBackButton: Boolean = false,
    var actionBarTitleId:Int = com.hp.cmsuilib.R.string.empty_string,
    val showBottomNavigationBar: Boolean = false,
    val toolbarMenuOptions: ToolbarMenuOptions = ToolbarMenuOptions(),
) {
    /**
     * "Timeline" is passed positionally as the third ToolbarMenuOptions argument after two named
     * ones. Kotlin accepts this only because those named arguments sit in their own positions, so
     * reordering them stops it compiling. This entry's id differs from TIMELINE_SCREEN's, so a
     * lookup can find both.
     */
    TIMELINE_SCREEN_V2(
        navigationId = R.id.timelineScreenV2,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.timelineTitle,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false,"Timeline")
    ),
    /**
     * showActionBar = false restates the default; only the bottom bar is switched on.
     */
    WEEK_BY_WEEK_SCREEN(
        navigationId = R.id.week_by_week_container,
        showActionBar = false,
        showBottomNavigationBar = true
    ),

    PREMIUM_SCREEN(navigationId = R.id.premiumFragment, showActionBar = false,showBottomNavigationBar=true),
    /**
     * Entries that give only navigationId take every default: no action bar, back button or bottom
     * bar, an empty title and default toolbar options.
     */
    SUBSCRIPTION_PURCHASE_POPUP(navigationId = R.id.productPurchasePopupFragment),
    EXPANDED_SERIES_SCREEN(navigationId = R.id.expandedSeriesContainer),
    EXPANDED_ARTICLE_SCREEN(navigationId = R.id.expandedArticleContainer),
    WEEKLY_OVERVIEW_SCREEN_CONTAINER(navigationId = R.id.WeeklyOverviewScreenContainer),
    VIDEO_PLAYER_SCREEN(navigationId = R.id.videoAudioPlayerContainer),
    EXPANDED_AD_SCREEN(navigationId = R.id.expandedAdsContainer),
    /**
     * This shares expandedAdsContainer with EXPANDED_AD_SCREEN, which is declared first.
     * findByNavigationId therefore returns EXPANDED_AD_SCREEN for that id, and this entry is
     * reached only by naming it.
     */
    EXPANDED_CAROUSEL_AD_SCREEN(navigationId = R.id.expandedAdsContainer),
    /**
     * showBottomNavigationBar = false here and in APP_SETTINGS equals the default;
     * CARDS_FEED_FRAGMENT below is the one in this group that turns the bar on.
     */
    PROFILE_SCREEN(navigationId =R.id.profileFragment, showBottomNavigationBar = false),
    APP_SETTINGS(navigationId = R.id.settingsFragment, showBottomNavigationBar = false),
    CARDS_FEED_FRAGMENT(navigationId = R.id.cardsFeedFragment, showBottomNavigationBar = true),
    FETUS_3D_FRAGMENT(navigationId = R.id.fetus3DMainFragment),
    VIDEO_EXPANDED_FRAGMENT(navigationId = R.id.videoExpandedFragment),
    QUICK_TIP_SCREEN(navigationId = R.id.quickTipsFragment),
    GAM_DETAIL_SCREEN(navigationId = R.id.gamDetailFragment),
    GAM_DARYL_SCREEN(navigationId = R.id.gamDarylFragment),
    GAM_CAROUSAL_SCREEN(navigationId = R.id.gamCarouselFragment),
    SAVED_LIST_COUPON_FRAGMENT(navigationId = R.id.savedCouponListFragment),
    UPDATE_PERSONALISED_CONSENT_FRAGMENT(navigationId = R.id.updatePersonalisedConsent),
    CO_REG_FRAGMENT(navigationId = R.id.coRegExpandedFragmentPregnancy),
    CO_REG_AD_EXPANDED_FRAGMENT(navigationId = R.id.coRegExpandedFragmentBaseLayout),

    /**
     * EXPLORE and DISCOVER show only the bottom bar; the explicit showActionBar = false matches
     * the default.
     */
    EXPLORE(navigationId =R.id.exploreFragment, showActionBar = false,showBottomNavigationBar = true),
    DISCOVER(navigationId =R.id.discoverFragment, showActionBar = false, showBottomNavigationBar = true),

    /**
     * SELECT_BABY_FRAGMENT and SELECT_BABY_FRAGMENT_DOWNLOAD_PENDING differ only in id. Both show
     * a back button and title but keep the bottom bar off by default.
     */
    SELECT_BABY_FRAGMENT(
        navigationId = R.id.selectBabyFragment,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.select_your_baby
    ),
    SELECT_BABY_FRAGMENT_DOWNLOAD_PENDING(
        navigationId = R.id.selectBabyFragmentDownloadPending,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.select_your_baby
    ),
    // TAB - BABY
    BABY_SCREEN(
        navigationId = R.id.navigation_baby_base_screen, showActionBar = true,
        showBackButton = false,
        actionBarTitleId = R.string.babyScreenTitle,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    //Daily
    DAILY_ARTICLE_FRAGMENT_TODAY(
        navigationId = R.id.dailyArticlesFragment,
        showBottomNavigationBar = false
    ),

    /**
     * The Daily container shows the action bar with a back button and bottom bar, and turns the
     * share icon off.
     */
    DAILY_SCREEN_CONTAINER(
        navigationId = R.id.dailyScreenContainer,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.dailyTitle,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)

    ),
    /**
     * This is declared before DEEPLINK_WEEKLY, so a lookup for weeklyArticlesContainerFragment
     * returns this entry, with the bottom bar and share icon shown.
     */
    WEEKLY_ARTICLE_CONTAINER(
        navigationId = R.id.weeklyArticlesContainerFragment,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.weeklyTitle,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = true,
            infoTagName = "Weekly"
        )
    ),
    /**
     * Bottom bar and toolbar options are set, but showActionBar keeps its false default.
     */
    WEEKLY_ARTICLE_CONTAINER_USER_NAV(
        navigationId = R.id.weeklyContainerFragmentUserNav,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    /**
     * infoTagName values in these entries are literal strings, not resource ids.
     */
    WEEKLY_IMAGES_CONTAINER(
        navigationId = R.id.weeklyImagesContainerScreen,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.scans_title,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = false,
            infoTagName = "Images"
        )
    ),
    SIZE_GUIDE(
        navigationId = R.id.sizeGuideScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.sizeTitle, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = true,
            infoTagName = "Size"
        )
    ),
    /**
     * This uses timeLineScreen, not timelineScreenV2, and repeats TIMELINE_SCREEN_V2's title and
     * "Timeline" tag.
     */
    TIMELINE_SCREEN(
        navigationId = R.id.timeLineScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.timelineTitle, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = false,
            infoTagName = "Timeline"
        )
    ),
    /**
     * This entry and COUNTRY_SPECIFIC_BABY_NAMES_SCREEN have the same arguments, including
     * babyNameBaseScreen. A lookup returns this one, and the chrome is identical either way.
     */
    BABY_NAME_BASE_SCREEN(
        navigationId = R.id.babyNameBaseScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.baby_names, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    /**
     * This has its own id, countrySpecificNameScreen, and takes babyScreenTitle instead of
     * baby_names.
     */
    BABY_NAME_COUNTRY_SPECIFIC_SCREEN(
        navigationId = R.id.countrySpecificNameScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.babyScreenTitle, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    COUNTRY_SPECIFIC_BABY_NAMES_SCREEN(
        navigationId = R.id.babyNameBaseScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.baby_names, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    /**
     * This shares navigation_baby_base_screen with BABY_SCREEN, which is declared earlier. A
     * lookup therefore gives BABY_SCREEN's babyScreenTitle with share off; this entry's baby_names
     * title and share icon apply only when it is named directly.
     */
    BABY_SCREEN_FAVORITES(
        navigationId = R.id.navigation_baby_base_screen,
        showActionBar = true,
        actionBarTitleId = R.string.baby_names,
        showBackButton = false,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = true),
    ),
    //Community
    COMMUNITY(navigationId = R.id.navigation_community, showActionBar = false,showBottomNavigationBar=true),
    /**
     * Every flag here is false, which matches the defaults.
     */
    COMMUNITY_PROFILE(navigationId = R.id.navigation_community_profile, showActionBar = false, showBottomNavigationBar = false),

    //TAB - ME
    ME_SCREEN(
        navigationId = R.id.navigation_me_base_screen, showActionBar = true, showBackButton = false,
        actionBarTitleId = R.string.TAB3_ME, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    /**
     * Declared before DEEPLINK_GUIDES, so a lookup for guidesContainerFragment returns this entry,
     * with the bottom bar and profile icon.
     */
    GUIDES(
        navigationId = R.id.guidesContainerFragment, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.guideTitle, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    //Pregnancy Guide Info
    GUIDES_INFO_FRAGMENT(navigationId = R.id.guidesInfoFragment),
    /**
     * showShareIcon is left to the ToolbarMenuOptions default here and in ADD_MY_WEIGHT.
     */
    MY_WEIGHT(
        navigationId = R.id.myWeightScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.myWeightTitle, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            infoTagName = "My Weight"
        )
    ),
    /**
     * This has the same "My Weight" tag as MY_WEIGHT but its own id and the add_weight title.
     */
    ADD_MY_WEIGHT(
        navigationId = R.id.addMyWeightScreenFragment, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.add_weight, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            infoTagName = "My Weight"
        )
    ),
    MY_BUMP(
        navigationId = R.id.myBellyImageContainer, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.myBellyTitle, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = true,
            infoTagName = "My Bump"
        )
    ),
    BIRTH_PLAN_SCREEN(
        navigationId = R.id.birthPlanBaseScreen,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.birthPlanTitle,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    /**
     * This shares birthPlanTitle with BIRTH_PLAN_SCREEN but has its own id, and it adds the share
     * icon and "Birth Plan" tag.
     */
    BIRTH_PLAN_LIST_SCREEN(
        navigationId = R.id.birthPlanListScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.birthPlanTitle, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = true,
            infoTagName = "Birth Plan"
        )
    ),
    MY_BIRTH_PLAN_SCREEN(
        navigationId = R.id.myBirthPlanScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.capsMyBirthPlan, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = true
        )
    ),
    APPOINTMENT_SCREEN(
        navigationId = R.id.appointmentBaseScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.apptTitle, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    QUESTIONS_SCREEN(
        navigationId = R.id.questionsScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.questions, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    /**
     * This shares questionsScreen with QUESTIONS_SCREEN, which is declared first. A lookup yields
     * share off, and the share-on chrome here applies only when this entry is named directly.
     */
    MY_QUESTIONS_SCREEN(
        navigationId = R.id.questionsScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.questions, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = true)
    ),
    TO_DO_SCREEN(
        navigationId = R.id.toDoBaseScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.toDoTitle, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = true)
    ),
    MORE_SCREEN(
        navigationId = R.id.moreScreen, showActionBar = true, showBackButton = false,
        actionBarTitleId = R.string.TAB4_MORE, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    HOSPITAL_BAG_SCREEN(
        navigationId = R.id.hospitalBagScreen,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.hospital_bag,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = true,
            infoTagName = "Hospital Bag"
        )
    ),
    HOSPITAL_BAG_BASE(
        navigationId = R.id.hospitalBagBaseScreen,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.hospital_bag,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    /**
     * This shares hospitalBagScreen with HOSPITAL_BAG_SCREEN, so a lookup returns that entry. Here
     * a title is set while showActionBar stays at its false default.
     */
    MY_HOSPITAL_BAG(
        navigationId = R.id.hospitalBagScreen,
        showBottomNavigationBar = true,
        actionBarTitleId = R.string.hospital_bag,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    SHOPPING_CATEGORY_SCREEN(
        navigationId = R.id.shoppingCategoryScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.shopping, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = true,
            infoTagName = "Shopping"
        )
    ),
    SHOPPING_BASE_SCREEN(
        navigationId = R.id.shoppingBaseScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.shopping, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    /**
     * This shares shoppingBaseScreen with SHOPPING_BASE_SCREEN, so a lookup gives share off, and
     * this share-on variant applies only when it is named directly.
     */
    SHOPPING_FAVORITES_SCREEN(
        navigationId = R.id.shoppingBaseScreen, showActionBar = true, showBackButton = true,
        actionBarTitleId = R.string.shopping, showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = true)
    ),
    KICK_COUNTER_SCREEN(
        navigationId = R.id.kickCounterScreen,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.kickCounterTitle,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = true,
            infoTagName = "Kick Counter"
        )
    ),
    /**
     * The title comes from TAB1_TODAY, not kickCounterTitle, and no info tag is set.
     */
    KICK_COUNTER_TODAY_SCREEN(
        navigationId = R.id.kickTodayScreen,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.TAB1_TODAY,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = true
        )
    ),
    /**
     * Unlike the other kick-counter entries, this one leaves the bottom bar at its false default
     * and sets the profile icon off.
     */
    KICK_HISTORY_SCREEN(
        navigationId = R.id.kickHistoryScreen,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.kickCounterTitle,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = false, showShareIcon = false)
    ),
    CONTRACTION_SCREEN(
        navigationId = R.id.contractionsScreen, showActionBar = true,
        showBackButton = true, actionBarTitleId = R.string.contractionScreenTitle,
        showBottomNavigationBar = true,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = true,
            infoTagName = "Contractions"
        )
    ),
    TOOLS_SCREEN(
        navigationId = R.id.toolsFragment,
        showActionBar = false,
        showBottomNavigationBar = true
    ),

    /**
     * All three flags are false, so the update title and toolbar options here take effect only
     * where code reads them regardless of those flags.
     */
    FORCE_UPDATE_FRAGMENT(
        navigationId = R.id.forceUpdateFragment, showActionBar = false, showBackButton = false,
        actionBarTitleId = R.string.update, showBottomNavigationBar = false,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = false
        )
    ),


    /**
     * Keyed on realtabcontent; any lookup with that id returns this entry.
     */
    DATA_CENTER_STATUS_CONTAINER(
        navigationId = R.id.realtabcontent,
        showActionBar = false,
        showBackButton = false,
        showBottomNavigationBar = false,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    /**
     * Both toolbar icons are off and all flags are false.
     */
    DATA_CENTER_STATUS_FRAGMENT(
        navigationId = R.id.dataCenterStatusFragment,
        showActionBar = false,
        showBottomNavigationBar = false,
        toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = false, showShareIcon = false)
    ),

    //Delete data Account
    DELETE_DATA_ACCOUNT_FRAGMENT(
        navigationId = R.id.deleteDataAccountFragment,
        showActionBar = true, showBackButton = true, actionBarTitleId = R.string.delete_data_account, showBottomNavigationBar = false,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = false,
            showShareIcon = false,
            infoTagName = "Profile"
        )
    ),

    /**
     * The back button is on while the action bar is off.
     */
    EXPANDED_COUPON_FRAGMENT(
        navigationId = R.id.expandedCouponFragment, actionBarTitleId = R.string.promotions,
        showActionBar = false, showBackButton = true, showBottomNavigationBar = false,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = false,
            showShareIcon = false
        )
    ),

    //Settings
    PERSONALISED_CONSENT_SCREEN(navigationId = R.id.personalisedConsentSetting,
            showActionBar = true,
            showBackButton = true,
            actionBarTitleId = R.string.profile_setting,
            showBottomNavigationBar = false,
            toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)
    ),
    /**
     * No toolbar options are passed, so the default ToolbarMenuOptions is used.
     */
    PERSONALISED_CONSENT_WHAT_DOES_THIS_MEAN_FRAGMENT(navigationId = R.id.whatDoesThisMeanFragment,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.information_page_title,
        showBottomNavigationBar = false
    ),
    /**
     * Shows the bottom bar and profile icon, with the action bar at its false default.
     */
    ERROR_FRAGMENT(navigationId = R.id.errorFragment, showBottomNavigationBar = true, toolbarMenuOptions = ToolbarMenuOptions(showProfileIcon = true, showShareIcon = false)),

    //Survey

    SURVEY_FRAGMENT(navigationId = R.id.takeSurveyFragment, showBottomNavigationBar = false),
    /**
     * The action bar and back button show, but the title stays the cmsuilib empty string default.
     */
    SURVEY_PRIVACY_FRAGMENT(navigationId = R.id.customPrivacyUrlLinkFragment,
        showActionBar = true,
        showBackButton = true,
        showBottomNavigationBar = false
    ),

    //CRM
    CRM_FRAGMENT(navigationId = R.id.crmPopupFragment,
        showActionBar = false,
        showBackButton = false,
        showBottomNavigationBar = false
    ),

    //Deeplink
    DEEPLINK_DAILY_BLOG(
        navigationId = R.id.dailyArticlesFragment,
        showActionBar = false,
        showBackButton = false,
        showBottomNavigationBar = false
    ),
    /**
     * DEEPLINK_WEEKLY shares weeklyArticlesContainerFragment with WEEKLY_ARTICLE_CONTAINER.
     * DEEPLINK_DAILY_BLOG above shares dailyArticlesFragment with DAILY_ARTICLE_FRAGMENT_TODAY. A
     * lookup returns the earlier entries, so both deep-link variants apply only when named, and
     * this one hides the bottom bar.
     */
    DEEPLINK_WEEKLY(
        navigationId = R.id.weeklyArticlesContainerFragment,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.weeklyTitle,
        showBottomNavigationBar = false
    ),
    /**
     * This shares guidesContainerFragment with GUIDES. It leaves the bottom bar and toolbar
     * options at their defaults and is used only when named.
     */
    DEEPLINK_GUIDES(
        navigationId = R.id.guidesContainerFragment,
        showActionBar = true,
        showBackButton = true,
        actionBarTitleId = R.string.guideTitle
    ),
    /**
     * EMAIL_VERIFICATION, EMAIL_PREFERENCES_FRAGMENT, EXPANDED_MICHIGAN_SCREEN and SEARCH_SCREEN
     * spell out false for every flag, which matches the defaults.
     */
    EMAIL_VERIFICATION(
        navigationId = R.id.emailVerificationFragment,
        showActionBar = false,
        showBackButton = false,
        showBottomNavigationBar = false
    ),
    EMAIL_PREFERENCES_FRAGMENT(
        navigationId = R.id.emailPreferenceFragment,
        showActionBar = false,
        showBackButton = false,
        showBottomNavigationBar = false
    ),

    EXPANDED_MICHIGAN_SCREEN(
        navigationId = R.id.pregnancyCareExpandedFragment,
        showActionBar = false,
        showBackButton = false,
        showBottomNavigationBar = false
    ),

    /**
     * All settings take their defaults.
     */
    BABY_BORN_FRAGMENT(
        navigationId = R.id.babyBornFragment
    ),

    SEARCH_SCREEN(
        navigationId = R.id.searchFragment,
        showActionBar = false,
        showBackButton = false,
        showBottomNavigationBar = false
    ),


    /**
     * The fallback for any id no other entry has, including -1. It hides the action bar but keeps
     * the back button, the title_toolbar_pending title and the profile icon.
     */
    UNKNOWN(
        navigationId = -1,
        showActionBar = false,
        showBackButton = true,
        actionBarTitleId = R.string.title_toolbar_pending,
        toolbarMenuOptions = ToolbarMenuOptions(
            showProfileIcon = true,
            showShareIcon = false
        )
    );

    companion object {
        /**
         * values() returns a fresh array on each call, and filter walks every entry before
         * firstOrNull picks the earliest match. For example, questionsScreen always yields
         * QUESTIONS_SCREEN and never MY_QUESTIONS_SCREEN, and an id no entry has yields UNKNOWN.
         */
        fun findByNavigationId(navigationId: Int): ScreenBarProperties {
            return values().filter { it.navigationId == navigationId }.firstOrNull() ?: UNKNOWN
        }
    }
}
