/*
 * Builds a SelnodexManager from an ISelnodexDependencies. get() resolves the dependencies provider
 * and passes the result to the module's provideSelnodexManager, whose return is null-checked.
 * create and the constructor just store references, so the factory can be built before any
 * dependency instance exists.
 */
package com.hp.pregnancy.base.injections.module;

import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexManager;
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies SelnodexManager from ISelnodexDependencies. Each get() resolves that dependency and calls
 * the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesSelnodexManagerFactory implements Factory<SelnodexManager> {
  public final AppModule appModule;

  /**
   * Kept unresolved, so the dependencies object is requested only when get() runs.
   */
  public final Provider<ISelnodexDependencies> dependenciesProvider;

  public AppModule_ProvidesSelnodexManagerFactory(AppModule appModule,
      Provider<ISelnodexDependencies> dependenciesProvider) {
    this.appModule = appModule;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SelnodexManager get() {
    // If resolving the dependencies throws, the module's provideSelnodexManager is never reached.
    return providesSelnodexManager(appModule, dependenciesProvider.get());
  }

  public static AppModule_ProvidesSelnodexManagerFactory create(AppModule appModule,
      Provider<ISelnodexDependencies> dependenciesProvider) {
    return new AppModule_ProvidesSelnodexManagerFactory(appModule, dependenciesProvider);
  }

  public static SelnodexManager providesSelnodexManager(AppModule instance,
      ISelnodexDependencies dependenciesInterface) {
    // A null manager from the module causes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSelnodexManager(dependenciesInterface));
  }
}
