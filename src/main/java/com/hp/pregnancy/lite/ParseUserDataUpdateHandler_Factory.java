/*
 * Supplies ParseUserDataUpdateHandler instances to Dagger. Each get call pulls an
 * EmailVerificationHandler and a SingleConsentUtil from the two stored providers and passes them
 * to the handler's constructor through newInstance.
 */
package com.hp.pregnancy.lite;

import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParseUserDataUpdateHandler_Factory implements Factory<ParseUserDataUpdateHandler> {
  public final Provider<EmailVerificationHandler> handlerProvider;

  public final Provider<SingleConsentUtil> utilProvider;

  public ParseUserDataUpdateHandler_Factory(Provider<EmailVerificationHandler> handlerProvider,
      Provider<SingleConsentUtil> utilProvider) {
    this.handlerProvider = handlerProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public ParseUserDataUpdateHandler get() {
    // The providers are queried on every call and nothing is cached here, so whether dependencies
    // are shared depends only on how each provider is scoped.
    return newInstance(handlerProvider.get(), utilProvider.get());
  }

  public static ParseUserDataUpdateHandler_Factory create(
      Provider<EmailVerificationHandler> handlerProvider,
      Provider<SingleConsentUtil> utilProvider) {
    return new ParseUserDataUpdateHandler_Factory(handlerProvider, utilProvider);
  }

  /**
   * Static path that builds the handler from dependencies already resolved, without going through
   * the providers.
   */
  public static ParseUserDataUpdateHandler newInstance(EmailVerificationHandler handler,
      SingleConsentUtil util) {
    return new ParseUserDataUpdateHandler(handler, util);
  }
}
