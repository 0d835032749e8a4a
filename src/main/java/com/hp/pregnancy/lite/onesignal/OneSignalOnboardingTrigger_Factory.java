/*
 * Dagger factory for OneSignalOnboardingTrigger. It combines three dependencies: the OneSignal
 * login helper, the OneSignal events handler and the CRM audience coordinator. get pulls one value
 * from each provider in that order and hands them to newInstance, which constructs a new trigger.
 * newInstance can also be called directly when the caller already has all three objects.
 */
package com.hp.pregnancy.lite.onesignal;

import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneSignalOnboardingTrigger_Factory implements Factory<OneSignalOnboardingTrigger> {
  public final Provider oneSignalLoginHelperProvider;

  public final Provider oneSignalEventsHandlerProvider;

  public final Provider crmAudienceCoordinatorProvider;

  public OneSignalOnboardingTrigger_Factory(
      Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider,
      Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider) {
    this.oneSignalLoginHelperProvider = oneSignalLoginHelperProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
    this.crmAudienceCoordinatorProvider = crmAudienceCoordinatorProvider;
  }

  /**
   * Each get asks all three providers again, so a trigger receives whatever instances their
   * bindings return at that moment.
   */
  @Override
  public OneSignalOnboardingTrigger get() {
    return newInstance((OneSignalLoginHelper) oneSignalLoginHelperProvider.get(), (OneSignalEventsHandler) oneSignalEventsHandlerProvider.get(), (CRMAudienceCoordinator) crmAudienceCoordinatorProvider.get());
  }

  public static OneSignalOnboardingTrigger newInstance(OneSignalLoginHelper oneSignalLoginHelper,
      OneSignalEventsHandler oneSignalEventsHandler,
      CRMAudienceCoordinator crmAudienceCoordinator) {
    return new OneSignalOnboardingTrigger(oneSignalLoginHelper, oneSignalEventsHandler, crmAudienceCoordinator);
  }
}
