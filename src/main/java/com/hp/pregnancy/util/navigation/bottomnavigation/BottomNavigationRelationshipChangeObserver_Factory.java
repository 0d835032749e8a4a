/*
 * Creates BottomNavigationRelationshipChangeObserver objects for Dagger from three providers: the
 * current AppCompatActivity, a NavControllerProvider and a BottomNavigationViewController.
 * create() and the constructor only store the providers. get() reads all three and forwards them
 * to newInstance(), which calls the observer's constructor with the activity first, then the
 * NavControllerProvider, then the view controller.
 */
package com.hp.pregnancy.util.navigation.bottomnavigation;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.util.navigation.NavControllerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationRelationshipChangeObserver_Factory implements Factory<BottomNavigationRelationshipChangeObserver> {
  public final Provider<AppCompatActivity> activityProvider;

  /**
   * This field is a Dagger provider whose value is a NavControllerProvider, not a navigation
   * controller. get() passes that value through unchanged.
   */
  public final Provider<NavControllerProvider> navControllerProvider;

  public final Provider<BottomNavigationViewController> viewControllerProvider;

  public BottomNavigationRelationshipChangeObserver_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<BottomNavigationViewController> viewControllerProvider) {
    this.activityProvider = activityProvider;
    this.navControllerProvider = navControllerProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public BottomNavigationRelationshipChangeObserver get() {
    return newInstance(activityProvider.get(), navControllerProvider.get(), viewControllerProvider.get());
  }

  public static BottomNavigationRelationshipChangeObserver_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<BottomNavigationViewController> viewControllerProvider) {
    return new BottomNavigationRelationshipChangeObserver_Factory(activityProvider, navControllerProvider, viewControllerProvider);
  }

  /**
   * It is static, so callers that already hold the three objects can build an observer without a
   * factory instance.
   */
  public static BottomNavigationRelationshipChangeObserver newInstance(
      AppCompatActivity activity, NavControllerProvider navControllerProvider,
      BottomNavigationViewController viewController) {
    return new BottomNavigationRelationshipChangeObserver(activity, navControllerProvider, viewController);
  }
}
