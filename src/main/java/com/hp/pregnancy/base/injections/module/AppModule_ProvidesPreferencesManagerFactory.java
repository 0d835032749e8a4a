/*
 * Supplies a PreferencesManager by calling AppModule.providePreferencesManager, which takes no
 * arguments. The result is checked for null. This type is an input to the journey dependencies and
 * personalised ads local data source factories.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesPreferencesManagerFactory implements Factory<PreferencesManager> {
  // The only state here. Every get goes through this module.
  public final AppModule module;

  public AppModule_ProvidesPreferencesManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesManager get() {
    // Does not cache, so each call reaches the module method again.
    return providePreferencesManager(module);
  }

  public static AppModule_ProvidesPreferencesManagerFactory create(AppModule module) {
    return new AppModule_ProvidesPreferencesManagerFactory(module);
  }

  public static PreferencesManager providePreferencesManager(AppModule instance) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManager());
  }
}
