/*
 * Supplies NotYetPregnantPopupDataSource objects to Dagger by keeping one provider per constructor
 * argument. Each get() asks the activity provider and then the analytics category provider for a
 * value and passes both to newInstance, which calls the constructor. Nothing is cached here, so
 * whether two calls share an activity depends on how those providers are bound. create() only
 * wraps the two providers, and newInstance can be called directly with values already in hand.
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
public final class NotYetPregnantPopupDataSource_Factory implements Factory<NotYetPregnantPopupDataSource> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<OnBoardingAnalyticsCategoryProvider> analyticsCategoryProvider;

  public NotYetPregnantPopupDataSource_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<OnBoardingAnalyticsCategoryProvider> analyticsCategoryProvider) {
    this.activityProvider = activityProvider;
    this.analyticsCategoryProvider = analyticsCategoryProvider;
  }

  @Override
  public NotYetPregnantPopupDataSource get() {
    // Argument order must match the constructor: activity first, then the analytics category
    // provider.
    return newInstance(activityProvider.get(), analyticsCategoryProvider.get());
  }

  public static NotYetPregnantPopupDataSource_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<OnBoardingAnalyticsCategoryProvider> analyticsCategoryProvider) {
    return new NotYetPregnantPopupDataSource_Factory(activityProvider, analyticsCategoryProvider);
  }

  public static NotYetPregnantPopupDataSource newInstance(AppCompatActivity activity,
      OnBoardingAnalyticsCategoryProvider analyticsCategoryProvider) {
    return new NotYetPregnantPopupDataSource(activity, analyticsCategoryProvider);
  }
}
