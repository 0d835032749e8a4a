/*
 * Builds the PersonalisedAdsLocalDataSource from a Context and a PreferencesManager, each fetched
 * from its provider and given to AppModule.providePersonalisedAdsLocalDataSource. The resulting
 * type is one of the inputs of the personalised ads repository factory. So building the repository
 * can run this factory, and with it a request for a preferences manager.
 */
package com.hp.pregnancy.base.injections.module;

import android.content.Context;

import com.hp.pregnancy.lite.personalisedConsent.PersonalisedAdsLocalDataSource;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesPersonalisedAdsLocalDataSourceFactory implements Factory<PersonalisedAdsLocalDataSource> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  // The PreferencesManager type is also produced by the preferences manager factory in this
  // package, which needs no inputs besides the module.
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public AppModule_ProvidesPersonalisedAdsLocalDataSourceFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PersonalisedAdsLocalDataSource get() {
    // Context is requested before the preferences manager. No value is cached, so each call asks
    // both providers and the module again.
    return providePersonalisedAdsLocalDataSource(module, contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AppModule_ProvidesPersonalisedAdsLocalDataSourceFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppModule_ProvidesPersonalisedAdsLocalDataSourceFactory(module, contextProvider, preferencesManagerProvider);
  }

  public static PersonalisedAdsLocalDataSource providePersonalisedAdsLocalDataSource(
      AppModule instance, Context context, PreferencesManager preferencesManager) {
    // The module result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalisedAdsLocalDataSource(context, preferencesManager));
  }
}
