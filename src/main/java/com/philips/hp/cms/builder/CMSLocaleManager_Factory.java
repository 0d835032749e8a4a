/*
 * Dagger factory for CMSLocaleManager: create wraps a dependency provider in a new factory, and
 * get hands that provider to newInstance. newInstance resolves the provider on every call and
 * builds a fresh manager from it, so this factory keeps no manager between calls.
 */
package com.philips.hp.cms.builder;

import com.philips.hp.cms.injections.CMSOnDemandDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMSLocaleManager_Factory implements Factory<CMSLocaleManager> {
  public final Provider<CMSOnDemandDependency> dependencyProvider;

  public CMSLocaleManager_Factory(Provider<CMSOnDemandDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CMSLocaleManager get() {
    return newInstance(dependencyProvider);
  }

  public static CMSLocaleManager_Factory create(
      Provider<CMSOnDemandDependency> dependencyProvider) {
    return new CMSLocaleManager_Factory(dependencyProvider);
  }

  public static CMSLocaleManager newInstance(Provider<CMSOnDemandDependency> dependencyProvider) {
    return new CMSLocaleManager(dependencyProvider.get());
  }
}
