/*
 * Supplies CRMMigrationManager from CRMAuthModule.provideMigrationManager. It combines the parse
 * user data service, auth repository, audience coordinator, single consent repository and
 * preferences manager. The graph constructs this factory directly with the module and five
 * providers. get resolves them and delegates to the static provide method, which guards against
 * null. Its inputs reach into both the auth and audience sides of this package as well as the
 * onboarding consent repository.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.CRMMigrationManager;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.crm.auth.CRMParseUserDataServiceInterface;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository;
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
public final class CRMAuthModule_ProvidesCRMMigrationManagerFactory implements Factory<CRMMigrationManager> {
  public final CRMAuthModule module;

  public final Provider<CRMParseUserDataServiceInterface> parseUserDataServiceProvider;

  public final Provider<CRMAuthRepositoryInterface> authRepositoryProvider;

  /**
   * Requested as the concrete CRMAudienceCoordinator type. The coordinator factory in this package
   * yields CRMAudienceCoordinatorInterface, which is a different binding key.
   */
  public final Provider<CRMAudienceCoordinator> audienceCoordinatorProvider;

  /**
   * Consent repository from the onboarding single consent package.
   */
  public final Provider<SingleConsentRepository> singleConsentRepositoryProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public CRMAuthModule_ProvidesCRMMigrationManagerFactory(CRMAuthModule module,
      Provider<CRMParseUserDataServiceInterface> parseUserDataServiceProvider,
      Provider<CRMAuthRepositoryInterface> authRepositoryProvider,
      Provider<CRMAudienceCoordinator> audienceCoordinatorProvider,
      Provider<SingleConsentRepository> singleConsentRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.parseUserDataServiceProvider = parseUserDataServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.audienceCoordinatorProvider = audienceCoordinatorProvider;
    this.singleConsentRepositoryProvider = singleConsentRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CRMMigrationManager get() {
    // The five providers are resolved in parameter order each time; nothing is cached.
    return provideCRMMigrationManager(module, parseUserDataServiceProvider.get(), authRepositoryProvider.get(), audienceCoordinatorProvider.get(), singleConsentRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static CRMMigrationManager provideCRMMigrationManager(CRMAuthModule instance,
      CRMParseUserDataServiceInterface parseUserDataService,
      CRMAuthRepositoryInterface authRepository, CRMAudienceCoordinator audienceCoordinator,
      SingleConsentRepository singleConsentRepository, PreferencesManager preferencesManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationManager(parseUserDataService, authRepository, audienceCoordinator, singleConsentRepository, preferencesManager));
  }
}
