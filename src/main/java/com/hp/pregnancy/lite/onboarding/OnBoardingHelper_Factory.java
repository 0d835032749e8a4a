/*
 * Supplies OnBoardingHelper objects to Dagger. get() pulls one value from each of the three
 * providers held in the fields and hands them to newInstance, which calls the constructor in that
 * fixed argument order. newInstance can also be called directly when the three dependencies are
 * already at hand.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;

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
public final class OnBoardingHelper_Factory implements Factory<OnBoardingHelper> {
  public final Provider<OnBoardingStatusUtils> utilsProvider;

  public final Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider;

  public final Provider<CommunityAccountUseCase> communityAccountUseCaseProvider;

  public OnBoardingHelper_Factory(Provider<OnBoardingStatusUtils> utilsProvider,
      Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider,
      Provider<CommunityAccountUseCase> communityAccountUseCaseProvider) {
    this.utilsProvider = utilsProvider;
    this.firebaseMessagingTokenHandlerProvider = firebaseMessagingTokenHandlerProvider;
    this.communityAccountUseCaseProvider = communityAccountUseCaseProvider;
  }

  @Override
  public OnBoardingHelper get() {
    // Every call asks each provider again and builds a new helper. Whether helpers share their
    // dependencies depends on how those providers are scoped, not on this factory.
    return newInstance(utilsProvider.get(), firebaseMessagingTokenHandlerProvider.get(), communityAccountUseCaseProvider.get());
  }

  public static OnBoardingHelper newInstance(OnBoardingStatusUtils utils,
      FirebaseMessagingTokenHandler firebaseMessagingTokenHandler,
      CommunityAccountUseCase communityAccountUseCase) {
    return new OnBoardingHelper(utils, firebaseMessagingTokenHandler, communityAccountUseCase);
  }
}
