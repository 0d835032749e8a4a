/*
 * Builds CMSScheduler objects from six providers: a CMSFactory, the dependency, a
 * ContentDatabaseManager, a CMSLocaleManager, a CMSPreferencesManager and a CMSPerformanceTag.
 * ContentDatabaseManager_Factory also builds its manager from a preferences manager. So
 * preferences can reach the scheduler both directly and through the database manager; whether
 * those are the same object depends on how the providers hand out values. Every get call pulls one
 * value from each provider and returns a new scheduler.
 */
package com.philips.hp.cms.remote.fetchers.scheduler;

import com.philips.hp.cms.builder.CMSLocaleManager;
import com.philips.hp.cms.injections.CMSFactory;
import com.philips.hp.cms.injections.ICMSDependency;
import com.philips.hp.cms.local.CMSPreferencesManager;
import com.philips.hp.cms.local.ContentDatabaseManager;
import com.philips.hp.cms.tag.CMSPerformanceTag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMSScheduler_Factory implements Factory<CMSScheduler> {
  public final Provider<CMSFactory> cMSFactoryProvider;

  public final Provider<ICMSDependency> dependencyProvider;

  public final Provider<ContentDatabaseManager> databaseManagerProvider;

  public final Provider<CMSLocaleManager> localeManagerProvider;

  public final Provider<CMSPreferencesManager> preferencesManagerProvider;

  public final Provider<CMSPerformanceTag> performanceTagProvider;

  public CMSScheduler_Factory(
      Provider<CMSFactory> cMSFactoryProvider,
      Provider<ICMSDependency> dependencyProvider,
      Provider<ContentDatabaseManager> databaseManagerProvider,
      Provider<CMSLocaleManager> localeManagerProvider,
      Provider<CMSPreferencesManager> preferencesManagerProvider,
      Provider<CMSPerformanceTag> performanceTagProvider) {
    this.cMSFactoryProvider = cMSFactoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.performanceTagProvider = performanceTagProvider;
  }

  @Override
  public CMSScheduler get() {
    // Passes the stored providers to newInstance in the same order as its parameter list.
    return newInstance(cMSFactoryProvider, dependencyProvider, databaseManagerProvider, localeManagerProvider, preferencesManagerProvider, performanceTagProvider);
  }

  public static CMSScheduler newInstance(
      Provider<CMSFactory> cMSFactoryProvider,
      Provider<ICMSDependency> dependencyProvider,
      Provider<ContentDatabaseManager> databaseManagerProvider,
      Provider<CMSLocaleManager> localeManagerProvider,
      Provider<CMSPreferencesManager> preferencesManagerProvider, Provider<CMSPerformanceTag> performanceTagProvider) {
    // Java evaluates these get calls left to right, so the CMSFactory is obtained before the other
    // five. If any provider throws, no scheduler is built, and the providers to its left have
    // already been resolved.
    return new CMSScheduler(cMSFactoryProvider.get(), dependencyProvider.get(), databaseManagerProvider.get(), localeManagerProvider.get(), preferencesManagerProvider.get(), performanceTagProvider.get());
  }
}
