/*
 * Lists the objects that the main activity's Dagger subcomponent can fill by members injection:
 * screens, fragments, adapters, view holders, export factories, deeplink navigators and helpers.
 * An instance is built by AppComponent.mainActivityComponent, and PregnancyPlusDIGraph declares a
 * way to get one from an activity. Each instance sees its own bindings plus every binding of
 * AppComponent. Each inject call assigns the target's @Inject fields and methods. Objects scoped
 * @MainActivityScope are cached in the subcomponent instance and shared by all targets it injects,
 * while unscoped ones are built fresh on each call.
 */
package com.hp.pregnancy.base.injections.component

import com.hp.pregnancy.adapter.baby.images.FullScreenGallery2dImageAdapter
import com.hp.pregnancy.adapter.baby.images.Gallery2dImageAdapter
import com.hp.pregnancy.adapter.baby.kickcounter.KickHistorySessionAdapter
import com.hp.pregnancy.adapter.me.todo.SuggestedToDoAdapter
import com.hp.pregnancy.adapter.more.shopping.CategoryAdapter
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.datacenter.DataCenterStatusFragment
import com.hp.pregnancy.datacenter.DeleteDataAccountFragment
import com.hp.pregnancy.fetus3d.Fetus3DMainFragment
import com.hp.pregnancy.fetus3d.SelectBabyFragment
import com.hp.pregnancy.lite.HospitalBag.HospitalBagBaseScreen
import com.hp.pregnancy.lite.HospitalBag.HospitalBagScreen
import com.hp.pregnancy.lite.HospitalBag.MyItemsHospitalBagList
import com.hp.pregnancy.lite.HospitalBag.SuggestedHospitalBagList
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.baby.BabyBornFragment
import com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen
import com.hp.pregnancy.lite.baby.size.SizeGuideScreen
import com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentBaseLayout
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentPregnancy
import com.hp.pregnancy.lite.coregistration.CoRegExpandedViewInteractor
import com.hp.pregnancy.lite.coupon.CouponAdapter
import com.hp.pregnancy.lite.coupon.ExpandedCouponFragment
import com.hp.pregnancy.lite.coupon.SavedCouponListFragment
import com.hp.pregnancy.lite.discover.ErrorFragment
import com.hp.pregnancy.lite.discover.WeekByWeekContainer
import com.hp.pregnancy.lite.discover.ui.DiscoverFragment
import com.hp.pregnancy.lite.me.appointment.AppointmentScreen
import com.hp.pregnancy.lite.me.appointment.questions.MyQuestionsScreen
import com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreen
import com.hp.pregnancy.lite.me.appointment.questions.SuggestedQuestionsScreen
import com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreen
import com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen
import com.hp.pregnancy.lite.me.birthplan.BirthPlanWishListScreen
import com.hp.pregnancy.lite.me.birthplan.MyBirthPlanScreen
import com.hp.pregnancy.lite.me.birthplan.MyItemsBirthPlanListScreen
import com.hp.pregnancy.lite.me.guide.GuidesContainerFragment
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer
import com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen
import com.hp.pregnancy.lite.me.todo.MyToDoScreen
import com.hp.pregnancy.lite.me.todo.SuggestedToDoScreen
import com.hp.pregnancy.lite.me.todo.ToDOBaseScreen
import com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreen
import com.hp.pregnancy.lite.more.babynames.CountrySpecificNameScreen
import com.hp.pregnancy.lite.more.babynames.PopularBabyNamesByCountryScreen
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen
import com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen
import com.hp.pregnancy.lite.more.kickcounter.KickHistoryScreen
import com.hp.pregnancy.lite.more.kickcounter.KickTodayScreen
import com.hp.pregnancy.lite.more.shopping.MyItemsShoppingScreen
import com.hp.pregnancy.lite.more.shopping.ShoppingBaseScreen
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen
import com.hp.pregnancy.lite.more.shopping.SuggestedShoppingScreen
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFragment
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentScreenContainer
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentFragment
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareExpandedFragment
import com.hp.pregnancy.lite.premium.expandedArticle.ExpandedArticleContainer
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesContainer
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchasePopupContainer
import com.hp.pregnancy.lite.profile.options.view.EmailPreferenceFragment
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew
import com.hp.pregnancy.lite.timeline.TimelineV2Container
import com.hp.pregnancy.lite.today.CardsFeedFragment
import com.hp.pregnancy.lite.today.QuickTipsFragment
import com.hp.pregnancy.lite.tools.ToolScreen
import com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer
import com.hp.pregnancy.survey.SurveyManager
import com.hp.pregnancy.util.ExportAppointmentData
import com.hp.pregnancy.util.LogoutUtils
import com.hp.pregnancy.util.MainScreenNavHelper
import com.hp.pregnancy.util.ResetAppUtils
import com.hp.pregnancy.util.ShareExportData
import com.hp.pregnancy.util.daryl.GamCarouselFragment
import com.hp.pregnancy.util.daryl.GamDarylFragment
import com.hp.pregnancy.util.daryl.GamDetailFragment
import com.hp.pregnancy.util.daryl.ads.ExpandedAdsContainer
import com.hp.pregnancy.util.export.ContractionExportData
import com.hp.pregnancy.util.export.MyBellyImageExportData
import com.hp.pregnancy.util.export.MyTodoExportData
import com.hp.pregnancy.util.navigation.deeplinks.NotificationPermissionDeeplinkNavigator
import com.hp.pregnancy.util.navigation.deeplinks.TimelineDeeplinkNavigator
import com.hp.pregnancy.util.navigation.deeplinks.WeeklyDeeplinkNavigator
import com.hp.pregnancy.util.navigation.deeplinks.WellHubDeeplinkNavigator
import com.hp.pregnancy.lite.baby.articles.viewholders.WeeklyNotesViewHolder
import com.hp.pregnancy.lite.baby.articles.viewholders.ShortBlogDescViewHolder
import com.hp.pregnancy.lite.baby.articles.BaseArticleFragment
import com.hp.pregnancy.lite.baby.blog.FragmentBlogShortDesc
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment
import com.hp.pregnancy.lite.baby.weekly.WeeklyContainerFragmentUserNav
import com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment
import com.hp.pregnancy.lite.baby.daily.interactors.BabyBornLayoutInteractorFactory
import com.hp.pregnancy.lite.baby.daily.DailyScreenContainer
import com.hp.pregnancy.base.ForceUpdateFragment
import com.hp.pregnancy.lite.discover.ExploreWebViewFragment
import com.hp.pregnancy.lite.profile.options.view.AppSettings
import dagger.Subcomponent

