/*
 * Supplies CRMConsentRemoteDataSource by calling its constructor directly with a network manager
 * and a CRM helper; no module is involved.
 */
package com.hp.pregnancy.crm.consent;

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
public final class CRMConsentRemoteDataSource_Factory implements Factory<CRMConsentRemoteDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<CRMHelperInterface> crmHelperProvider;

  public CRMConsentRemoteDataSource_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<CRMHelperInterface> crmHelperProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.crmHelperProvider = crmHelperProvider;
  }

  @Override
  public CRMConsentRemoteDataSource get() {
    // Resolves both dependencies on every call and returns a new instance each time, since
    // newInstance always uses new.
    return newInstance(networkManagerProvider.get(), crmHelperProvider.get());
  }

  public static CRMConsentRemoteDataSource newInstance(NetworkManager networkManager,
      CRMHelperInterface crmHelper) {
    // No null check is wrapped around this, because a constructor call cannot yield null.
    return new CRMConsentRemoteDataSource(networkManager, crmHelper);
  }
}
