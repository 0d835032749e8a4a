/*
 * Creates LandingScreenViewModel instances from three providers. The static create method wraps
 * the providers in a factory, get() resolves one value from each, and newInstance hands them to
 * the view-model constructor in the same order.
 */
package com.hp.pregnancy.lite;

import com.hp.pregnancy.lite.profile.ProfileDeeplinkHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Apart from its providers the factory holds no state, so each get() yields a new view model and
 * re-queries every provider.
 */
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
public final class LandingScreenViewModel_Factory implements Factory<LandingScreenViewModel> {
  public final Provider<EmailVerificationHandler> emailVerificationHandlerProvider;

  public final Provider<ProfileDeeplinkHandler> profileDeeplinkHandlerProvider;

  public final Provider<ParseUserDataUpdateHandler> parseUserDataUpdateHandlerProvider;

  public LandingScreenViewModel_Factory(
      Provider<EmailVerificationHandler> emailVerificationHandlerProvider,
      Provider<ProfileDeeplinkHandler> profileDeeplinkHandlerProvider,
      Provider<ParseUserDataUpdateHandler> parseUserDataUpdateHandlerProvider) {
    this.emailVerificationHandlerProvider = emailVerificationHandlerProvider;
    this.profileDeeplinkHandlerProvider = profileDeeplinkHandlerProvider;
    this.parseUserDataUpdateHandlerProvider = parseUserDataUpdateHandlerProvider;
  }

  // The three providers are resolved in argument order. A provider that throws stops construction
  // before the view model exists.
  @Override
  public LandingScreenViewModel get() {
    return newInstance(emailVerificationHandlerProvider.get(), profileDeeplinkHandlerProvider.get(), parseUserDataUpdateHandlerProvider.get());
  }

  // This accepts raw Provider values, so the compiler cannot check their element types here. A
  // provider of the wrong type only surfaces as a ClassCastException when get() passes its value
  // to newInstance.
  public static LandingScreenViewModel_Factory create(
      Provider emailVerificationHandlerProvider,
      Provider profileDeeplinkHandlerProvider,
      Provider parseUserDataUpdateHandlerProvider) {
    return new LandingScreenViewModel_Factory(emailVerificationHandlerProvider, profileDeeplinkHandlerProvider, parseUserDataUpdateHandlerProvider);
  }

  // This is static and needs no provider, so a caller with ready objects can build the view model
  // directly with the same constructor arguments.
  public static LandingScreenViewModel newInstance(
      EmailVerificationHandler emailVerificationHandler,
      ProfileDeeplinkHandler profileDeeplinkHandler,
      ParseUserDataUpdateHandler parseUserDataUpdateHandler) {
    return new LandingScreenViewModel(emailVerificationHandler, profileDeeplinkHandler, parseUserDataUpdateHandler);
  }
}
