/*
 * Writes the Firebase messaging token handler into a PinPointApiHandler that already exists.
 * injectMembers() takes one value from the provider per call and passes it to the static
 * injectTokenHandler(). PinPointApiHandler_Factory also calls injectTokenHandler() directly, so
 * both routes write the same field.
 */
package com.hp.pregnancy.lite.pinpoint;

import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinPointApiHandler_MembersInjector implements MembersInjector<PinPointApiHandler> {
  public final Provider<FirebaseMessagingTokenHandler> tokenHandlerProvider;

  public PinPointApiHandler_MembersInjector(
      Provider<FirebaseMessagingTokenHandler> tokenHandlerProvider) {
    this.tokenHandlerProvider = tokenHandlerProvider;
  }

  @Override
  public void injectMembers(PinPointApiHandler instance) {
    injectTokenHandler(instance, tokenHandlerProvider.get());
  }

  public static void injectTokenHandler(PinPointApiHandler instance,
      FirebaseMessagingTokenHandler tokenHandler) {
    // The field is assigned directly rather than through a setter, so it has to be visible from
    // this package.
    instance.firebaseMessagingTokenHandler = tokenHandler;
  }
}
