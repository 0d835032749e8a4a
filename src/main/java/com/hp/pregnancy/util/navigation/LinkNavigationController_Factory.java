/*
 * Builds a LinkNavigationController from a DeepLinkNavigator and a
 * LocalNotificationScreenNavigator. get() resolves both providers and passes them to newInstance.
 * newInstance only runs the constructor. This factory does not call
 * LinkNavigationController_MembersInjector, so the controller's other fields stay unset until that
 * injector or its static setters run.
 */
package com.hp.pregnancy.util.navigation;

import com.hp.pregnancy.util.navigation.deeplinks.DeepLinkNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkNavigationController_Factory implements Factory<LinkNavigationController> {
  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;
  /**
   * The LocalNotificationScreenNavigator is built from its own DeepLinkNavigator provider, so
   * whether it and the controller share one navigator depends on the providers supplied.
   */
  private final Provider<LocalNotificationScreenNavigator> localNotificationScreenNavigatorProvider;

  public LinkNavigationController_Factory(Provider<DeepLinkNavigator> deepLinkNavigatorProvider, Provider<LocalNotificationScreenNavigator> localNotificationScreenNavigatorProvider) {
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.localNotificationScreenNavigatorProvider = localNotificationScreenNavigatorProvider;
  }

  @Override
  public LinkNavigationController get() {
    // The deep link navigator is resolved before the local notification navigator.
    return newInstance(deepLinkNavigatorProvider.get(), localNotificationScreenNavigatorProvider.get());
  }

  public static LinkNavigationController_Factory create(Provider<DeepLinkNavigator> deepLinkNavigatorProvider, Provider<LocalNotificationScreenNavigator> localNotificationScreenNavigatorProvider) {
    return new LinkNavigationController_Factory(deepLinkNavigatorProvider, localNotificationScreenNavigatorProvider);
  }

  public static LinkNavigationController newInstance(DeepLinkNavigator deepLinkNavigator, LocalNotificationScreenNavigator localNotificationScreenNavigator) {
    return new LinkNavigationController(deepLinkNavigator, localNotificationScreenNavigator);
  }
}
