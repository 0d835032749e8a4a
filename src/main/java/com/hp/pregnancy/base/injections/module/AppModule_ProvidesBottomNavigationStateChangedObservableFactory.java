/*
 * Supplies a BottomNavigationStateChangeObservable by sending each get() to the module's
 * providesBottomNavigationStateChangedObservable, with no inputs and no caching in this factory.
 * Whether callers share one observable therefore depends only on what that module method returns.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesBottomNavigationStateChangedObservableFactory implements Factory<BottomNavigationStateChangeObservable> {
  public final AppModule appModule;

  public AppModule_ProvidesBottomNavigationStateChangedObservableFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public BottomNavigationStateChangeObservable get() {
    // Going through the static helper means direct calls and provider calls share the same null
    // check.
    return providesBottomNavigationStateChangeObservable(appModule);
  }

  public static AppModule_ProvidesBottomNavigationStateChangedObservableFactory create(
      AppModule appModule) {
    return new AppModule_ProvidesBottomNavigationStateChangedObservableFactory(appModule);
  }

  public static BottomNavigationStateChangeObservable providesBottomNavigationStateChangeObservable(
      AppModule instance) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBottomNavigationStateChangedObservable());
  }
}
