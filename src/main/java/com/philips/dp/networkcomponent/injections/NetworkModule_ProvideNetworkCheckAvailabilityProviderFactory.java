/*
 * Dagger factory that adapts NetworkModule.provideNetworkCheckAvailabilityProvider to the Factory
 * interface. get() and the static proxy both call the module method again on each use.
 * DaggerNetworkComponent calls the static proxy directly, without creating this factory.
 */
package com.philips.dp.networkcomponent.injections;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideNetworkCheckAvailabilityProviderFactory implements Factory<NetworkCheckAvailabilityProvider> {
  public final NetworkModule module;

  public NetworkModule_ProvideNetworkCheckAvailabilityProviderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkCheckAvailabilityProvider get() {
    // Delegates to the static proxy, so both paths apply the same null check.
    return proxyProvideNetworkCheckAvailabilityProvider(module);
  }

  public static NetworkCheckAvailabilityProvider proxyProvideNetworkCheckAvailabilityProvider(
      NetworkModule instance) {
    // Preconditions.checkNotNullFromProvides receives the module's result before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkCheckAvailabilityProvider());
  }
}