@MainActivityScope
@Subcomponent
interface MainActivitySubComponent {
    fun injectMyItemsBirthPlanListScreen(myItemsBirthPlanListScreen: MyItemsBirthPlanListScreen)

    /**
     * ParseHelper is also listed in OtherActivitySubComponent, so every dependency it injects must
     * be bindable from both graphs, and the instances it receives depend on which graph the caller
     * uses.
     */
    fun injectParseHelper(parseHelper: ParseHelper)

    fun injectShoppingCategoryScreen(shoppingCategoryScreen: ShoppingCategoryScreen)

    /**
     * Dagger picks the members to assign from the declared parameter type at compile time, so a
     * more specific screen passed to a base screen's method gets only the fields visible on the
     * base type.
     */
    fun injectShoppingBaseScreen(shoppingBaseScreen: ShoppingBaseScreen)

    fun injectLandingScreenPhoneActivity(landingScreenPhoneActivity: LandingScreenPhoneActivity)

    fun injectMyItemsShoppingScreen(myItemsShoppingScreen: MyItemsShoppingScreen)

    fun injectWeeklyOverviewScreenContainer(weeklyOverviewScreenContainer: WeeklyOverviewScreenContainer)

    /**
     * Calling an inject method a second time on the same object reassigns its fields: scoped
     * bindings hand back the cached objects, unscoped ones hand back new objects.
     */
    fun injectDeleteDataAccountFragment(deleteDataAccountFragment: DeleteDataAccountFragment)

