/*
 * Supplies a PremiumContentProvider whenever get() runs, resolving a remote content repository, an
 * ad analytics helper, a DynamicContentProviderUtils and a week/month helper and passing them
 * through the static proxy to MainActivityModule.providesPremiumContentDataProvider. Like the
 * curated-card factory, it takes DynamicContentProviderUtils through a provider, so building that
 * helper happens inside this call. No result is stored here, so every get() call resolves all four
 * providers and invokes the module method again.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.providers.DynamicContentProviderUtils;
import com.hp.pregnancy.lite.today.providers.PremiumContentProvider;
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
public final class MainActivityModule_ProvidesPremiumContentDataProviderFactory implements Factory<PremiumContentProvider> {
  // Stored as passed; a null module fails with a NullPointerException only when get() calls
  // through it.
  public final MainActivityModule module;

  // None of the four providers is touched by the constructor; each is resolved once per get()
  // call.
  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public final Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public MainActivityModule_ProvidesPremiumContentDataProviderFactory(MainActivityModule module,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    this.module = module;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.dynamicContentProviderUtilsProvider = dynamicContentProviderUtilsProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
  }

  @Override
  public PremiumContentProvider get() {
    // Java evaluates these left to right, so the repository comes first and the week/month helper
    // last; if one provider throws, the rest and the module method are not reached.
    return proxyProvidesPremiumContentDataProvider(
        module, remoteContentFetchRepositoryProvider.get(), adContentAnalyticsUtilProvider.get(), dynamicContentProviderUtilsProvider.get(), pregnancyWeekMonthUtilsProvider.get());
  }

  // Accepts raw Provider types and passes them to the typed constructor unchecked, so type
  // mismatches are not detected here and show up as a ClassCastException during get().
  public static MainActivityModule_ProvidesPremiumContentDataProviderFactory create(MainActivityModule module,
      Provider remoteContentFetchRepositoryProvider,
      Provider adContentAnalyticsUtilProvider,
      Provider dynamicContentProviderUtilsProvider,
      Provider pregnancyWeekMonthUtilsProvider) {
    return new MainActivityModule_ProvidesPremiumContentDataProviderFactory(module, remoteContentFetchRepositoryProvider, adContentAnalyticsUtilProvider, dynamicContentProviderUtilsProvider, pregnancyWeekMonthUtilsProvider);
  }

  /**
   * Proxies {@link MainActivityModule#providesPremiumContentDataProvider(RemoteContentFetchRepository, AdContentAnalyticsUtil, DynamicContentProviderUtils, PregnancyWeekMonthUtils)}.
   */
  public static PremiumContentProvider proxyProvidesPremiumContentDataProvider(
      MainActivityModule instance, RemoteContentFetchRepository remoteContentFetchRepository,
      AdContentAnalyticsUtil adContentAnalyticsUtil,
      DynamicContentProviderUtils dynamicContentProviderUtils,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null and
    // otherwise hands back the same reference, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPremiumContentDataProvider(remoteContentFetchRepository, adContentAnalyticsUtil, dynamicContentProviderUtils, pregnancyWeekMonthUtils));
  }
}
