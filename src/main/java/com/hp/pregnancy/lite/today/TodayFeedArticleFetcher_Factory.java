/*
 * Builds TodayFeedArticleFetcher objects from a remote content repository, a content-fetch remote
 * config handler and a MasterConfigMatchHelper. get() pulls one value from each of the three
 * providers and passes them to newInstance. MasterConfigMatchHelper_Factory itself needs eight
 * values, CardsFeedMatchHelper among them, so one fetcher can pull in that whole chain when those
 * factories back the providers. The factory caches nothing, and each get() makes a new fetcher.
 */
package com.hp.pregnancy.lite.today;

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodayFeedArticleFetcher_Factory implements Factory<TodayFeedArticleFetcher> {
  public final Provider remoteContentFetchRepositoryProvider;

  public final Provider contentFetchRemoteConfigHandlerProvider;

  /**
   * Its get() runs inside this factory's get(), so building a fetcher can also build a new master
   * config helper unless the provider returns a shared one.
   */
  public final Provider masterConfigMatchHelperProvider;

  public TodayFeedArticleFetcher_Factory(
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<ContentFetchRemoteConfigHandler> contentFetchRemoteConfigHandlerProvider,
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider) {
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.contentFetchRemoteConfigHandlerProvider = contentFetchRemoteConfigHandlerProvider;
    this.masterConfigMatchHelperProvider = masterConfigMatchHelperProvider;
  }

  @Override
  public TodayFeedArticleFetcher get() {
    // Calls the three providers once each, in constructor order. If any of them throws, no fetcher
    // is returned.
    return newInstance((RemoteContentFetchRepository) remoteContentFetchRepositoryProvider.get(), (ContentFetchRemoteConfigHandler) contentFetchRemoteConfigHandlerProvider.get(), (MasterConfigMatchHelper) masterConfigMatchHelperProvider.get());
  }

  /**
   * Raw Provider parameters mean a type mismatch goes unnoticed until get() casts the results.
   */
  public static TodayFeedArticleFetcher_Factory create(
      Provider remoteContentFetchRepositoryProvider,
      Provider contentFetchRemoteConfigHandlerProvider,
      Provider masterConfigMatchHelperProvider) {
    return new TodayFeedArticleFetcher_Factory(remoteContentFetchRepositoryProvider, contentFetchRemoteConfigHandlerProvider, masterConfigMatchHelperProvider);
  }

  public static TodayFeedArticleFetcher newInstance(
      RemoteContentFetchRepository remoteContentFetchRepository,
      ContentFetchRemoteConfigHandler contentFetchRemoteConfigHandler,
      MasterConfigMatchHelper masterConfigMatchHelper) {
    return new TodayFeedArticleFetcher(remoteContentFetchRepository, contentFetchRemoteConfigHandler, masterConfigMatchHelper);
  }
}
