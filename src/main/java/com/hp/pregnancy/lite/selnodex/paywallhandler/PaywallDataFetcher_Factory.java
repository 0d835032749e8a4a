/*
 * Supplies PaywallDataFetcher instances to Dagger, pairing the placement-id trigger parser with a
 * SubscriptionManager from the purchase library. get() reads both providers and passes their
 * values to newInstance, which calls the constructor, so each call returns a new fetcher.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler;

import com.hp.pregnancy.lite.selnodex.trigger.PlacementIdTriggerParser;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;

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
public final class PaywallDataFetcher_Factory implements Factory<PaywallDataFetcher> {
  public final Provider<PlacementIdTriggerParser> parserProvider;

  // Resolved after parserProvider in get(), so a failure here can occur only after the parser has
  // already been obtained.
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public PaywallDataFetcher_Factory(Provider<PlacementIdTriggerParser> parserProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.parserProvider = parserProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public PaywallDataFetcher get() {
    return newInstance(parserProvider.get(), subscriptionManagerProvider.get());
  }

  public static PaywallDataFetcher_Factory create(
      Provider<PlacementIdTriggerParser> parserProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new PaywallDataFetcher_Factory(parserProvider, subscriptionManagerProvider);
  }

  // Takes the parser and the subscription manager in constructor order; it can be used directly
  // when both are already available.
  public static PaywallDataFetcher newInstance(PlacementIdTriggerParser parser,
      SubscriptionManager subscriptionManager) {
    return new PaywallDataFetcher(parser, subscriptionManager);
  }
}
