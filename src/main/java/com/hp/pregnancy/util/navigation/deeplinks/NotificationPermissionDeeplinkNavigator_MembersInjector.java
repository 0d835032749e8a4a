/*
 * Fills the notificationPermissionHandler field of an existing
 * NotificationPermissionDeeplinkNavigator for Dagger. injectMembers() takes one
 * NotificationPermissionHandler from the provider and passes it to injectPermissionHandler(),
 * which assigns it.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.NotificationPermissionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionDeeplinkNavigator_MembersInjector implements MembersInjector<NotificationPermissionDeeplinkNavigator> {
  public final Provider<NotificationPermissionHandler> permissionHandlerProvider;

  public NotificationPermissionDeeplinkNavigator_MembersInjector(
      Provider<NotificationPermissionHandler> permissionHandlerProvider) {
    this.permissionHandlerProvider = permissionHandlerProvider;
  }

  @Override
  public void injectMembers(NotificationPermissionDeeplinkNavigator instance) {
    // The provider is read at injection time, not at construction, so each injectMembers() call
    // asks it for a value again.
    injectPermissionHandler(instance, permissionHandlerProvider.get());
  }

  /**
   * Stores the argument as given, null included.
   */
  public static void injectPermissionHandler(NotificationPermissionDeeplinkNavigator instance,
      NotificationPermissionHandler notificationPermissionHandler) {
    instance.notificationPermissionHandler = notificationPermissionHandler;
  }
}
