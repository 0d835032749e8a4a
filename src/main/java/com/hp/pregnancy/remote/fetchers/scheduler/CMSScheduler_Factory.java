/*
 * Creates CMSScheduler objects for Dagger from five providers: a CMS factory, the CMS dependency,
 * the content database manager, the locale manager and the preferences manager. get forwards the
 * stored providers to the static newInstance, which reads one value from each and passes them to
 * the constructor in that fixed order.
 */
package com.hp.pregnancy.remote.fetchers.scheduler;

import com.hp.pregnancy.cms.CMSLocaleManager;
import com.hp.pregnancy.injections.CMSFactory;
import com.hp.pregnancy.injections.ICMSDependency;
import com.hp.pregnancy.local.CMSPreferencesManager;
import com.hp.pregnancy.local.ContentDatabaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMSScheduler_Factory implements Factory<CMSScheduler>
{
  /**
   * These public fields are not assigned anywhere in this class, so each one must be set before
   * get runs, or its get call fails on a null field.
   */
  public Provider<CMSFactory> cmsFactoryProvider;
  public Provider<ICMSDependency> cmsDependencyProvider;
  public Provider<ContentDatabaseManager> contentDatabaseManagerProvider;
  public Provider<CMSLocaleManager> localeManagerProvider;
  public Provider<CMSPreferencesManager> preferencesManagerProvider;

  @Override
  public CMSScheduler get() {
    return newInstance(cmsFactoryProvider,
        cmsDependencyProvider,
        contentDatabaseManagerProvider,
        localeManagerProvider,
        preferencesManagerProvider);
  }

  public static CMSScheduler newInstance(Provider<CMSFactory> cmsFactoryProvider,
                                         Provider<ICMSDependency> cmsDependencyProvider,
                                         Provider<ContentDatabaseManager> contentDatabaseManagerProvider,
                                         Provider<CMSLocaleManager> localeManagerProvider,
                                         Provider<CMSPreferencesManager> preferencesManagerProvider)
  {
    return new CMSScheduler(cmsFactoryProvider.get(),
        cmsDependencyProvider.get(),
        contentDatabaseManagerProvider.get(),
        localeManagerProvider.get(),
        preferencesManagerProvider.get());
  }
}