    fun injectBabyFavoriteNamesScreen(babyFavoriteNamesScreen: BabyFavoriteNamesScreen)

    /**
     * Also injected by OtherActivitySubComponent; any change to its dependencies has to compile in
     * both graphs.
     */
    fun injectCoRegExpandedFragmentPregnancy(coRegExpandedFragmentPregnancy: CoRegExpandedFragmentPregnancy)

    fun injectSuggestedHospitalBagList(suggestedHospitalBagList: SuggestedHospitalBagList)

    fun injectSuggestedShoppingScreen(suggestedShoppingScreen: SuggestedShoppingScreen)

    fun injectPersonalisedConsentFragment(personalisedConsentFragment: PersonalisedConsentFragment)

    fun injectCouponAdapter(couponAdapter: CouponAdapter)

    fun injectCoRegExpandedFragmentBaseLayout(coRegExpandedFragmentBaseLayout: CoRegExpandedFragmentBaseLayout)

    fun injectWeeklyDeeplinkNavigator(weeklyDeeplinkNavigator: WeeklyDeeplinkNavigator)

    fun injectCoRegExpandedViewInteractor(coRegExpandedViewInteractor: CoRegExpandedViewInteractor)

    fun injectAppointmentScreen(appointmentScreen: AppointmentScreen)

    fun injectToDOBaseScreen(toDOBaseScreen: ToDOBaseScreen)

    /**
     * Listed in both activity subcomponents; each graph supplies its own scoped objects, so two
     * adapters injected from different graphs do not share them.
     */
    fun injectGallery2dImageAdapter(gallery2dImageAdapter: Gallery2dImageAdapter)

    fun injectCountrySpecificNameScreen(countrySpecificNameScreen: CountrySpecificNameScreen)

    fun injectExpandedAdsContainer(expandedAdsContainer: ExpandedAdsContainer)

    fun injectContractionsScreen(contractionsScreen: ContractionsScreen)

    fun injectFetus3DMainFragment(fetus3DMainFragment: Fetus3DMainFragment)

    fun injectKickHistoryScreen(kickHistoryScreen: KickHistoryScreen)

    fun injectExpandedArticleContainer(expandedArticleContainer: ExpandedArticleContainer)

    /**
     * This nested factory is injected here rather than in AppComponent like the kick, baby-name
     * and other export factories, so it can take activity-scoped dependencies.
     */
    fun injectExportAppointmentDataFactory(exportAppointmentData: ExportAppointmentData.ExportAppointmentDataFactory)

    /**
     * LogoutUtils, ResetAppUtils, SurveyManager and several screens below are also listed in
     * OtherActivitySubComponent, so every binding they need must exist in both graphs or the build
     * fails.
     */
    fun injectLogoutUtils(logoutUtils: LogoutUtils)

    fun injectMyItemsHospitalBagList(myItemsHospitalBagList: MyItemsHospitalBagList)

    fun injectErrorFragment(errorFragment: ErrorFragment)

    fun injectMyQuestionsScreen(myQuestionsScreen: MyQuestionsScreen)

    fun injectWellHubDeeplinkNavigator(wellHubDeeplinkNavigator: WellHubDeeplinkNavigator)

    fun injectQuestionsBaseScreen(questionsBaseScreen: QuestionsBaseScreen)

    fun injectCardsFeedFragment(cardsFeedFragment: CardsFeedFragment)

    fun injectSuggestedQuestionsScreen(suggestedQuestionsScreen: SuggestedQuestionsScreen)

    fun injectPregnancyActivity(pregnancyActivity: PregnancyActivity)

