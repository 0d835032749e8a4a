/*
 * Provides a PremiumAccessUseCase to Dagger from a single IapAndSubscriptionUtils dependency.
 * get() resolves that dependency, passes it to UseCasesModule.providePremiumAccessUseCase, and
 * throws NullPointerException if the module returns null. create builds the factory from a
 * provider, and the proxy calls the module with a value already in hand.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.dynamiccontent.domain.PremiumAccessUseCase;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCasesModule_ProvidesContentAccessUseCaseFactory implements Factory<PremiumAccessUseCase> {
  public final UseCasesModule module;

  public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;

  public UseCasesModule_ProvidesContentAccessUseCaseFactory(UseCasesModule module,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider) {
    this.module = module;
    this.iapUtilsProvider = iapUtilsProvider;
  }

  @Override
  public PremiumAccessUseCase get() {
    // The utils provider is queried on every call and nothing is memoized in this factory, so
    // repeated get() calls reach the module each time.
    return Preconditions.checkNotNullFromProvides(
        module.providePremiumAccessUseCase(iapUtilsProvider.get()));
  }

  public static UseCasesModule_ProvidesContentAccessUseCaseFactory create(UseCasesModule module,
      Provider iapUtilsProvider) {
    return new UseCasesModule_ProvidesContentAccessUseCaseFactory(module, iapUtilsProvider);
  }

  /** Proxies {@link UseCasesModule#providesContentAccessUseCase}. */
  public static PremiumAccessUseCase proxyProvideContentAccessUseCase(UseCasesModule instance,
      IapAndSubscriptionUtils iapUtils) {
    return Preconditions.checkNotNullFromProvides(instance.providePremiumAccessUseCase(iapUtils));
  }
}
