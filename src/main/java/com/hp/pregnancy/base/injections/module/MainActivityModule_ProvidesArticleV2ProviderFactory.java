/*
 * Dagger factory for ArticleV2DataProvider: get() pulls one value from each of nine providers and
 * hands them, with the MainActivityModule, to the module's createArticleV2DataProvider method.
 * create() builds the factory from raw providers, and proxyCreateArticleV2DataProvider() is the
 * static path that calls the module and rejects a null result. The factory keeps no built instance
 * of its own, so each get() asks the module again and returns whatever object it gives back.
 */
package com.hp.pregnancy.base.injections.module;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.today.interactors.ArticleV2CardInteractor;
import com.hp.pregnancy.lite.today.interactors.VideoV2CardInteractor;
import com.hp.pregnancy.lite.today.providers.ArticleV2DataProvider;
import com.hp.pregnancy.lite.today.providers.DynamicContentProviderUtils;
import com.hp.pregnancy.lite.today.providers.HeroPlacementUtil;
import com.hp.pregnancy.util.PregnancyAppUtils;

import java.lang.ref.WeakReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the ArticleV2DataProvider binding, produced by
 * MainActivityModule.createArticleV2DataProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvidesArticleV2ProviderFactory implements Factory<ArticleV2DataProvider> {
  // The module whose create method builds the provider; it is kept so get() can call it on every
  // request, not just at construction.
  public final MainActivityModule module;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public final Provider<ArticleV2CardInteractor> articleV2CardInteractorProvider;

  public final Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<HeroPlacementUtil> heroPlacementUtilProvider;

  public final Provider<VideoV2CardInteractor> videoV2CardInteractorProvider;

  // The activity arrives inside a WeakReference, so the built provider reaches it only through a
  // reference the garbage collector may clear once the activity is gone.
  public final Provider<WeakReference<AppCompatActivity>> weakActivityProvider;

  public final Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider;

  public MainActivityModule_ProvidesArticleV2ProviderFactory(MainActivityModule module,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<ArticleV2CardInteractor> articleV2CardInteractorProvider,
      Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<HeroPlacementUtil> heroPlacementUtilProvider,
      Provider<VideoV2CardInteractor> videoV2CardInteractorProvider,
      Provider<WeakReference<AppCompatActivity>> weakActivityProvider,
      Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider) {
    // The constructor only stores the providers; none is asked for a value until get() runs.
    this.module = module;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.articleV2CardInteractorProvider = articleV2CardInteractorProvider;
    this.todayFeedArticleFetcherProvider = todayFeedArticleFetcherProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.heroPlacementUtilProvider = heroPlacementUtilProvider;
    this.videoV2CardInteractorProvider = videoV2CardInteractorProvider;
    this.weakActivityProvider = weakActivityProvider;
    this.dynamicContentProviderUtilsProvider = dynamicContentProviderUtilsProvider;
  }

  @Override
  public ArticleV2DataProvider get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter-list
    // order, one value each per get() call.
    return proxyCreateArticleV2DataProvider(module, remoteContentFetchRepositoryProvider.get(), adContentAnalyticsUtilProvider.get(), articleV2CardInteractorProvider.get(), todayFeedArticleFetcherProvider.get(), pregnancyAppUtilsProvider.get(), heroPlacementUtilProvider.get(), videoV2CardInteractorProvider.get(), weakActivityProvider.get(), dynamicContentProviderUtilsProvider.get());
  }

  // The providers come in as raw types and reach the typed constructor through unchecked
  // conversion; a provider of the wrong type is not caught here and only fails with a
  // ClassCastException when get() passes its value on.
  public static MainActivityModule_ProvidesArticleV2ProviderFactory create(MainActivityModule module,
      Provider remoteContentFetchRepositoryProvider,
      Provider adContentAnalyticsUtilProvider,
      Provider articleV2CardInteractorProvider,
      Provider todayFeedArticleFetcherProvider,
      Provider pregnancyAppUtilsProvider,
      Provider heroPlacementUtilProvider,
      Provider videoV2CardInteractorProvider,
      Provider weakActivityProvider,
      Provider dynamicContentProviderUtilsProvider) {
    return new MainActivityModule_ProvidesArticleV2ProviderFactory(module, remoteContentFetchRepositoryProvider, adContentAnalyticsUtilProvider, articleV2CardInteractorProvider, todayFeedArticleFetcherProvider, pregnancyAppUtilsProvider, heroPlacementUtilProvider, videoV2CardInteractorProvider, weakActivityProvider, dynamicContentProviderUtilsProvider);
  }

  // Static so the component can build the provider from values it already holds, without wrapping
  // them in providers.
  public static ArticleV2DataProvider proxyCreateArticleV2DataProvider(MainActivityModule instance,
      RemoteContentFetchRepository remoteContentFetchRepository,
      AdContentAnalyticsUtil adContentAnalyticsUtil,
      ArticleV2CardInteractor articleV2CardInteractor,
      TodayFeedArticleFetcher todayFeedArticleFetcher, PregnancyAppUtils pregnancyAppUtils,
      HeroPlacementUtil heroPlacementUtil, VideoV2CardInteractor videoV2CardInteractor,
      WeakReference<AppCompatActivity> weakActivity,
      DynamicContentProviderUtils dynamicContentProviderUtils) {
    // checkNotNullFromProvides throws a NullPointerException when createArticleV2DataProvider
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createArticleV2DataProvider(remoteContentFetchRepository, adContentAnalyticsUtil, articleV2CardInteractor, todayFeedArticleFetcher, pregnancyAppUtils, heroPlacementUtil, videoV2CardInteractor, weakActivity, dynamicContentProviderUtils));
  }
}
