/*
 * Dagger factory for NetworkClientFactory that pairs the module with a provider of the coroutine
 * dispatcher. get() resolves the dispatcher and hands it to the module's provision through the
 * static proxy. DaggerNetworkComponent calls that proxy directly, with the dispatcher taken from
 * NetworkModule_ProvidesIoDispatcherFactory.
 */
package com.philips.dp.networkcomponent.injections;

import com.philips.dp.networkcomponent.dependency.NetworkClientFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideNetworkClientFactoryFactory implements Factory<NetworkClientFactory> {
  public final NetworkModule module;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public NetworkModule_ProvideNetworkClientFactoryFactory(NetworkModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NetworkClientFactory get() {
    // The dispatcher provider is asked on every call, before the module method runs, so no
    // dispatcher is held here.
    return proxyProvideNetworkClientFactory(module, dispatcherProvider.get());
  }

  public static NetworkClientFactory proxyProvideNetworkClientFactory(NetworkModule instance,
      CoroutineDispatcher dispatcher) {
    // The dispatcher is passed through unchanged. The module's result goes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClientFactory(dispatcher));
  }
}
