/*
 * Builds OnBoardingStatusUtils in two stages. The constructor receives only the Context, and the
 * other nine dependencies are then written into the new object's fields through the static setters
 * of OnBoardingStatusUtils_MembersInjector. The ten providers are stored by the constructor and
 * read again on every get(). The object is returned only after every setter has run, so callers of
 * get() never see it with empty injected fields, though code inside the OnBoardingStatusUtils
 * constructor would.
 */
package com.hp.pregnancy.lite.onboarding;

import android.content.Context;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.wellhub.WellHubJourneyFetchHandler;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.philips.dbcomponent.MgmtDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingStatusUtils_Factory implements Factory<OnBoardingStatusUtils> {
  // Only this provider feeds the constructor; the other nine feed field setters after
  // construction.
  public final Provider<Context> contextProvider;

  public final Provider<WellHubJourneyFetchHandler> wellHubJourneyFetchHandlerProvider;

  public final Provider<LogoutUtils> logoutUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<DBUploadDownloadMonitor> dbUploadDownloadMonitorProvider;

  public final Provider<ParseHelper> parseHelperProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  public OnBoardingStatusUtils_Factory(Provider<Context> contextProvider,
      Provider<WellHubJourneyFetchHandler> wellHubJourneyFetchHandlerProvider,
      Provider<LogoutUtils> logoutUtilsProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DBUploadDownloadMonitor> dbUploadDownloadMonitorProvider,
      Provider<ParseHelper> parseHelperProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    this.contextProvider = contextProvider;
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

  // Nothing is cached here, so each get() call produces a separate OnBoardingStatusUtils.
  @Override
  public OnBoardingStatusUtils get() {
    // Construction comes first because the setters need an existing instance. The
    // OnBoardingStatusUtils constructor has only the Context, so it must not rely on any of the
    // fields set below.
    OnBoardingStatusUtils instance = newInstance(contextProvider.get());
    // Provider values are fetched one at a time in this order. A provider that throws leaves the
    // instance half populated, and that instance is never returned.
    OnBoardingStatusUtils_MembersInjector.injectWellHubJourneyFetchHandler(instance, wellHubJourneyFetchHandlerProvider.get());
    OnBoardingStatusUtils_MembersInjector.injectLogoutUtils(instance, logoutUtilsProvider.get());
    OnBoardingStatusUtils_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    OnBoardingStatusUtils_MembersInjector.injectMgmtDatabaseManager(instance, mgmtDatabaseManagerProvider.get());
    OnBoardingStatusUtils_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    OnBoardingStatusUtils_MembersInjector.injectDbUploadDownloadMonitor(instance, dbUploadDownloadMonitorProvider.get());
    OnBoardingStatusUtils_MembersInjector.injectParseHelper(instance, parseHelperProvider.get());
    OnBoardingStatusUtils_MembersInjector.injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    OnBoardingStatusUtils_MembersInjector.injectOneSignalEventsHandler(instance, oneSignalEventsHandlerProvider.get());
    return instance;
  }

  // Constructs the object without any field injection. A caller using this directly must fill the
  // remaining nine fields itself, for example through
  // OnBoardingStatusUtils_MembersInjector.injectMembers.
  public static OnBoardingStatusUtils newInstance(Context context) {
    return new OnBoardingStatusUtils(context);
  }
}
