/*
 * Builds DynamicCarouselContentProvider objects from six Providers: the remote content repository,
 * AdContentAnalyticsUtil, PregnancyWeekMonthUtils, DynamicContentProviderUtils, the
 * AppCompatActivity and ErrorDialogUtil. The constructor only stores the Providers. get() asks
 * each one for a value in that order and passes the values to newInstance, which calls the
 * constructor. No instance is kept, so every get() builds a new content provider.
 */
package com.hp.pregnancy.lite.today.providers;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicCarouselContentProvider_Factory implements Factory<DynamicCarouselContentProvider> {
  public final Provider<RemoteContentFetchRepository> remoteContentRepositoryProvider;

  public final Provider<AdContentAnalyticsUtil> adAnalyticsUtilProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  /**
   * DynamicContentProviderUtils has its own factory with seven further dependencies. Resolving
   * this Provider may therefore construct that whole chain on each get(), depending on how it is
   * bound.
   */
  public final Provider<DynamicContentProviderUtils> contentProviderUtilsProvider;

  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public DynamicCarouselContentProvider_Factory(
      Provider<RemoteContentFetchRepository> remoteContentRepositoryProvider,
      Provider<AdContentAnalyticsUtil> adAnalyticsUtilProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<DynamicContentProviderUtils> contentProviderUtilsProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider) {
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.adAnalyticsUtilProvider = adAnalyticsUtilProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.contentProviderUtilsProvider = contentProviderUtilsProvider;
    this.activityProvider = activityProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
  }

  @Override
  public DynamicCarouselContentProvider get() {
    // Providers are resolved strictly left to right. For example, if the activity Provider throws,
    // ErrorDialogUtil is never requested.
    return newInstance(remoteContentRepositoryProvider.get(), adAnalyticsUtilProvider.get(), weekMonthUtilsProvider.get(), contentProviderUtilsProvider.get(), activityProvider.get(), errorDialogUtilProvider.get());
  }

  /**
   * Builds the content provider from ready objects without going through any Provider.
   */
  public static DynamicCarouselContentProvider newInstance(
      RemoteContentFetchRepository remoteContentRepository, AdContentAnalyticsUtil adAnalyticsUtil,
      PregnancyWeekMonthUtils weekMonthUtils, DynamicContentProviderUtils contentProviderUtils,
      AppCompatActivity activity, ErrorDialogUtil errorDialogUtil) {
    return new DynamicCarouselContentProvider(remoteContentRepository, adAnalyticsUtil, weekMonthUtils, contentProviderUtils, activity, errorDialogUtil);
  }
}
