/*
 * Fills a SearchFragment's two injected fields, the view-model factory and the search
 * dependencies. injectMembers pulls one value from each provider and delegates to the static
 * setters, which the component also calls directly with values it already holds.
 */
package com.philips.search.ui;

import com.philips.search.dependency.ISearchDependencies;
import com.philips.search.viewmodel.factory.SearchViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  public final Provider<SearchViewModelFactory> viewModelFactoryProvider;

  public final Provider<ISearchDependencies> dependenciesProvider;

  public SearchFragment_MembersInjector(Provider<SearchViewModelFactory> viewModelFactoryProvider,
      Provider<ISearchDependencies> dependenciesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The factory is set before the dependencies, and each provider is asked exactly once per
    // injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
  }

  public static void injectDependencies(SearchFragment instance,
      ISearchDependencies dependencies) {
    // Plain field assignment: the fragment's field must be visible from this package, and any
    // earlier value is overwritten without a check.
    instance.searchDependencies = dependencies;
  }

  public static void injectViewModelFactory(SearchFragment instance,
      SearchViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
