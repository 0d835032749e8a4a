/*
 * Fills the 26 dependency fields of a PregnancyAppDelegate from providers given at construction.
 * injectMembers calls get() on each provider in a fixed order and passes each value to a public
 * static method that assigns one field. Several target fields use shorter names than their inject
 * methods, such as dataManager, weekMonthUtils, articleReadObserver, iapUtils, appUtils and
 * securePrefs. Search by the static method, not by the field name. No value is kept between calls,
 * so each pass asks every provider anew.
 */
package com.hp.pregnancy.base;

import com.hp.customerSupport.CustomerSupportInterface;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;
import com.hp.pregnancy.crm.CRMMigrationManager;
import com.hp.pregnancy.crm.receivers.UpdateAudienceReceiver;
import com.hp.pregnancy.crm.retry.CRMRetryExecutor;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.selnodex.trigger.RegisterTriggers;
import com.hp.pregnancy.lite.community.utils.SecureSharedPrefs;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.journeyapi.PumpQueueManager;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsRepository;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.util.DBPathUtils;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.philips.dbcomponent.MgmtDatabaseManager;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.hp.cms.local.CachedContentWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * PregnancyAppDelegate is used without an import, so it is in this package. The fields assigned
 * below must be visible to this class, which means not private.
 */
@QualifierMetadata({})
@DaggerGenerated
public final class PregnancyAppDelegate_MembersInjector implements MembersInjector<PregnancyAppDelegate> {
  // The Provider fields, constructor parameters and injectMembers calls share one order. A new
  // dependency needs a field, a parameter, an assignment, a call and a static method.
  public final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;

  public final Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider;

  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public final Provider<CouponDbManager> couponDbManagerProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<OnBoardingController> onBoardingControllerProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<DBPathUtils> dbPathUtilsProvider;

  public final Provider<RegisterTriggers> registerTriggersProvider;

  public final Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  // The CustomerSupportInterface type comes from a package outside com.hp.pregnancy, unlike most
  // of the other dependencies.
  public final Provider<CustomerSupportInterface> customerSupportInterfaceProvider;

  public final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;

  public final Provider<PersonalisedAdsRepository> personalisedAdsRepositoryProvider;

  public final Provider<CachedContentWrapper> cachedContentWrapperProvider;

  public final Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider;

  public final Provider<SecureSharedPrefs> secureSharedPrefsProvider;

  public final Provider<CRMMigrationManager> crmMigrationManagerProvider;

  public final Provider<CRMRetryExecutor> crmRetryExecutorProvider;

  public final Provider<UpdateAudienceReceiver> updateAudienceReceiverProvider;

  public final Provider<PumpQueueManager> pumpQueueManagerProvider;

  // No provider is checked for null here. A null one surfaces as a NullPointerException when
  // injectMembers reaches it, after the earlier fields have been assigned. Each parameter has its
  // own generic type, so misplaced arguments are rejected at compile time.
  public PregnancyAppDelegate_MembersInjector(
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider,
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<CouponDbManager> couponDbManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<OnBoardingController> onBoardingControllerProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<DBPathUtils> dbPathUtilsProvider,
      Provider<RegisterTriggers> registerTriggersProvider,
      Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<CustomerSupportInterface> customerSupportInterfaceProvider,
      Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider,
      Provider<PersonalisedAdsRepository> personalisedAdsRepositoryProvider,
      Provider<CachedContentWrapper> cachedContentWrapperProvider,
      Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider,
      Provider<SecureSharedPrefs> secureSharedPrefsProvider,
      Provider<CRMMigrationManager> crmMigrationManagerProvider,
      Provider<CRMRetryExecutor> crmRetryExecutorProvider,
      Provider<UpdateAudienceReceiver> updateAudienceReceiverProvider,
      Provider<PumpQueueManager> pumpQueueManagerProvider) {
    // Only providers are stored, so no dependency is created or fetched until injectMembers runs.
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.masterConfigMatchHelperProvider = masterConfigMatchHelperProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.couponDbManagerProvider = couponDbManagerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.onBoardingControllerProvider = onBoardingControllerProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.dbPathUtilsProvider = dbPathUtilsProvider;
    this.registerTriggersProvider = registerTriggersProvider;
    this.articleReadBehaviorObserverProvider = articleReadBehaviorObserverProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.customerSupportInterfaceProvider = customerSupportInterfaceProvider;
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
    this.personalisedAdsRepositoryProvider = personalisedAdsRepositoryProvider;
    this.cachedContentWrapperProvider = cachedContentWrapperProvider;
    this.todayFeedArticleFetcherProvider = todayFeedArticleFetcherProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.oneSignalLoginHelperProvider = oneSignalLoginHelperProvider;
    this.secureSharedPrefsProvider = secureSharedPrefsProvider;
    this.crmMigrationManagerProvider = crmMigrationManagerProvider;
    this.crmRetryExecutorProvider = crmRetryExecutorProvider;
    this.updateAudienceReceiverProvider = updateAudienceReceiverProvider;
    this.pumpQueueManagerProvider = pumpQueueManagerProvider;
  }

