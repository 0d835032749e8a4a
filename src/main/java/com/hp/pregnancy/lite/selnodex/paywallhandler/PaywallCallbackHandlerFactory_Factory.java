/*
 * Supplies the PaywallCallbackHandlerFactory, which receives both concrete paywall handlers,
 * generic and content. get() resolves the generic handler first, then the content handler, and
 * passes both to the constructor through newInstance.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler;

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
public final class PaywallCallbackHandlerFactory_Factory implements Factory<PaywallCallbackHandlerFactory> {
  public final Provider<GenericPaywallHandler> genericHandlerProvider;

  // Read only inside get() and after the generic handler, so its dependencies are requested after
  // the generic handler's.
  public final Provider<ContentPaywallHandler> contentHandlerProvider;

  public PaywallCallbackHandlerFactory_Factory(
      Provider<GenericPaywallHandler> genericHandlerProvider,
      Provider<ContentPaywallHandler> contentHandlerProvider) {
    this.genericHandlerProvider = genericHandlerProvider;
    this.contentHandlerProvider = contentHandlerProvider;
  }

  @Override
  public PaywallCallbackHandlerFactory get() {
    // Each call yields a new PaywallCallbackHandlerFactory; this class caches no instance.
    return newInstance(genericHandlerProvider.get(), contentHandlerProvider.get());
  }

  public static PaywallCallbackHandlerFactory_Factory create(
      Provider<GenericPaywallHandler> genericHandlerProvider,
      Provider<ContentPaywallHandler> contentHandlerProvider) {
    return new PaywallCallbackHandlerFactory_Factory(genericHandlerProvider, contentHandlerProvider);
  }

  // The arguments are the generic handler and then the content handler, the same order the
  // constructor takes.
  public static PaywallCallbackHandlerFactory newInstance(GenericPaywallHandler genericHandler,
      ContentPaywallHandler contentHandler) {
    return new PaywallCallbackHandlerFactory(genericHandler, contentHandler);
  }
}
