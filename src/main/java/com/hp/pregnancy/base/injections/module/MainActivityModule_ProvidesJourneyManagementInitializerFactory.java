/*
 * Wraps a JourneyManagementInitHandler in a JourneyManagementInitializer by calling
 * MainActivityModule.createJourneyManagementInitializer. The handler is resolved from its Provider
 * on each get(), just before the module call. Every initializer request therefore also requests a
 * handler, and nothing is cached here.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler;
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitializer;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityModule_ProvidesJourneyManagementInitializerFactory implements Factory<JourneyManagementInitializer> {
  public final MainActivityModule module;

  // The handler type matches the output of the init-handler factory in this package, so resolving
  // it may in turn resolve that handler's five journey inputs.
  public final Provider<JourneyManagementInitHandler> journeyManagementInitHandlerProvider;

  public MainActivityModule_ProvidesJourneyManagementInitializerFactory(MainActivityModule module,
      Provider<JourneyManagementInitHandler> journeyManagementInitHandlerProvider) {
    this.module = module;
    this.journeyManagementInitHandlerProvider = journeyManagementInitHandlerProvider;
  }

  @Override
  public JourneyManagementInitializer get() {
    return provideJourneyManagementInitializer(module, journeyManagementInitHandlerProvider.get());
  }

  // Static entry point that wires the handler provider; it performs no lookup itself.
  public static MainActivityModule_ProvidesJourneyManagementInitializerFactory create(
      MainActivityModule module,
      Provider<JourneyManagementInitHandler> journeyManagementInitHandlerProvider) {
    return new MainActivityModule_ProvidesJourneyManagementInitializerFactory(module, journeyManagementInitHandlerProvider);
  }

  public static JourneyManagementInitializer provideJourneyManagementInitializer(
      MainActivityModule instance, JourneyManagementInitHandler journeyManagementInitHandler) {
    // A null initializer from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createJourneyManagementInitializer(journeyManagementInitHandler));
  }
}
