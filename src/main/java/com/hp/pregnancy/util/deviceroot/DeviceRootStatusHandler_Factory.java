/*
 * Dagger factory that builds a DeviceRootStatusHandler for an activity. get resolves the
 * AppCompatActivity from its provider on each call and hands it to newInstance, which calls the
 * constructor.
 */
package com.hp.pregnancy.util.deviceroot;

import androidx.appcompat.app.AppCompatActivity;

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
public final class DeviceRootStatusHandler_Factory implements Factory<DeviceRootStatusHandler> {
  // The activity is resolved only inside get, so it is looked up anew on every call.
  public final Provider<AppCompatActivity> activityProvider;

  public DeviceRootStatusHandler_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DeviceRootStatusHandler get() {
    return newInstance(activityProvider.get());
  }

  public static DeviceRootStatusHandler newInstance(AppCompatActivity activity) {
    return new DeviceRootStatusHandler(activity);
  }
}
