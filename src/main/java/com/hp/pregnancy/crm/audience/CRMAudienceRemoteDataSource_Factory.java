/*
 * Supplies CRMAudienceRemoteDataSource by holding a NetworkManager provider and a
 * CRMAudienceStrategy provider and resolving both only when get() is called. newInstance then
 * calls the constructor with them in that order.
 */
package com.hp.pregnancy.crm.audience;

import com.philips.dp.networkcomponent.dependency.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class CRMAudienceRemoteDataSource_Factory implements Factory<CRMAudienceRemoteDataSource> {
  public final Provider<NetworkManager> managerProvider;

  public final Provider<CRMAudienceStrategy> strategyProvider;

  public CRMAudienceRemoteDataSource_Factory(Provider<NetworkManager> managerProvider,
      Provider<CRMAudienceStrategy> strategyProvider) {
    this.managerProvider = managerProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public CRMAudienceRemoteDataSource get() {
    // Each call resolves the manager before the strategy and returns a newly constructed data
    // source rather than a cached one.
    return newInstance(managerProvider.get(), strategyProvider.get());
  }

  public static CRMAudienceRemoteDataSource newInstance(NetworkManager manager,
      CRMAudienceStrategy strategy) {
    return new CRMAudienceRemoteDataSource(manager, strategy);
  }
}
