/*
 * Dagger factory that builds a new NetworkManager on each get(). It pulls a NetworkClientFactory
 * and a NetworkCheckAvailabilityProvider from its two providers. The static newInstance builds one
 * from values already resolved, without going through providers.
 */
package com.philips.dp.networkcomponent.dependency;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkManager_Factory implements Factory<NetworkManager> {
  public final Provider<NetworkClientFactory> clientFactoryProvider;

  public final Provider<NetworkCheckAvailabilityProvider> checkProvider;

  public NetworkManager_Factory(Provider<NetworkClientFactory> clientFactoryProvider,
      Provider<NetworkCheckAvailabilityProvider> checkProvider) {
    this.clientFactoryProvider = clientFactoryProvider;
    this.checkProvider = checkProvider;
  }

  @Override
  public NetworkManager get() {
    // The client factory provider is asked first and the check provider second. Neither result is
    // kept between calls.
    return newInstance(clientFactoryProvider.get(), checkProvider.get());
  }

  public static NetworkManager newInstance(NetworkClientFactory clientFactory,
      NetworkCheckAvailabilityProvider check) {
    return new NetworkManager(clientFactory, check);
  }
}
