/*
 * Supplies a SearchAvailabilityUseCase that UseCasesModule builds with no inputs, so the factory
 * holds only the module and no providers. get() and the static proxy both call
 * provideSearchAvailabilityUseCase and reject a null result with NullPointerException.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.dynamiccontent.domain.SearchAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCasesModule_ProvidesSearchAvailabilityUseCaseFactory implements Factory<SearchAvailabilityUseCase> {
  public final UseCasesModule module;

  public UseCasesModule_ProvidesSearchAvailabilityUseCaseFactory(UseCasesModule module) {
    this.module = module;
  }

  @Override
  public SearchAvailabilityUseCase get() {
    // Each call reaches the module again; whether the same instance comes back depends on the
    // module, not on this factory.
    return Preconditions.checkNotNullFromProvides(
        module.provideSearchAvailabilityUseCase());
  }

  public static UseCasesModule_ProvidesSearchAvailabilityUseCaseFactory create(UseCasesModule module) {
    return new UseCasesModule_ProvidesSearchAvailabilityUseCaseFactory(module);
  }

  /** Proxies {@link UseCasesModule#providesSearchAvailabilityUseCase}. */
  public static SearchAvailabilityUseCase proxyProvideSearchAvailabilityUseCase(
      UseCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchAvailabilityUseCase());
  }
}
