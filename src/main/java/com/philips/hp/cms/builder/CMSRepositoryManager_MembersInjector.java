/*
 * Fills the cmsLocaleManager field of an already constructed CMSRepositoryManager. injectMembers
 * resolves the provider on each call, and the static injectLocaleManager lets a component assign a
 * manager it built itself without going through a provider.
 */
package com.philips.hp.cms.builder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CMSRepositoryManager_MembersInjector implements MembersInjector<CMSRepositoryManager> {
  public final Provider<CMSLocaleManager> localeManagerProvider;

  public CMSRepositoryManager_MembersInjector(Provider<CMSLocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public void injectMembers(CMSRepositoryManager instance) {
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectLocaleManager(CMSRepositoryManager instance,
      CMSLocaleManager localeManager) {
    instance.cmsLocaleManager = localeManager;
  }
}
