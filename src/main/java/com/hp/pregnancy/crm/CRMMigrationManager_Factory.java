/*
 * Supplies CRMMigrationManager objects to Dagger from five providers: the Parse user data service,
 * the auth repository, the audience coordinator, the single-consent repository and the preferences
 * manager. get() resolves all five on each call and hands them to newInstance, which calls the
 * constructor; no instance is kept here. There is no static create method, so the factory is built
 * with its public constructor.
 */
package com.hp.pregnancy.crm;

import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.crm.auth.CRMParseUserDataServiceInterface;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMMigrationManager_Factory implements Factory<CRMMigrationManager> {
  public final Provider<CRMParseUserDataServiceInterface> userDataServiceProvider;

  public final Provider<CRMAuthRepositoryInterface> authRepositoryProvider;

  public final Provider<CRMAudienceCoordinator> audienceCoordinatorProvider;

  public final Provider<SingleConsentRepository> consentRepositoryProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public CRMMigrationManager_Factory(
      Provider<CRMParseUserDataServiceInterface> userDataServiceProvider,
      Provider<CRMAuthRepositoryInterface> authRepositoryProvider,
      Provider<CRMAudienceCoordinator> audienceCoordinatorProvider,
      Provider<SingleConsentRepository> consentRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.userDataServiceProvider = userDataServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.audienceCoordinatorProvider = audienceCoordinatorProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CRMMigrationManager get() {
    // Providers are resolved left to right in constructor order. A dependency added to the
    // constructor needs a matching field, constructor parameter and argument in both get() and
    // newInstance.
    return newInstance(userDataServiceProvider.get(), authRepositoryProvider.get(), audienceCoordinatorProvider.get(), consentRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static CRMMigrationManager newInstance(
      CRMParseUserDataServiceInterface userDataService, CRMAuthRepositoryInterface authRepository,
      CRMAudienceCoordinator audienceCoordinator, SingleConsentRepository consentRepository,
      PreferencesManager preferencesManager) {
    return new CRMMigrationManager(userDataService, authRepository, audienceCoordinator, consentRepository, preferencesManager);
  }
}
