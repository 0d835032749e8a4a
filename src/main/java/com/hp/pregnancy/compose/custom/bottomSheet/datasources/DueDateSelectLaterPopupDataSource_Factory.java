/*
 * Builds DueDateSelectLaterPopupDataSource objects for Dagger from an activity provider and an
 * onboarding analytics-category provider. create returns a factory holding both. Each get() call
 * reads the two providers and constructs a new data source through newInstance.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DueDateSelectLaterPopupDataSource_Factory implements Factory<DueDateSelectLaterPopupDataSource> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<OnBoardingAnalyticsCategoryProvider> analyticsCategoryProvider;

  public DueDateSelectLaterPopupDataSource_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<OnBoardingAnalyticsCategoryProvider> analyticsCategoryProvider) {
    this.activityProvider = activityProvider;
    this.analyticsCategoryProvider = analyticsCategoryProvider;
  }

  @Override
  public DueDateSelectLaterPopupDataSource get() {
    // Reads the activity before the analytics category, matching the constructor's parameter
    // order. Every call gives a new object.
    return newInstance(activityProvider.get(), analyticsCategoryProvider.get());
  }

  public static DueDateSelectLaterPopupDataSource_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<OnBoardingAnalyticsCategoryProvider> analyticsCategoryProvider) {
    return new DueDateSelectLaterPopupDataSource_Factory(activityProvider, analyticsCategoryProvider);
  }

  /**
   * Builds directly from values the caller already holds.
   */
  public static DueDateSelectLaterPopupDataSource newInstance(AppCompatActivity activity,
      OnBoardingAnalyticsCategoryProvider analyticsCategoryProvider) {
    return new DueDateSelectLaterPopupDataSource(activity, analyticsCategoryProvider);
  }
}
