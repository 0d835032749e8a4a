/*
 * Builds RemoteContentFetchRepository from a ContentFetchHandler and an AnalyticsUtil. Both arrive
 * as providers through create() or the constructor and are resolved in get(), which passes them to
 * newInstance() in that order. Callers that already hold both objects can call newInstance()
 * directly. The repository factory and deeplink handler factory in this codebase take this
 * repository through a provider.
 */
package com.hp.pregnancy.lite.premium.cmscontentfetch;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.philips.hp.cms.remote.contentfetch.ContentFetchHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteContentFetchRepository_Factory implements Factory<RemoteContentFetchRepository> {
  public final Provider<ContentFetchHandler> contentFetchHandlerProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public RemoteContentFetchRepository_Factory(
      Provider<ContentFetchHandler> contentFetchHandlerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.contentFetchHandlerProvider = contentFetchHandlerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public RemoteContentFetchRepository get() {
    // The handler is resolved before analytics, and nothing is memoized, so repeated get() calls
    // construct separate repositories unless the providers return shared objects.
    return newInstance(contentFetchHandlerProvider.get(), analyticsUtilProvider.get());
  }

  public static RemoteContentFetchRepository_Factory create(
      Provider<ContentFetchHandler> contentFetchHandlerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new RemoteContentFetchRepository_Factory(contentFetchHandlerProvider, analyticsUtilProvider);
  }

  public static RemoteContentFetchRepository newInstance(ContentFetchHandler contentFetchHandler,
      AnalyticsUtil analyticsUtil) {
    return new RemoteContentFetchRepository(contentFetchHandler, analyticsUtil);
  }
}