    fun injectSavedCouponListFragment(savedCouponListFragment: SavedCouponListFragment)

    fun injectMyToDoScreen(myToDoScreen: MyToDoScreen)

    fun injectKickTodayScreen(kickTodayScreen: KickTodayScreen)

    fun injectAddMyWeightScreenFragment(addMyWeightScreenFragment: AddMyWeightScreenFragment)

    fun injectMyBirthPlanScreen(myBirthPlanScreen: MyBirthPlanScreen)

    fun injectBirthPlanWishListScreen(birthPlanWishListScreen: BirthPlanWishListScreen)

    fun injectBirthPlanBaseScreen(birthPlanBaseScreen: BirthPlanBaseScreen)

    /**
     * Same pattern as the appointment export factory: the factory object already exists, and only
     * its injected members are filled from this graph.
     */
    fun injectMyTodoExportDataFactory(myTodoExportData: MyTodoExportData.MyTodoExportDataFactory)

    fun injectExpandedCouponFragment(expandedCouponFragment: ExpandedCouponFragment)

    fun injectGamCarouselFragment(gamCarouselFragment: GamCarouselFragment)

    fun injectBabyBornFragment(babyBornFragment: BabyBornFragment)

    fun injectGamDetailFragment(gamDetailFragment: GamDetailFragment)

    fun injectEmailPreferenceFragment(emailPreferenceFragment: EmailPreferenceFragment)

    fun injectSizeGuideScreen(sizeGuideScreen: SizeGuideScreen)

    fun injectDataCenterStatusFragment(dataCenterStatusFragment: DataCenterStatusFragment)

    fun injectResetAppUtils(resetAppUtils: ResetAppUtils)

    fun injectMyWeightScreen(myWeightScreen: MyWeightScreen)

    fun injectEmailVerificationFragment(emailVerificationFragment: EmailVerificationFragment)

    fun injectProfileFragmentNew(profileFragmentNew: ProfileFragmentNew)

    fun injectQuickTipsFragment(quickTipsFragment: QuickTipsFragment)

    fun injectKickCounterScreen(kickCounterScreen: KickCounterScreen)

    fun injectGamDarylFragment(gamDarylFragment: GamDarylFragment)

    fun injectFullScreenGallery2dImageAdapter(fullScreenGallery2dImageAdapter: FullScreenGallery2dImageAdapter)

    fun injectWeeklyImagesContainerScreen(weeklyImagesContainerScreen: WeeklyImagesContainerScreen)

    fun injectHospitalBagBaseScreen(hospitalBagBaseScreen: HospitalBagBaseScreen)

    /**
     * ShareExportData is injected as an existing object, so any injected member it reads before
     * this call is still unset.
     */
    fun injectShareExportData(shareExportData: ShareExportData)

    fun injectPopularBabyNamesByCountryScreen(popularBabyNamesByCountryScreen: PopularBabyNamesByCountryScreen)

    fun injectSingleConsentScreenContainer(singleConsentScreenContainer: SingleConsentScreenContainer)

    fun injectBabyNameBaseScreen(babyNameBaseScreen: BabyNameBaseScreen)

    fun injectExpandedSeriesContainer(expandedSeriesContainer: ExpandedSeriesContainer)

    fun injectMainScreenNavHelper(mainScreenNavHelper: MainScreenNavHelper)

    fun injectProductPurchasePopupContainer(productPurchasePopupContainer: ProductPurchasePopupContainer)

    fun injectMyBellyImagesExportDataFactory(myBellyImageExportData: MyBellyImageExportData.MyBellyImagesExportDataFactory)

    fun injectBirthPlanListScreen(birthPlanListScreen: BirthPlanListScreen)

    fun injectTimelineV2Container(timelineV2Container: TimelineV2Container)

    fun injectWeekByWeekContainer(weekByWeekContainer: WeekByWeekContainer)

