/*
 * Supplies CRMLogoutManager objects to Dagger from three providers: the auth repository, the
 * audience coordinator and the retry queue manager. get() resolves them in that order each time
 * and passes them to newInstance, which calls the constructor. The factory keeps no instance, so
 * any sharing of these collaborators comes from how their providers are bound. newInstance can
 * also be called directly with resolved values.
 */
package com.hp.pregnancy.crm;

import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.crm.retry.CRMRetryQueueManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMLogoutManager_Factory implements Factory<CRMLogoutManager> {
  public final Provider<CRMAuthRepositoryInterface> authRepositoryProvider;

  public final Provider<CRMAudienceCoordinator> audienceCoordinatorProvider;

  public final Provider<CRMRetryQueueManager> retryQueueManagerProvider;

  public CRMLogoutManager_Factory(Provider<CRMAuthRepositoryInterface> authRepositoryProvider,
      Provider<CRMAudienceCoordinator> audienceCoordinatorProvider,
      Provider<CRMRetryQueueManager> retryQueueManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.audienceCoordinatorProvider = audienceCoordinatorProvider;
    this.retryQueueManagerProvider = retryQueueManagerProvider;
  }

  @Override
  public CRMLogoutManager get() {
    return newInstance(authRepositoryProvider.get(), audienceCoordinatorProvider.get(), retryQueueManagerProvider.get());
  }

  public static CRMLogoutManager newInstance(CRMAuthRepositoryInterface authRepository,
      CRMAudienceCoordinator audienceCoordinator, CRMRetryQueueManager retryQueueManager) {
    return new CRMLogoutManager(authRepository, audienceCoordinator, retryQueueManager);
  }
}
