/*
 * Supplies a JourneyFetchHelper by passing one IJourneyAppDependencies, fetched from its provider,
 * to AppModule.provideJourneyFetchHelper. Either get or the static provideJourneyFetch ends in the
 * same module call, followed by a non-null check.
 */
package com.hp.pregnancy.base.injections.module;

import com.philips.journeyapi.JourneyFetchHelper;
import com.philips.journeyapi.dependencies.IJourneyAppDependencies;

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
public final class AppModule_ProvidesJourneyFetchFactory implements Factory<JourneyFetchHelper> {
  public final AppModule module;

  // Asked once per get call. The same dependency type also feeds the journey manager and popup
  // manager factories.
  public final Provider<IJourneyAppDependencies> dependenciesProvider;

  public AppModule_ProvidesJourneyFetchFactory(AppModule module,
      Provider<IJourneyAppDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public JourneyFetchHelper get() {
    // No result is kept, so every call asks the provider and the module again.
    return provideJourneyFetch(module, dependenciesProvider.get());
  }

  public static AppModule_ProvidesJourneyFetchFactory create(AppModule module,
      Provider<IJourneyAppDependencies> dependenciesProvider) {
    return new AppModule_ProvidesJourneyFetchFactory(module, dependenciesProvider);
  }

  public static JourneyFetchHelper provideJourneyFetch(AppModule instance,
      IJourneyAppDependencies dependencies) {
    // A null return from the module method becomes a NullPointerException here, not a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideJourneyFetchHelper(dependencies));
  }
}
