/*
 * Builds DiscoverScreenUiDataSource objects from four dependencies: a Context, a
 * MediaCardDataSource, a DynamicContentUiDataSource and a SearchAvailabilityUseCase. The factory
 * stores one Provider per dependency when it is constructed and only queries them when get() runs.
 * get() then hands the four results to newInstance, which calls the data source constructor. The
 * static create method is a shorthand for the constructor, and newInstance lets callers that
 * already hold the four objects skip the providers.
 */
package com.hp.pregnancy.lite.discover.ui.data;

import android.content.Context;

import com.hp.pregnancy.lite.dynamiccontent.datasources.DynamicContentUiDataSource;
import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource;
import com.hp.pregnancy.lite.dynamiccontent.domain.SearchAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverScreenUiDataSource_Factory implements Factory<DiscoverScreenUiDataSource> {
  /**
   * Each provider field is set once in the constructor and never reassigned. A null provider is
   * accepted here and only shows up as an exception when get() dereferences it.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MediaCardDataSource> mediaCardDataSourceProvider;

  public final Provider<DynamicContentUiDataSource> dynamicContentUiDataSourceProvider;

  public final Provider<SearchAvailabilityUseCase> searchAvailabilityUseCaseProvider;

  public DiscoverScreenUiDataSource_Factory(Provider<Context> contextProvider,
      Provider<MediaCardDataSource> mediaCardDataSourceProvider,
      Provider<DynamicContentUiDataSource> dynamicContentUiDataSourceProvider,
      Provider<SearchAvailabilityUseCase> searchAvailabilityUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.mediaCardDataSourceProvider = mediaCardDataSourceProvider;
    this.dynamicContentUiDataSourceProvider = dynamicContentUiDataSourceProvider;
    this.searchAvailabilityUseCaseProvider = searchAvailabilityUseCaseProvider;
  }

  @Override
  public DiscoverScreenUiDataSource get() {
    // Every call constructs a fresh DiscoverScreenUiDataSource. The four providers are queried
    // left to right in constructor order, so any work a provider does to produce its value happens
    // now, not when the factory was built.
    return newInstance(contextProvider.get(), mediaCardDataSourceProvider.get(), dynamicContentUiDataSourceProvider.get(), searchAvailabilityUseCaseProvider.get());
  }

  public static DiscoverScreenUiDataSource_Factory create(Provider<Context> contextProvider,
      Provider<MediaCardDataSource> mediaCardDataSourceProvider,
      Provider<DynamicContentUiDataSource> dynamicContentUiDataSourceProvider,
      Provider<SearchAvailabilityUseCase> searchAvailabilityUseCaseProvider) {
    return new DiscoverScreenUiDataSource_Factory(contextProvider, mediaCardDataSourceProvider, dynamicContentUiDataSourceProvider, searchAvailabilityUseCaseProvider);
  }

  public static DiscoverScreenUiDataSource newInstance(Context context,
      MediaCardDataSource mediaCardDataSource, DynamicContentUiDataSource dynamicContentUiDataSource,
      SearchAvailabilityUseCase searchAvailabilityUseCase) {
    return new DiscoverScreenUiDataSource(context, mediaCardDataSource, dynamicContentUiDataSource, searchAvailabilityUseCase);
  }
}
