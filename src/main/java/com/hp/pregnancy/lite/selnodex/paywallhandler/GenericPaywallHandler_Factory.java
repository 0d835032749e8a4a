/*
 * Supplies GenericPaywallHandler instances to Dagger by resolving four providers on each get() and
 * passing the values to newInstance, which calls the constructor. It differs from the content
 * handler's factory only in the extra FeatureAvailabilityHelper dependency, which is placed
 * second.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler;

import com.hp.pregnancy.lite.selnodex.trigger.PlacementIdTriggerParser;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;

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
    "rawtypes"
})
public final class GenericPaywallHandler_Factory implements Factory<GenericPaywallHandler> {
  public final Provider<PlacementIdTriggerParser> parserProvider;

  // Resolved second in get(), between the parser and the utils, matching its position in the
  // GenericPaywallHandler constructor.
  public final Provider<FeatureAvailabilityHelper> helperProvider;

  public final Provider<IapAndSubscriptionUtils> utilsProvider;

  public final Provider<PaywallDataFetcher> fetcherProvider;

  public GenericPaywallHandler_Factory(Provider<PlacementIdTriggerParser> parserProvider,
      Provider<FeatureAvailabilityHelper> helperProvider,
      Provider<IapAndSubscriptionUtils> utilsProvider,
      Provider<PaywallDataFetcher> fetcherProvider) {
    this.parserProvider = parserProvider;
    this.helperProvider = helperProvider;
    this.utilsProvider = utilsProvider;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public GenericPaywallHandler get() {
    // The providers are read on every call, left to right as written, so a fresh handler is built
    // each time. An exception from one provider stops the remaining ones from being read.
    return newInstance(parserProvider.get(), helperProvider.get(), utilsProvider.get(), fetcherProvider.get());
  }

  // Static entry point that only wraps the four providers; nothing is resolved until get() runs.
  public static GenericPaywallHandler_Factory create(
      Provider<PlacementIdTriggerParser> parserProvider,
      Provider<FeatureAvailabilityHelper> helperProvider,
      Provider<IapAndSubscriptionUtils> utilsProvider,
      Provider<PaywallDataFetcher> fetcherProvider) {
    return new GenericPaywallHandler_Factory(parserProvider, helperProvider, utilsProvider, fetcherProvider);
  }

  public static GenericPaywallHandler newInstance(PlacementIdTriggerParser parser,
      FeatureAvailabilityHelper helper, IapAndSubscriptionUtils utils, PaywallDataFetcher fetcher) {
    return new GenericPaywallHandler(parser, helper, utils, fetcher);
  }
}
