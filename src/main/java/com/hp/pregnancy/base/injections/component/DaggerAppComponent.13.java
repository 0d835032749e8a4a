package com.hp.pregnancy.base.injections.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import com.hp.pregnancy.adapter.me.todo.SuggestedToDoAdapter;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.injections.module.MainActivityModule;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesArticleV2ProviderFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesCouponHelperFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesHeroPlacementThreeDModelDataProviderFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesProfileBadgeAdsHelperFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesProfileListAdapterFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesThreeDModelDataProviderFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesTimeLineNavigationHelperFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory;
import com.hp.pregnancy.base.injections.module.MainActivityModule_ProvidesVideoV2CardInteractorFactory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BabyTouchPointPopUpDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BottomSheetDataSourceFacade_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.CrmPopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.DueDatePopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.DueDateSelectLaterPopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.ForceUpdatePopUpDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.GadConsentDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.InsuranceDisclaimerPopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.NotYetPregnantPopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.RewardCouponPopupDataSource_Factory;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.TellAFriendDataSource_Factory;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.MyBellyImagesDao;
import com.hp.pregnancy.dbops.dao.UserQuestionsDao;
import com.hp.pregnancy.dbops.dao.UserTodoDao;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.baby.BabyBornFragment;
import com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen;
import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil_Factory;
import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper_Factory;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedViewInteractor;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.me.appointment.questions.MyQuestionsScreen;
import com.hp.pregnancy.lite.me.appointment.questions.MyQuestionsScreen_MembersInjector;
import com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment;
import com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment_MembersInjector;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen_MembersInjector;
import com.hp.pregnancy.lite.me.todo.MyToDoScreen;
import com.hp.pregnancy.lite.me.todo.MyToDoScreen_MembersInjector;
import com.hp.pregnancy.lite.more.kickcounter.KickHistoryScreen;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper_Factory;
import com.hp.pregnancy.lite.profile.options.view.ProfileViewHolderFactory_Factory;
import com.hp.pregnancy.lite.today.interactors.ArticleV2CardInteractor_Factory;
import com.hp.pregnancy.lite.today.interactors.BabyNamesCardInteractor_Factory;
import com.hp.pregnancy.lite.today.interactors.MyBellyImageInteractorFactory;
import com.hp.pregnancy.lite.today.interactors.MyWeightInteractor_Factory;
import com.hp.pregnancy.lite.today.interactors.ThreeDModelsCardInteractor_Factory;
import com.hp.pregnancy.lite.today.providers.BabyBornCardDataProvider_Factory;
import com.hp.pregnancy.lite.today.providers.BabyNamesDataProvider_Factory;
import com.hp.pregnancy.lite.today.providers.DynamicContentProviderUtils_Factory;
import com.hp.pregnancy.lite.today.providers.HeroPlacementCardProvider_Factory;
import com.hp.pregnancy.lite.today.providers.HeroPlacementUtil_Factory;
import com.hp.pregnancy.lite.today.providers.MyBellyImageProvider;
import com.hp.pregnancy.lite.today.providers.MyWeightCardDataProvider_Factory;
import com.hp.pregnancy.lite.today.providers.ProfileIconsHeaderDataProvider_Factory;
import com.hp.pregnancy.lite.today.providers.TodayGreetingsHelper_Factory;
import com.hp.pregnancy.lite.util.GermanDueDateTextUtil_Factory;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.BabyPlusTouchPoints_Factory;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.export.MyTodoExportData;
import com.hp.pregnancy.util.export.MyTodoExportData_MyTodoExportDataFactory_MembersInjector;
import com.hp.pregnancy.util.navigation.BabyNamesNavUtil_Factory;
import com.hp.pregnancy.util.navigation.DestinationChangedListenerImpl_Factory;
import com.hp.pregnancy.util.navigation.MyBellyNavUtil;
import com.hp.pregnancy.util.navigation.NavControllerProvider_Factory;
import com.hp.pregnancy.util.navigation.WeeklyImagesNavUtils;
import com.hp.pregnancy.util.navigation.actionbar.ActionBarController_Factory;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationRelationshipChangeObserver_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds the main activity's object graph on top of the app component. Providers wrapped in
     * DoubleCheck.provider build their object once and return that object for the life of this
     * subcomponent. Bare factories build a new object on every get(). Fields are raw Provider, so
     * get() returns Object and callers cast it; a mis-wired provider fails with ClassCastException
     * only when that cast runs.
     */
    public static final class MainActivitySubComponentImpl implements MainActivitySubComponent {
        public Provider navigationMenuProvider;
        public Provider toolbarTitleProvider;
        public Provider actionBarControllerProvider;
        public Provider insuranceDisclaimerPopupDataSourceProvider;
        public Provider providesUpdateInsurancePopupDataSourceProvider;
        public Provider germanDueDateTextUtilProvider;
        public Provider dueDatePopupDataSourceProvider;
        public Provider rewardCouponPopupDataSourceProvider;
        public Provider dueDateSelectLaterPopupDataSourceProvider;
        public Provider notYetPregnantPopupDataSourceProvider;
        public Provider crmPopupDataSourceProvider;
        public Provider gadConsentDataSourceProvider;
        public Provider tellAFriendDataSourceProvider;
        public Provider communityLogoutHelperProvider;
        public Provider forceUpdatePopUpDataSourceProvider;
        public Provider babyTouchPointPopUpDataSourceProvider;
        public Provider bottomSheetDataSourceFacadeProvider;
        public Provider babyPlusTouchPointsProvider;
        public Provider destinationChangedListenerImplProvider;
        public Provider articleV2CardInteractorProvider;
        public Provider todayGreetingsHelperProvider;
        public Provider heroPlacementUtilProvider;
        public Provider expandedArticleNavigationHelperProvider;
        public Provider dynamicContentProviderUtilsProvider;
        public Provider providesVideoV2CardInteractorProvider;
        public Provider providesArticleV2ProviderProvider;
        public Provider bottomNavigationRelationshipChangeObserverProvider;
        public Provider babyNamesNavUtilProvider;
        public Provider babyNamesCardInteractorProvider;
        public Provider contentNavigationUtilProvider;
        public Provider threeDModelsCardInteractorProvider;
        public Provider providesHeroPlacementThreeDModelDataProviderProvider;
        public Provider babyNamesDataProviderProvider;
        public Provider contentFetchAnalyticsUtilProvider;
        public Provider babyBornCardDataProviderProvider;
        public Provider heroPlacementCardProviderProvider;
        public Provider appCompatActivityProvider;
        public Provider myWeightInteractorProvider;
        public Provider myWeightCardDataProviderProvider;
        public Provider bottomNavigationUtilsProvider;
        public Provider providesProfileBadgeAdsHelperProvider;
        public Provider activityRefProvider;
        public Provider profileIconsHeaderDataProviderProvider;
        public Provider providesThreeDModelDataProviderProvider;
        public Provider clockProvider;
        public Provider providesCouponHelperProvider;
        public Provider providesProfileListAdapterProvider;
        public Provider insuranceNavUtilProvider;
        public Provider providesTimeLineNavigationHelperProvider;
        public Provider expandedImageRepositoryProvider;
        public Provider landingScreenPresenterProvider;
        public Provider couponNavUtilsProvider;
        public Provider forceUpdateRecommendDataSourceProvider;
        public Provider inAppMessageTriggerHelperProvider;
        public Provider bottomNavigationViewProvider;
        public final MainActivitySubComponentImpl self = this;
        public final AppComponentImpl appComponent;
        public final MainActivityModule mainActivityModule;

        public final MyQuestionsScreen injectMyQuestionsScreen2(MyQuestionsScreen screen) {
            // Injects the ten BaseLayoutFragment members first, then the screen's own members. The
            // same ten base lines repeat in injectMyToDoScreen2, injectAddMyWeightScreenFragment2
            // and injectMyWeightScreen2, so a change to the base injections needs the same change
            // in all four. Each screen gets its own new SizeGuideUtils.
            BaseLayoutFragment_MembersInjector.injectDialogUtils(screen, appComponent.dialogUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectRemoteConfigUtil(screen, appComponent.remoteConfigUtil());
            BaseLayoutFragment_MembersInjector.injectPermissionUtils(screen, appComponent.permissionUtils());
            BaseLayoutFragment_MembersInjector.injectToastUtils(screen, appComponent.toastUtils());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectNavUtils(screen, appComponent.navUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            MyQuestionsScreen_MembersInjector.injectQuestionsRepository(screen, questionsRepository());
            return screen;
        }

        public MyBellyImageInteractorFactory myBellyImageInteractorFactory() {
            // appCompatActivityProvider must be assigned before this call, because get() on a null
            // field throws NullPointerException. Each call builds a new interactor factory and a
            // new MyBellyNavUtil.
            return new MyBellyImageInteractorFactory((AppCompatActivity) appCompatActivityProvider.get(), appComponent.analyticsUtil(), myBellyNavUtil());
        }

        public UserQuestionsDao userQuestionsDao() {
            // A new DAO on every call, all over the app component's one database field. Callers
            // never share a DAO instance, so do not compare DAOs by identity.
            return new UserQuestionsDao(appComponent.database);
        }

        @Override
        public void injectSuggestedToDoAdapter(SuggestedToDoAdapter adapter) {
            // Member injection fills the given adapter in place, and the caller keeps its own
            // reference to it.
            injectSuggestedToDoAdapter2(adapter);
        }

        @Override
        public void injectCoRegExpandedViewInteractor(CoRegExpandedViewInteractor interactor) {
            injectCoRegExpandedViewInteractor2(interactor);
        }

        // Wires the bottom sheet data sources, navigation listeners and article/video card providers.
        public final void initializeDataSources(MainActivityModule module) {
            // Each factory reads a provider field's value at the moment it is created. So
            // insuranceNavUtilProvider, appCompatActivityProvider, activityRefProvider,
            // navigationMenuProvider, toolbarTitleProvider, bottomNavigationViewProvider,
            // forceUpdateRecommendDataSourceProvider, bottomNavigationUtilsProvider,
            // contentFetchAnalyticsUtilProvider and contentNavigationUtilProvider must be assigned
            // before this method runs. A field assigned later is not seen, and the factory keeps
            // the null it read. DoubleCheck memoizes, so every consumer in this subcomponent
            // shares one ActionBarController.
            actionBarControllerProvider = DoubleCheck.provider(ActionBarController_Factory.create());
            insuranceDisclaimerPopupDataSourceProvider = InsuranceDisclaimerPopupDataSource_Factory.create(appComponent.contextProvider);
            providesUpdateInsurancePopupDataSourceProvider = DoubleCheck.provider(MainActivityModule_ProvidesUpdateInsurancePopupDataSourceFactory.create(module, appComponent.contextProvider, insuranceNavUtilProvider));
            GermanDueDateTextUtil_Factory germanDueDateTextUtilFactory = GermanDueDateTextUtil_Factory.create(appCompatActivityProvider, appComponent.commonNavUtilsProvider);
            // The local and the field hold the same factory, and later lines pass the local.
            // Reassigning the field after this point would not change what those dependents
            // already received. The same holds for the other local-plus-field pairs in both
            // initialize methods.
            this.germanDueDateTextUtilProvider = germanDueDateTextUtilFactory;
            dueDatePopupDataSourceProvider = DueDatePopupDataSource_Factory.create(appCompatActivityProvider, appComponent.commonNavUtilsProvider, germanDueDateTextUtilFactory, appComponent.onBoardingAnalyticsCategoryProvider);
            rewardCouponPopupDataSourceProvider = RewardCouponPopupDataSource_Factory.create(appComponent.rewardsRepositoryProvider, appCompatActivityProvider, appComponent.iamUtilsProvider);
            dueDateSelectLaterPopupDataSourceProvider = DueDateSelectLaterPopupDataSource_Factory.create(appCompatActivityProvider, appComponent.onBoardingAnalyticsCategoryProvider);
            notYetPregnantPopupDataSourceProvider = NotYetPregnantPopupDataSource_Factory.create(appCompatActivityProvider, appComponent.onBoardingAnalyticsCategoryProvider);
            crmPopupDataSourceProvider = CrmPopupDataSource_Factory.create(appCompatActivityProvider, appComponent.preferencesManagerProvider, appComponent.analyticsUtilProvider, appComponent.disableDeepLinkNavigationProvider);
            gadConsentDataSourceProvider = GadConsentDataSource_Factory.create(appCompatActivityProvider, appComponent.userProfileUnitsDaoProvider);
            tellAFriendDataSourceProvider = TellAFriendDataSource_Factory.create(appCompatActivityProvider);
            CommunityLogoutHelper_Factory communityLogoutHelperFactory = CommunityLogoutHelper_Factory.create(this.activityRefProvider, appComponent.coroutineDispatcherProvider, appComponent.communityRepositoryProvider, CommunityCookieUtil_Factory.create(), appComponent.preferencesManagerProvider, appComponent.communitySessionManagerProvider);
            this.communityLogoutHelperProvider = communityLogoutHelperFactory;
            // communityLogoutHelperFactory is unscoped, so every popup source built here gets its
            // own logout helper. The three field providers passed with it must already be
            // assigned.
            forceUpdatePopUpDataSourceProvider = ForceUpdatePopUpDataSource_Factory.create(appCompatActivityProvider, appComponent.disableDeepLinkNavigationProvider, forceUpdateRecommendDataSourceProvider, appComponent.cmsLocaleManagerProvider, appComponent.analyticsUtilProvider, appComponent.pregnancyAppDataManagerProvider, bottomNavigationUtilsProvider, communityLogoutHelperFactory, appComponent.appUpdateManagerProvider, contentFetchAnalyticsUtilProvider);
            BabyTouchPointPopUpDataSource_Factory babyTouchPointPopUpDataSourceFactory = BabyTouchPointPopUpDataSource_Factory.create(appCompatActivityProvider, appComponent.commonNavUtilsProvider);
            this.babyTouchPointPopUpDataSourceProvider = babyTouchPointPopUpDataSourceFactory;
            // The eleven data sources are passed by position, and every parameter is a raw
            // Provider. Swapping two arguments still compiles but gives the facade the wrong
            // source, so this order must match the factory's create signature. Each get() on the
            // facade builds fresh popup sources. The one exception is the insurance-update source,
            // which is memoized and shared by every facade.
            BottomSheetDataSourceFacade_Factory bottomSheetDataSourceFacadeFactory = BottomSheetDataSourceFacade_Factory.create(insuranceDisclaimerPopupDataSourceProvider, providesUpdateInsurancePopupDataSourceProvider, dueDatePopupDataSourceProvider, rewardCouponPopupDataSourceProvider, dueDateSelectLaterPopupDataSourceProvider, notYetPregnantPopupDataSourceProvider, crmPopupDataSourceProvider, gadConsentDataSourceProvider, tellAFriendDataSourceProvider, forceUpdatePopUpDataSourceProvider, babyTouchPointPopUpDataSourceFactory);
            this.bottomSheetDataSourceFacadeProvider = bottomSheetDataSourceFacadeFactory;
            BabyPlusTouchPoints_Factory babyPlusTouchPointsFactory = BabyPlusTouchPoints_Factory.create(bottomSheetDataSourceFacadeFactory, appComponent.userProfileDataSourceProvider, appComponent.dueDateDataSourceProvider);
            this.babyPlusTouchPointsProvider = babyPlusTouchPointsFactory;
            // The listener is memoized but depends on the unscoped touch-points factory. It
            // receives one touch-points instance when first built and keeps it, while any other
            // get() on babyPlusTouchPointsProvider returns a new one. Its menu, toolbar-title and
            // bottom-navigation providers are read from fields, so those must be set first.
            destinationChangedListenerImplProvider = DoubleCheck.provider(DestinationChangedListenerImpl_Factory.create(appComponent.navigationAnalyticsProvider, navigationMenuProvider, toolbarTitleProvider, bottomNavigationViewProvider, actionBarControllerProvider, babyPlusTouchPointsFactory, appComponent.commonNavUtilsProvider));
            articleV2CardInteractorProvider = ArticleV2CardInteractor_Factory.create(this.appCompatActivityProvider, appComponent.profileNavUtilsProvider, appComponent.analyticsUtilProvider, appComponent.contentFetchRemoteConfigProvider, appComponent.errorDialogUtilProvider, appComponent.iapAndSubscriptionUtilsProvider, contentNavigationUtilProvider);
            // Typed as Provider because DoubleCheck.provider returns the memoizing wrapper, not
            // the factory. HeroPlacementUtil is unscoped, yet every instance it builds shares this
            // one greetings helper.
            Provider todayGreetingsHelper = DoubleCheck.provider(TodayGreetingsHelper_Factory.create(appComponent.contextProvider, appComponent.userProfileDataSourceProvider));
            this.todayGreetingsHelperProvider = todayGreetingsHelper;
            heroPlacementUtilProvider = HeroPlacementUtil_Factory.create(appComponent.contextProvider, todayGreetingsHelper);
            ExpandedArticleNavigationHelper_Factory expandedArticleNavigationHelperFactory = ExpandedArticleNavigationHelper_Factory.create(this.activityRefProvider, appComponent.profileNavUtilsProvider, contentNavigationUtilProvider, appComponent.contentFetchRemoteConfigProvider, appComponent.errorDialogUtilProvider);
            this.expandedArticleNavigationHelperProvider = expandedArticleNavigationHelperFactory;
            DynamicContentProviderUtils_Factory dynamicContentProviderUtilsFactory = DynamicContentProviderUtils_Factory.create(this.activityRefProvider, appComponent.profileNavUtilsProvider, appComponent.mediaCardDataSourceProvider, appComponent.adContentAnalyticsUtilProvider, appComponent.iapAndSubscriptionUtilsProvider, appComponent.analyticsUtilProvider, expandedArticleNavigationHelperFactory);
            this.dynamicContentProviderUtilsProvider = dynamicContentProviderUtilsFactory;
            // The memoized video interactor is stored in the field and also passed straight to the
            // article provider below, so both see one instance.
            Provider videoV2CardInteractor = DoubleCheck.provider(MainActivityModule_ProvidesVideoV2CardInteractorFactory.create(module, appComponent.contentFetchRemoteConfigProvider, dynamicContentProviderUtilsFactory, this.activityRefProvider, contentNavigationUtilProvider, appComponent.errorDialogUtilProvider, appComponent.iapAndSubscriptionUtilsProvider, appComponent.analyticsUtilProvider));
            this.providesVideoV2CardInteractorProvider = videoV2CardInteractor;
            // articleV2CardInteractorProvider is unscoped, but this provider is memoized, so it
            // keeps whatever it obtains from that factory when first built.
            // heroPlacementUtilProvider and dynamicContentProviderUtilsProvider are assigned above
            // and must stay above this line.
            providesArticleV2ProviderProvider = DoubleCheck.provider(MainActivityModule_ProvidesArticleV2ProviderFactory.create(module, appComponent.contentFetchRemoteConfigProvider, appComponent.adContentAnalyticsUtilProvider, articleV2CardInteractorProvider, appComponent.contentFetchRemoteConfigHandlerProvider, appComponent.deepLinkRouterProvider, heroPlacementUtilProvider, videoV2CardInteractor, this.activityRefProvider, dynamicContentProviderUtilsProvider));
            // The observer itself is memoized. The NavControllerProvider factory passed to it is
            // unscoped, so each get() on that factory builds a new NavControllerProvider.
            bottomNavigationRelationshipChangeObserverProvider = DoubleCheck.provider(BottomNavigationRelationshipChangeObserver_Factory.create(appCompatActivityProvider, NavControllerProvider_Factory.create(), bottomNavigationViewProvider));
        }

        public final MyToDoScreen injectMyToDoScreen2(MyToDoScreen screen) {
            BaseLayoutFragment_MembersInjector.injectDialogUtils(screen, appComponent.dialogUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectRemoteConfigUtil(screen, appComponent.remoteConfigUtil());
            BaseLayoutFragment_MembersInjector.injectPermissionUtils(screen, appComponent.permissionUtils());
            BaseLayoutFragment_MembersInjector.injectToastUtils(screen, appComponent.toastUtils());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectNavUtils(screen, appComponent.navUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            // The screen's repository comes from userTodoRepository(), so it is not the instance
            // other screens or the export factory receive.
            MyToDoScreen_MembersInjector.injectDataManager(screen, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
            MyToDoScreen_MembersInjector.injectUserTodoRepository(screen, userTodoRepository());
            return screen;
        }

        public MyBellyImageProvider myBellyImageProvider() {
            // A new image provider on every call, each with its own interactor factory.
            return new MyBellyImageProvider((Context) appComponent.contextProvider.get(), myBellyImageInteractorFactory(), appComponent.imageUtils());
        }

        public UserTodoDao userTodoDao() {
            return new UserTodoDao(appComponent.database);
        }

        @Override
        public void injectLandingScreenPhoneActivity(LandingScreenPhoneActivity activity) {
            injectLandingScreenPhoneActivity2(activity);
        }

        @Override
        public void injectBabyBornFragment(BabyBornFragment fragment) {
            injectBabyBornFragment2(fragment);
        }

        // Wires the today-screen card interactors, data providers and profile helpers.
        public final void initializeCardInteractors(MainActivityModule module) {
            // This method reads todayGreetingsHelperProvider, providesArticleV2ProviderProvider
            // and heroPlacementUtilProvider, which only initializeDataSources assigns, so it must
            // run after that method. If it runs first, those dependencies are captured as null and
            // fail only on first get(). clockProvider and couponNavUtilsProvider must likewise be
            // assigned before this call.
            BabyNamesNavUtil_Factory babyNamesNavUtilFactory = BabyNamesNavUtil_Factory.create(appComponent.profileNavUtilsProvider);
            this.babyNamesNavUtilProvider = babyNamesNavUtilFactory;
            babyNamesCardInteractorProvider = DoubleCheck.provider(BabyNamesCardInteractor_Factory.create(appCompatActivityProvider, appComponent.analyticsUtilProvider, babyNamesNavUtilFactory));
            ThreeDModelsCardInteractor_Factory threeDModelsCardInteractorFactory = ThreeDModelsCardInteractor_Factory.create(appComponent.analyticsUtilProvider, appComponent.deepLinkRouterProvider, appComponent.commonNavUtilsProvider, appComponent.threeDModelRepositoryProvider, appComponent.userProfileDataSourceProvider);
            this.threeDModelsCardInteractorProvider = threeDModelsCardInteractorFactory;
            // This module method and the one at providesThreeDModelDataProviderProvider take the
            // same inputs. threeDModelsCardInteractorProvider holds the same factory as this
            // local. Each result is memoized separately, though, so the two fields yield two
            // distinct data provider instances.
            providesHeroPlacementThreeDModelDataProviderProvider = DoubleCheck.provider(MainActivityModule_ProvidesHeroPlacementThreeDModelDataProviderFactory.create(module, appComponent.contextProvider, threeDModelsCardInteractorFactory, todayGreetingsHelperProvider, appComponent.deepLinkRouterProvider, appComponent.threeDModelsRemoteConfigProvider, appComponent.threeDModelNavUtilsProvider, appComponent.contentFetchRemoteConfigProvider));
            babyNamesDataProviderProvider = BabyNamesDataProvider_Factory.create(appComponent.contextProvider, appComponent.pregnancyAppDataManagerProvider, appComponent.babyNamesRepositoryProvider, babyNamesCardInteractorProvider, appComponent.babyNamesPreferencesProvider, appComponent.analyticsUtilProvider);
            BabyBornCardDataProvider_Factory babyBornCardDataProviderFactory = BabyBornCardDataProvider_Factory.create(appComponent.contextProvider, appComponent.deepLinkRouterProvider, appComponent.profileNavUtilsProvider, appComponent.analyticsUtilProvider);
            this.babyBornCardDataProviderProvider = babyBornCardDataProviderFactory;
            // Memoized, and it combines the article, 3D model, baby names and baby born sources.
            // The baby names and baby born factories are unscoped, so a new one can be built on
            // each of their get() calls. providesArticleV2ProviderProvider comes from
            // initializeDataSources, which fixes the call order.
            heroPlacementCardProviderProvider = DoubleCheck.provider(HeroPlacementCardProvider_Factory.create(appComponent.contextProvider, providesArticleV2ProviderProvider, providesHeroPlacementThreeDModelDataProviderProvider, babyNamesDataProviderProvider, babyBornCardDataProviderFactory, heroPlacementUtilProvider));
            MyWeightInteractor_Factory myWeightInteractorFactory = MyWeightInteractor_Factory.create(appCompatActivityProvider, appComponent.userWeightRepositoryProvider, appComponent.preferencesManagerProvider, appComponent.analyticsUtilProvider, appComponent.myWeightNavUtilProvider, appComponent.profileNavUtilsProvider);
            this.myWeightInteractorProvider = myWeightInteractorFactory;
            // The weight interactor factory is unscoped, but this card provider is memoized, so
            // one card provider serves the whole subcomponent.
            myWeightCardDataProviderProvider = DoubleCheck.provider(MyWeightCardDataProvider_Factory.create(appCompatActivityProvider, myWeightInteractorFactory, appComponent.userProfileUnitsProvider, appComponent.preferencesManagerProvider, appComponent.dueDateDataSourceProvider));
            MainActivityModule_ProvidesProfileBadgeAdsHelperFactory profileBadgeAdsHelperFactory = MainActivityModule_ProvidesProfileBadgeAdsHelperFactory.create(module, appComponent.commonNavUtilsProvider, appComponent.deepLinkRouterProvider);
            this.providesProfileBadgeAdsHelperProvider = profileBadgeAdsHelperFactory;
            profileIconsHeaderDataProviderProvider = DoubleCheck.provider(ProfileIconsHeaderDataProvider_Factory.create(activityRefProvider, appComponent.pregnancyAppDataManagerProvider, appComponent.profileImageRepositoryProvider, appComponent.commonNavUtilsProvider, appComponent.profileBadgeDataSourceProvider, profileBadgeAdsHelperFactory));
            providesThreeDModelDataProviderProvider = DoubleCheck.provider(MainActivityModule_ProvidesThreeDModelDataProviderFactory.create(module, appComponent.contextProvider, threeDModelsCardInteractorProvider, todayGreetingsHelperProvider, appComponent.deepLinkRouterProvider, appComponent.threeDModelsRemoteConfigProvider, appComponent.threeDModelNavUtilsProvider, appComponent.contentFetchRemoteConfigProvider));
            // couponNavUtilsProvider is read here and must be assigned before this method runs.
            providesCouponHelperProvider = DoubleCheck.provider(MainActivityModule_ProvidesCouponHelperFactory.create(module, appComponent.couponRepositoryProvider, couponNavUtilsProvider));
            // The view holder factory is built by a no-argument factory. The adapter is memoized,
            // so one adapter is shared across this subcomponent.
            providesProfileListAdapterProvider = DoubleCheck.provider(MainActivityModule_ProvidesProfileListAdapterFactory.create(module, ProfileViewHolderFactory_Factory.create()));
            // clockProvider is read here, so it must be set before this method; a null read now
            // gives a null dependency later.
            providesTimeLineNavigationHelperProvider = DoubleCheck.provider(MainActivityModule_ProvidesTimeLineNavigationHelperFactory.create(module, appComponent.errorDialogUtilProvider, clockProvider, appComponent.contentFetchRemoteConfigProvider, appComponent.analyticsUtilProvider, appComponent.timelineRepositoryProvider));
        }

        public final MyTodoExportData.MyTodoExportDataFactory injectMyTodoExportDataFactory2(MyTodoExportData.MyTodoExportDataFactory factory) {
            // The export factory gets its own repository, separate from MyToDoScreen's; both reach
            // the same database through different DAO objects.
            MyTodoExportData_MyTodoExportDataFactory_MembersInjector.injectUserTodoRepository(factory, userTodoRepository());
            return factory;
        }

        public MyBellyImagesDao myBellyImagesDao() {
            return new MyBellyImagesDao(appComponent.database);
        }

        public UserTodoRepository userTodoRepository() {
            // A new repository on every call, each with its own new UserTodoDao.
            return new UserTodoRepository((PreferencesManager) appComponent.preferencesManagerProvider.get(), userTodoDao());
        }

        @Override
        public void injectKickHistoryScreen(KickHistoryScreen screen) {
            injectKickHistoryScreen2(screen);
        }

        @Override
        public void injectWeeklyImagesContainerScreen(WeeklyImagesContainerScreen screen) {
            injectWeeklyImagesContainerScreen2(screen);
        }

        public final AddMyWeightScreenFragment injectAddMyWeightScreenFragment2(AddMyWeightScreenFragment fragment) {
            BaseLayoutFragment_MembersInjector.injectDialogUtils(fragment, appComponent.dialogUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(fragment, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectRemoteConfigUtil(fragment, appComponent.remoteConfigUtil());
            BaseLayoutFragment_MembersInjector.injectPermissionUtils(fragment, appComponent.permissionUtils());
            BaseLayoutFragment_MembersInjector.injectToastUtils(fragment, appComponent.toastUtils());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(fragment, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectNavUtils(fragment, appComponent.navUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(fragment, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(fragment, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            AddMyWeightScreenFragment_MembersInjector.injectDataManager(fragment, (PregnancyAppDataManager) appComponent.pregnancyAppDataManagerProvider.get());
            AddMyWeightScreenFragment_MembersInjector.injectUserWeightRepository(fragment, appComponent.userWeightRepository());
            AddMyWeightScreenFragment_MembersInjector.injectUnitsConverter(fragment, appComponent.unitsConverter());
            AddMyWeightScreenFragment_MembersInjector.injectDueDateDataSource(fragment, (DueDateDataSource) appComponent.dueDateDataSourceProvider.get());
            return fragment;
        }

        public final MyWeightScreen injectMyWeightScreen2(MyWeightScreen screen) {
            BaseLayoutFragment_MembersInjector.injectDialogUtils(screen, appComponent.dialogUtils());
            BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(screen, (IapAndSubscriptionUtils) appComponent.iapAndSubscriptionUtilsProvider.get());
            BaseLayoutFragment_MembersInjector.injectRemoteConfigUtil(screen, appComponent.remoteConfigUtil());
            BaseLayoutFragment_MembersInjector.injectPermissionUtils(screen, appComponent.permissionUtils());
            BaseLayoutFragment_MembersInjector.injectToastUtils(screen, appComponent.toastUtils());
            BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(screen, new SizeGuideUtils());
            BaseLayoutFragment_MembersInjector.injectNavUtils(screen, appComponent.navUtils());
            BaseLayoutFragment_MembersInjector.injectCommonNavUtils(screen, appComponent.commonNavUtils());
            BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(screen, appComponent.analyticsUtil());
            BaseLayoutFragment_MembersInjector.injectViewModelFactory(screen, (ViewModelFactory) appComponent.viewModelFactoryProvider.get());
            MyWeightScreen_MembersInjector.injectUserWeightRepository(screen, appComponent.userWeightRepository());
            MyWeightScreen_MembersInjector.injectImageUtils(screen, appComponent.imageUtils());
            MyWeightScreen_MembersInjector.injectDueDateDataSource(screen, (DueDateDataSource) appComponent.dueDateDataSourceProvider.get());
            MyWeightScreen_MembersInjector.injectUnitsConverter(screen, appComponent.unitsConverter());
            return screen;
        }

        public MyBellyNavUtil myBellyNavUtil() {
            // A new nav util on every call, wrapping whatever commonNavUtils() returns.
            return new MyBellyNavUtil(appComponent.commonNavUtils());
        }

        public WeeklyImagesNavUtils weeklyImagesNavUtils() {
            return new WeeklyImagesNavUtils(appComponent.commonNavUtils());
        }
    }
}
