/*
 * Builds a CuratedContentCardProvider whenever get() is called, by resolving five collaborators (a
 * remote content repository, an ad analytics helper, a week/month helper, a
 * DynamicContentProviderUtils and an error dialog helper) and handing them to
 * MainActivityModule.providesCuratedContentCardProvider through the static proxy. The constructor
 * and create only store references, so all dependency work happens at get() time. Because
 * DynamicContentProviderUtils arrives through a provider too, whatever that provider does to build
 * it runs inside this same call.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.providers.CuratedContentCardProvider;
import com.hp.pregnancy.lite.today.providers.DynamicContentProviderUtils;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvidesCuratedContentCardProviderFactory implements Factory<CuratedContentCardProvider> {
  // Held without a null check; a null module fails with a NullPointerException only when get()
  // invokes its provides method.
  public final MainActivityModule module;

  // Each provider field is read once per get() call, and none of the resolved values is kept
  // between calls.
  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public MainActivityModule_ProvidesCuratedContentCardProviderFactory(MainActivityModule module,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider) {
    this.module = module;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.dynamicContentProviderUtilsProvider = dynamicContentProviderUtilsProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
  }

  @Override
  public CuratedContentCardProvider get() {
    // Arguments are evaluated left to right, so the repository is resolved first and the error
    // dialog helper last; an exception from any provider stops the chain before the module method
    // runs.
    return proxyProvidesCuratedContentCardProvider(
        module, remoteContentFetchRepositoryProvider.get(), adContentAnalyticsUtilProvider.get(), pregnancyWeekMonthUtilsProvider.get(), dynamicContentProviderUtilsProvider.get(), errorDialogUtilProvider.get());
  }

  // The raw Provider parameters go into the typed constructor unchecked, so mismatched provider
  // types are not detected here and only surface as a ClassCastException when get() passes a
  // resolved value to the proxy.
  public static MainActivityModule_ProvidesCuratedContentCardProviderFactory create(MainActivityModule module,
      Provider remoteContentFetchRepositoryProvider,
      Provider adContentAnalyticsUtilProvider,
      Provider pregnancyWeekMonthUtilsProvider,
      Provider dynamicContentProviderUtilsProvider,
      Provider errorDialogUtilProvider) {
    return new MainActivityModule_ProvidesCuratedContentCardProviderFactory(module, remoteContentFetchRepositoryProvider, adContentAnalyticsUtilProvider, pregnancyWeekMonthUtilsProvider, dynamicContentProviderUtilsProvider, errorDialogUtilProvider);
  }

  /**
   * Proxies {@link MainActivityModule#providesCuratedContentCardProvider(RemoteContentFetchRepository, AdContentAnalyticsUtil, PregnancyWeekMonthUtils, DynamicContentProviderUtils, ErrorDialogUtil)}.
   */
  public static CuratedContentCardProvider proxyProvidesCuratedContentCardProvider(
      MainActivityModule instance,
      RemoteContentFetchRepository remoteContentFetchRepository,
      AdContentAnalyticsUtil adContentAnalyticsUtil,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils,
      DynamicContentProviderUtils dynamicContentProviderUtils,
      ErrorDialogUtil errorDialogUtil) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null
    // and otherwise returns that same reference, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesCuratedContentCardProvider(remoteContentFetchRepository, adContentAnalyticsUtil, pregnancyWeekMonthUtils, dynamicContentProviderUtils, errorDialogUtil));
  }
}
