/*
 * Assigns a journey manager and app utilities to an existing NotificationFactory, each drawn from
 * a provider kept since construction. injectMembers resolves both providers on each call and
 * writes the values through the static setters, journey manager first.
 */
package com.hp.pregnancy.util.notification;

import com.hp.pregnancy.util.PregnancyAppUtils;
import com.philips.journeyapi.JourneyManager;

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
public final class NotificationFactory_MembersInjector implements MembersInjector<NotificationFactory> {
  // Providers rather than values, so nothing is resolved until injection time.
  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<JourneyManager> journeyManagerProvider;

  public NotificationFactory_MembersInjector(Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<JourneyManager> journeyManagerProvider) {
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.journeyManagerProvider = journeyManagerProvider;
  }

  public static void injectJourneyManager(NotificationFactory instance,
      JourneyManager journeyManager) {
    instance.journeyManager = journeyManager;
  }

  public static void injectPregnancyAppUtils(NotificationFactory instance,
      PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  @Override
  public void injectMembers(NotificationFactory instance) {
    // The journey manager is set before the app utilities; if its provider throws, the utilities
    // field is left as it was.
    injectJourneyManager(instance, journeyManagerProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
  }
}
