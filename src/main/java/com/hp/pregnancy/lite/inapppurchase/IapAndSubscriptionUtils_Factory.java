/*
 * Builds IapAndSubscriptionUtils instances for Dagger from three providers: a feature availability
 * helper, a B2B deeplink processor and a OneSignal events handler. create wraps the providers in a
 * factory. Each get call then resolves every provider and hands the results to newInstance.
 * newInstance calls the constructor directly, so code that already holds the three dependencies
 * can skip the providers. The argument order in get, newInstance and the constructor must stay the
 * same.
 */
package com.hp.pregnancy.lite.inapppurchase;

import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.util.navigation.deeplinks.B2BDeeplinkProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class IapAndSubscriptionUtils_Factory implements Factory<IapAndSubscriptionUtils> {
  public final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;

  public final Provider<B2BDeeplinkProcessor> b2bDeeplinkProcessorProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  public IapAndSubscriptionUtils_Factory(
      Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider,
      Provider<B2BDeeplinkProcessor> b2bDeeplinkProcessorProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
    this.b2bDeeplinkProcessorProvider = b2bDeeplinkProcessorProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
  }

  // Calls get on each provider once per call, so whether instances are shared depends only on how
  // those providers are scoped.
  @Override
  public IapAndSubscriptionUtils get() {
    return newInstance(featureAvailabilityHelperProvider.get(), b2bDeeplinkProcessorProvider.get(), oneSignalEventsHandlerProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static IapAndSubscriptionUtils_Factory create(
      Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider,
      Provider<B2BDeeplinkProcessor> b2bDeeplinkProcessorProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    return new IapAndSubscriptionUtils_Factory(featureAvailabilityHelperProvider, b2bDeeplinkProcessorProvider, oneSignalEventsHandlerProvider);
  }

  // Builds the object straight from ready dependencies, with no provider lookup.
  public static IapAndSubscriptionUtils newInstance(
      FeatureAvailabilityHelper featureAvailabilityHelper,
      B2BDeeplinkProcessor b2bDeeplinkProcessor, OneSignalEventsHandler oneSignalEventsHandler) {
    return new IapAndSubscriptionUtils(featureAvailabilityHelper, b2bDeeplinkProcessor, oneSignalEventsHandler);
  }
}
