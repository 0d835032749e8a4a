/*
 * Fills the six injected fields of ForceUpdateFragment from Dagger providers. The constructor
 * stores one Provider per dependency. injectMembers calls get on each provider in a fixed order
 * and passes the result to the matching static inject method, which assigns the fragment's field
 * directly. Those static methods can also be called alone to set or replace a single field, for
 * example in a test.
 */
package com.hp.pregnancy.base;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.util.navigation.ForceUpgradeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ForceUpdateFragment_MembersInjector implements MembersInjector<ForceUpdateFragment> {
  /**
   * Providers are held rather than instances, and get is called again on every injectMembers call.
   * Each provider's scoping decides whether a fragment receives a shared object or a new one.
   */
  private final Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider;

  private final Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<ForceUpgradeUtils> forceUpgradeUtilsProvider;

  private final Provider<ForceUpdateHelper> forceUpdateHelperProvider;

  private final Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;

  public ForceUpdateFragment_MembersInjector(
      Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider,
      Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<ForceUpgradeUtils> forceUpgradeUtilsProvider,
      Provider<ForceUpdateHelper> forceUpdateHelperProvider,
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider) {
    this.disableDeepLinkNavigationProvider = disableDeepLinkNavigationProvider;
    this.firebaseMessagingTokenHandlerProvider = firebaseMessagingTokenHandlerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.forceUpgradeUtilsProvider = forceUpgradeUtilsProvider;
    this.forceUpdateHelperProvider = forceUpdateHelperProvider;
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
  }

  @Override
  public void injectMembers(ForceUpdateFragment instance) {
    // Dependencies are requested in this order. If one provider throws, the fields before it are
    // already set and those after it stay unset.
    injectDisableDeepLinkNavigation(instance, disableDeepLinkNavigationProvider.get());
    injectFirebaseMessagingTokenHandler(instance, firebaseMessagingTokenHandlerProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectForceUpgradeUtils(instance, forceUpgradeUtilsProvider.get());
    injectForceUpdateHelper(instance, forceUpdateHelperProvider.get());
    injectPregnancyAppDataManager(instance, pregnancyAppDataManagerProvider.get());
  }

  public static void injectAnalyticsUtil(ForceUpdateFragment instance, AnalyticsUtil analyticsUtil) {
    // A plain field store from another class in the same package, so these fields in
    // ForceUpdateFragment cannot be private.
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectDisableDeepLinkNavigation(ForceUpdateFragment instance,
      DisableDeepLinkNavigation disableDeepLinkNavigation) {
    // Overwrites any value already in the field; calling injectMembers twice replaces every field
    // with fresh provider results.
    instance.disableDeepLinkNavigation = disableDeepLinkNavigation;
  }

  public static void injectFirebaseMessagingTokenHandler(ForceUpdateFragment instance,
      FirebaseMessagingTokenHandler firebaseMessagingTokenHandler) {
    instance.firebaseMessagingTokenHandler = firebaseMessagingTokenHandler;
  }

  public static void injectForceUpdateHelper(ForceUpdateFragment instance,
      ForceUpdateHelper forceUpdateHelper) {
    instance.forceUpdateHelper = forceUpdateHelper;
  }

  public static void injectForceUpgradeUtils(ForceUpdateFragment instance,
      ForceUpgradeUtils forceUpgradeUtils) {
    instance.forceUpgradeUtils = forceUpgradeUtils;
  }

  public static void injectPregnancyAppDataManager(ForceUpdateFragment instance,
      PregnancyAppDataManager pregnancyAppDataManager) {
    instance.pregnancyAppDataManager = pregnancyAppDataManager;
  }
}
