/*
 * Supplies the CRM auth remote data source from three inputs: a network manager, a CRM helper and
 * a CRMAwsStrategy, all passed to CRMAuthModule.provideAuthRemoteDataSource. The constructor or
 * create stores the module and the three providers. get resolves them and forwards to the static
 * provide method, which guards the result against null.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.CRMHelperInterface;
import com.hp.pregnancy.crm.auth.CRMAuthRemoteDataSourceInterface;
import com.hp.pregnancy.crm.auth.CRMAwsStrategy;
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
public final class CRMAuthModule_CrmAuthRemoteDataSourceFactory implements Factory<CRMAuthRemoteDataSourceInterface> {
  public final CRMAuthModule module;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<CRMHelperInterface> crmHelperProvider;

  /**
   * Provider for the strategy object that is given to the auth remote data source alongside the
   * network and helper inputs.
   */
  public final Provider<CRMAwsStrategy> awsStrategyProvider;

  public CRMAuthModule_CrmAuthRemoteDataSourceFactory(CRMAuthModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CRMHelperInterface> crmHelperProvider,
      Provider<CRMAwsStrategy> awsStrategyProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.crmHelperProvider = crmHelperProvider;
    this.awsStrategyProvider = awsStrategyProvider;
  }

  @Override
  public CRMAuthRemoteDataSourceInterface get() {
    // Providers are resolved in the order network manager, CRM helper, strategy, which matches the
    // parameter order of provideCrmAuthRemoteDataSource.
    return provideCrmAuthRemoteDataSource(module, networkManagerProvider.get(), crmHelperProvider.get(), awsStrategyProvider.get());
  }

  public static CRMAuthModule_CrmAuthRemoteDataSourceFactory create(CRMAuthModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CRMHelperInterface> crmHelperProvider,
      Provider<CRMAwsStrategy> awsStrategyProvider) {
    return new CRMAuthModule_CrmAuthRemoteDataSourceFactory(module, networkManagerProvider, crmHelperProvider, awsStrategyProvider);
  }

  public static CRMAuthRemoteDataSourceInterface provideCrmAuthRemoteDataSource(
      CRMAuthModule instance, NetworkManager networkManager, CRMHelperInterface crmHelper,
      CRMAwsStrategy awsStrategy) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRemoteDataSource(networkManager, crmHelper, awsStrategy));
  }
}
