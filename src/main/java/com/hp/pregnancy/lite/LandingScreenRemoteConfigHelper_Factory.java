/*
 * Builds LandingScreenRemoteConfigHelper objects for Dagger from four providers. get() pulls one
 * value from each provider and passes them, in constructor order, to newInstance, which simply
 * calls the constructor.
 */
package com.hp.pregnancy.lite;

import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The factory caches no result, so each get() builds a new helper and queries all four providers
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LandingScreenRemoteConfigHelper_Factory implements Factory<LandingScreenRemoteConfigHelper> {
  // monitorProvider supplies the DBUploadDownloadMonitor, while observableProvider and
  // controllerProvider supply the bottom-navigation observable and view controller.
  public final Provider<DBUploadDownloadMonitor> monitorProvider;

  public final Provider<BottomNavigationStateChangeObservable> observableProvider;

  public final Provider<BottomNavigationViewController> controllerProvider;

  public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  public LandingScreenRemoteConfigHelper_Factory(
      Provider<DBUploadDownloadMonitor> monitorProvider,
      Provider<BottomNavigationStateChangeObservable> observableProvider,
      Provider<BottomNavigationViewController> controllerProvider,
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider) {
    this.monitorProvider = monitorProvider;
    this.observableProvider = observableProvider;
    this.controllerProvider = controllerProvider;
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
  }

  // Providers are queried left to right in argument order. If one throws, no helper is built and
  // the exception reaches the caller.
  @Override
  public LandingScreenRemoteConfigHelper get() {
    return newInstance(monitorProvider.get(), observableProvider.get(), controllerProvider.get(), weekSettingsHandlerProvider.get());
  }

  // This is static, so code that already holds the four objects can build a helper without any
  // provider.
  public static LandingScreenRemoteConfigHelper newInstance(DBUploadDownloadMonitor monitor,
      BottomNavigationStateChangeObservable observable,
      BottomNavigationViewController controller, WeekSettingsHandler weekSettingsHandler) {
    return new LandingScreenRemoteConfigHelper(monitor, observable, controller, weekSettingsHandler);
  }
}
