/*
 * Builds DisabledToolsToDeeplinkMap objects for the dependency graph from a held Context provider.
 * Each get() asks the provider for a Context and passes it to newInstance, which calls the
 * constructor directly. create() wraps a given provider in a new factory.
 */
package com.hp.pregnancy.util.controlledtoolsremoval;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisabledToolsToDeeplinkMap_Factory implements Factory<DisabledToolsToDeeplinkMap> {
  public final Provider<Context> contextProvider;

  public DisabledToolsToDeeplinkMap_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisabledToolsToDeeplinkMap get() {
    // newInstance builds a new object on each call, so this factory caches nothing between calls.
    return newInstance(contextProvider.get());
  }

  public static DisabledToolsToDeeplinkMap_Factory create(Provider<Context> contextProvider) {
    return new DisabledToolsToDeeplinkMap_Factory(contextProvider);
  }

  public static DisabledToolsToDeeplinkMap newInstance(Context context) {
    return new DisabledToolsToDeeplinkMap(context);
  }
}
