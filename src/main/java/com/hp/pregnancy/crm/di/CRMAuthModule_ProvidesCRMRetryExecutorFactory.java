/*
 * Builds a CRMRetryExecutor by pulling eight collaborators from their providers and handing them,
 * with the CRMAuthModule instance, to that module's provideRetryExecutor method. get() is the
 * runtime path. The static provideRetryExecutor lets a caller that already holds the dependencies
 * reach the same module method without a factory. No instance is kept here, so every get() asks
 * each provider again and calls the module again. Any sharing of one executor depends on how the
 * providers given to the constructor are scoped.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.audience.CRMAudienceCoordinatorInterface;
import com.hp.pregnancy.crm.audience.CRMAudienceRemoteDataSourceInterface;
import com.hp.pregnancy.crm.auth.CRMAuthRemoteDataSourceInterface;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.crm.consent.CRMConsentRemoteDataSourceInterface;
import com.hp.pregnancy.crm.retry.CRMRetryExecutor;
import com.hp.pregnancy.crm.retry.CRMRetryQueueManager;
import com.hp.pregnancy.lite.onesignal.ExternalIdProvider;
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
public final class CRMAuthModule_ProvidesCRMRetryExecutorFactory implements Factory<CRMRetryExecutor> {
    /**
     * Module whose provideRetryExecutor method does the actual construction; it has to be
     * non-null, because the static method calls a method on it.
     */
    public final CRMAuthModule module;

    /**
     * The providers are stored unresolved and are only asked for values inside get(), so creating
     * this factory does not create the queue manager or any other dependency.
     */
    public final Provider<CRMRetryQueueManager> retryQueueManagerProvider;

    public final Provider<CRMAuthRepositoryInterface> authRepositoryProvider;

    public final Provider<CRMAuthRemoteDataSourceInterface> authRemoteDataSourceProvider;

    public final Provider<CRMConsentRemoteDataSourceInterface> consentRemoteDataSourceProvider;

    public final Provider<CRMAudienceRemoteDataSourceInterface> audienceRemoteDataSourceProvider;

    public final Provider<CRMAudienceCoordinatorInterface> audienceCoordinatorProvider;

    public final Provider<ExternalIdProvider> externalIdProvider;

    public final Provider<PreferencesManager> preferencesManagerProvider;

    public CRMAuthModule_ProvidesCRMRetryExecutorFactory(CRMAuthModule module,
            Provider<CRMRetryQueueManager> retryQueueManagerProvider,
            Provider<CRMAuthRepositoryInterface> authRepositoryProvider,
            Provider<CRMAuthRemoteDataSourceInterface> authRemoteDataSourceProvider,
            Provider<CRMConsentRemoteDataSourceInterface> consentRemoteDataSourceProvider,
            Provider<CRMAudienceRemoteDataSourceInterface> audienceRemoteDataSourceProvider,
            Provider<CRMAudienceCoordinatorInterface> audienceCoordinatorProvider,
            Provider<ExternalIdProvider> externalIdProvider,
            Provider<PreferencesManager> preferencesManagerProvider) {
        this.module = module;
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
        // Java evaluates arguments left to right, so the providers are resolved in declaration
        // order, the queue manager first and the preferences manager last; a provider that throws
        // stops the chain before the module is called.
        return provideRetryExecutor(module, retryQueueManagerProvider.get(), authRepositoryProvider.get(), authRemoteDataSourceProvider.get(), consentRemoteDataSourceProvider.get(), audienceRemoteDataSourceProvider.get(), audienceCoordinatorProvider.get(), externalIdProvider.get(), preferencesManagerProvider.get());
    }

    /**
     * Parameters follow the module method's order exactly and are passed straight through with no
     * checks of their own.
     */
    public static CRMRetryExecutor provideRetryExecutor(CRMAuthModule instance,
            CRMRetryQueueManager retryQueueManager, CRMAuthRepositoryInterface authRepository,
            CRMAuthRemoteDataSourceInterface authRemoteDataSource,
            CRMConsentRemoteDataSourceInterface consentRemoteDataSource,
            CRMAudienceRemoteDataSourceInterface audienceRemoteDataSource,
            CRMAudienceCoordinatorInterface audienceCoordinator,
            ExternalIdProvider externalIdProvider,
            PreferencesManager preferencesManager) {
        // checkNotNullFromProvides returns the module's result unchanged, or throws
        // NullPointerException when the module method returns null, so callers of get() never
        // receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideRetryExecutor(retryQueueManager, authRepository, authRemoteDataSource, consentRemoteDataSource, audienceRemoteDataSource, audienceCoordinator, externalIdProvider, preferencesManager));
    }
}
