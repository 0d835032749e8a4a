/*
 * Builds a CRMRetryExecutor by calling its constructor directly with eight collaborators pulled
 * from providers, with no module involved. It takes the same dependencies, in the same order, as
 * CRMAuthModule_ProvidesCRMRetryExecutorFactory, which goes through the module method instead.
 * get() resolves every provider and hands the values to the static newInstance. Callers that
 * already hold the dependencies can also call newInstance directly.
 */
package com.hp.pregnancy.crm.retry;

import com.hp.pregnancy.crm.audience.CRMAudienceCoordinatorInterface;
import com.hp.pregnancy.crm.audience.CRMAudienceRemoteDataSourceInterface;
import com.hp.pregnancy.crm.auth.CRMAuthRemoteDataSourceInterface;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.crm.consent.CRMConsentRemoteDataSourceInterface;
import com.hp.pregnancy.lite.onesignal.ExternalIdProvider;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMRetryExecutor_Factory implements Factory<CRMRetryExecutor> {
    /**
     * The providers are kept unresolved, so no dependency is created until get() runs.
     */
    public final Provider<CRMRetryQueueManager> retryQueueManagerProvider;

    public final Provider<CRMAuthRepositoryInterface> authRepositoryProvider;

    public final Provider<CRMAuthRemoteDataSourceInterface> authRemoteDataSourceProvider;

    public final Provider<CRMConsentRemoteDataSourceInterface> consentRemoteDataSourceProvider;

    public final Provider<CRMAudienceRemoteDataSourceInterface> audienceRemoteDataSourceProvider;

    public final Provider<CRMAudienceCoordinatorInterface> audienceCoordinatorProvider;

    /**
     * This field is a Provider that yields an ExternalIdProvider, not an ExternalIdProvider
     * itself, even though it shares that type's name.
     */
    public final Provider<ExternalIdProvider> externalIdProvider;

    public final Provider<PreferencesManager> preferencesManagerProvider;

    public CRMRetryExecutor_Factory(Provider<CRMRetryQueueManager> retryQueueManagerProvider,
            Provider<CRMAuthRepositoryInterface> authRepositoryProvider,
            Provider<CRMAuthRemoteDataSourceInterface> authRemoteDataSourceProvider,
            Provider<CRMConsentRemoteDataSourceInterface> consentRemoteDataSourceProvider,
            Provider<CRMAudienceRemoteDataSourceInterface> audienceRemoteDataSourceProvider,
            Provider<CRMAudienceCoordinatorInterface> audienceCoordinatorProvider,
            Provider<ExternalIdProvider> externalIdProvider,
            Provider<PreferencesManager> preferencesManagerProvider) {
        this.retryQueueManagerProvider = retryQueueManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.authRemoteDataSourceProvider = authRemoteDataSourceProvider;
        this.consentRemoteDataSourceProvider = consentRemoteDataSourceProvider;
        this.audienceRemoteDataSourceProvider = audienceRemoteDataSourceProvider;
        this.audienceCoordinatorProvider = audienceCoordinatorProvider;
        this.externalIdProvider = externalIdProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public CRMRetryExecutor get() {
        // Arguments are evaluated left to right, so the queue manager is requested first and the
        // preferences manager last; if a provider throws, the later ones are not asked and no
        // executor is built.
        return newInstance(retryQueueManagerProvider.get(), authRepositoryProvider.get(), authRemoteDataSourceProvider.get(), consentRemoteDataSourceProvider.get(), audienceRemoteDataSourceProvider.get(), audienceCoordinatorProvider.get(), externalIdProvider.get(), preferencesManagerProvider.get());
    }

    public static CRMRetryExecutor newInstance(CRMRetryQueueManager retryQueueManager,
            CRMAuthRepositoryInterface authRepository,
            CRMAuthRemoteDataSourceInterface authRemoteDataSource,
            CRMConsentRemoteDataSourceInterface consentRemoteDataSource,
            CRMAudienceRemoteDataSourceInterface audienceRemoteDataSource,
            CRMAudienceCoordinatorInterface audienceCoordinator,
            ExternalIdProvider externalIdProvider,
            PreferencesManager preferencesManager) {
        // No null check is needed on the result, since a constructor call cannot yield null; the
        // arguments are passed on exactly as received.
        return new CRMRetryExecutor(retryQueueManager, authRepository, authRemoteDataSource, consentRemoteDataSource, audienceRemoteDataSource, audienceCoordinator, externalIdProvider, preferencesManager);
    }
}
