/*
 * Builds WeekByWeekFilterUseCase instances for Dagger. The factory holds a Provider of
 * PregnancyWeekMonthUtils, and each get() takes a utils object from that provider and passes it to
 * the use case constructor through newInstance.
 */
package com.hp.pregnancy.lite.discover.domain;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeekByWeekFilterUseCase_Factory implements Factory<WeekByWeekFilterUseCase> {
  public final Provider<PregnancyWeekMonthUtils> pregnancymonthweekutilProvider;

  public WeekByWeekFilterUseCase_Factory(
      Provider<PregnancyWeekMonthUtils> pregnancymonthweekutilProvider) {
    this.pregnancymonthweekutilProvider = pregnancymonthweekutilProvider;
  }

  @Override
  public WeekByWeekFilterUseCase get() {
    // Nothing is cached, so every call to get() yields a new use case built from whatever the
    // provider returns at that moment.
    return newInstance(pregnancymonthweekutilProvider.get());
  }

  public static WeekByWeekFilterUseCase_Factory create(
      Provider<PregnancyWeekMonthUtils> pregnancymonthweekutilProvider) {
    return new WeekByWeekFilterUseCase_Factory(pregnancymonthweekutilProvider);
  }

  public static WeekByWeekFilterUseCase newInstance(
      PregnancyWeekMonthUtils pregnancymonthweekutil) {
    return new WeekByWeekFilterUseCase(pregnancymonthweekutil);
  }
}
