/*
 * Builds HeroPlacementCardProvider objects whose dependencies include four other data providers:
 * article, 3D models, baby names and baby-born card. create() and the constructor only store the
 * Providers. get() resolves all six Providers in order and passes the results to newInstance,
 * which calls the constructor. Resolving the data-provider Providers can itself construct those
 * objects through their own factories, so one get() may build a whole tree of providers.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeroPlacementCardProvider_Factory implements Factory<HeroPlacementCardProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<ArticleV2DataProvider> articleDataProvider;

  public final Provider<ThreeDModelsDataProvider> threeDModelsProvider;

  public final Provider<BabyNamesDataProvider> babyNamesProvider;

  public final Provider<BabyBornCardDataProvider> babyBornProvider;

  /**
   * ArticleV2DataProvider also takes a HeroPlacementUtil, so a single get() may request it twice:
   * once here and once for the article provider. The two are the same object only if the bound
   * Provider reuses it.
   */
  public final Provider<HeroPlacementUtil> heroPlacementUtilProvider;

  public HeroPlacementCardProvider_Factory(Provider<Context> contextProvider,
      Provider<ArticleV2DataProvider> articleDataProvider,
      Provider<ThreeDModelsDataProvider> threeDModelsProvider,
      Provider<BabyNamesDataProvider> babyNamesProvider,
      Provider<BabyBornCardDataProvider> babyBornProvider,
      Provider<HeroPlacementUtil> heroPlacementUtilProvider) {
    this.contextProvider = contextProvider;
    this.articleDataProvider = articleDataProvider;
    this.threeDModelsProvider = threeDModelsProvider;
    this.babyNamesProvider = babyNamesProvider;
    this.babyBornProvider = babyBornProvider;
    this.heroPlacementUtilProvider = heroPlacementUtilProvider;
  }

  @Override
  public HeroPlacementCardProvider get() {
    // Java evaluates these arguments left to right, so the Context is obtained first and
    // HeroPlacementUtil last. An exception partway through stops the remaining lookups.
    return newInstance(contextProvider.get(), articleDataProvider.get(), threeDModelsProvider.get(), babyNamesProvider.get(), babyBornProvider.get(), heroPlacementUtilProvider.get());
  }

  /**
   * Stores the six Providers without calling any of them.
   */
  public static HeroPlacementCardProvider_Factory create(Provider<Context> contextProvider,
      Provider<ArticleV2DataProvider> articleDataProvider,
      Provider<ThreeDModelsDataProvider> threeDModelsProvider,
      Provider<BabyNamesDataProvider> babyNamesProvider,
      Provider<BabyBornCardDataProvider> babyBornProvider,
      Provider<HeroPlacementUtil> heroPlacementUtilProvider) {
    return new HeroPlacementCardProvider_Factory(contextProvider, articleDataProvider, threeDModelsProvider, babyNamesProvider, babyBornProvider, heroPlacementUtilProvider);
  }

  public static HeroPlacementCardProvider newInstance(Context context,
      ArticleV2DataProvider articleDataProvider,
      ThreeDModelsDataProvider threeDModelsDataProvider, BabyNamesDataProvider babyNamesDataProvider,
      BabyBornCardDataProvider babyBornCardDataProvider, HeroPlacementUtil heroPlacementUtil) {
    return new HeroPlacementCardProvider(context, articleDataProvider, threeDModelsDataProvider, babyNamesDataProvider, babyBornCardDataProvider, heroPlacementUtil);
  }
}
