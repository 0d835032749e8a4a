/*
 * Creates CommunityUserSharedPrefDataSource objects from a SecureSharedPrefs taken from the
 * injected provider. get() fetches that value on each call and passes it to newInstance, which
 * constructs the data source directly.
 */
package com.hp.pregnancy.lite.community.data.storage;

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
public final class CommunityUserSharedPrefDataSource_Factory implements Factory<CommunityUserSharedPrefDataSource> {
  public final Provider<SecureSharedPrefs> secureSharedPrefsProvider;

  public CommunityUserSharedPrefDataSource_Factory(
      Provider<SecureSharedPrefs> secureSharedPrefsProvider) {
    this.secureSharedPrefsProvider = secureSharedPrefsProvider;
  }

  @Override
  public CommunityUserSharedPrefDataSource get() {
    // The provider is read at each get() rather than at construction, so the preferences object is
    // resolved only when a data source is requested.
    return newInstance(secureSharedPrefsProvider.get());
  }

  public static CommunityUserSharedPrefDataSource newInstance(SecureSharedPrefs secureSharedPrefs) {
    return new CommunityUserSharedPrefDataSource(secureSharedPrefs);
  }
}
