/*
 * Builds CRMAudienceCoordinator instances by holding four providers and resolving them only when
 * get() is called. get() pulls one value from each provider and hands them to newInstance, which
 * calls the coordinator's constructor. create() wraps a set of providers in a new factory, and
 * newInstance can be called directly when the four dependencies are already in hand.
 */
package com.hp.pregnancy.crm.audience;

import com.hp.pregnancy.crm.CRMHelperInterface;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.util.PreferencesManager;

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
public final class CRMAudienceCoordinator_Factory implements Factory<CRMAudienceCoordinator> {
  // The four provider fields stay unresolved, so building the factory itself constructs no
  // dependency.
  public final Provider<CRMAudienceRepositoryInterface> repositoryProvider;

  public final Provider<PreferencesManager> preferencesProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public final Provider<CRMHelperInterface> crmHelperProvider;

  public CRMAudienceCoordinator_Factory(
      Provider<CRMAudienceRepositoryInterface> repositoryProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<CRMHelperInterface> crmHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.crmHelperProvider = crmHelperProvider;
  }

  @Override
  public CRMAudienceCoordinator get() {
    // Each call asks every provider again and builds a new coordinator; Java evaluates arguments
    // left to right, so the repository is resolved first and crmHelper last.
    return newInstance(
        repositoryProvider.get(),
        preferencesProvider.get(),
        dueDateDataSourceProvider.get(),
        crmHelperProvider.get());
  }

  public static CRMAudienceCoordinator_Factory create(
      Provider<CRMAudienceRepositoryInterface> repositoryProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<CRMHelperInterface> crmHelperProvider) {
    return new CRMAudienceCoordinator_Factory(repositoryProvider, preferencesProvider, dueDateDataSourceProvider, crmHelperProvider);
  }

  // Arguments are passed straight through by position, so this parameter order must match the
  // CRMAudienceCoordinator constructor.
  public static CRMAudienceCoordinator newInstance(
      CRMAudienceRepositoryInterface repository, PreferencesManager preferencesManager,
      DueDateDataSource dueDateDataSource, CRMHelperInterface crmHelper) {
    return new CRMAudienceCoordinator(repository, preferencesManager, dueDateDataSource, crmHelper);
  }
}
