/*
 * Builds a RecentSearchesDataSource from the ISearchDependencies supplied by a provider. create
 * wraps a provider into a factory, and get asks that provider once per call and passes the result
 * to newInstance.
 */
package com.philips.search;

import com.philips.search.dependency.ISearchDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecentSearchesDataSource_Factory implements Factory<RecentSearchesDataSource> {
  public final Provider<ISearchDependencies> dependenciesProvider;

  public RecentSearchesDataSource_Factory(Provider<ISearchDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public RecentSearchesDataSource get() {
    // Nothing is cached, so each call constructs a new data source; in DaggerSearchComponent the
    // dependencies behind it are one instance-backed object shared by all of them.
    return newInstance(dependenciesProvider.get());
  }

  public static RecentSearchesDataSource_Factory create(
      Provider<ISearchDependencies> dependenciesProvider) {
    return new RecentSearchesDataSource_Factory(dependenciesProvider);
  }

  public static RecentSearchesDataSource newInstance(ISearchDependencies dependencies) {
    return new RecentSearchesDataSource(dependencies);
  }
}
