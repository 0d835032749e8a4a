/*
 * Dagger factory that assembles CommunityUrlProvider from two use cases, CommunityApiUseCase and
 * CommunityAccountUseCase. The factory holds one provider for each. get resolves both and forwards
 * them to newInstance, which calls the constructor, and create is a static shortcut that builds
 * the factory from the two providers.
 */
package com.hp.pregnancy.lite.community.domain;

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
public final class CommunityUrlProvider_Factory implements Factory<CommunityUrlProvider> {
  public final Provider<CommunityApiUseCase> apiUseCaseProvider;

  public final Provider<CommunityAccountUseCase> accountUseCaseProvider;

  public CommunityUrlProvider_Factory(Provider<CommunityApiUseCase> apiUseCaseProvider,
      Provider<CommunityAccountUseCase> accountUseCaseProvider) {
    this.apiUseCaseProvider = apiUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public CommunityUrlProvider get() {
    // The argument order must match newInstance: the API use case first, then the account use
    // case. The two parameter types differ, so a swap would not compile.
    return newInstance(apiUseCaseProvider.get(), accountUseCaseProvider.get());
  }

  public static CommunityUrlProvider_Factory create(
      Provider<CommunityApiUseCase> apiUseCaseProvider,
      Provider<CommunityAccountUseCase> accountUseCaseProvider) {
    return new CommunityUrlProvider_Factory(apiUseCaseProvider, accountUseCaseProvider);
  }

  public static CommunityUrlProvider newInstance(CommunityApiUseCase apiUseCase,
      CommunityAccountUseCase accountUseCase) {
    return new CommunityUrlProvider(apiUseCase, accountUseCase);
  }
}
