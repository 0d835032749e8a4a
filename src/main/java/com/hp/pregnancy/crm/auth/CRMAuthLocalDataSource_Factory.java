/*
 * Supplies CRMAuthLocalDataSource by resolving a SecureSharedPrefs provider inside get() and
 * passing the result to newInstance, which calls the constructor.
 */
package com.hp.pregnancy.crm.auth;

import com.hp.pregnancy.lite.community.utils.SecureSharedPrefs;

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
public final class CRMAuthLocalDataSource_Factory implements Factory<CRMAuthLocalDataSource> {
  // This is kept as a provider rather than a resolved prefs object, so the preferences are not
  // obtained until a data source is actually requested.
  public final Provider<SecureSharedPrefs> prefsProvider;

  public CRMAuthLocalDataSource_Factory(Provider<SecureSharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CRMAuthLocalDataSource get() {
    return newInstance(prefsProvider.get());
  }

  public static CRMAuthLocalDataSource newInstance(SecureSharedPrefs prefs) {
    return new CRMAuthLocalDataSource(prefs);
  }
}
