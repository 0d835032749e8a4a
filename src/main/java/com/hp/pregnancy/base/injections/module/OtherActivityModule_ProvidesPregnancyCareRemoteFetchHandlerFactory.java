/*
 * Supplies a PregnancyCareRemoteFetchHandler to Dagger by calling OtherActivityModule's
 * no-argument providesPregnancyCareRemoteFetchHandler and rejecting a null result.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherActivityModule_ProvidesPregnancyCareRemoteFetchHandlerFactory implements Factory<PregnancyCareRemoteFetchHandler> {
  /**
   * This is the only dependency; the module method takes no parameters, so no providers are held.
   */
  public final OtherActivityModule module;

  public OtherActivityModule_ProvidesPregnancyCareRemoteFetchHandlerFactory(
      OtherActivityModule module) {
    this.module = module;
  }

  @Override
  public PregnancyCareRemoteFetchHandler get() {
    // Nothing is cached: each call invokes the module method again.
    return proxyProvidesPregnancyCareRemoteFetchHandler(module);
  }

  public static OtherActivityModule_ProvidesPregnancyCareRemoteFetchHandlerFactory create(
      OtherActivityModule module) {
    return new OtherActivityModule_ProvidesPregnancyCareRemoteFetchHandlerFactory(module);
  }

  public static PregnancyCareRemoteFetchHandler proxyProvidesPregnancyCareRemoteFetchHandler(
      OtherActivityModule instance) {
    // Throws NullPointerException if the module returns null, rather than passing null to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPregnancyCareRemoteFetchHandler());
  }
}
