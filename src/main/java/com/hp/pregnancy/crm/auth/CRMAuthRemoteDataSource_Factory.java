/*
 * Supplies CRMAuthRemoteDataSource, which needs a NetworkManager, a CRMHelperInterface and a
 * CRMAwsStrategy. The three providers are stored at construction and resolved only in get(). Their
 * values go to newInstance and from there to the constructor in the same order.
 */
package com.hp.pregnancy.crm.auth;

import com.hp.pregnancy.crm.CRMHelperInterface;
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
public final class CRMAuthRemoteDataSource_Factory implements Factory<CRMAuthRemoteDataSource> {
  public final Provider<NetworkManager> managerProvider;

  public final Provider<CRMHelperInterface> crmHelperProvider;

  public final Provider<CRMAwsStrategy> awsStrategyProvider;

  public CRMAuthRemoteDataSource_Factory(Provider<NetworkManager> managerProvider,
      Provider<CRMHelperInterface> crmHelperProvider,
      Provider<CRMAwsStrategy> awsStrategyProvider) {
    this.managerProvider = managerProvider;
    this.crmHelperProvider = crmHelperProvider;
    this.awsStrategyProvider = awsStrategyProvider;
  }

  @Override
  public CRMAuthRemoteDataSource get() {
    // Each call resolves the manager, then the helper, then the AWS strategy, and returns a new
    // data source built from them.
    return newInstance(managerProvider.get(), crmHelperProvider.get(), awsStrategyProvider.get());
  }

  public static CRMAuthRemoteDataSource newInstance(NetworkManager manager,
      CRMHelperInterface crmHelper, CRMAwsStrategy awsStrategy) {
    return new CRMAuthRemoteDataSource(manager, crmHelper, awsStrategy);
  }
}
