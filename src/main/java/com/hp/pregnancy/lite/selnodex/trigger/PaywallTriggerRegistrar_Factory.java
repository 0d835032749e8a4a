/*
 * Supplies PaywallTriggerRegistrar instances to Dagger, combining the placement-id trigger parser
 * with the PaywallCallbackHandlerFactory. get() reads the parser provider first and the callback
 * factory provider second, then hands both to newInstance, which calls the registrar's
 * constructor.
 */
package com.hp.pregnancy.lite.selnodex.trigger;

import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCallbackHandlerFactory;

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
public final class PaywallTriggerRegistrar_Factory implements Factory<PaywallTriggerRegistrar> {
  public final Provider<PlacementIdTriggerParser> parserProvider;

  // Held as a provider, so the callback handler factory, and whatever it depends on, is requested
  // only when get() runs.
  public final Provider<PaywallCallbackHandlerFactory> callbackHandlerFactoryProvider;

  public PaywallTriggerRegistrar_Factory(Provider<PlacementIdTriggerParser> parserProvider,
      Provider<PaywallCallbackHandlerFactory> callbackHandlerFactoryProvider) {
    this.parserProvider = parserProvider;
    this.callbackHandlerFactoryProvider = callbackHandlerFactoryProvider;
  }

  @Override
  public PaywallTriggerRegistrar get() {
    // Every call builds a new registrar; this factory caches no value.
    return newInstance(parserProvider.get(), callbackHandlerFactoryProvider.get());
  }

  public static PaywallTriggerRegistrar_Factory create(
      Provider<PlacementIdTriggerParser> parserProvider,
      Provider<PaywallCallbackHandlerFactory> callbackHandlerFactoryProvider) {
    return new PaywallTriggerRegistrar_Factory(parserProvider, callbackHandlerFactoryProvider);
  }

  public static PaywallTriggerRegistrar newInstance(PlacementIdTriggerParser parser,
      PaywallCallbackHandlerFactory callbackHandlerFactory) {
    return new PaywallTriggerRegistrar(parser, callbackHandlerFactory);
  }
}
