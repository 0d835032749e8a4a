/*
 * Supplies RegisterTriggers instances to Dagger, pairing a PaywallTriggerRegistrar with a
 * SubscriptionManager. get() resolves the registrar first, then the subscription manager, and
 * passes both to newInstance, which calls the constructor and returns a new object each time.
 */
package com.hp.pregnancy.lite.selnodex.trigger;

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
public final class RegisterTriggers_Factory implements Factory<RegisterTriggers> {
  // Read first in get(). The registrar's own constructor takes a parser and a
  // PaywallCallbackHandlerFactory, as its factory in this package shows.
  public final Provider<PaywallTriggerRegistrar> registrarProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public RegisterTriggers_Factory(Provider<PaywallTriggerRegistrar> registrarProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.registrarProvider = registrarProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public RegisterTriggers get() {
    return newInstance(registrarProvider.get(), subscriptionManagerProvider.get());
  }

  public static RegisterTriggers_Factory create(Provider<PaywallTriggerRegistrar> registrarProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new RegisterTriggers_Factory(registrarProvider, subscriptionManagerProvider);
  }

  // Direct construction path, taking the registrar and the subscription manager in constructor
  // order.
  public static RegisterTriggers newInstance(PaywallTriggerRegistrar registrar,
      SubscriptionManager subscriptionManager) {
    return new RegisterTriggers(registrar, subscriptionManager);
  }
}
