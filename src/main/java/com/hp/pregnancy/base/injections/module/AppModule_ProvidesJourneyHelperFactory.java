/*
 * Builds a JourneyManager from three inputs: journey dependencies, a JourneyFetchHelper and a
 * PopupManager, each taken from its own provider and passed to AppModule.provideJourneyManager.
 * The fetch helper and popup manager types are themselves built from IJourneyAppDependencies by
 * factories in this package. Depending on how the providers are wired, one get can therefore
 * request journey dependencies more than once. Whether those requests share one instance is
 * decided by the providers, not here.
 */
package com.hp.pregnancy.base.injections.module;

import com.philips.journeyapi.JourneyFetchHelper;
import com.philips.journeyapi.JourneyManager;
import com.philips.journeyapi.PopupManager;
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
public final class AppModule_ProvidesJourneyHelperFactory implements Factory<JourneyManager> {
  public final AppModule module;

  public final Provider<IJourneyAppDependencies> dependenciesProvider;

  // Supplies the fetch helper that the module passes into the journey manager.
  public final Provider<JourneyFetchHelper> fetchHelperProvider;

  // Supplies the popup manager. Its own construction also needs journey dependencies and a reward
  // coupon parser.
  public final Provider<PopupManager> popupManagerProvider;

  public AppModule_ProvidesJourneyHelperFactory(AppModule module,
      Provider<IJourneyAppDependencies> dependenciesProvider,
      Provider<JourneyFetchHelper> fetchHelperProvider,
      Provider<PopupManager> popupManagerProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
    this.fetchHelperProvider = fetchHelperProvider;
    this.popupManagerProvider = popupManagerProvider;
  }

  @Override
  public JourneyManager get() {
    // The arguments are evaluated left to right: dependencies first, then the fetch helper, then
    // the popup manager. A failure in an earlier provider skips the later ones.
    return provideJourneyHelper(module, dependenciesProvider.get(), fetchHelperProvider.get(), popupManagerProvider.get());
  }

  public static AppModule_ProvidesJourneyHelperFactory create(AppModule module,
      Provider<IJourneyAppDependencies> dependenciesProvider,
      Provider<JourneyFetchHelper> fetchHelperProvider,
      Provider<PopupManager> popupManagerProvider) {
    return new AppModule_ProvidesJourneyHelperFactory(module, dependenciesProvider, fetchHelperProvider, popupManagerProvider);
  }

  public static JourneyManager provideJourneyHelper(AppModule instance,
      IJourneyAppDependencies dependencies, JourneyFetchHelper fetchHelper,
      PopupManager popupManager) {
    // Throws a NullPointerException if provideJourneyManager returns null, so callers can rely on
    // a non-null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideJourneyManager(dependencies, fetchHelper, popupManager));
  }
}
