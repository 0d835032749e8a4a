/*
 * Sets three fields, the preferences manager, the analytics helper and the deep-link switch, on a
 * CrmPopupDataSource that already exists. injectMembers reads each provider once and delegates to
 * the static inject methods. Each static method assigns a field directly, so it can also be called
 * on its own, as CrmPopupDataSource_Factory does.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.util.PreferencesManager;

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
public final class CrmPopupDataSource_MembersInjector implements MembersInjector<CrmPopupDataSource> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<DisableDeepLinkNavigation> disableDeepLinkProvider;

  public CrmPopupDataSource_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DisableDeepLinkNavigation> disableDeepLinkProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.disableDeepLinkProvider = disableDeepLinkProvider;
  }

  @Override
  public void injectMembers(CrmPopupDataSource instance) {
    // Assigns in a fixed order: preferences, analytics, deep-link switch. Every call pulls new
    // values from the providers.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectDisableDeepLinkNavigation(instance, disableDeepLinkProvider.get());
  }

  public static void injectPreferencesManager(CrmPopupDataSource instance,
      PreferencesManager preferencesManager) {
    // Plain field write with no checks, so a null argument leaves the field null.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAnalyticsUtil(CrmPopupDataSource instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectDisableDeepLinkNavigation(CrmPopupDataSource instance,
      DisableDeepLinkNavigation disableDeepLinkNavigation) {
    // Overwrites any value already held in the field.
    instance.disableDeepLinkNavigation = disableDeepLinkNavigation;
  }
}
