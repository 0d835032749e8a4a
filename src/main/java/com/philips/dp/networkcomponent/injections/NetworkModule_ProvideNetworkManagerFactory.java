/*
 * Dagger factory that produces the IDPNetworkManager interface type through
 * NetworkModule.provideNetworkManager. Resolving dependencies is left to its two providers: one
 * for the client factory and one for the availability check. Both are resolved on each get() and
 * handed to the module's method through the static proxy.
 */
package com.philips.dp.networkcomponent.injections;

import com.philips.dp.networkcomponent.dependency.IDPNetworkManager;
import com.philips.dp.networkcomponent.dependency.NetworkClientFactory;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideNetworkManagerFactory implements Factory<IDPNetworkManager> {
  public final NetworkModule module;

  public final Provider<NetworkClientFactory> clientFactoryProvider;

  public final Provider<NetworkCheckAvailabilityProvider> checkProvider;

  public NetworkModule_ProvideNetworkManagerFactory(NetworkModule module,
      Provider<NetworkClientFactory> clientFactoryProvider,
      Provider<NetworkCheckAvailabilityProvider> checkProvider) {
    this.module = module;
    this.clientFactoryProvider = clientFactoryProvider;
    this.checkProvider = checkProvider;
  }

  @Override
  public IDPNetworkManager get() {
    // The client factory is resolved before the check provider. Each get() asks both providers
    // again.
    return proxyProvideNetworkManager(module, clientFactoryProvider.get(), checkProvider.get());
  }

  public static IDPNetworkManager proxyProvideNetworkManager(NetworkModule instance,
      NetworkClientFactory clientFactory, NetworkCheckAvailabilityProvider check) {
    // A null return from the module method is rejected here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManager(clientFactory, check));
  }
}