    fun injectSurveyManager(surveyManager: SurveyManager)

    fun injectMyBellyImageContainer(myBellyImageContainer: MyBellyImageContainer)

    /**
     * Injected from this graph like the weekly and well-hub navigators, which gives it access to
     * activity-scoped objects that AppComponent cannot supply.
     */
    fun injectTimelineDeeplinkNavigator(timelineDeeplinkNavigator: TimelineDeeplinkNavigator)

    fun injectSelectBabyFragment(selectBabyFragment: SelectBabyFragment)

    fun injectContractionExportDataFactory(contractionExportData: ContractionExportData.ContractionExportDataFactory)

    fun injectPremiumScreenContainer(premiumScreenContainer: PremiumScreenContainer)

    fun injectCommunityFragment(communityFragment: CommunityFragment)

    fun injectToolScreen(toolScreen: ToolScreen)

    fun injectCategoryAdapter(shoppingCategoryListAdapter: CategoryAdapter)

    fun injectSuggestedToDoScreen(suggestedToDoScreen: SuggestedToDoScreen)

    /**
     * Adapters and view holders here are injected per object: each newly created one needs its own
     * call before it reads injected fields.
     */
    fun injectKickHistorySessionAdapter(kickHistorySessionAdapter: KickHistorySessionAdapter)

    fun injectDiscoverFragment(discoverFragment: DiscoverFragment)

    /**
     * The notification-permission navigator is resolved here and not in AppComponent, so it cannot
     * be injected from a context that holds only the application graph.
     */
    fun injectNotificationPermissionDeeplinkNavigator(notificationPermissionDeeplinkNavigator: NotificationPermissionDeeplinkNavigator)

    fun injectHospitalBagScreen(hospitalBagScreen: HospitalBagScreen)

    fun injectPregnancyCareExpandedFragment(pregnancyCareExpandedFragment: PregnancyCareExpandedFragment)

    fun injectSuggestedToDoAdapter(suggestedToDoAdapter: SuggestedToDoAdapter)

    fun injectWeeklyNotesViewHolder(weeklyNotesViewHolder: WeeklyNotesViewHolder)

    fun injectShortBlogDescViewHolder(shortBlogDescViewHolder: ShortBlogDescViewHolder)

    fun injectBaseArticleFragment(baseArticleFragment: BaseArticleFragment)

    fun injectFragmentBlogShortDesc(fragmentBlogShortDesc: FragmentBlogShortDesc)

    fun injectWeeklyArticlesContainerFragment(weeklyArticlesContainerFragment: WeeklyArticlesContainerFragment)

    fun injectGuidesContainerFragment(guidesContainerFragment: GuidesContainerFragment)

    fun injectWeeklyArticleInfoFragment(weeklyArticleInfoFragment: WeeklyArticleInfoFragment)

    fun injectWeeklyContainerFragmentUserNav(weeklyContainerFragmentUserNav: WeeklyContainerFragmentUserNav)

    fun injectDailyArticlesFragment(dailyArticlesFragment: DailyArticlesFragment)

    /**
     * This interactor factory is another object created outside Dagger whose dependencies come
     * from this graph once it is passed in.
     */
    fun injectBabyBornLayoutInteractorFactory(babyBornLayoutInteractorFactory: BabyBornLayoutInteractorFactory)

    fun injectDailyScreenContainer(dailyScreenContainer: DailyScreenContainer)

    /**
     * ForceUpdateFragment and AppSettings are listed in both activity subcomponents; whichever
     * graph injects them decides which scoped objects they hold.
     */
    fun injectForceUpdateFragment(forceUpdateFragment: ForceUpdateFragment)

    fun injectExploreWebViewFragment(exploreWebViewFragment: ExploreWebViewFragment)

    /**
     * A new class needing main-activity injection needs its own method here, since Dagger
     * generates assignment code only for the types named in such methods.
     */
    fun injectAppSettings(appSettings: AppSettings)
}
