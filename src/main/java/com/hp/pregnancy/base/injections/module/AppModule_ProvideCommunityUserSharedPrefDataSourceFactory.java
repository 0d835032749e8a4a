/*
 * Builds a CommunityUserLocalDataSource for the dependency graph by resolving a SecureSharedPrefs
 * from its provider and handing it to the module's provideCommunityUserLocalDataSource. The static
 * create and the constructor only store the module and the provider. Nothing is resolved until
 * get() runs, and each get() resolves again because this factory caches nothing.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.community.data.storage.CommunityUserLocalDataSource;
import com.hp.pregnancy.lite.community.utils.SecureSharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideCommunityUserSharedPrefDataSourceFactory implements Factory<CommunityUserLocalDataSource> {
  public final AppModule appModule;

  public final Provider<SecureSharedPrefs> secureSharedPrefsProvider;

  public AppModule_ProvideCommunityUserSharedPrefDataSourceFactory(AppModule appModule,
      Provider<SecureSharedPrefs> secureSharedPrefsProvider) {
    this.appModule = appModule;
    this.secureSharedPrefsProvider = secureSharedPrefsProvider;
  }

  @Override
  public CommunityUserLocalDataSource get() {
    // The prefs provider is asked on every call, so how many prefs instances exist depends on that
    // provider's own scope.
    return provideCommunityUserLocalDataSource(appModule, secureSharedPrefsProvider.get());
  }

  public static AppModule_ProvideCommunityUserSharedPrefDataSourceFactory create(
      AppModule appModule, Provider<SecureSharedPrefs> secureSharedPrefsProvider) {
    return new AppModule_ProvideCommunityUserSharedPrefDataSourceFactory(appModule, secureSharedPrefsProvider);
  }

  public static CommunityUserLocalDataSource provideCommunityUserLocalDataSource(
      AppModule instance, SecureSharedPrefs secureSharedPrefs) {
    // A null from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityUserLocalDataSource(secureSharedPrefs));
  }
}
