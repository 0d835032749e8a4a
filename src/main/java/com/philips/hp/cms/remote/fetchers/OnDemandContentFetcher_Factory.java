/*
 * Dagger factory that builds an OnDemandContentFetcher from a CMSPerformanceTag, the
 * CMSOnDemandDependency and a ContentFetchParser. It holds only the three providers. create wraps
 * them in a new factory, get passes them on to newInstance, and newInstance resolves each provider
 * and calls the fetcher's constructor.
 */
package com.philips.hp.cms.remote.fetchers;

import com.philips.hp.cms.injections.CMSOnDemandDependency;
import com.philips.hp.cms.remote.parsers.ContentFetchParser;
import com.philips.hp.cms.tag.CMSPerformanceTag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnDemandContentFetcher_Factory implements Factory<OnDemandContentFetcher> {
  public final Provider<CMSPerformanceTag> performanceTagProvider;

  public final Provider<CMSOnDemandDependency> dependencyProvider;

  public final Provider<ContentFetchParser> parserProvider;

  public OnDemandContentFetcher_Factory(Provider<CMSPerformanceTag> performanceTagProvider,
      Provider<CMSOnDemandDependency> dependencyProvider,
      Provider<ContentFetchParser> parserProvider) {
    this.performanceTagProvider = performanceTagProvider;
    this.dependencyProvider = dependencyProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public OnDemandContentFetcher get() {
    return newInstance(performanceTagProvider, dependencyProvider, parserProvider);
  }

  public static OnDemandContentFetcher_Factory create(
      Provider<CMSPerformanceTag> performanceTagProvider,
      Provider<CMSOnDemandDependency> dependencyProvider,
      Provider<ContentFetchParser> parserProvider) {
    return new OnDemandContentFetcher_Factory(performanceTagProvider, dependencyProvider, parserProvider);
  }

  public static OnDemandContentFetcher newInstance(
      Provider<CMSPerformanceTag> performanceTagProvider,
      Provider<CMSOnDemandDependency> dependencyProvider,
      Provider<ContentFetchParser> parserProvider) {
    // Each call resolves all three providers and returns a new fetcher; the order of arguments
    // here must match the constructor's parameter order.
    return new OnDemandContentFetcher(performanceTagProvider.get(), dependencyProvider.get(), parserProvider.get());
  }
}
