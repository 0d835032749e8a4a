/*
 * Builds a SearchViewModelFactory from a map of ViewModel classes to providers, taking a fresh map
 * from mapProvider on each get. Unlike the other factories it has no static create method, and
 * DaggerSearchComponent builds its SearchViewModelFactory with new instead.
 */
package com.philips.search.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchViewModelFactory_Factory implements Factory<SearchViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

  public SearchViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public SearchViewModelFactory get() {
    // The map is fetched anew on every call, so each factory reflects whatever map the provider
    // returns at that time.
    return newInstance(mapProvider.get());
  }

  public static SearchViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    return new SearchViewModelFactory(map);
  }
}
