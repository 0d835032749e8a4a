/*
 * Builds TimelineViewModel objects for Dagger from six providers, including a TimelineDataSource
 * and a config matcher shared in type with TimelineDataFetcher_Factory. The constructor or
 * create() keeps the providers in final fields. Each get() call resolves all six in constructor
 * order and passes them to newInstance, the single place that calls the view model constructor.
 * Nothing is cached, so every get() call returns a new view model.
 */
package com.hp.pregnancy.lite.timeline;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  // The TimelineDataSource provider accepts the type TimelineDataSource_Factory produces. Whether
  // that data source is shared between view models depends on the provider's binding.
  public final Provider<TimelineDataSource> timelineDataSourceProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider;

  public TimelineViewModel_Factory(
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<TimelineDataSource> timelineDataSourceProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider) {
    // Each provider is stored once, and the factory keeps no further state, so one factory can
    // serve many get() calls.
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.timelineDataSourceProvider = timelineDataSourceProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.masterConfigMatchHelperProvider = masterConfigMatchHelperProvider;
  }

  @Override
  public TimelineViewModel get() {
    // The providers are asked left to right. If any of them throws, no view model is created, and
    // the next call resolves all six again from the start.
    return newInstance(remoteContentFetchRepositoryProvider.get(), timelineDataSourceProvider.get(), dueDateDataSourceProvider.get(), pregnancyWeekMonthUtilsProvider.get(), analyticsUtilProvider.get(), masterConfigMatchHelperProvider.get());
  }

  // Static counterpart to the constructor with the same parameter order. It creates a new factory
  // on every call rather than reusing one.
  public static TimelineViewModel_Factory create(
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<TimelineDataSource> timelineDataSourceProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider) {
    return new TimelineViewModel_Factory(remoteContentFetchRepositoryProvider, timelineDataSourceProvider, dueDateDataSourceProvider, pregnancyWeekMonthUtilsProvider, analyticsUtilProvider, masterConfigMatchHelperProvider);
  }

  // Parameter order must match the TimelineViewModel constructor. Tests can call this method with
  // resolved objects and skip the providers entirely.
  public static TimelineViewModel newInstance(
      RemoteContentFetchRepository remoteContentFetchRepository,
      TimelineDataSource timelineDataSource, DueDateDataSource dueDateDataSource,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils, AnalyticsUtil analyticsUtil,
      MasterConfigMatchHelper masterConfigMatchHelper) {
    return new TimelineViewModel(remoteContentFetchRepository, timelineDataSource, dueDateDataSource, pregnancyWeekMonthUtils, analyticsUtil, masterConfigMatchHelper);
  }
}
