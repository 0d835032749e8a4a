/*
 * Builds ArticleCardInteractorFactory objects for Dagger from providers of AnalyticsUtil,
 * ArticleNavUtils and PregnancyWeekMonthUtils. The constructor and create only store the three
 * providers. get resolves them in that order and passes the results to newInstance, which calls
 * the constructor. Every get therefore builds a new ArticleCardInteractorFactory, while whether
 * the three helpers are shared depends on how their own providers are scoped.
 */
package com.hp.pregnancy.lite.today.interactors;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.ArticleNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleCardInteractorFactory_Factory implements Factory<ArticleCardInteractorFactory> {
  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<ArticleNavUtils> articleNavUtilsProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public ArticleCardInteractorFactory_Factory(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<ArticleNavUtils> articleNavUtilsProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.articleNavUtilsProvider = articleNavUtilsProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
  }

  @Override
  public ArticleCardInteractorFactory get() {
    // The argument order must stay in step with newInstance and the constructor. The three
    // parameter types differ, so a mismatch fails at compile time rather than at run time.
    return newInstance(analyticsUtilProvider.get(), articleNavUtilsProvider.get(), pregnancyWeekMonthUtilsProvider.get());
  }

  public static ArticleCardInteractorFactory_Factory create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<ArticleNavUtils> articleNavUtilsProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    return new ArticleCardInteractorFactory_Factory(analyticsUtilProvider, articleNavUtilsProvider, pregnancyWeekMonthUtilsProvider);
  }

  public static ArticleCardInteractorFactory newInstance(AnalyticsUtil analyticsUtil,
      ArticleNavUtils articleNavUtils, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    return new ArticleCardInteractorFactory(analyticsUtil, articleNavUtils, pregnancyWeekMonthUtils);
  }
}
