/*
 * Builds PinPointApiHandler objects for Dagger in two steps. get() first calls the no-argument
 * constructor through newInstance(). It then sets the token handler field through the members
 * injector, taking a fresh value from the provider on each call. create() only wraps the given
 * provider in a new factory.
 */
package com.hp.pregnancy.lite.pinpoint;

import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinPointApiHandler_Factory implements Factory<PinPointApiHandler> {
  public final Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider;

  public PinPointApiHandler_Factory(
      Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider) {
    this.firebaseMessagingTokenHandlerProvider = firebaseMessagingTokenHandlerProvider;
  }

  @Override
  public PinPointApiHandler get() {
    PinPointApiHandler instance = newInstance();
    // Injection has to come after construction, so an object made by newInstance() alone is not
    // given a token handler by this factory.
    PinPointApiHandler_MembersInjector.injectTokenHandler(instance, firebaseMessagingTokenHandlerProvider.get());
    return instance;
  }

  public static PinPointApiHandler_Factory create(
      Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider) {
    return new PinPointApiHandler_Factory(firebaseMessagingTokenHandlerProvider);
  }

  public static PinPointApiHandler newInstance() {
    return new PinPointApiHandler();
  }
}
