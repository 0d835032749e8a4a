/*
 * Supplies ArticlesProvider objects to Dagger from four injected providers: a Context, an
 * ICMSDependency, a PregnancyWeekMonthUtils and an AnalyticsUtil. The static create method wraps
 * the providers in a factory. Each later get call asks every provider for a value and passes the
 * values, in constructor order, to newInstance, which calls the ArticlesProvider constructor. No
 * result is cached, so each get builds a new ArticlesProvider.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.philips.hp.cms.injections.ICMSDependency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A creation functor for {@link ArticlesProvider}.
 *
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticlesProvider_Factory implements Factory<ArticlesProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<ICMSDependency> cmsDependencyProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public ArticlesProvider_Factory(
      Provider<Context> contextProvider,
      Provider<ICMSDependency> cmsDependencyProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.contextProvider = contextProvider;
    this.cmsDependencyProvider = cmsDependencyProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * Resolves all four dependencies when get is called, not when the factory is made, so a provider
   * that fails throws from here.
   */
  @Override
  public ArticlesProvider get() {
    return newInstance(
        contextProvider.get(),
        cmsDependencyProvider.get(),
        weekMonthUtilsProvider.get(),
        analyticsUtilProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing, so no dependency is touched until get runs.
   */
  public static ArticlesProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<ICMSDependency> cmsDependencyProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new ArticlesProvider_Factory(
        contextProvider, cmsDependencyProvider, weekMonthUtilsProvider, analyticsUtilProvider);
  }

  /**
   * Lets callers that already hold the four values build an ArticlesProvider without any
   * providers; the argument order must match the constructor.
   */
  public static ArticlesProvider newInstance(
      Context context,
      ICMSDependency cmsDependency,
      PregnancyWeekMonthUtils weekMonthUtils,
      AnalyticsUtil analyticsUtil) {
    return new ArticlesProvider(context, cmsDependency, weekMonthUtils, analyticsUtil);
  }
}
