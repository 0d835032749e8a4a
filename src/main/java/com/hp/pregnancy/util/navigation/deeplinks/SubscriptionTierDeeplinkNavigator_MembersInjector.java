/*
 * Fills five dependency fields of an existing SubscriptionTierDeeplinkNavigator from providers
 * handed to the constructor. injectMembers calls get() on each provider once per call and passes
 * the result to a matching static setter. It uses a fixed order that differs from the
 * constructor's parameter order. The static setters also work alone, for a caller that already
 * holds a value and has no injector. The navigator must exist before injection, and its fields
 * stay unset until injectMembers runs.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallDataFetcher;
import com.hp.pregnancy.lite.selnodex.trigger.PaywallTriggerRegistrar;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;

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
public final class SubscriptionTierDeeplinkNavigator_MembersInjector implements MembersInjector<SubscriptionTierDeeplinkNavigator> {
  // Providers are kept rather than values, so each injectMembers call asks them again; whether the
  // same object comes back depends on how each provider is bound.
  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<B2BDeeplinkProcessor> b2BDeeplinkProcessorProvider;

  public final Provider<ProductIdDeeplinkNavigator> productIdDeeplinkNavigatorProvider;

  public final Provider<PaywallTriggerRegistrar> paywallTriggerRegistrarProvider;

  public final Provider<PaywallDataFetcher> paywallDataFetcherProvider;

  public SubscriptionTierDeeplinkNavigator_MembersInjector(
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<B2BDeeplinkProcessor> b2BDeeplinkProcessorProvider,
      Provider<ProductIdDeeplinkNavigator> productIdDeeplinkNavigatorProvider,
      Provider<PaywallTriggerRegistrar> paywallTriggerRegistrarProvider,
      Provider<PaywallDataFetcher> paywallDataFetcherProvider) {
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.b2BDeeplinkProcessorProvider = b2BDeeplinkProcessorProvider;
    this.productIdDeeplinkNavigatorProvider = productIdDeeplinkNavigatorProvider;
    this.paywallTriggerRegistrarProvider = paywallTriggerRegistrarProvider;
    this.paywallDataFetcherProvider = paywallDataFetcherProvider;
  }

  public static void injectB2BDeeplinkProcessor(SubscriptionTierDeeplinkNavigator instance,
      B2BDeeplinkProcessor b2BDeeplinkProcessor) {
    // Assigns the field directly, so the navigator's field must be visible from this package; a
    // null argument is stored as null.
    instance.b2BDeeplinkProcessor = b2BDeeplinkProcessor;
  }

  public static void injectIapAndSubscriptionUtils(SubscriptionTierDeeplinkNavigator instance,
      IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    instance.iapAndSubscriptionUtils = iapAndSubscriptionUtils;
  }

  public static void injectPaywallDataFetcher(SubscriptionTierDeeplinkNavigator instance,
      PaywallDataFetcher paywallDataFetcher) {
    instance.paywallDataFetcher = paywallDataFetcher;
  }

  public static void injectProductIdDeeplinkNavigator(SubscriptionTierDeeplinkNavigator instance,
      ProductIdDeeplinkNavigator productIdDeeplinkNavigator) {
    instance.productIdDeeplinkNavigator = productIdDeeplinkNavigator;
  }

  // Writes the navigator's triggerRegistrar field, whose name differs from this setter's name.
  public static void injectPaywallTriggerRegistrar(SubscriptionTierDeeplinkNavigator instance,
      PaywallTriggerRegistrar paywallTriggerRegistrar) {
    instance.triggerRegistrar = paywallTriggerRegistrar;
  }

  @Override
  public void injectMembers(SubscriptionTierDeeplinkNavigator instance) {
    // Each setter replaces whatever the field held, so calling injectMembers twice on one
    // navigator overwrites all five fields with freshly provided values.
    injectB2BDeeplinkProcessor(instance, b2BDeeplinkProcessorProvider.get());
    injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    injectPaywallDataFetcher(instance, paywallDataFetcherProvider.get());
    injectProductIdDeeplinkNavigator(instance, productIdDeeplinkNavigatorProvider.get());
    injectPaywallTriggerRegistrar(instance, paywallTriggerRegistrarProvider.get());
  }
}
