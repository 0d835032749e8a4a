/*
 * Supplies the CRM auth local data source by passing a SecureSharedPrefs instance to
 * CRMAuthModule.provideAuthLocalDataSource. get resolves the prefs from its provider and forwards
 * them to the static method, which rejects a null result.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.auth.CRMAuthLocalDataSourceInterface;
import com.hp.pregnancy.lite.community.utils.SecureSharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMAuthModule_CrmAuthLocalDataSourceFactory implements Factory<CRMAuthLocalDataSourceInterface> {
  public final CRMAuthModule module;

  public final Provider<SecureSharedPrefs> secureSharedPrefsProvider;

  public CRMAuthModule_CrmAuthLocalDataSourceFactory(CRMAuthModule module,
      Provider<SecureSharedPrefs> secureSharedPrefsProvider) {
    this.module = module;
    this.secureSharedPrefsProvider = secureSharedPrefsProvider;
  }

  @Override
  public CRMAuthLocalDataSourceInterface get() {
    // The prefs provider is queried on each call, so whether the same SecureSharedPrefs comes back
    // is decided by that provider, not here.
    return provideCrmAuthLocalDataSource(module, secureSharedPrefsProvider.get());
  }

  public static CRMAuthModule_CrmAuthLocalDataSourceFactory create(CRMAuthModule module,
      Provider<SecureSharedPrefs> secureSharedPrefsProvider) {
    return new CRMAuthModule_CrmAuthLocalDataSourceFactory(module, secureSharedPrefsProvider);
  }

  public static CRMAuthLocalDataSourceInterface provideCrmAuthLocalDataSource(CRMAuthModule instance,
      SecureSharedPrefs prefs) {
    // A null from the module method raises NullPointerException here rather than spreading into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthLocalDataSource(prefs));
  }
}
