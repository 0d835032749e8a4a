/*
 * Supplies a DynamicContentProviderUtils on each get() call by resolving an ad analytics helper,
 * navigation helper, media card data source, in-app purchase and subscription helper and an
 * expanded article navigation helper, then passing them via the static proxy to
 * MainActivityModule.providesDynamicContentProviderUtils. Its output type is the one that the
 * curated-card and premium-content factories take through a provider. No instance is cached in the
 * factory, so each request runs all five providers and the module method again.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper;
import com.hp.pregnancy.lite.today.providers.DynamicContentProviderUtils;
import com.hp.pregnancy.util.navigation.CommonNavUtils;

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
public final class MainActivityModule_ProvidesDynamicContentProviderUtilsFactory implements Factory<DynamicContentProviderUtils> {
  // Kept as given; a null module is only noticed, as a NullPointerException, when get() calls the
  // provides method on it.
  public final MainActivityModule module;

  // Five providers are stored and none is resolved in the constructor, so building the factory
  // costs nothing until get() runs.
  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<MediaCardDataSource> mediaCardDataSourceProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider;

  public MainActivityModule_ProvidesDynamicContentProviderUtilsFactory(MainActivityModule module,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<MediaCardDataSource> mediaCardDataSourceProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider) {
    this.module = module;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.mediaCardDataSourceProvider = mediaCardDataSourceProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.expandedArticleNavigationHelperProvider = expandedArticleNavigationHelperProvider;
  }

  @Override
  public DynamicContentProviderUtils get() {
    // Evaluation is left to right: the analytics helper is fetched first and the expanded article
    // helper last, and if any provider throws, later providers and the module method are skipped.
    return proxyProvidesDynamicContentProviderUtils(
        module, adContentAnalyticsUtilProvider.get(), commonNavUtilsProvider.get(), mediaCardDataSourceProvider.get(), iapAndSubscriptionUtilsProvider.get(), expandedArticleNavigationHelperProvider.get());
  }

  // Raw Provider arguments are passed to the typed constructor unchecked, so a provider of the
  // wrong type is accepted here and only fails with a ClassCastException when get() hands its
  // value to the proxy.
  public static MainActivityModule_ProvidesDynamicContentProviderUtilsFactory create(MainActivityModule module,
      Provider adContentAnalyticsUtilProvider,
      Provider commonNavUtilsProvider,
      Provider mediaCardDataSourceProvider,
      Provider iapAndSubscriptionUtilsProvider,
      Provider expandedArticleNavigationHelperProvider) {
    return new MainActivityModule_ProvidesDynamicContentProviderUtilsFactory(module, adContentAnalyticsUtilProvider, commonNavUtilsProvider, mediaCardDataSourceProvider, iapAndSubscriptionUtilsProvider, expandedArticleNavigationHelperProvider);
  }

  /**
   * Proxies {@link MainActivityModule#providesDynamicContentProviderUtils(AdContentAnalyticsUtil, CommonNavUtils, MediaCardDataSource, IapAndSubscriptionUtils, ExpandedArticleNavigationHelper)}.
   */
  public static DynamicContentProviderUtils proxyProvidesDynamicContentProviderUtils(
      MainActivityModule instance, AdContentAnalyticsUtil adContentAnalyticsUtil,
      CommonNavUtils commonNavUtils, MediaCardDataSource mediaCardDataSource,
      IapAndSubscriptionUtils iapAndSubscriptionUtils,
      ExpandedArticleNavigationHelper expandedArticleNavigationHelper) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException and
    // otherwise returns the same object, so consumers of this factory always receive a value.
    return Preconditions.checkNotNullFromProvides(instance.providesDynamicContentProviderUtils(adContentAnalyticsUtil, commonNavUtils, mediaCardDataSource, iapAndSubscriptionUtils, expandedArticleNavigationHelper));
  }
}
