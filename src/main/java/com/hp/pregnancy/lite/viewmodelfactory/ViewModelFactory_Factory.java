/*
 * Builds a ViewModelFactory from a map that links ViewModel classes to providers of those view
 * models. The constructor stores a provider of that map. Each `get` asks it for the map and passes
 * the map to the ViewModelFactory constructor. `create` and `newInstance` are static entry points:
 * the first wraps a provider, and the second skips providers entirely.
 */
package com.hp.pregnancy.lite.viewmodelfactory;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  // The map provider is resolved again on each `get`, not once in the constructor.
  public final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelCreatorsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelCreatorsProvider) {
    this.viewModelCreatorsProvider = viewModelCreatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(viewModelCreatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelCreatorsProvider) {
    return new ViewModelFactory_Factory(viewModelCreatorsProvider);
  }

  // The map is handed straight to the ViewModelFactory constructor, so this method can build one
  // without any Dagger providers.
  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelCreators) {
    return new ViewModelFactory(viewModelCreators);
  }
}
