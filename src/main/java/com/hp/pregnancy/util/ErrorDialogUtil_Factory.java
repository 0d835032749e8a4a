/*
 * Builds ErrorDialogUtil instances from three dependency providers. get() asks each provider for a
 * value in the order repository, analytics and config matcher, and passes the results to
 * newInstance, which calls the three-argument constructor. create wraps a set of providers in a
 * new factory, and newInstance lets a caller that already has the values build the object
 * directly.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorDialogUtil_Factory implements Factory<ErrorDialogUtil> {
  public final Provider<RemoteContentFetchRepository> repositoryProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<MasterConfigMatchHelper> configMatchHelperProvider;

  public ErrorDialogUtil_Factory(Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<MasterConfigMatchHelper> configMatchHelperProvider) {
    // The providers are only stored here; no value is fetched until get() runs.
    this.repositoryProvider = repositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.configMatchHelperProvider = configMatchHelperProvider;
  }

  @Override
  public ErrorDialogUtil get() {
    // Each call asks every provider again, so whether instances are shared depends on the
    // providers' own scoping; the factory caches nothing.
    return newInstance(repositoryProvider.get(), analyticsUtilProvider.get(), configMatchHelperProvider.get());
  }

  public static ErrorDialogUtil_Factory create(
      Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<MasterConfigMatchHelper> configMatchHelperProvider) {
    return new ErrorDialogUtil_Factory(repositoryProvider, analyticsUtilProvider, configMatchHelperProvider);
  }

  public static ErrorDialogUtil newInstance(RemoteContentFetchRepository repository,
      AnalyticsUtil analyticsUtil, MasterConfigMatchHelper configMatchHelper) {
    return new ErrorDialogUtil(repository, analyticsUtil, configMatchHelper);
  }
}
