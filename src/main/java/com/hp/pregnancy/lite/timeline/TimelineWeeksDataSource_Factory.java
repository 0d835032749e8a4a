/*
 * Builds TimelineWeeksDataSource objects for Dagger from a Context provider and a
 * PregnancyWeekMonthUtils provider. The constructor or create() stores the two providers, and
 * get() resolves them in order and passes the results to newInstance. The result has the type
 * TimelineDataSource_Factory takes for its weeks data source.
 */
package com.hp.pregnancy.lite.timeline;

import android.content.Context;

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
public final class TimelineWeeksDataSource_Factory implements Factory<TimelineWeeksDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public TimelineWeeksDataSource_Factory(Provider<Context> contextProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    this.contextProvider = contextProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
  }

  @Override
  public TimelineWeeksDataSource get() {
    // Context is resolved before the week and month utility. If either provider throws, no data
    // source is built and nothing is kept for later calls.
    return newInstance(contextProvider.get(), pregnancyWeekMonthUtilsProvider.get());
  }

  // Returns a new factory holding the two providers, in the same order as the constructor.
  public static TimelineWeeksDataSource_Factory create(Provider<Context> contextProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    return new TimelineWeeksDataSource_Factory(contextProvider, pregnancyWeekMonthUtilsProvider);
  }

  public static TimelineWeeksDataSource newInstance(Context context,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    return new TimelineWeeksDataSource(context, pregnancyWeekMonthUtils);
  }
}
