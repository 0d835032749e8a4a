/*
 * Fills the injectable fields of an already constructed OnBoardingStatusUtils. injectMembers reads
 * one value from each of the nine stored providers and passes it to a matching static setter.
 * OnBoardingStatusUtils_Factory calls those same static setters directly after constructing the
 * object, so both paths write the fields identically. Each setter is a plain field assignment with
 * no null check, so a null from a provider is stored as is.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.wellhub.WellHubJourneyFetchHandler;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.philips.dbcomponent.MgmtDatabaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingStatusUtils_MembersInjector implements MembersInjector<OnBoardingStatusUtils> {
  /**
   * Providers are held rather than values, so every injectMembers call fetches fresh values. Two
   * instances injected by the same injector share objects only if the providers return shared
   * ones.
   */
  public final Provider<WellHubJourneyFetchHandler> wellHubJourneyFetchHandlerProvider;

  public final Provider<LogoutUtils> logoutUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<DBUploadDownloadMonitor> dbUploadDownloadMonitorProvider;

  public final Provider<ParseHelper> parseHelperProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  public OnBoardingStatusUtils_MembersInjector(
      Provider<WellHubJourneyFetchHandler> wellHubJourneyFetchHandlerProvider,
      Provider<LogoutUtils> logoutUtilsProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DBUploadDownloadMonitor> dbUploadDownloadMonitorProvider,
      Provider<ParseHelper> parseHelperProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    this.wellHubJourneyFetchHandlerProvider = wellHubJourneyFetchHandlerProvider;
    this.logoutUtilsProvider = logoutUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dbUploadDownloadMonitorProvider = dbUploadDownloadMonitorProvider;
    this.parseHelperProvider = parseHelperProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
  }

  @Override
  public void injectMembers(OnBoardingStatusUtils instance) {
    injectWellHubJourneyFetchHandler(instance, wellHubJourneyFetchHandlerProvider.get());
    injectLogoutUtils(instance, logoutUtilsProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectMgmtDatabaseManager(instance, mgmtDatabaseManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectDbUploadDownloadMonitor(instance, dbUploadDownloadMonitorProvider.get());
    injectParseHelper(instance, parseHelperProvider.get());
    injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    injectOneSignalEventsHandler(instance, oneSignalEventsHandlerProvider.get());
  }

  /**
   * The target field is named journeyFetchHandler, not after this method. Renaming that field in
   * OnBoardingStatusUtils means changing this assignment too.
   */
  public static void injectWellHubJourneyFetchHandler(OnBoardingStatusUtils instance,
      WellHubJourneyFetchHandler journeyFetchHandler) {
    // Because the field is assigned directly from this class, it cannot be private in
    // OnBoardingStatusUtils; it must stay visible within this package.
    instance.journeyFetchHandler = journeyFetchHandler;
  }

  public static void injectLogoutUtils(OnBoardingStatusUtils instance, LogoutUtils logoutUtils) {
    instance.logoutUtils = logoutUtils;
  }

  public static void injectAnalyticsUtil(OnBoardingStatusUtils instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectMgmtDatabaseManager(OnBoardingStatusUtils instance,
      MgmtDatabaseManager mgmtDatabaseManager) {
    instance.mgmtDatabaseManager = mgmtDatabaseManager;
  }

  public static void injectPreferencesManager(OnBoardingStatusUtils instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectDbUploadDownloadMonitor(OnBoardingStatusUtils instance,
      DBUploadDownloadMonitor dbUploadDownloadMonitor) {
    instance.dbUploadDownloadMonitor = dbUploadDownloadMonitor;
  }

  public static void injectParseHelper(OnBoardingStatusUtils instance, ParseHelper parseHelper) {
    instance.parseHelper = parseHelper;
  }

  /**
   * This is also a field whose name differs from the method: iapSubscriptionUtils rather than
   * iapAndSubscriptionUtils.
   */
  public static void injectIapAndSubscriptionUtils(OnBoardingStatusUtils instance,
      IapAndSubscriptionUtils iapSubscriptionUtils) {
    instance.iapSubscriptionUtils = iapSubscriptionUtils;
  }

  /**
   * This is the last field injectMembers writes. Nothing here checks that all nine were set before
   * the instance is used.
   */
  public static void injectOneSignalEventsHandler(OnBoardingStatusUtils instance,
      OneSignalEventsHandler oneSignalEventsHandler) {
    instance.oneSignalEventsHandler = oneSignalEventsHandler;
  }
}
