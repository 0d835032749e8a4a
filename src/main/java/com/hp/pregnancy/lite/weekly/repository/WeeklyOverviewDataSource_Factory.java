/*
 * Builds WeeklyOverviewDataSource objects for Dagger from seven dependencies: an Android Context,
 * preferences, timeline week data, pregnancy week and month helpers, 3D fetus media, user profile
 * units and remote content. create or the constructor stores one Provider per dependency, get
 * resolves all seven and forwards them to newInstance, and newInstance calls the constructor
 * directly. Code that already holds the seven objects can therefore build one without any
 * Provider. Argument order in get, create and newInstance must match the constructor parameter
 * order of WeeklyOverviewDataSource.
 */
package com.hp.pregnancy.lite.weekly.repository;

import android.content.Context;

import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.fetus3d.Fetus3DVideoImageRepository;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.timeline.TimelineWeeksDataSource;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeeklyOverviewDataSource_Factory implements Factory<WeeklyOverviewDataSource> {
  /**
   * Each field holds a Provider, not the dependency itself, so nothing is fetched when the factory
   * is built; values are requested only when get runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<TimelineWeeksDataSource> timelineWeeksDataSourceProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<Fetus3DVideoImageRepository> fetus3DVideoImageRepositoryProvider;

  public final Provider<UserProfileUnitsRepository> userProfileUnitsRepositoryProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public WeeklyOverviewDataSource_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TimelineWeeksDataSource> timelineWeeksDataSourceProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<Fetus3DVideoImageRepository> fetus3DVideoImageRepositoryProvider,
      Provider<UserProfileUnitsRepository> userProfileUnitsRepositoryProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.timelineWeeksDataSourceProvider = timelineWeeksDataSourceProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.fetus3DVideoImageRepositoryProvider = fetus3DVideoImageRepositoryProvider;
    this.userProfileUnitsRepositoryProvider = userProfileUnitsRepositoryProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
  }

  /**
   * Java evaluates the seven get calls left to right, so the providers are asked in declaration
   * order. Each call makes a new WeeklyOverviewDataSource, while sharing of the dependencies
   * depends on how each provider is bound.
   */
  @Override
  public WeeklyOverviewDataSource get() {
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), timelineWeeksDataSourceProvider.get(), pregnancyWeekMonthUtilsProvider.get(), fetus3DVideoImageRepositoryProvider.get(), userProfileUnitsRepositoryProvider.get(), remoteContentFetchRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call with no caching, so callers that want a single factory
   * must keep the result.
   */
  public static WeeklyOverviewDataSource_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TimelineWeeksDataSource> timelineWeeksDataSourceProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<Fetus3DVideoImageRepository> fetus3DVideoImageRepositoryProvider,
      Provider<UserProfileUnitsRepository> userProfileUnitsRepositoryProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider) {
    return new WeeklyOverviewDataSource_Factory(contextProvider, preferencesManagerProvider, timelineWeeksDataSourceProvider, pregnancyWeekMonthUtilsProvider, fetus3DVideoImageRepositoryProvider, userProfileUnitsRepositoryProvider, remoteContentFetchRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order with no null checks, so a
   * null given here reaches WeeklyOverviewDataSource unchanged.
   */
  public static WeeklyOverviewDataSource newInstance(Context context,
      PreferencesManager preferencesManager, TimelineWeeksDataSource timelineWeeksDataSource,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils,
      Fetus3DVideoImageRepository fetus3DVideoImageRepository,
      UserProfileUnitsRepository userProfileUnitsRepository,
      RemoteContentFetchRepository remoteContentFetchRepository) {
    return new WeeklyOverviewDataSource(context, preferencesManager, timelineWeeksDataSource, pregnancyWeekMonthUtils, fetus3DVideoImageRepository, userProfileUnitsRepository, remoteContentFetchRepository);
  }
}
