/*
 * Fills nine fields of an existing ForceUpdatePopUpDataSource: deep-link switch, database
 * upload/download monitor, messaging-token handler, analytics, app data manager, force-update
 * helper, community logout helper, OneSignal login helper and logout utilities. The object must
 * already be constructed, because this class only writes fields and never creates the data source.
 * injectMembers reads each provider once and routes the value through a static inject method. Each
 * static method is a bare field assignment that can also be called on its own.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.ForceUpdateHelper;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.util.LogoutUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForceUpdatePopUpDataSource_MembersInjector implements MembersInjector<ForceUpdatePopUpDataSource> {
  // One provider per injected field. Each is read every time injectMembers runs, so repeated
  // injection gives new values unless the provider returns the same object.
  public final Provider<DisableDeepLinkNavigation> disableDeepLinkProvider;

  public final Provider<DBUploadDownloadMonitor> downloadMonitorProvider;

  public final Provider<FirebaseMessagingTokenHandler> messagingTokenHandlerProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;

  public final Provider<ForceUpdateHelper> forceUpdateHelperProvider;

  public final Provider<CommunityLogoutHelper> communityLogoutHelperProvider;

  public final Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider;

  public final Provider<LogoutUtils> logoutUtilsProvider;

  public ForceUpdatePopUpDataSource_MembersInjector(
      Provider<DisableDeepLinkNavigation> disableDeepLinkProvider,
      Provider<DBUploadDownloadMonitor> downloadMonitorProvider,
      Provider<FirebaseMessagingTokenHandler> messagingTokenHandlerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider,
      Provider<ForceUpdateHelper> forceUpdateHelperProvider,
      Provider<CommunityLogoutHelper> communityLogoutHelperProvider,
      Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider,
      Provider<LogoutUtils> logoutUtilsProvider) {
    this.disableDeepLinkProvider = disableDeepLinkProvider;
    this.downloadMonitorProvider = downloadMonitorProvider;
    this.messagingTokenHandlerProvider = messagingTokenHandlerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
    this.forceUpdateHelperProvider = forceUpdateHelperProvider;
    this.communityLogoutHelperProvider = communityLogoutHelperProvider;
    this.oneSignalLoginHelperProvider = oneSignalLoginHelperProvider;
    this.logoutUtilsProvider = logoutUtilsProvider;
  }

  @Override
  public void injectMembers(ForceUpdatePopUpDataSource instance) {
    // Fields are written in a fixed order, deep-link switch first and logout utilities last. If a
    // provider throws partway through, the fields before it are already set and the rest keep
    // their old values.
    injectDisableDeepLinkNavigation(instance, disableDeepLinkProvider.get());
    injectDbUploadDownloadMonitor(instance, downloadMonitorProvider.get());
    injectFirebaseMessagingTokenHandler(instance, messagingTokenHandlerProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectPregnancyAppDataManager(instance, pregnancyAppDataManagerProvider.get());
    injectForceUpdateHelper(instance, forceUpdateHelperProvider.get());
    injectCommunityLogoutHelper(instance, communityLogoutHelperProvider.get());
    injectOneSignalLoginHelper(instance, oneSignalLoginHelperProvider.get());
    injectLogoutUtils(instance, logoutUtilsProvider.get());
  }

  public static void injectDisableDeepLinkNavigation(ForceUpdatePopUpDataSource instance,
      DisableDeepLinkNavigation disableDeepLinkNavigation) {
    // Direct field write with no null check. Passing null clears the field.
    instance.disableDeepLinkNavigation = disableDeepLinkNavigation;
  }

  public static void injectDbUploadDownloadMonitor(ForceUpdatePopUpDataSource instance,
      DBUploadDownloadMonitor dbUploadDownloadMonitor) {
    // Overwrites any monitor already held by the instance.
    instance.dbUploadDownloadMonitor = dbUploadDownloadMonitor;
  }

  public static void injectFirebaseMessagingTokenHandler(ForceUpdatePopUpDataSource instance,
      FirebaseMessagingTokenHandler firebaseMessagingTokenHandler) {
    // Assigns the messaging-token handler as given, without copying it.
    instance.firebaseMessagingTokenHandler = firebaseMessagingTokenHandler;
  }

  public static void injectAnalyticsUtil(ForceUpdatePopUpDataSource instance,
      AnalyticsUtil analyticsUtil) {
    // Replaces the analytics helper held by the instance.
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectPregnancyAppDataManager(ForceUpdatePopUpDataSource instance,
      PregnancyAppDataManager pregnancyAppDataManager) {
    // Stores the app data manager reference as supplied.
    instance.pregnancyAppDataManager = pregnancyAppDataManager;
  }

  public static void injectForceUpdateHelper(ForceUpdatePopUpDataSource instance,
      ForceUpdateHelper forceUpdateHelper) {
    // Stores the force-update helper reference as supplied.
    instance.forceUpdateHelper = forceUpdateHelper;
  }

  public static void injectCommunityLogoutHelper(ForceUpdatePopUpDataSource instance,
      CommunityLogoutHelper communityLogoutHelper) {
    // Stores the community logout helper as supplied.
    instance.communityLogoutHelper = communityLogoutHelper;
  }

  public static void injectOneSignalLoginHelper(ForceUpdatePopUpDataSource instance,
      OneSignalLoginHelper oneSignalLoginHelper) {
    // Stores the OneSignal login helper as supplied.
    instance.oneSignalLoginHelper = oneSignalLoginHelper;
  }

  public static void injectLogoutUtils(ForceUpdatePopUpDataSource instance,
      LogoutUtils logoutUtils) {
    // Last assignment performed by injectMembers. Once it returns, all nine fields have been
    // written.
    instance.logoutUtils = logoutUtils;
  }
}
