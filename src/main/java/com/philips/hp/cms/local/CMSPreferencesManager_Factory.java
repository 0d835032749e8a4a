/*
 * Builds CMSPreferencesManager objects from two stored providers, one for ICMSDependency and one
 * for CMSLocaleManager. Building the factory resolves nothing. Each get or newInstance call asks
 * both providers for a value and wraps them in a new manager.
 */
package com.philips.hp.cms.local;

import com.philips.hp.cms.builder.CMSLocaleManager;
import com.philips.hp.cms.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMSPreferencesManager_Factory implements Factory<CMSPreferencesManager> {
  public final Provider<ICMSDependency> dependencyProvider;

  public final Provider<CMSLocaleManager> localeManagerProvider;

  public CMSPreferencesManager_Factory(
      Provider<ICMSDependency> dependencyProvider, Provider<CMSLocaleManager> localeManagerProvider) {
    this.dependencyProvider = dependencyProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public CMSPreferencesManager get() {
    // get routes through the static newInstance, so both ways of building a manager share one
    // path. A null provider only fails here, as a NullPointerException.
    return newInstance(dependencyProvider, localeManagerProvider);
  }

  public static CMSPreferencesManager_Factory create(
      Provider<ICMSDependency> dependencyProvider, Provider<CMSLocaleManager> localeManagerProvider) {
    return new CMSPreferencesManager_Factory(dependencyProvider, localeManagerProvider);
  }

  public static CMSPreferencesManager newInstance(
      Provider<ICMSDependency> dependencyProvider, Provider<CMSLocaleManager> localeManagerProvider) {
    // Java evaluates arguments left to right, so the dependency is resolved before the locale
    // manager.
    return new CMSPreferencesManager(dependencyProvider.get(), localeManagerProvider.get());
  }
}
