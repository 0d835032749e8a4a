/*
 * Builds the consent remote data source by handing a network manager and a CRM helper to
 * CRMConsentModule.createConsentRemoteDataSource. The constructor or create stores the module and
 * two providers. get resolves both providers and forwards them to the static provide method. That
 * static method can also be called directly with objects that are already built.
 */
package com.hp.pregnancy.crm.consent;

import com.hp.pregnancy.crm.CRMHelperInterface;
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
public final class CRMConsentModule_ProvideCRMConsentRemoteDataSourceFactory implements Factory<CRMConsentRemoteDataSourceInterface> {
  /**
   * Module instance that does the actual construction, held by reference for the life of the
   * factory.
   */
  public final CRMConsentModule module;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<CRMHelperInterface> crmHelperProvider;

  public CRMConsentModule_ProvideCRMConsentRemoteDataSourceFactory(CRMConsentModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CRMHelperInterface> crmHelperProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.crmHelperProvider = crmHelperProvider;
  }

  @Override
  public CRMConsentRemoteDataSourceInterface get() {
    // Each call resolves the network manager before the CRM helper, because Java evaluates
    // arguments left to right. Nothing here caches the result, so every call asks the module
    // again.
    return provideCRMConsentRemoteDataSource(module, networkManagerProvider.get(), crmHelperProvider.get());
  }

  public static CRMConsentModule_ProvideCRMConsentRemoteDataSourceFactory create(
      CRMConsentModule module, Provider<NetworkManager> networkManagerProvider,
      Provider<CRMHelperInterface> crmHelperProvider) {
    return new CRMConsentModule_ProvideCRMConsentRemoteDataSourceFactory(module, networkManagerProvider, crmHelperProvider);
  }

  public static CRMConsentRemoteDataSourceInterface provideCRMConsentRemoteDataSource(
      CRMConsentModule instance, NetworkManager networkManager, CRMHelperInterface crmHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createConsentRemoteDataSource(networkManager, crmHelper));
  }
}
