/*
 * Supplies RemoteContentRepository instances from three providers held in public fields. get
 * passes them to the static newInstance, which reads one value from each.
 */
package com.hp.pregnancy.remote;

import com.hp.pregnancy.injections.ICMSDependency;
import com.hp.pregnancy.local.CMSPreferencesManager;
import com.hp.pregnancy.remote.fetchers.scheduler.CMSScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteContentRepository_Factory implements Factory<RemoteContentRepository> {
  /**
   * Nothing in this class assigns the three provider fields, so they must be set before get, which
   * dereferences each one.
   */
  public Provider<ICMSDependency> cmsDependencyProvider;

  public Provider<CMSScheduler> cmsSchedulerProvider;

  public Provider<CMSPreferencesManager> preferencesManagerProvider;

  @Override
  public RemoteContentRepository get() {
    return newInstance(cmsDependencyProvider, cmsSchedulerProvider, preferencesManagerProvider);
  }

  public static RemoteContentRepository newInstance(Provider<ICMSDependency> cmsDependencyProvider, Provider<CMSScheduler> cmsSchedulerProvider, Provider<CMSPreferencesManager> preferencesManagerProvider){
    // Providers are read left to right, starting with the CMS dependency.
    return new RemoteContentRepository(cmsDependencyProvider.get(), cmsSchedulerProvider.get(), preferencesManagerProvider.get());
  }
}
