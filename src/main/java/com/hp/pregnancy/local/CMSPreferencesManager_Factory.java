/*
 * Dagger factory that builds a CMSPreferencesManager from an ICMSDependency and a
 * CMSLocaleManager, each taken from its provider at build time.
 */
package com.hp.pregnancy.local;

import com.hp.pregnancy.cms.CMSLocaleManager;
import com.hp.pregnancy.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMSPreferencesManager_Factory implements Factory<CMSPreferencesManager> {
  public final Provider<ICMSDependency> cmsDependencyProvider;

  public final Provider<CMSLocaleManager> localeManagerProvider;

  public CMSPreferencesManager_Factory(Provider<ICMSDependency> cmsDependencyProvider,
      Provider<CMSLocaleManager> localeManagerProvider) {
    this.cmsDependencyProvider = cmsDependencyProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public CMSPreferencesManager get() {
    // Delegates to newInstance, so every get() call constructs a new manager instead of returning
    // a cached one.
    return newInstance(cmsDependencyProvider, localeManagerProvider);
  }

  public static CMSPreferencesManager_Factory create(Provider<ICMSDependency> cmsDependencyProvider,
      Provider<CMSLocaleManager> localeManagerProvider) {
    return new CMSPreferencesManager_Factory(cmsDependencyProvider, localeManagerProvider);
  }

  public static CMSPreferencesManager newInstance(Provider<ICMSDependency> cmsDependencyProvider,
      Provider<CMSLocaleManager> localeManagerProvider) {
    // Each provider's get() runs here, the dependency first and the locale manager second, which
    // matches the constructor's parameter order.
    return new CMSPreferencesManager(cmsDependencyProvider.get(), localeManagerProvider.get());
  }
}
