/*
 * Dagger factory for ContentFetchHandler, which is built from four collaborators: a
 * ContentFetchParser, an OnDemandContentFetcher, a CachedContentWrapper and the
 * CMSOnDemandDependency. The factory stores only their providers. create bundles them into a new
 * factory, get forwards them to newInstance, and newInstance resolves every provider and
 * constructs the handler. A new handler comes back on each get() call, and its collaborators are
 * new or shared according to how each provider behaves.
 */
package com.philips.hp.cms.remote.contentfetch;

import com.philips.hp.cms.injections.CMSOnDemandDependency;
import com.philips.hp.cms.local.CachedContentWrapper;
import com.philips.hp.cms.remote.fetchers.OnDemandContentFetcher;
import com.philips.hp.cms.remote.parsers.ContentFetchParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentFetchHandler_Factory implements Factory<ContentFetchHandler> {
  public final Provider<ContentFetchParser> parserProvider;

  public final Provider<OnDemandContentFetcher> fetcherProvider;

  public final Provider<CachedContentWrapper> contentWrapperProvider;

  public final Provider<CMSOnDemandDependency> dependencyProvider;

  public ContentFetchHandler_Factory(Provider<ContentFetchParser> parserProvider,
      Provider<OnDemandContentFetcher> fetcherProvider,
      Provider<CachedContentWrapper> contentWrapperProvider,
      Provider<CMSOnDemandDependency> dependencyProvider) {
    this.parserProvider = parserProvider;
    this.fetcherProvider = fetcherProvider;
    this.contentWrapperProvider = contentWrapperProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ContentFetchHandler get() {
    // Delegates so that the injection graph and direct callers of newInstance build the handler
    // the same way.
    return newInstance(parserProvider, fetcherProvider, contentWrapperProvider, dependencyProvider);
  }

  public static ContentFetchHandler_Factory create(Provider<ContentFetchParser> parserProvider,
      Provider<OnDemandContentFetcher> fetcherProvider,
      Provider<CachedContentWrapper> contentWrapperProvider,
      Provider<CMSOnDemandDependency> dependencyProvider) {
    return new ContentFetchHandler_Factory(parserProvider, fetcherProvider, contentWrapperProvider, dependencyProvider);
  }

  public static ContentFetchHandler newInstance(Provider<ContentFetchParser> parserProvider,
      Provider<OnDemandContentFetcher> fetcherProvider,
      Provider<CachedContentWrapper> contentWrapperProvider,
      Provider<CMSOnDemandDependency> dependencyProvider) {
    // Providers are resolved left to right in constructor order, parser, fetcher, cache wrapper,
    // dependency, so any side effects of resolving them happen in that order.
    return new ContentFetchHandler(parserProvider.get(), fetcherProvider.get(), contentWrapperProvider.get(), dependencyProvider.get());
  }
}
