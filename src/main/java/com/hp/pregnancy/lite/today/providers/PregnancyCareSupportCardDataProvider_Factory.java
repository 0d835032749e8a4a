/*
 * Supplies PregnancyCareSupportCardDataProvider instances from five Providers given at
 * construction. On every get() each Provider is queried, and their values are passed in a fixed
 * order to newInstance, which is the only place the target constructor is called. No instance is
 * cached here, so repeated get() calls build separate card providers. The static newInstance can
 * also be used on its own when the activity, analytics, fetcher, navigation and content repository
 * already exist.
 */
package com.hp.pregnancy.lite.today.providers;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.pregnancycare.repository.PregnancyCareSupportRemoteFetcher;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.util.navigation.CommonNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PregnancyCareSupportCardDataProvider_Factory implements Factory<PregnancyCareSupportCardDataProvider> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<PregnancyCareSupportRemoteFetcher> fetcherProvider;

  public final Provider<CommonNavUtils> navUtilsProvider;

  public final Provider<RemoteContentFetchRepository> repositoryProvider;

  public PregnancyCareSupportCardDataProvider_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<PregnancyCareSupportRemoteFetcher> fetcherProvider,
      Provider<CommonNavUtils> navUtilsProvider,
      Provider<RemoteContentFetchRepository> repositoryProvider) {
    this.activityProvider = activityProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.fetcherProvider = fetcherProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PregnancyCareSupportCardDataProvider get() {
    // Each call resolves all five dependencies afresh, activity first and repository last, before
    // any object is built. If one Provider throws, no card provider is created.
    return newInstance(activityProvider.get(), analyticsUtilProvider.get(), fetcherProvider.get(), navUtilsProvider.get(), repositoryProvider.get());
  }

  public static PregnancyCareSupportCardDataProvider newInstance(AppCompatActivity activity,
      AnalyticsUtil analyticsUtil, PregnancyCareSupportRemoteFetcher fetcher,
      CommonNavUtils navUtils, RemoteContentFetchRepository repository) {
    return new PregnancyCareSupportCardDataProvider(activity, analyticsUtil, fetcher, navUtils, repository);
  }
}
