/*
 * Builds ArticleV2DataProvider objects for dependency injection from eight Providers held in final
 * fields. get() asks each Provider for its value, left to right in constructor order, and passes
 * them all to newInstance, which invokes the constructor. Nothing is cached, so each get() yields
 * a new instance. The activity arrives wrapped in a WeakReference and is passed along as that
 * reference; it is never dereferenced here.
 */
package com.hp.pregnancy.lite.today.providers;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.lite.today.interactors.ArticleV2CardInteractor;
import com.hp.pregnancy.lite.today.interactors.VideoV2CardInteractor;
import com.hp.pregnancy.util.PregnancyAppUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleV2DataProvider_Factory implements Factory<ArticleV2DataProvider> {
  public final Provider<RemoteContentFetchRepository> remoteContentRepositoryProvider;

  public final Provider<AdContentAnalyticsUtil> adAnalyticsUtilProvider;

  public final Provider<ArticleV2CardInteractor> articleInteractorProvider;

  public final Provider<TodayFeedArticleFetcher> articleFetcherProvider;

  public final Provider<PregnancyAppUtils> appUtilsProvider;

  /**
   * HeroPlacementUtil is also a dependency of HeroPlacementCardProvider. Whether the two consumers
   * share one object depends on the Provider bound here, not on this factory.
   */
  public final Provider<HeroPlacementUtil> heroPlacementUtilProvider;

  public final Provider<VideoV2CardInteractor> videoInteractorProvider;

  /**
   * The Provider's value is the WeakReference itself, so this factory keeps no strong hold on the
   * activity. The reference can be cleared once the activity is garbage-collected.
   */
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  public ArticleV2DataProvider_Factory(
      Provider<RemoteContentFetchRepository> remoteContentRepositoryProvider,
      Provider<AdContentAnalyticsUtil> adAnalyticsUtilProvider,
      Provider<ArticleV2CardInteractor> articleInteractorProvider,
      Provider<TodayFeedArticleFetcher> articleFetcherProvider,
      Provider<PregnancyAppUtils> appUtilsProvider,
      Provider<HeroPlacementUtil> heroPlacementUtilProvider,
      Provider<VideoV2CardInteractor> videoInteractorProvider,
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider) {
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.adAnalyticsUtilProvider = adAnalyticsUtilProvider;
    this.articleInteractorProvider = articleInteractorProvider;
    this.articleFetcherProvider = articleFetcherProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.heroPlacementUtilProvider = heroPlacementUtilProvider;
    this.videoInteractorProvider = videoInteractorProvider;
    this.activityReferenceProvider = activityReferenceProvider;
  }

  @Override
  public ArticleV2DataProvider get() {
    // Argument order must match newInstance exactly. A Provider that returns null passes null
    // through unchecked, and an exception from one Provider stops the remaining ones from being
    // called.
    return newInstance(remoteContentRepositoryProvider.get(), adAnalyticsUtilProvider.get(), articleInteractorProvider.get(), articleFetcherProvider.get(), appUtilsProvider.get(), heroPlacementUtilProvider.get(), videoInteractorProvider.get(), activityReferenceProvider.get());
  }

  /**
   * Direct construction path that takes ready-made objects and bypasses every Provider.
   */
  public static ArticleV2DataProvider newInstance(
      RemoteContentFetchRepository remoteContentRepository, AdContentAnalyticsUtil adAnalyticsUtil,
      ArticleV2CardInteractor articleInteractor, TodayFeedArticleFetcher articleFetcher,
      PregnancyAppUtils appUtils, HeroPlacementUtil heroPlacementUtil,
      VideoV2CardInteractor videoInteractor,
      WeakReference<FragmentActivity> activityReference) {
    return new ArticleV2DataProvider(remoteContentRepository, adAnalyticsUtil, articleInteractor, articleFetcher, appUtils, heroPlacementUtil, videoInteractor, activityReference);
  }
}
