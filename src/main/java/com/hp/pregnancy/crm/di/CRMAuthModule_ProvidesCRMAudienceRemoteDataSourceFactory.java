/*
 * Supplies the audience remote data source by passing a network manager and a CRMAudienceStrategy
 * to CRMAuthModule.provideAudienceRemoteDataSource. get resolves both providers and calls the
 * static provide method, which also serves callers that already hold the arguments. The result is
 * checked for null before it is returned.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.audience.CRMAudienceRemoteDataSourceInterface;
import com.hp.pregnancy.crm.audience.CRMAudienceStrategy;
import com.philips.dp.networkcomponent.dependency.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMAuthModule_ProvidesCRMAudienceRemoteDataSourceFactory implements Factory<CRMAudienceRemoteDataSourceInterface> {
  public final CRMAuthModule module;

  public final Provider<NetworkManager> networkManagerProvider;

  /**
   * Strategy provider; the static method receives its value under the parameter name awsStrategy.
   */
  public final Provider<CRMAudienceStrategy> strategyProvider;

  public CRMAuthModule_ProvidesCRMAudienceRemoteDataSourceFactory(CRMAuthModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CRMAudienceStrategy> strategyProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public CRMAudienceRemoteDataSourceInterface get() {
    // The network manager is obtained before the strategy on every call.
    return provideCRMAudienceRemoteDataSource(module, networkManagerProvider.get(), strategyProvider.get());
  }

  public static CRMAuthModule_ProvidesCRMAudienceRemoteDataSourceFactory create(
      CRMAuthModule module, Provider<NetworkManager> networkManagerProvider,
      Provider<CRMAudienceStrategy> strategyProvider) {
    return new CRMAuthModule_ProvidesCRMAudienceRemoteDataSourceFactory(module, networkManagerProvider, strategyProvider);
  }

  public static CRMAudienceRemoteDataSourceInterface provideCRMAudienceRemoteDataSource(
      CRMAuthModule instance, NetworkManager networkManager, CRMAudienceStrategy awsStrategy) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAudienceRemoteDataSource(networkManager, awsStrategy));
  }
}
