/*
 * Builds WeeklyOverviewCardDataProvider objects from twelve Providers. The constructor stores them
 * in final fields, and each get() asks all twelve for a value, in field order. The results go to
 * newInstance, the one place the target constructor is called. No instance is cached, so each
 * get() creates a new card provider and triggers twelve Provider lookups. Whether dependencies
 * such as the content repository or the 3D image repository are shared between card providers
 * depends only on their own Providers.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.lite.weekly.util.WeeklyAnalyticsUtil;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.navigation.ArticleNavUtils;
import com.philips.hp.cms.injections.CMSOnDemandDependency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeeklyOverviewCardDataProvider_Factory implements Factory<WeeklyOverviewCardDataProvider> {
  /**
   * Fields are declared, assigned in the constructor and read in get() in the same order, which
   * matches newInstance's parameters. Keeping all three in step avoids passing a value to the
   * wrong slot, most of all between the Context and the other arguments.
   */
  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<ArticleNavUtils> articleNavUtilsProvider;

  public final Provider<WeeklyAnalyticsUtil> weeklyAnalyticsUtilProvider;

  public final Provider<WeekSettingsHandler> settingsHandlerProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  /**
   * The activity arrives as a WeakReference, while contextProvider separately supplies a Context.
   * The factory never dereferences the reference, so its referent may be null by the time the card
   * provider reads it.
   */
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<RemoteContentFetchRepository> repositoryProvider;

  public final Provider<MasterConfigMatchHelper> helperProvider;

  public final Provider<Fetus3DVideoImageRepository> imageRepositoryProvider;

  public final Provider<CMSOnDemandDependency> dependencyProvider;

  public WeeklyOverviewCardDataProvider_Factory(Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<Context> contextProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<ArticleNavUtils> articleNavUtilsProvider,
      Provider<WeeklyAnalyticsUtil> weeklyAnalyticsUtilProvider,
      Provider<WeekSettingsHandler> settingsHandlerProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<MasterConfigMatchHelper> helperProvider,
      Provider<Fetus3DVideoImageRepository> imageRepositoryProvider,
      Provider<CMSOnDemandDependency> dependencyProvider) {
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.contextProvider = contextProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.articleNavUtilsProvider = articleNavUtilsProvider;
    this.weeklyAnalyticsUtilProvider = weeklyAnalyticsUtilProvider;
    this.settingsHandlerProvider = settingsHandlerProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.referenceProvider = referenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WeeklyOverviewCardDataProvider get() {
    // Twelve values are resolved before construction, week/month utilities first and the on-demand
    // dependency last. If any Provider throws, the later ones are not called and no card provider
    // is built.
    return newInstance(weekMonthUtilsProvider.get(), contextProvider.get(), analyticsUtilProvider.get(), articleNavUtilsProvider.get(), weeklyAnalyticsUtilProvider.get(), settingsHandlerProvider.get(), errorDialogUtilProvider.get(), referenceProvider.get(), repositoryProvider.get(), helperProvider.get(), imageRepositoryProvider.get(), dependencyProvider.get());
  }

  /**
   * The last parameter is named onDemand here but is fed from dependencyProvider in get().
   * newInstance() can be called directly when all twelve values are ready, bypassing the
   * Providers.
   */
  public static WeeklyOverviewCardDataProvider newInstance(
      PregnancyWeekMonthUtils weekMonthUtils, Context context, AnalyticsUtil analyticsUtil,
      ArticleNavUtils articleNavUtils, WeeklyAnalyticsUtil weeklyAnalyticsUtil,
      WeekSettingsHandler settingsHandler, ErrorDialogUtil errorDialogUtil,
      WeakReference<FragmentActivity> reference, RemoteContentFetchRepository repository,
      MasterConfigMatchHelper helper, Fetus3DVideoImageRepository imageRepository,
      CMSOnDemandDependency onDemand) {
    return new WeeklyOverviewCardDataProvider(weekMonthUtils, context, analyticsUtil, articleNavUtils, weeklyAnalyticsUtil, settingsHandler, errorDialogUtil, reference, repository, helper, imageRepository, onDemand);
  }
}
