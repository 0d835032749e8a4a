/*
 * Supplies TellAFriendDataSource objects to Dagger. get() asks the single activity provider for a
 * value on every call and passes it through newInstance to the constructor, so each call yields a
 * new data source. create() wraps a provider, and newInstance accepts an activity directly.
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
public final class TellAFriendDataSource_Factory implements Factory<TellAFriendDataSource> {
  public final Provider<AppCompatActivity> activityProvider;

  public TellAFriendDataSource_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TellAFriendDataSource get() {
    return newInstance(activityProvider.get());
  }

  public static TellAFriendDataSource_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new TellAFriendDataSource_Factory(activityProvider);
  }

  public static TellAFriendDataSource newInstance(AppCompatActivity activity) {
    return new TellAFriendDataSource(activity);
  }
}
