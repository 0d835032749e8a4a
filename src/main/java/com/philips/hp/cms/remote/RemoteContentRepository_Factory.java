/*
 * Creates RemoteContentRepository objects from four providers: the dependency, a CMSScheduler, a
 * CMSPreferencesManager and a CMSPerformanceTag. CMSScheduler_Factory also takes preferences and
 * performance tag providers. If the scheduler provider is backed by that factory, one repository
 * build can ask for those values both here and inside the scheduler's construction. Each get call
 * returns a new repository.
 */
package com.philips.hp.cms.remote;

import com.philips.hp.cms.injections.ICMSDependency;
import com.philips.hp.cms.local.CMSPreferencesManager;
import com.philips.hp.cms.remote.fetchers.scheduler.CMSScheduler;
import com.philips.hp.cms.tag.CMSPerformanceTag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteContentRepository_Factory implements Factory<RemoteContentRepository> {
  public final Provider<ICMSDependency> dependencyProvider;

  public final Provider<CMSScheduler> schedulerProvider;

  public final Provider<CMSPreferencesManager> preferencesManagerProvider;

  public final Provider<CMSPerformanceTag> performanceTagProvider;

  public RemoteContentRepository_Factory(
      Provider<ICMSDependency> dependencyProvider,
      Provider<CMSScheduler> schedulerProvider,
      Provider<CMSPreferencesManager> preferencesManagerProvider,
      Provider<CMSPerformanceTag> performanceTagProvider) {
    this.dependencyProvider = dependencyProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.performanceTagProvider = performanceTagProvider;
  }

  @Override
  public RemoteContentRepository get() {
    return newInstance(dependencyProvider, schedulerProvider, preferencesManagerProvider, performanceTagProvider);
  }

  public static RemoteContentRepository newInstance(
      Provider<ICMSDependency> dependencyProvider,
      Provider<CMSScheduler> schedulerProvider,
      Provider<CMSPreferencesManager> preferencesManagerProvider,
      Provider<CMSPerformanceTag> performanceTagProvider) {
    // Provider values are taken in parameter order, from dependency to performance tag. If one
    // throws, no repository is built, and the providers to its left have already been resolved.
    return new RemoteContentRepository(dependencyProvider.get(), schedulerProvider.get(), preferencesManagerProvider.get(), performanceTagProvider.get());
  }
}
