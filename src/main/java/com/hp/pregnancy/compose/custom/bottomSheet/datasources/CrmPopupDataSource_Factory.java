/*
 * Builds CrmPopupDataSource objects for Dagger in two stages. First the constructor runs with only
 * the activity. Then three fields are set on the new object through
 * CrmPopupDataSource_MembersInjector: the preferences manager, the analytics helper and the
 * deep-link switch. Each get() call reads all four providers once.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrmPopupDataSource_Factory implements Factory<CrmPopupDataSource> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<PreferencesManager> preferencesProvider;

  public final Provider<AnalyticsUtil> analyticsProvider;

  public final Provider<DisableDeepLinkNavigation> disableDeepLinkProvider;

  public CrmPopupDataSource_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<AnalyticsUtil> analyticsProvider,
      Provider<DisableDeepLinkNavigation> disableDeepLinkProvider) {
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.disableDeepLinkProvider = disableDeepLinkProvider;
  }

  @Override
  public CrmPopupDataSource get() {
    // The constructor receives only the activity. The other three dependencies stay unset until
    // the injection calls below run, so nothing they feed can be used during construction.
    CrmPopupDataSource instance = newInstance(activityProvider.get());
    // Fields are assigned in a fixed order: preferences, analytics, then the deep-link switch.
    // Each is read from its provider at this moment.
    CrmPopupDataSource_MembersInjector.injectPreferencesManager(instance, preferencesProvider.get());
    CrmPopupDataSource_MembersInjector.injectAnalyticsUtil(instance, analyticsProvider.get());
    CrmPopupDataSource_MembersInjector.injectDisableDeepLinkNavigation(instance, disableDeepLinkProvider.get());
    return instance;
  }

  public static CrmPopupDataSource_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<PreferencesManager> preferencesProvider, Provider<AnalyticsUtil> analyticsProvider,
      Provider<DisableDeepLinkNavigation> disableDeepLinkProvider) {
    return new CrmPopupDataSource_Factory(activityProvider, preferencesProvider, analyticsProvider, disableDeepLinkProvider);
  }

  /**
   * Creates an object whose injected fields are still unset. Callers using this path must assign
   * them afterwards, for example through the members injector.
   */
  public static CrmPopupDataSource newInstance(AppCompatActivity activity) {
    return new CrmPopupDataSource(activity);
  }
}
