/*
 * Creates BottomNavigationViewController objects for Dagger from a menu helper, the hosting
 * AppCompatActivity and a state change observable. The constructor or create() captures the
 * providers once. Each get() resolves all three and passes them to newInstance() in the order menu
 * helper, activity, observable, which is the order the controller's constructor takes.
 */
package com.hp.pregnancy.util.navigation.bottomnavigation;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationViewController_Factory implements Factory<BottomNavigationViewController> {
  /**
   * Its value is a BottomNavigationMenuHelper. In this package that helper is built from a feature
   * availability helper and a preferences manager.
   */
  public final Provider<BottomNavigationMenuHelper> menuHelperProvider;

  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<BottomNavigationStateChangeObservable> stateChangeObservableProvider;

  public BottomNavigationViewController_Factory(
      Provider<BottomNavigationMenuHelper> menuHelperProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<BottomNavigationStateChangeObservable> stateChangeObservableProvider) {
    this.menuHelperProvider = menuHelperProvider;
    this.activityProvider = activityProvider;
    this.stateChangeObservableProvider = stateChangeObservableProvider;
  }

  @Override
  public BottomNavigationViewController get() {
    // The three providers are queried left to right in a single expression, so the menu helper is
    // obtained first.
    return newInstance(menuHelperProvider.get(), activityProvider.get(), stateChangeObservableProvider.get());
  }

  public static BottomNavigationViewController_Factory create(
      Provider<BottomNavigationMenuHelper> menuHelperProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<BottomNavigationStateChangeObservable> stateChangeObservableProvider) {
    return new BottomNavigationViewController_Factory(menuHelperProvider, activityProvider, stateChangeObservableProvider);
  }

  public static BottomNavigationViewController newInstance(BottomNavigationMenuHelper menuHelper,
      AppCompatActivity activity, BottomNavigationStateChangeObservable stateChangeObservable) {
    return new BottomNavigationViewController(menuHelper, activity, stateChangeObservable);
  }
}
