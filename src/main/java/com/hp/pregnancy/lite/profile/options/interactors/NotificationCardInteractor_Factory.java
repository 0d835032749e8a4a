/*
 * Creates a NotificationCardInteractor from an AppCompatActivity provider: get() asks the provider
 * once per call and builds a new interactor through newInstance. Unlike the profile section
 * factories, the activity is passed directly rather than wrapped in a WeakReference, and no fields
 * are injected afterwards.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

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
public final class NotificationCardInteractor_Factory implements Factory<NotificationCardInteractor> {
  public final Provider<AppCompatActivity> activityProvider;

  public NotificationCardInteractor_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationCardInteractor get() {
    return newInstance(activityProvider.get());
  }

  public static NotificationCardInteractor newInstance(AppCompatActivity activity) {
    return new NotificationCardInteractor(activity);
  }
}
