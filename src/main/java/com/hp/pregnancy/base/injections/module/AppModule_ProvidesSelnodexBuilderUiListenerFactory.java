/*
 * get() resolves the dependencies provider first and the parser provider second, then passes both
 * to the module's provideSelnodexBuilderUiListener and null-checks the result. Instances are made
 * only through the public constructor, which stores the module and both providers unresolved.
 * Because the parser comes from its own provider, the parser handed in is not necessarily built
 * from the same dependencies instance the listener receives.
 */
package com.hp.pregnancy.base.injections.module;

import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexBuilderUiListener;
import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexDataParser;
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies SelnodexBuilderUiListener from an ISelnodexDependencies and an SelnodexDataParser. Nothing is
 * cached, so each get() calls the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesSelnodexBuilderUiListenerFactory implements Factory<SelnodexBuilderUiListener> {
  public final AppModule appModule;

  public final Provider<ISelnodexDependencies> dependenciesProvider;

  public final Provider<SelnodexDataParser> parserProvider;

  public AppModule_ProvidesSelnodexBuilderUiListenerFactory(AppModule appModule,
      Provider<ISelnodexDependencies> dependenciesProvider,
      Provider<SelnodexDataParser> parserProvider) {
    this.appModule = appModule;
    this.dependenciesProvider = dependenciesProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public SelnodexBuilderUiListener get() {
    // Arguments are evaluated left to right, so a failure resolving the dependencies stops the
    // parser from being resolved.
    return providesSelnodexBuilderUiListener(appModule, dependenciesProvider.get(), parserProvider.get());
  }

  public static SelnodexBuilderUiListener providesSelnodexBuilderUiListener(AppModule instance,
      ISelnodexDependencies dependencies, SelnodexDataParser selnodexDataParser) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSelnodexBuilderUiListener(dependencies, selnodexDataParser));
  }
}
