/*
 * Dagger factory that exposes the module's Android Context. Each get() calls providesContext() on
 * the held module through the static proxy.
 */
package com.philips.dp.networkcomponent.injections;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvidesContextFactory implements Factory<Context> {
  public final NetworkModule module;

  public NetworkModule_ProvidesContextFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Delegates to the static proxy, so get() and direct proxy calls share the same null check.
    return proxyProvidesContext(module);
  }

  public static Context proxyProvidesContext(NetworkModule instance) {
    // The value comes from providesContext() and passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
