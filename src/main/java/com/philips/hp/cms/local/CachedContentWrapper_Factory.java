/*
 * Dagger factory that builds a CachedContentWrapper from two providers, one for the
 * CMSOnDemandDependency and one for the coroutine dispatcher. create wraps both in a new factory,
 * get passes them to newInstance, and newInstance resolves each provider on every call. Whether
 * repeated calls share a dependency or dispatcher depends on the providers passed in, since this
 * factory stores only the providers.
 */
package com.philips.hp.cms.local;

import com.philips.hp.cms.injections.CMSOnDemandDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CachedContentWrapper_Factory implements Factory<CachedContentWrapper> {
  public final Provider<CMSOnDemandDependency> dependencyProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CachedContentWrapper_Factory(Provider<CMSOnDemandDependency> dependencyProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dependencyProvider = dependencyProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CachedContentWrapper get() {
    return newInstance(dependencyProvider, dispatcherProvider);
  }

  public static CachedContentWrapper_Factory create(
      Provider<CMSOnDemandDependency> dependencyProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CachedContentWrapper_Factory(dependencyProvider, dispatcherProvider);
  }

  public static CachedContentWrapper newInstance(Provider<CMSOnDemandDependency> dependencyProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Arguments follow the constructor order: dependency first, dispatcher second.
    return new CachedContentWrapper(dependencyProvider.get(), dispatcherProvider.get());
  }
}
