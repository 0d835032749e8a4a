/*
 * Supplies GermanDueDateTextUtil objects from an AppCompatActivity provider and a
 * PregnancyWeekMonthUtils provider. create() wraps the two providers in a new factory. get()
 * resolves both and calls newInstance, which is the only place here that calls the constructor, so
 * every get() returns a new util.
 */
package com.hp.pregnancy.lite.util;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GermanDueDateTextUtil_Factory implements Factory<GermanDueDateTextUtil> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public GermanDueDateTextUtil_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    this.activityProvider = activityProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
  }

  @Override
  public GermanDueDateTextUtil get() {
    return newInstance(activityProvider.get(), pregnancyWeekMonthUtilsProvider.get());
  }

  /**
   * Static entry point that only stores the providers. No value is requested until get() is first
   * called.
   */
  public static GermanDueDateTextUtil_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    return new GermanDueDateTextUtil_Factory(activityProvider, pregnancyWeekMonthUtilsProvider);
  }

  public static GermanDueDateTextUtil newInstance(AppCompatActivity activity,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    return new GermanDueDateTextUtil(activity, pregnancyWeekMonthUtils);
  }
}
