/*
 * Supplies the audience coordinator, which CRMAuthModule.provideAudienceCoordinator builds from
 * the audience repository, preferences manager, due date data source and CRM helper. The graph
 * builds this factory through its public constructor with the module and four providers. get
 * resolves all four and delegates to the static provide method. Nothing here caches the
 * coordinator; each get call asks the module again.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.CRMHelperInterface;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinatorInterface;
import com.hp.pregnancy.crm.audience.CRMAudienceRepositoryInterface;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMAuthModule_ProvidesCRMAudienceCoordinatorFactory implements Factory<CRMAudienceCoordinatorInterface> {
  public final CRMAuthModule module;

  public final Provider<CRMAudienceRepositoryInterface> audienceRepositoryProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public final Provider<CRMHelperInterface> crmHelperProvider;

  public CRMAuthModule_ProvidesCRMAudienceCoordinatorFactory(CRMAuthModule module,
      Provider<CRMAudienceRepositoryInterface> audienceRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<CRMHelperInterface> crmHelperProvider) {
    this.module = module;
    this.audienceRepositoryProvider = audienceRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.crmHelperProvider = crmHelperProvider;
  }

  @Override
  public CRMAudienceCoordinatorInterface get() {
    // All four providers are resolved on each call, in the order the static method takes them.
    return provideCRMAudienceCoordinator(module, audienceRepositoryProvider.get(), preferencesManagerProvider.get(), dueDateDataSourceProvider.get(), crmHelperProvider.get());
  }

  public static CRMAudienceCoordinatorInterface provideCRMAudienceCoordinator(CRMAuthModule instance,
      CRMAudienceRepositoryInterface audienceRepository, PreferencesManager preferencesManager,
      DueDateDataSource dueDateDataSource, CRMHelperInterface crmHelper) {
    // Rejects a null coordinator with NullPointerException, so injection fails at this point
    // instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideAudienceCoordinator(audienceRepository, preferencesManager, dueDateDataSource, crmHelper));
  }
}
