/*
 * Supplies BaseArticleDataProvider objects to Dagger from three providers: a
 * ContentFetchRemoteConfigHandler, an ArticlesProvider and an ArticleV2DataProvider. create stores
 * the providers. Each get call pulls one value from each provider and hands them to newInstance,
 * which calls the BaseArticleDataProvider constructor. Nothing is cached, so each get returns a
 * new instance.
 */
package com.hp.pregnancy.lite.today.providers;

import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A creation functor for {@link BaseArticleDataProvider}.
 *
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseArticleDataProvider_Factory
    implements Factory<BaseArticleDataProvider> {
  public final Provider<ContentFetchRemoteConfigHandler> remoteConfigHandlerProvider;

  public final Provider<ArticlesProvider> articlesProvider;

  public final Provider<ArticleV2DataProvider> articleV2DataProvider;

  public BaseArticleDataProvider_Factory(
      Provider<ContentFetchRemoteConfigHandler> remoteConfigHandlerProvider,
      Provider<ArticlesProvider> articlesProvider,
      Provider<ArticleV2DataProvider> articleV2DataProvider) {
    this.remoteConfigHandlerProvider = remoteConfigHandlerProvider;
    this.articlesProvider = articlesProvider;
    this.articleV2DataProvider = articleV2DataProvider;
  }

  /**
   * Dependencies are requested in constructor order on every call; the factory holds only the
   * providers, never resolved objects.
   */
  @Override
  public BaseArticleDataProvider get() {
    return newInstance(
        remoteConfigHandlerProvider.get(), articlesProvider.get(), articleV2DataProvider.get());
  }

  /**
   * Equivalent to calling the constructor; nothing is resolved until get.
   */
  public static BaseArticleDataProvider_Factory create(
      Provider<ContentFetchRemoteConfigHandler> remoteConfigHandlerProvider,
      Provider<ArticlesProvider> articlesProvider,
      Provider<ArticleV2DataProvider> articleV2DataProvider) {
    return new BaseArticleDataProvider_Factory(
        remoteConfigHandlerProvider, articlesProvider, articleV2DataProvider);
  }

  /**
   * Builds the object from already resolved values; get delegates here, and callers outside
   * injection can use it the same way.
   */
  public static BaseArticleDataProvider newInstance(
      ContentFetchRemoteConfigHandler remoteConfigHandler,
      ArticlesProvider articlesProvider,
      ArticleV2DataProvider articleV2DataProvider) {
    return new BaseArticleDataProvider(
        remoteConfigHandler, articlesProvider, articleV2DataProvider);
  }
}
