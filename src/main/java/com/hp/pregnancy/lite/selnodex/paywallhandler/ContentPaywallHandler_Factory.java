/*
 * Supplies ContentPaywallHandler instances to Dagger. The three providers are stored when the
 * factory is built, and each get() reads one value from each provider and passes them to
 * newInstance, which calls the constructor.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler;

import com.hp.pregnancy.lite.selnodex.trigger.PlacementIdTriggerParser;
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
public final class ContentPaywallHandler_Factory implements Factory<ContentPaywallHandler> {
  public final Provider<PlacementIdTriggerParser> parserProvider;

  public final Provider<IapAndSubscriptionUtils> utilsProvider;

  public final Provider<PaywallDataFetcher> fetcherProvider;

  public ContentPaywallHandler_Factory(Provider<PlacementIdTriggerParser> parserProvider,
      Provider<IapAndSubscriptionUtils> utilsProvider,
      Provider<PaywallDataFetcher> fetcherProvider) {
    this.parserProvider = parserProvider;
    this.utilsProvider = utilsProvider;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public ContentPaywallHandler get() {
    // Java evaluates arguments left to right, so the parser is resolved first. If any provider
    // throws, the later providers are never read and no handler is built. Every call constructs a
    // new handler.
    return newInstance(parserProvider.get(), utilsProvider.get(), fetcherProvider.get());
  }

  public static ContentPaywallHandler_Factory create(
      Provider<PlacementIdTriggerParser> parserProvider,
      Provider<IapAndSubscriptionUtils> utilsProvider,
      Provider<PaywallDataFetcher> fetcherProvider) {
    return new ContentPaywallHandler_Factory(parserProvider, utilsProvider, fetcherProvider);
  }

  // Can be called without providers when the parser, utils and fetcher are already at hand; the
  // argument order matches the handler's constructor.
  public static ContentPaywallHandler newInstance(PlacementIdTriggerParser parser,
      IapAndSubscriptionUtils utils, PaywallDataFetcher fetcher) {
    return new ContentPaywallHandler(parser, utils, fetcher);
  }
}
