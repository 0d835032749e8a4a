/*
 * Builds LocalNotificationScreenNavigator objects around a DeepLinkNavigator. create wraps the
 * provider in a new factory. get() resolves the navigator at call time and passes it to
 * newInstance, which invokes the constructor. Every get() returns a new
 * LocalNotificationScreenNavigator, and this class caches none.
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
public final class LocalNotificationScreenNavigator_Factory implements Factory<LocalNotificationScreenNavigator> {
  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  public LocalNotificationScreenNavigator_Factory(Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
  }

  @Override
  public LocalNotificationScreenNavigator get() {
    return newInstance(deepLinkNavigatorProvider.get());
  }

  public static LocalNotificationScreenNavigator_Factory create(Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    return new LocalNotificationScreenNavigator_Factory(deepLinkNavigatorProvider);
  }

  public static LocalNotificationScreenNavigator newInstance(DeepLinkNavigator deepLinkNavigator) {
    return new LocalNotificationScreenNavigator(deepLinkNavigator);
  }
}
