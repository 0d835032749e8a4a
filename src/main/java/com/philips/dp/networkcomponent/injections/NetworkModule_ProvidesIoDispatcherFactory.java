/*
 * Dagger factory that exposes the module's coroutine dispatcher. The static proxy is also called
 * directly by DaggerNetworkComponent when it builds a client factory.
 */
package com.philips.dp.networkcomponent.injections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final NetworkModule module;

  public NetworkModule_ProvidesIoDispatcherFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return proxyProvidesIoDispatcher(module);
  }

  public static CoroutineDispatcher proxyProvidesIoDispatcher(NetworkModule instance) {
    // The module is asked again on each call, and a null dispatcher is rejected before it returns.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
