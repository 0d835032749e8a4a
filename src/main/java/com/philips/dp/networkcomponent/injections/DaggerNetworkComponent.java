/*
 * Dagger component entry point. The Builder must receive a NetworkModule before build(), and
 * NetworkComponentImpl then wires fresh objects from that module on each request. Each
 * networkManager() call creates a new NetworkManager. It resolves the module's IO dispatcher into
 * a new client factory and asks the module for an availability provider, and nothing is cached
 * between calls.
 */
package com.philips.dp.networkcomponent.injections;

import com.philips.dp.networkcomponent.dependency.NetworkClientFactory;
import com.philips.dp.networkcomponent.dependency.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerNetworkComponent {
  private DaggerNetworkComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public NetworkModule networkModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      // checkNotNull rejects a null module here rather than at build().
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public NetworkComponent build() {
      // Throws if networkModule() was never called, so build() cannot yield a component without a
      // module.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new NetworkComponentImpl(networkModule);
    }
  }

  public static final class NetworkComponentImpl implements NetworkComponent {
    public final NetworkModule networkModule;

    public final NetworkComponentImpl self = this;

    public NetworkComponentImpl(NetworkModule networkModule) {
      this.networkModule = networkModule;
    }

    @Override
    public NetworkManager networkManager() {
      // The client factory is created first and the availability provider second, both straight
      // through the static proxies rather than Provider objects.
      return new NetworkManager(createNetworkClientFactory(), NetworkModule_ProvideNetworkCheckAvailabilityProviderFactory.proxyProvideNetworkCheckAvailabilityProvider(networkModule));
    }

    public NetworkClientFactory createNetworkClientFactory() {
      // The dispatcher is resolved first and then handed into the client factory provision.
      return NetworkModule_ProvideNetworkClientFactoryFactory.proxyProvideNetworkClientFactory(networkModule, NetworkModule_ProvidesIoDispatcherFactory.proxyProvidesIoDispatcher(networkModule));
    }
  }
}
