/*
 * Builds CompressFileUtils for Dagger: get() pulls an activity, a PregnancyAppUtils and a
 * DueDateDataSource from the three providers stored at construction and passes them to
 * newInstance, which calls the constructor in that same argument order. newInstance can also be
 * called directly with ready-made objects, bypassing the providers.
 */
package com.hp.pregnancy.util;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompressFileUtils_Factory implements Factory<CompressFileUtils> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public CompressFileUtils_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider) {
    this.activityProvider = activityProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
  }

  @Override
  public CompressFileUtils get() {
    // Each call asks every provider anew, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(activityProvider.get(), pregnancyAppUtilsProvider.get(), dueDateDataSourceProvider.get());
  }

  public static CompressFileUtils newInstance(AppCompatActivity activity,
      PregnancyAppUtils pregnancyAppUtils, DueDateDataSource dueDateDataSource) {
    return new CompressFileUtils(activity, pregnancyAppUtils, dueDateDataSource);
  }
}
