/*
 * Builds WeightNavUtil from CommonNavUtils, UserMyWeightRepository and DueDateDataSource, each
 * held as a provider; get() resolves the three in that order on every call and passes them to
 * newInstance(), which constructs a new WeightNavUtil, while create() returns a new factory around
 * the given providers.
 */
package com.hp.pregnancy.util.navigation;

import com.hp.pregnancy.dbops.repository.UserMyWeightRepository;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeightNavUtil_Factory implements Factory<WeightNavUtil> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<UserMyWeightRepository> userMyWeightRepositoryProvider;

  // Like the other two, this provider is queried on each get(), so a new WeightNavUtil receives
  // whatever DueDateDataSource it returns at that time.
  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public WeightNavUtil_Factory(Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<UserMyWeightRepository> userMyWeightRepositoryProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.userMyWeightRepositoryProvider = userMyWeightRepositoryProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
  }

  @Override
  public WeightNavUtil get() {
    // If an earlier provider throws, later ones are not called, because Java evaluates these
    // arguments left to right.
    return newInstance(commonNavUtilsProvider.get(), userMyWeightRepositoryProvider.get(), dueDateDataSourceProvider.get());
  }

  public static WeightNavUtil_Factory create(Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<UserMyWeightRepository> userMyWeightRepositoryProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider) {
    return new WeightNavUtil_Factory(commonNavUtilsProvider, userMyWeightRepositoryProvider, dueDateDataSourceProvider);
  }

  public static WeightNavUtil newInstance(CommonNavUtils commonNavUtils,
      UserMyWeightRepository userMyWeightRepository, DueDateDataSource dueDateDataSource) {
    return new WeightNavUtil(commonNavUtils, userMyWeightRepository, dueDateDataSource);
  }
}
