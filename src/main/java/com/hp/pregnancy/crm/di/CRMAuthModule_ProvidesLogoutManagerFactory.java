/*
 * Supplies a CRMLogoutManager by resolving an auth repository, an audience coordinator and a retry
 * queue manager from their providers. It passes them to CRMAuthModule.provideLogoutManager. get()
 * resolves the three providers in that order and delegates to the static provideLogoutManager,
 * which calls the module and rejects a null result. create() only wraps the constructor. Nothing
 * is cached, so each get() repeats the lookups and the module call.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.CRMLogoutManager;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;
import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.crm.retry.CRMRetryQueueManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMAuthModule_ProvidesLogoutManagerFactory implements Factory<CRMLogoutManager> {
    public final CRMAuthModule module;

    public final Provider<CRMAuthRepositoryInterface> authRepositoryProvider;

    /**
     * Typed to the concrete CRMAudienceCoordinator rather than CRMAudienceCoordinatorInterface,
     * which the retry executor factories use, so the graph has to supply the concrete class for
     * this provider.
     */
    public final Provider<CRMAudienceCoordinator> audienceCoordinatorProvider;

    public final Provider<CRMRetryQueueManager> retryQueueManagerProvider;

    public CRMAuthModule_ProvidesLogoutManagerFactory(CRMAuthModule module,
            Provider<CRMAuthRepositoryInterface> authRepositoryProvider,
            Provider<CRMAudienceCoordinator> audienceCoordinatorProvider,
            Provider<CRMRetryQueueManager> retryQueueManagerProvider) {
        this.module = module;
        this.authRepositoryProvider = authRepositoryProvider;
        this.audienceCoordinatorProvider = audienceCoordinatorProvider;
        this.retryQueueManagerProvider = retryQueueManagerProvider;
    }

    @Override
    public CRMLogoutManager get() {
        // Argument order matches the module method's parameters: repository, then coordinator,
        // then queue manager.
        return provideLogoutManager(module, authRepositoryProvider.get(), audienceCoordinatorProvider.get(), retryQueueManagerProvider.get());
    }

    public static CRMAuthModule_ProvidesLogoutManagerFactory create(CRMAuthModule module,
                                                                    Provider<CRMAuthRepositoryInterface> authRepositoryProvider,
                                                                    Provider<CRMAudienceCoordinator> audienceCoordinatorProvider,
                                                                    Provider<CRMRetryQueueManager> retryQueueManagerProvider) {
        return new CRMAuthModule_ProvidesLogoutManagerFactory(module, authRepositoryProvider, audienceCoordinatorProvider, retryQueueManagerProvider);
    }

    public static CRMLogoutManager provideLogoutManager(CRMAuthModule instance,
            CRMAuthRepositoryInterface authRepository, CRMAudienceCoordinator audienceCoordinator,
            CRMRetryQueueManager retryQueueManager) {
        // A null from the module turns into a NullPointerException here instead of a null logout
        // manager.
        return Preconditions.checkNotNullFromProvides(instance.provideLogoutManager(authRepository, audienceCoordinator, retryQueueManager));
    }
}
