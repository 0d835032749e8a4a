/*
 * Builds BabyTouchPointPopUpDataSource objects for Dagger from an activity provider and a
 * PregnancyWeekMonthUtils provider. create wraps the two providers in a factory. Each get() call
 * reads both providers and constructs a new data source through newInstance.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources;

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
public final class BabyTouchPointPopUpDataSource_Factory implements Factory<BabyTouchPointPopUpDataSource> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<PregnancyWeekMonthUtils> utilsProvider;

  public BabyTouchPointPopUpDataSource_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PregnancyWeekMonthUtils> utilsProvider) {
    this.activityProvider = activityProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public BabyTouchPointPopUpDataSource get() {
    // Reads the activity first, then the utils, matching the constructor's parameter order. A new
    // data source is made on every call.
    return newInstance(activityProvider.get(), utilsProvider.get());
  }

  /**
   * Static way to obtain the factory; it is the same as calling the constructor with these
   * providers.
   */
  public static BabyTouchPointPopUpDataSource_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<PregnancyWeekMonthUtils> utilsProvider) {
    return new BabyTouchPointPopUpDataSource_Factory(activityProvider, utilsProvider);
  }

  /**
   * Builds directly from ready values, with no providers involved.
   */
  public static BabyTouchPointPopUpDataSource newInstance(AppCompatActivity activity,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    return new BabyTouchPointPopUpDataSource(activity, pregnancyWeekMonthUtils);
  }
}
