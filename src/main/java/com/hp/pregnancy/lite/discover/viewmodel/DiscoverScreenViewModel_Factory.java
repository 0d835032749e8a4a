/*
 * Assembles DiscoverScreenViewModel objects from seven dependencies: the CMS content and premium
 * access use cases, pregnancy week and month utilities, the dynamic content repository,
 * DiscoverAnalyticsUtils, DiscoverScreenUiDataSource and a CoroutineDispatchersProvider.
 * DiscoverAnalyticsUtils and DiscoverScreenUiDataSource are exactly the types that sibling
 * factories build. When those factories back the providers, one view model request also runs their
 * get() methods, and in turn those of the data source factories below them. The factory holds only
 * providers, so every object is created at get() time and none at construction.
 */
package com.hp.pregnancy.lite.discover.viewmodel;

import com.hp.pregnancy.lite.discover.ui.data.DiscoverScreenUiDataSource;
import com.hp.pregnancy.lite.discover.utils.DiscoverAnalyticsUtils;
import com.hp.pregnancy.lite.dynamiccontent.domain.CmsContentUseCase;
import com.hp.pregnancy.lite.dynamiccontent.domain.PremiumAccessUseCase;
import com.hp.pregnancy.lite.dynamiccontent.repository.DynamicContentRepository;
import com.hp.pregnancy.util.CoroutineDispatchersProvider;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverScreenViewModel_Factory implements Factory<DiscoverScreenViewModel> {
  public final Provider<CmsContentUseCase> cmsContentUseCaseProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<DynamicContentRepository> dynamicContentRepositoryProvider;

  public final Provider<DiscoverAnalyticsUtils> discoverAnalyticsUtilsProvider;

  public final Provider<PremiumAccessUseCase> premiumAccessUseCaseProvider;

  public final Provider<DiscoverScreenUiDataSource> discoverScreenUiDataSourceProvider;

  /**
   * Supplies the CoroutineDispatchersProvider, which is passed last to the view model. Because
   * this is a Provider of a provider, get() unwraps only the outer layer.
   */
  public final Provider<CoroutineDispatchersProvider> dispatchersProvider;

  public DiscoverScreenViewModel_Factory(Provider<CmsContentUseCase> cmsContentUseCaseProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<DynamicContentRepository> dynamicContentRepositoryProvider,
      Provider<DiscoverAnalyticsUtils> discoverAnalyticsUtilsProvider,
      Provider<PremiumAccessUseCase> premiumAccessUseCaseProvider,
      Provider<DiscoverScreenUiDataSource> discoverScreenUiDataSourceProvider,
      Provider<CoroutineDispatchersProvider> dispatchersProvider) {
    this.cmsContentUseCaseProvider = cmsContentUseCaseProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.dynamicContentRepositoryProvider = dynamicContentRepositoryProvider;
    this.discoverAnalyticsUtilsProvider = discoverAnalyticsUtilsProvider;
    this.premiumAccessUseCaseProvider = premiumAccessUseCaseProvider;
    this.discoverScreenUiDataSourceProvider = discoverScreenUiDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DiscoverScreenViewModel get() {
    // The seven provider lookups run left to right on each call. If one throws, the lookups after
    // it never happen and no view model is built.
    return newInstance(cmsContentUseCaseProvider.get(), pregnancyWeekMonthUtilsProvider.get(), dynamicContentRepositoryProvider.get(), discoverAnalyticsUtilsProvider.get(), premiumAccessUseCaseProvider.get(), discoverScreenUiDataSourceProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order. All
   * seven declared Provider types differ, so a misordered argument fails type checking.
   */
  public static DiscoverScreenViewModel_Factory create(
      Provider<CmsContentUseCase> cmsContentUseCaseProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<DynamicContentRepository> dynamicContentRepositoryProvider,
      Provider<DiscoverAnalyticsUtils> discoverAnalyticsUtilsProvider,
      Provider<PremiumAccessUseCase> premiumAccessUseCaseProvider,
      Provider<DiscoverScreenUiDataSource> discoverScreenUiDataSourceProvider,
      Provider<CoroutineDispatchersProvider> dispatchersProvider) {
    return new DiscoverScreenViewModel_Factory(cmsContentUseCaseProvider, pregnancyWeekMonthUtilsProvider, dynamicContentRepositoryProvider, discoverAnalyticsUtilsProvider, premiumAccessUseCaseProvider, discoverScreenUiDataSourceProvider, dispatchersProvider);
  }

  public static DiscoverScreenViewModel newInstance(CmsContentUseCase cmsContentUseCase,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils,
      DynamicContentRepository dynamicContentRepository,
      DiscoverAnalyticsUtils discoverAnalyticsUtils, PremiumAccessUseCase premiumAccessUseCase,
      DiscoverScreenUiDataSource discoverScreenUiDataSource,
      CoroutineDispatchersProvider dispatchers) {
    // Arguments are positional: the constructor receives the use case, utilities, repository,
    // analytics, access use case, UI data source and dispatchers exactly as listed, with no null
    // checks on the way.
    return new DiscoverScreenViewModel(cmsContentUseCase, pregnancyWeekMonthUtils, dynamicContentRepository, discoverAnalyticsUtils, premiumAccessUseCase, discoverScreenUiDataSource, dispatchers);
  }
}
