/*
 * Gives an existing WellHubDeeplinkNavigator its journey management init handler from the provider
 * passed to the constructor, resolving it only when injectMembers is called.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WellHubDeeplinkNavigator_MembersInjector implements MembersInjector<WellHubDeeplinkNavigator> {
  public final Provider<JourneyManagementInitHandler> journeyManagementInitHandlerProvider;

  public WellHubDeeplinkNavigator_MembersInjector(
      Provider<JourneyManagementInitHandler> journeyManagementInitHandlerProvider) {
    this.journeyManagementInitHandlerProvider = journeyManagementInitHandlerProvider;
  }

  // Lets a caller set the handler directly, with no provider involved.
  public static void injectJourneyManagementInitHandler(WellHubDeeplinkNavigator instance,
      JourneyManagementInitHandler journeyManagementInitHandler) {
    instance.journeyManagementInitHandler = journeyManagementInitHandler;
  }

  @Override
  public void injectMembers(WellHubDeeplinkNavigator instance) {
    // Every call pulls a value from the provider again and overwrites the field, so injecting
    // twice can swap the handler.
    injectJourneyManagementInitHandler(instance, journeyManagementInitHandlerProvider.get());
  }
}
