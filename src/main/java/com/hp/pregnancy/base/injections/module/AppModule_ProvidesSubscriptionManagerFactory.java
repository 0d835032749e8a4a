/*
 * Turns a SelnodexManager and an ISelnodexDependencies, each from its own provider, into a
 * SubscriptionManager through AppModule.provideSubscriptionManager. The result is checked for
 * null. Callers reach the same module call through get or through the static
 * provideSubscriptionManager.
 */
package com.hp.pregnancy.base.injections.module;

import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexManager;
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexDependencies;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies SubscriptionManager from SelnodexManager and ISelnodexDependencies. SubscriptionManager is
 * in turn one of the eight inputs of the journey dependencies factory, so building those
 * dependencies can run this factory too.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  public final AppModule module;

  // The first input handed to the module method.
  public final Provider<SelnodexManager> selnodexManagerProvider;

  // The second input. The module receives it after the SelnodexManager.
  public final Provider<ISelnodexDependencies> selnodexDependenciesProvider;

  // Stores the module and both providers without calling them, so neither input is built before
  // get.
  public AppModule_ProvidesSubscriptionManagerFactory(AppModule module,
      Provider<SelnodexManager> selnodexManagerProvider,
      Provider<ISelnodexDependencies> selnodexDependenciesProvider) {
    this.module = module;
    this.selnodexManagerProvider = selnodexManagerProvider;
    this.selnodexDependenciesProvider = selnodexDependenciesProvider;
  }

  @Override
  public SubscriptionManager get() {
    // SelnodexManager is requested before ISelnodexDependencies. Both are fetched again on every call.
    return provideSubscriptionManager(module, selnodexManagerProvider.get(), selnodexDependenciesProvider.get());
  }

  // Same effect as the constructor, with no extra checks. A null provider only fails when get uses
  // it.
  public static AppModule_ProvidesSubscriptionManagerFactory create(AppModule module,
      Provider<SelnodexManager> selnodexManagerProvider,
      Provider<ISelnodexDependencies> selnodexDependenciesProvider) {
    return new AppModule_ProvidesSubscriptionManagerFactory(module, selnodexManagerProvider, selnodexDependenciesProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(AppModule instance,
      SelnodexManager selnodexManager, ISelnodexDependencies selnodexDependencies) {
    // A null from the module method raises a NullPointerException, so a SubscriptionManager is
    // always returned when this completes.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(selnodexManager, selnodexDependencies));
  }
}
