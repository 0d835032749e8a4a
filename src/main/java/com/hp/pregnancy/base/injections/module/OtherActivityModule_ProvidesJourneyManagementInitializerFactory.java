/*
 * Supplies a JourneyManagementInitializer by passing a JourneyManagementInitHandler, fetched from
 * its provider, to OtherActivityModule.provideJourneyManagementInitializer. The handler is the
 * type that the InitHandler factory in this package returns, so when the graph binds that factory
 * to initHandlerProvider, resolving an initializer first builds a handler.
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
    "rawtypes"
})
public final class OtherActivityModule_ProvidesJourneyManagementInitializerFactory implements Factory<JourneyManagementInitializer> {
  public final OtherActivityModule module;

  public final Provider<JourneyManagementInitHandler> initHandlerProvider;

  public OtherActivityModule_ProvidesJourneyManagementInitializerFactory(
      OtherActivityModule module, Provider<JourneyManagementInitHandler> initHandlerProvider) {
    this.module = module;
    this.initHandlerProvider = initHandlerProvider;
  }

  @Override
  public JourneyManagementInitializer get() {
    // The handler is obtained on every call, not once at construction.
    return provideJourneyManagementInitializer(module, initHandlerProvider.get());
  }

  public static OtherActivityModule_ProvidesJourneyManagementInitializerFactory create(
      OtherActivityModule module, Provider<JourneyManagementInitHandler> initHandlerProvider) {
    // Equivalent to calling the constructor.
    return new OtherActivityModule_ProvidesJourneyManagementInitializerFactory(module, initHandlerProvider);
  }

  public static JourneyManagementInitializer provideJourneyManagementInitializer(
      OtherActivityModule instance, JourneyManagementInitHandler initHandler) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideJourneyManagementInitializer(initHandler));
  }
}
