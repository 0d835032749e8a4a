/*
 * Dagger factory for BabyPlusTouchPoints. It holds one provider for each constructor dependency,
 * and each get asks every provider for a value and passes them to the constructor in the order
 * facade, repository, due-date source. get never caches, so every call returns a new
 * BabyPlusTouchPoints.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BottomSheetDataSourceFacade;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;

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
public final class BabyPlusTouchPoints_Factory implements Factory<BabyPlusTouchPoints> {
  public final Provider<BottomSheetDataSourceFacade> facadeProvider;

  public final Provider<UserProfileAccountRepository> repositoryProvider;

  public final Provider<DueDateDataSource> sourceProvider;

  public BabyPlusTouchPoints_Factory(Provider<BottomSheetDataSourceFacade> facadeProvider,
      Provider<UserProfileAccountRepository> repositoryProvider,
      Provider<DueDateDataSource> sourceProvider) {
    this.facadeProvider = facadeProvider;
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BabyPlusTouchPoints get() {
    // The providers are asked again on every call, so whether the dependencies are shared between
    // instances depends on the providers' own scoping.
    return newInstance(facadeProvider.get(), repositoryProvider.get(), sourceProvider.get());
  }

  // Only wraps the providers; no dependency is resolved until get is called.
  public static BabyPlusTouchPoints_Factory create(
      Provider<BottomSheetDataSourceFacade> facadeProvider,
      Provider<UserProfileAccountRepository> repositoryProvider,
      Provider<DueDateDataSource> sourceProvider) {
    return new BabyPlusTouchPoints_Factory(facadeProvider, repositoryProvider, sourceProvider);
  }

  // Builds an instance directly from values the caller has already resolved, without going through
  // providers.
  public static BabyPlusTouchPoints newInstance(BottomSheetDataSourceFacade facade,
      UserProfileAccountRepository repository, DueDateDataSource source) {
    return new BabyPlusTouchPoints(facade, repository, source);
  }
}
