/*
 * Dagger factory that builds a new ForceUpdatePopUpDataSource around an AppCompatActivity taken
 * from a provider. create() wraps the provider, and newInstance() calls the constructor directly.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdatePopUpDataSource_Factory implements Factory<ForceUpdatePopUpDataSource> {
  private final Provider<AppCompatActivity> activityProvider;

  public ForceUpdatePopUpDataSource_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ForceUpdatePopUpDataSource get() {
    // The activity provider is asked on every get(), so each call builds a separate data source
    // for whatever activity it returns then.
    return newInstance(activityProvider.get());
  }

  public static ForceUpdatePopUpDataSource_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new ForceUpdatePopUpDataSource_Factory(activityProvider);
  }

  public static ForceUpdatePopUpDataSource newInstance(AppCompatActivity activity) {
    return new ForceUpdatePopUpDataSource(activity);
  }
}
