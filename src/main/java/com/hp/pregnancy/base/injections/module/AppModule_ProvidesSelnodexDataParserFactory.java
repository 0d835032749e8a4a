/*
 * Builds a SelnodexDataParser from an ISelnodexDependencies. get() resolves the dependencies,
 * hands them to the module's providesSelnodexDataParser and rejects a null result. create and the
 * constructor only store the module and the provider, so no dependency is built until get() runs.
 */
package com.hp.pregnancy.base.injections.module;

import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexDataParser;
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies SelnodexDataParser built from ISelnodexDependencies. Each get() asks the provider and calls
 * the module anew, with no caching here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesSelnodexDataParserFactory implements Factory<SelnodexDataParser> {
  public final AppModule appModule;

  /**
   * Held unresolved, so on each get() the parser is given whatever instance this provider returns
   * at that moment.
   */
  public final Provider<ISelnodexDependencies> dependenciesProvider;

  public AppModule_ProvidesSelnodexDataParserFactory(AppModule appModule,
      Provider<ISelnodexDependencies> dependenciesProvider) {
    this.appModule = appModule;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SelnodexDataParser get() {
    return providesSelnodexDataParser(appModule, dependenciesProvider.get());
  }

  public static AppModule_ProvidesSelnodexDataParserFactory create(AppModule appModule,
      Provider<ISelnodexDependencies> dependenciesProvider) {
    return new AppModule_ProvidesSelnodexDataParserFactory(appModule, dependenciesProvider);
  }

  public static SelnodexDataParser providesSelnodexDataParser(AppModule instance,
      ISelnodexDependencies dependencies) {
    // A null parser from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSelnodexDataParser(dependencies));
  }
}
