/*
 * Creates SearchViewModel instances from four providers: context, search dependencies,
 * recent-searches data source and repository. create only stores the providers. Each get call
 * draws one value from every provider and passes them to newInstance, which calls the constructor
 * in the same argument order. Whether those values are shared or fresh is decided by the providers
 * passed in; in DaggerSearchComponent the context is memoized while the data source and repository
 * are rebuilt on every get.
 */
package com.philips.search.viewmodel;

import android.content.Context;

import com.philips.search.RecentSearchesDataSource;
import com.philips.search.dependency.ISearchDependencies;
import com.philips.search.viewmodel.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<ISearchDependencies> dependenciesProvider;

  public final Provider<RecentSearchesDataSource> recentSearchesDataSourceProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public SearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<ISearchDependencies> dependenciesProvider,
      Provider<RecentSearchesDataSource> recentSearchesDataSourceProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.recentSearchesDataSourceProvider = recentSearchesDataSourceProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Arguments are evaluated left to right, so the context is resolved first and the repository
    // last; an exception from any provider aborts creation before the constructor runs.
    return newInstance(contextProvider.get(), dependenciesProvider.get(), recentSearchesDataSourceProvider.get(), searchRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ISearchDependencies> dependenciesProvider,
      Provider<RecentSearchesDataSource> recentSearchesDataSourceProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchViewModel_Factory(contextProvider, dependenciesProvider, recentSearchesDataSourceProvider, searchRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold the four objects can build a
   * view model without any factory wiring.
   */
  public static SearchViewModel newInstance(Context context, ISearchDependencies dependencies,
      RecentSearchesDataSource recentSearchesDataSource, SearchRepository searchRepository) {
    return new SearchViewModel(context, dependencies, recentSearchesDataSource, searchRepository);
  }
}