  // All 26 fields are written in the listed order, and each get() call happens right before its
  // own assignment. If the tenth call, dbPathUtilsProvider.get(), throws, the first nine fields
  // are already set and the remaining sixteen are left untouched. A null instance still lets
  // mgmtDatabaseManagerProvider.get() run before the first field write throws.
  @Override
  public void injectMembers(PregnancyAppDelegate instance) {
    injectMgmtDatabaseManager(instance, mgmtDatabaseManagerProvider.get());
    // The value goes into the delegate field dataManager, not a field named
    // pregnancyAppDataManager.
    injectPregnancyAppDataManager(instance, pregnancyAppDataManagerProvider.get());
    injectRemoteContentFetchRepository(instance, remoteContentFetchRepositoryProvider.get());
    injectMasterConfigMatchHelper(instance, masterConfigMatchHelperProvider.get());
    injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
    injectCouponDbManager(instance, couponDbManagerProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectOnBoardingController(instance, onBoardingControllerProvider.get());
    // This ends up in the field weekMonthUtils.
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectDbPathUtils(instance, dbPathUtilsProvider.get());
    injectRegisterTriggers(instance, registerTriggersProvider.get());
    // The observer is stored in the field articleReadObserver.
    injectArticleReadBehaviorObserver(instance, articleReadBehaviorObserverProvider.get());
    injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    injectCustomerSupportInterface(instance, customerSupportInterfaceProvider.get());
    injectFeatureAvailabilityHelper(instance, featureAvailabilityHelperProvider.get());
    injectPersonalisedAdsRepository(instance, personalisedAdsRepositoryProvider.get());
    injectCachedContentWrapper(instance, cachedContentWrapperProvider.get());
    injectTodayFeedArticleFetcher(instance, todayFeedArticleFetcherProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    // The subscription manager is written 20th, though its static method appears first below. Only
    // the call order here decides when each field is set.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectOneSignalLoginHelper(instance, oneSignalLoginHelperProvider.get());
    injectSecureSharedPrefs(instance, secureSharedPrefsProvider.get());
    injectCrmMigrationManager(instance, crmMigrationManagerProvider.get());
    injectCrmRetryExecutor(instance, crmRetryExecutorProvider.get());
    injectUpdateAudienceReceiver(instance, updateAudienceReceiverProvider.get());
    injectPumpQueueManager(instance, pumpQueueManagerProvider.get());
  }

  // Every static inject method is a single assignment with no null check. Null is stored as is,
  // and repeat calls overwrite the previous value.
  public static void injectSubscriptionManager(PregnancyAppDelegate instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectMgmtDatabaseManager(PregnancyAppDelegate instance,
      MgmtDatabaseManager mgmtDatabaseManager) {
    instance.mgmtDatabaseManager = mgmtDatabaseManager;
  }

  // The parameter name and the field name differ: the value is written to dataManager.
  public static void injectPregnancyAppDataManager(PregnancyAppDelegate instance,
      PregnancyAppDataManager pregnancyAppDataManager) {
    instance.dataManager = pregnancyAppDataManager;
  }

  public static void injectRemoteContentFetchRepository(PregnancyAppDelegate instance,
      RemoteContentFetchRepository remoteContentFetchRepository) {
    instance.remoteContentFetchRepository = remoteContentFetchRepository;
  }

  public static void injectMasterConfigMatchHelper(PregnancyAppDelegate instance,
      MasterConfigMatchHelper masterConfigMatchHelper) {
    instance.masterConfigMatchHelper = masterConfigMatchHelper;
  }

  public static void injectUserProfileAccountRepository(PregnancyAppDelegate instance,
      UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  public static void injectCouponDbManager(PregnancyAppDelegate instance,
      CouponDbManager couponDbManager) {
    instance.couponDbManager = couponDbManager;
  }

  public static void injectAnalyticsUtil(PregnancyAppDelegate instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectOnBoardingController(PregnancyAppDelegate instance,
      OnBoardingController onBoardingController) {
    instance.onBoardingController = onBoardingController;
  }

  // The utility is stored under the shorter field name weekMonthUtils.
  public static void injectPregnancyWeekMonthUtils(PregnancyAppDelegate instance,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.weekMonthUtils = pregnancyWeekMonthUtils;
  }

  public static void injectDbPathUtils(PregnancyAppDelegate instance, DBPathUtils dbPathUtils) {
    instance.dbPathUtils = dbPathUtils;
  }

  public static void injectRegisterTriggers(PregnancyAppDelegate instance,
      RegisterTriggers registerTriggers) {
    instance.registerTriggers = registerTriggers;
  }

  // The observer is stored in articleReadObserver, a shorter name than the type.
  public static void injectArticleReadBehaviorObserver(PregnancyAppDelegate instance,
      ArticleReadBehaviorObserver articleReadBehaviorObserver) {
    instance.articleReadObserver = articleReadBehaviorObserver;
  }

  // IapAndSubscriptionUtils is stored in the field iapUtils.
  public static void injectIapAndSubscriptionUtils(PregnancyAppDelegate instance,
      IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    instance.iapUtils = iapAndSubscriptionUtils;
  }

  // The parameter is named customerSupport, matching the field rather than the type name.
  public static void injectCustomerSupportInterface(PregnancyAppDelegate instance,
      CustomerSupportInterface customerSupport) {
    instance.customerSupport = customerSupport;
  }

  public static void injectFeatureAvailabilityHelper(PregnancyAppDelegate instance,
      FeatureAvailabilityHelper featureAvailabilityHelper) {
    instance.featureAvailabilityHelper = featureAvailabilityHelper;
  }

  public static void injectPersonalisedAdsRepository(PregnancyAppDelegate instance,
      PersonalisedAdsRepository personalisedAdsRepository) {
    instance.personalisedAdsRepository = personalisedAdsRepository;
  }

  public static void injectCachedContentWrapper(PregnancyAppDelegate instance,
      CachedContentWrapper cachedContentWrapper) {
    instance.cachedContentWrapper = cachedContentWrapper;
  }

  public static void injectTodayFeedArticleFetcher(PregnancyAppDelegate instance,
      TodayFeedArticleFetcher todayFeedArticleFetcher) {
    instance.todayFeedArticleFetcher = todayFeedArticleFetcher;
  }

  // PregnancyAppUtils is stored in the field appUtils.
  public static void injectPregnancyAppUtils(PregnancyAppDelegate instance,
      PregnancyAppUtils pregnancyAppUtils) {
    instance.appUtils = pregnancyAppUtils;
  }

  public static void injectOneSignalLoginHelper(PregnancyAppDelegate instance,
      OneSignalLoginHelper oneSignalLoginHelper) {
    instance.oneSignalLoginHelper = oneSignalLoginHelper;
  }

  // SecureSharedPrefs is kept in the field securePrefs.
  public static void injectSecureSharedPrefs(PregnancyAppDelegate instance,
      SecureSharedPrefs securePrefs) {
    instance.securePrefs = securePrefs;
  }

  public static void injectCrmMigrationManager(PregnancyAppDelegate instance,
      CRMMigrationManager crmMigrationManager) {
    instance.crmMigrationManager = crmMigrationManager;
  }

  public static void injectCrmRetryExecutor(PregnancyAppDelegate instance,
      CRMRetryExecutor crmRetryExecutor) {
    instance.crmRetryExecutor = crmRetryExecutor;
  }

  public static void injectUpdateAudienceReceiver(PregnancyAppDelegate instance,
      UpdateAudienceReceiver updateAudienceReceiver) {
    instance.updateAudienceReceiver = updateAudienceReceiver;
  }

  // The pump queue manager is the last of the 26 writes. Appending a dependency after it puts its
  // write at the end of injectMembers.
  public static void injectPumpQueueManager(PregnancyAppDelegate instance,
      PumpQueueManager pumpQueueManager) {
    instance.pumpQueueManager = pumpQueueManager;
  }
}
