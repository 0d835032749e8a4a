/*
 * Fills a CommunityViewModel's two injectable fields after the view model already exists,
 * following Dagger's MembersInjector contract. The constructor keeps one provider per dependency.
 * injectMembers takes one value from each provider and hands it to a static setter, and those
 * setters can also be called directly to assign a single field.
 */
package com.hp.pregnancy.lite.community.viewmodel;

import com.hp.pregnancy.lite.community.utils.CommunityHelper;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityViewModel_MembersInjector implements MembersInjector<CommunityViewModel> {
  public final Provider<FirebaseMessagingTokenHandler> tokenHandlerProvider;

  public final Provider<CommunityHelper> communityHelperProvider;

  public CommunityViewModel_MembersInjector(
      Provider<FirebaseMessagingTokenHandler> tokenHandlerProvider,
      Provider<CommunityHelper> communityHelperProvider) {
    this.tokenHandlerProvider = tokenHandlerProvider;
    this.communityHelperProvider = communityHelperProvider;
  }

  @Override
  public void injectMembers(CommunityViewModel instance) {
    // Each call asks both providers once, so the instance gets whatever the bindings supply at
    // that moment; the token handler is assigned before the helper.
    injectTokenHandler(instance, tokenHandlerProvider.get());
    injectHelper(instance, communityHelperProvider.get());
  }

  public static void injectTokenHandler(CommunityViewModel instance,
      FirebaseMessagingTokenHandler tokenHandler) {
    instance.firebaseMessagingTokenHandler = tokenHandler;
  }

  public static void injectHelper(CommunityViewModel instance, CommunityHelper helper) {
    instance.communityHelper = helper;
  }
}
