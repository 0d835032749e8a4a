/*
 * Fills the dependency fields of a CardsFeedFragment that already exists, following Dagger's
 * MembersInjector contract. The constructor stores one Provider per dependency, and injectMembers
 * later pulls a value from each Provider and writes it into the fragment. Fields declared on the
 * base layout fragment are set through BaseLayoutFragment_MembersInjector first. The fragment's
 * own fields are then set through the static inject methods of this class. The injector keeps only
 * the providers and no per-fragment state, so whether two fragments share a dependency object
 * depends on what each Provider returns from get().
 */
package com.hp.pregnancy.lite.today;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;
import com.hp.pregnancy.base.BaseLayoutFragment_MembersInjector;
import com.hp.pregnancy.base.ForceUpdateHelper;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.journeyapi.PumpQueueManager;
import com.hp.pregnancy.lite.onboarding.OnBoardingHelper;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler;
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareUtils;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.providers.ArticleV2DataProvider;
import com.hp.pregnancy.lite.today.providers.CardProviderFacade;
import com.hp.pregnancy.lite.today.providers.DynamicCarouselContentProvider;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.MaterialDatePickerHelper;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.ShippingUtils;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.navigation.AdClickNavUtils;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.SingleConsentScreenNavUtil;
import com.hp.pregnancy.util.navigation.actionbar.ToolBarOptionsController;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.philips.dbcomponent.MgmtDatabaseManager;
import com.philips.hp.components.dpads.provider.DpAdsDataProvider;
import com.philips.hp.components.dpads.retargetingads.RetargetingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Stores every Provider as a raw type, so the element types exist only in the constructor
 * signature. injectMembers casts each get() result back to the type its inject method takes, so a
 * provider of the wrong type fails with ClassCastException when a fragment is injected, not when
 * the injector is built.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class CardsFeedFragment_MembersInjector implements MembersInjector<CardsFeedFragment> {
  // Feeds the base-class pregnancyAppUtils through BaseLayoutFragment_MembersInjector. The
  // separate pregnancyAppUtilsProvider2 feeds the fragment's own field of the same type.
  public final Provider pregnancyAppUtilsProvider;

  public final Provider iapAndSubscriptionUtilsProvider;

  public final Provider adContentAnalyticsUtilProvider;

  // Source for the base-class UserProfileAccountRepository. userProfileAccountRepositoryProvider2
  // supplies the fragment-level field of that type.
  public final Provider userProfileAccountRepositoryProvider;

  public final Provider weekSettingsHandlerProvider;

  public final Provider sizeGuideUtilsProvider;

  public final Provider toolBarOptionsControllerProvider;

  public final Provider commonNavUtilsProvider;

  public final Provider analyticsUtilProvider;

  public final Provider viewModelFactoryProvider;

  public final Provider forceUpdateHelperProvider;

  public final Provider dueDateDataSourceProvider;

  public final Provider pumpQueueManagerProvider;

  public final Provider materialDatePickerHelperProvider;

  // Second PregnancyAppUtils source, read only for this class's injectPregnancyAppUtils. Whether
  // it returns the same object as pregnancyAppUtilsProvider depends on how each provider is bound.
  public final Provider pregnancyAppUtilsProvider2;

  public final Provider cardProviderFacadeProvider;

  public final Provider pregnancyAppDataManagerProvider;

  public final Provider singleConsentScreenNavUtilProvider;

  // Second UserProfileAccountRepository source, read only for this class's
  // injectUserProfileAccountRepository.
  public final Provider userProfileAccountRepositoryProvider2;

  public final Provider userProfileImageRepositoryProvider;

  public final Provider preferencesManagerProvider;

  // Despite the name without a Provider suffix, this is still a Provider; injectMembers calls
  // get() on it to obtain the DpAdsDataProvider object.
  public final Provider dpAdsDataProvider;

  public final Provider couponDbManagerProvider;

  public final Provider mgmtDatabaseManagerProvider;

  public final Provider pregnancyWeekMonthUtilsProvider;

  public final Provider retargetingManagerProvider;

  public final Provider pregnancyCareRemoteFetchHandlerProvider;

  // Supplies CardsFeedMatchHelper, the same type that MasterConfigMatchHelper_Factory takes as its
  // second dependency.
  public final Provider cardsFeedMatchHelperProvider;

  public final Provider onBoardingStatusUtilsProvider;

  public final Provider articleReadBehaviorObserverProvider;

  public final Provider bottomNavigationStateChangeObservableProvider;

  public final Provider adClickNavUtilsProvider;

  public final Provider pregnancyCareUtilsProvider;

  public final Provider firebaseMessagingTokenHandlerProvider;

  public final Provider disableDeepLinkNavigationProvider;

  public final Provider singleConsentUtilProvider;

  public final Provider errorDialogUtilProvider;

  // A Provider whose get() yields the ArticleV2DataProvider object, not the data provider itself.
  public final Provider articleV2DataProvider;

  public final Provider fetus3DVideoImageRepositoryProvider;

  // A Provider whose get() yields the DynamicCarouselContentProvider object.
  public final Provider dynamicCarouselContentProvider;

  // Supplies TodayFeedArticleFetcher. Its factory in this package needs a MasterConfigMatchHelper,
  // so one get() here can build a chain of helpers unless the bindings return shared objects.
  public final Provider todayFeedArticleFetcherProvider;

  public final Provider shippingUtilsProvider;

  public final Provider remoteContentFetchRepositoryProvider;

  public final Provider oneSignalEventsHandlerProvider;

  public final Provider onBoardingHelperProvider;

  public final Provider personalisedAdsRepositoryProvider;

  // Stores each Provider as given without calling it, so nothing is built until injectMembers
  // runs. The arguments are positional, and the two PregnancyAppUtils providers and the two
  // UserProfileAccountRepository providers have the same type. Swapping either pair still compiles
  // but sends each value to the other field. No null check is made, so a null provider fails only
  // when injectMembers calls get() on it.
  public CardsFeedFragment_MembersInjector(
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider,
      Provider<SizeGuideUtils> sizeGuideUtilsProvider,
      Provider<ToolBarOptionsController> toolBarOptionsControllerProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ForceUpdateHelper> forceUpdateHelperProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<PumpQueueManager> pumpQueueManagerProvider,
      Provider<MaterialDatePickerHelper> materialDatePickerHelperProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider2,
      Provider<CardProviderFacade> cardProviderFacadeProvider,
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider,
      Provider<SingleConsentScreenNavUtil> singleConsentScreenNavUtilProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider2,
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DpAdsDataProvider> dpAdsDataProvider,
      Provider<CouponDbManager> couponDbManagerProvider,
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<RetargetingManager> retargetingManagerProvider,
      Provider<PregnancyCareRemoteFetchHandler> pregnancyCareRemoteFetchHandlerProvider,
      Provider<CardsFeedMatchHelper> cardsFeedMatchHelperProvider,
      Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider,
      Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider,
      Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider,
      Provider<AdClickNavUtils> adClickNavUtilsProvider,
      Provider<PregnancyCareUtils> pregnancyCareUtilsProvider,
      Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider,
      Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider,
      Provider<SingleConsentUtil> singleConsentUtilProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<ArticleV2DataProvider> articleV2DataProvider,
      Provider<Fetus3DVideoImageRepository> fetus3DVideoImageRepositoryProvider,
      Provider<DynamicCarouselContentProvider> dynamicCarouselContentProvider,
      Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider,
      Provider<ShippingUtils> shippingUtilsProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider,
      Provider<OnBoardingHelper> onBoardingHelperProvider,
      Provider<PersonalisedAdsRepository> personalisedAdsRepositoryProvider) {
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
    this.sizeGuideUtilsProvider = sizeGuideUtilsProvider;
    this.toolBarOptionsControllerProvider = toolBarOptionsControllerProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.forceUpdateHelperProvider = forceUpdateHelperProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.pumpQueueManagerProvider = pumpQueueManagerProvider;
    this.materialDatePickerHelperProvider = materialDatePickerHelperProvider;
    this.pregnancyAppUtilsProvider2 = pregnancyAppUtilsProvider2;
    this.cardProviderFacadeProvider = cardProviderFacadeProvider;
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
    this.singleConsentScreenNavUtilProvider = singleConsentScreenNavUtilProvider;
    this.userProfileAccountRepositoryProvider2 = userProfileAccountRepositoryProvider2;
    this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dpAdsDataProvider = dpAdsDataProvider;
    this.couponDbManagerProvider = couponDbManagerProvider;
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.retargetingManagerProvider = retargetingManagerProvider;
    this.pregnancyCareRemoteFetchHandlerProvider = pregnancyCareRemoteFetchHandlerProvider;
    this.cardsFeedMatchHelperProvider = cardsFeedMatchHelperProvider;
    this.onBoardingStatusUtilsProvider = onBoardingStatusUtilsProvider;
    this.articleReadBehaviorObserverProvider = articleReadBehaviorObserverProvider;
    this.bottomNavigationStateChangeObservableProvider = bottomNavigationStateChangeObservableProvider;
    this.adClickNavUtilsProvider = adClickNavUtilsProvider;
    this.pregnancyCareUtilsProvider = pregnancyCareUtilsProvider;
    this.firebaseMessagingTokenHandlerProvider = firebaseMessagingTokenHandlerProvider;
    this.disableDeepLinkNavigationProvider = disableDeepLinkNavigationProvider;
    this.singleConsentUtilProvider = singleConsentUtilProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.articleV2DataProvider = articleV2DataProvider;
    this.fetus3DVideoImageRepositoryProvider = fetus3DVideoImageRepositoryProvider;
    this.dynamicCarouselContentProvider = dynamicCarouselContentProvider;
    this.todayFeedArticleFetcherProvider = todayFeedArticleFetcherProvider;
    this.shippingUtilsProvider = shippingUtilsProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
    this.onBoardingHelperProvider = onBoardingHelperProvider;
    this.personalisedAdsRepositoryProvider = personalisedAdsRepositoryProvider;
  }

  // Calls get() on each stored provider once per call, in a fixed order, and writes each result
  // into the instance. Calling it again on the same fragment asks every provider again and
  // overwrites every field. If a provider throws, the pass stops midway: earlier fields keep their
  // new values and later ones keep whatever they held.
  @Override
  public void injectMembers(CardsFeedFragment instance) {
    // Base-class fields are set first, through BaseLayoutFragment_MembersInjector's static
    // methods, so the inherited fields are filled before the fragment's own ones.
    BaseLayoutFragment_MembersInjector.injectPregnancyAppUtils(instance, (PregnancyAppUtils) pregnancyAppUtilsProvider.get());
    BaseLayoutFragment_MembersInjector.injectIapAndSubscriptionUtils(instance, (IapAndSubscriptionUtils) iapAndSubscriptionUtilsProvider.get());
    BaseLayoutFragment_MembersInjector.injectAdContentAnalyticsUtil(instance, (AdContentAnalyticsUtil) adContentAnalyticsUtilProvider.get());
    BaseLayoutFragment_MembersInjector.injectUserProfileAccountRepository(instance, (UserProfileAccountRepository) userProfileAccountRepositoryProvider.get());
    BaseLayoutFragment_MembersInjector.injectWeekSettingsHandler(instance, (WeekSettingsHandler) weekSettingsHandlerProvider.get());
    BaseLayoutFragment_MembersInjector.injectSizeGuideUtils(instance, (SizeGuideUtils) sizeGuideUtilsProvider.get());
    BaseLayoutFragment_MembersInjector.injectToolBarOptionsController(instance, (ToolBarOptionsController) toolBarOptionsControllerProvider.get());
    BaseLayoutFragment_MembersInjector.injectCommonNavUtils(instance, (CommonNavUtils) commonNavUtilsProvider.get());
    BaseLayoutFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseLayoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
    // From here on, the values go to fields declared for CardsFeedFragment itself, through this
    // class's static methods.
    injectForceUpdateHelper(instance, (ForceUpdateHelper) forceUpdateHelperProvider.get());
    injectDueDateDataSource(instance, (DueDateDataSource) dueDateDataSourceProvider.get());
    injectPumpQueueManager(instance, (PumpQueueManager) pumpQueueManagerProvider.get());
    injectMaterialDatePickerHelper(instance, (MaterialDatePickerHelper) materialDatePickerHelperProvider.get());
    // Uses pregnancyAppUtilsProvider2, not pregnancyAppUtilsProvider, so the base-class value set
    // above and this fragment-level value come from separate providers.
    injectPregnancyAppUtils(instance, (PregnancyAppUtils) pregnancyAppUtilsProvider2.get());
    injectCardProviderFacade(instance, (CardProviderFacade) cardProviderFacadeProvider.get());
    injectPregnancyAppDataManager(instance, (PregnancyAppDataManager) pregnancyAppDataManagerProvider.get());
    injectSingleConsentScreenNavUtil(instance, (SingleConsentScreenNavUtil) singleConsentScreenNavUtilProvider.get());
    // Uses userProfileAccountRepositoryProvider2, so this fragment-level value comes from a
    // different provider than the base-class one set earlier.
    injectUserProfileAccountRepository(instance, (UserProfileAccountRepository) userProfileAccountRepositoryProvider2.get());
    injectUserProfileImageRepository(instance, (UserProfileImageRepository) userProfileImageRepositoryProvider.get());
    injectPreferencesManager(instance, (PreferencesManager) preferencesManagerProvider.get());
    injectDpAdsDataProvider(instance, (DpAdsDataProvider) dpAdsDataProvider.get());
    injectCouponDbManager(instance, (CouponDbManager) couponDbManagerProvider.get());
    injectMgmtDatabaseManager(instance, (MgmtDatabaseManager) mgmtDatabaseManagerProvider.get());
    injectPregnancyWeekMonthUtils(instance, (PregnancyWeekMonthUtils) pregnancyWeekMonthUtilsProvider.get());
    injectRetargetingManager(instance, (RetargetingManager) retargetingManagerProvider.get());
    injectPregnancyCareRemoteFetchHandler(instance, (PregnancyCareRemoteFetchHandler) pregnancyCareRemoteFetchHandlerProvider.get());
    injectCardsFeedMatchHelper(instance, (CardsFeedMatchHelper) cardsFeedMatchHelperProvider.get());
    injectOnBoardingStatusUtils(instance, (OnBoardingStatusUtils) onBoardingStatusUtilsProvider.get());
    injectArticleReadBehaviorObserver(instance, (ArticleReadBehaviorObserver) articleReadBehaviorObserverProvider.get());
    injectBottomNavigationStateChangeObservable(instance, (BottomNavigationStateChangeObservable) bottomNavigationStateChangeObservableProvider.get());
    injectAdClickNavUtils(instance, (AdClickNavUtils) adClickNavUtilsProvider.get());
    injectPregnancyCareUtils(instance, (PregnancyCareUtils) pregnancyCareUtilsProvider.get());
    injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) firebaseMessagingTokenHandlerProvider.get());
    injectDisableDeepLinkNavigation(instance, (DisableDeepLinkNavigation) disableDeepLinkNavigationProvider.get());
    injectSingleConsentUtil(instance, (SingleConsentUtil) singleConsentUtilProvider.get());
    injectErrorDialogUtil(instance, (ErrorDialogUtil) errorDialogUtilProvider.get());
    injectArticleV2DataProvider(instance, (ArticleV2DataProvider) articleV2DataProvider.get());
    injectFetus3DVideoImageRepository(instance, (Fetus3DVideoImageRepository) fetus3DVideoImageRepositoryProvider.get());
    injectDynamicCarouselContentProvider(instance, (DynamicCarouselContentProvider) dynamicCarouselContentProvider.get());
    // The fetcher is taken after the content providers above. Each provider is called
    // independently, though, so this order does not change what any of them returns.
    injectTodayFeedArticleFetcher(instance, (TodayFeedArticleFetcher) todayFeedArticleFetcherProvider.get());
    injectShippingUtils(instance, (ShippingUtils) shippingUtilsProvider.get());
    injectRemoteContentFetchRepository(instance, (RemoteContentFetchRepository) remoteContentFetchRepositoryProvider.get());
    injectOneSignalEventsHandler(instance, (OneSignalEventsHandler) oneSignalEventsHandlerProvider.get());
    injectOnBoardingHelper(instance, (OnBoardingHelper) onBoardingHelperProvider.get());
    injectPersonalisedAdsRepository(instance, (PersonalisedAdsRepository) personalisedAdsRepositoryProvider.get());
  }

  // Writes straight to the fragment's field with no null check. This lets other code set one
  // dependency without a full injectMembers pass. The field must stay visible to this package for
  // the assignment to compile.
  public static void injectForceUpdateHelper(CardsFeedFragment instance,
      ForceUpdateHelper forceUpdateHelper) {
    instance.forceUpdateHelper = forceUpdateHelper;
  }

  // Like every setter here, this replaces any value already in the field, so the last call wins.
  public static void injectDueDateDataSource(CardsFeedFragment instance,
      DueDateDataSource dueDateDataSource) {
    instance.dueDateDataSource = dueDateDataSource;
  }

  public static void injectPumpQueueManager(CardsFeedFragment instance,
      PumpQueueManager pumpQueueManager) {
    instance.pumpQueueManager = pumpQueueManager;
  }

  public static void injectMaterialDatePickerHelper(CardsFeedFragment instance,
      MaterialDatePickerHelper materialDatePickerHelper) {
    instance.materialDatePickerHelper = materialDatePickerHelper;
  }

  // Sets CardsFeedFragment's own pregnancyAppUtils field. BaseLayoutFragment_MembersInjector has
  // an injectPregnancyAppUtils of its own. Inside injectMembers the unqualified call resolves to
  // this method, while the base-class one is called through its class name.
  public static void injectPregnancyAppUtils(CardsFeedFragment instance,
      PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  public static void injectCardProviderFacade(CardsFeedFragment instance,
      CardProviderFacade cardProviderFacade) {
    instance.cardProviderFacade = cardProviderFacade;
  }

  public static void injectPregnancyAppDataManager(CardsFeedFragment instance,
      PregnancyAppDataManager pregnancyAppDataManager) {
    instance.pregnancyAppDataManager = pregnancyAppDataManager;
  }

  public static void injectSingleConsentScreenNavUtil(CardsFeedFragment instance,
      SingleConsentScreenNavUtil singleConsentScreenNavUtil) {
    instance.singleConsentScreenNavUtil = singleConsentScreenNavUtil;
  }

  // Like injectPregnancyAppUtils, this shares its name with a base-class injector method. The
  // unqualified call in injectMembers picks this one, which is fed from the second repository
  // provider.
  public static void injectUserProfileAccountRepository(CardsFeedFragment instance,
      UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  public static void injectUserProfileImageRepository(CardsFeedFragment instance,
      UserProfileImageRepository userProfileImageRepository) {
    instance.userProfileImageRepository = userProfileImageRepository;
  }

  public static void injectPreferencesManager(CardsFeedFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  // The parameter has the same name as this injector's dpAdsDataProvider field, but here it is the
  // ready DpAdsDataProvider object, not a Provider.
  public static void injectDpAdsDataProvider(CardsFeedFragment instance,
      DpAdsDataProvider dpAdsDataProvider) {
    instance.dpAdsDataProvider = dpAdsDataProvider;
  }

  public static void injectCouponDbManager(CardsFeedFragment instance,
      CouponDbManager couponDbManager) {
    instance.couponDbManager = couponDbManager;
  }

  public static void injectMgmtDatabaseManager(CardsFeedFragment instance,
      MgmtDatabaseManager mgmtDatabaseManager) {
    instance.mgmtDatabaseManager = mgmtDatabaseManager;
  }

  public static void injectPregnancyWeekMonthUtils(CardsFeedFragment instance,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  public static void injectRetargetingManager(CardsFeedFragment instance,
      RetargetingManager retargetingManager) {
    instance.retargetingManager = retargetingManager;
  }

  public static void injectPregnancyCareRemoteFetchHandler(CardsFeedFragment instance,
      PregnancyCareRemoteFetchHandler pregnancyCareRemoteFetchHandler) {
    instance.pregnancyCareRemoteFetchHandler = pregnancyCareRemoteFetchHandler;
  }

  // Stores the match helper handed in. If CardsFeedMatchHelper_Factory backs the provider, each
  // injection gets a newly built helper.
  public static void injectCardsFeedMatchHelper(CardsFeedFragment instance,
      CardsFeedMatchHelper cardsFeedMatchHelper) {
    instance.cardsFeedMatchHelper = cardsFeedMatchHelper;
  }

  public static void injectOnBoardingStatusUtils(CardsFeedFragment instance,
      OnBoardingStatusUtils onBoardingStatusUtils) {
    instance.onBoardingStatusUtils = onBoardingStatusUtils;
  }

  public static void injectArticleReadBehaviorObserver(CardsFeedFragment instance,
      ArticleReadBehaviorObserver articleReadBehaviorObserver) {
    instance.articleReadBehaviorObserver = articleReadBehaviorObserver;
  }

  public static void injectBottomNavigationStateChangeObservable(CardsFeedFragment instance,
      BottomNavigationStateChangeObservable bottomNavigationStateChangeObservable) {
    instance.bottomNavigationStateChangeObservable = bottomNavigationStateChangeObservable;
  }

  public static void injectAdClickNavUtils(CardsFeedFragment instance,
      AdClickNavUtils adClickNavUtils) {
    instance.adClickNavUtils = adClickNavUtils;
  }

  public static void injectPregnancyCareUtils(CardsFeedFragment instance,
      PregnancyCareUtils pregnancyCareUtils) {
    instance.pregnancyCareUtils = pregnancyCareUtils;
  }

  public static void injectFirebaseMessagingTokenHandler(CardsFeedFragment instance,
      FirebaseMessagingTokenHandler firebaseMessagingTokenHandler) {
    instance.firebaseMessagingTokenHandler = firebaseMessagingTokenHandler;
  }

  public static void injectDisableDeepLinkNavigation(CardsFeedFragment instance,
      DisableDeepLinkNavigation disableDeepLinkNavigation) {
    instance.disableDeepLinkNavigation = disableDeepLinkNavigation;
  }

  public static void injectSingleConsentUtil(CardsFeedFragment instance,
      SingleConsentUtil singleConsentUtil) {
    instance.singleConsentUtil = singleConsentUtil;
  }

  public static void injectErrorDialogUtil(CardsFeedFragment instance,
      ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }

  // The parameter is the ArticleV2DataProvider object itself, unlike the like-named Provider field
  // of this injector.
  public static void injectArticleV2DataProvider(CardsFeedFragment instance,
      ArticleV2DataProvider articleV2DataProvider) {
    instance.articleV2DataProvider = articleV2DataProvider;
  }

  public static void injectFetus3DVideoImageRepository(CardsFeedFragment instance,
      Fetus3DVideoImageRepository fetus3DVideoImageRepository) {
    instance.fetus3DVideoImageRepository = fetus3DVideoImageRepository;
  }

  // The parameter is the content provider object, not the Provider field with the same name.
  public static void injectDynamicCarouselContentProvider(CardsFeedFragment instance,
      DynamicCarouselContentProvider dynamicCarouselContentProvider) {
    instance.dynamicCarouselContentProvider = dynamicCarouselContentProvider;
  }

  // Stores the fetcher as given. Any helpers it was built with come from the fetcher's own
  // factory, not from this injector.
  public static void injectTodayFeedArticleFetcher(CardsFeedFragment instance,
      TodayFeedArticleFetcher todayFeedArticleFetcher) {
    instance.todayFeedArticleFetcher = todayFeedArticleFetcher;
  }

  public static void injectShippingUtils(CardsFeedFragment instance, ShippingUtils shippingUtils) {
    instance.shippingUtils = shippingUtils;
  }

  public static void injectRemoteContentFetchRepository(CardsFeedFragment instance,
      RemoteContentFetchRepository remoteContentFetchRepository) {
    instance.remoteContentFetchRepository = remoteContentFetchRepository;
  }

  public static void injectOneSignalEventsHandler(CardsFeedFragment instance,
      OneSignalEventsHandler oneSignalEventsHandler) {
    instance.oneSignalEventsHandler = oneSignalEventsHandler;
  }

  public static void injectOnBoardingHelper(CardsFeedFragment instance,
      OnBoardingHelper onBoardingHelper) {
    instance.onBoardingHelper = onBoardingHelper;
  }

  // This is the last field injectMembers sets. Adding a dependency takes a field, a constructor
  // parameter placed in the right position for every caller, an assignment, a get() call in
  // injectMembers and a static setter.
  public static void injectPersonalisedAdsRepository(CardsFeedFragment instance,
      PersonalisedAdsRepository personalisedAdsRepository) {
    instance.personalisedAdsRepository = personalisedAdsRepository;
  }
}
