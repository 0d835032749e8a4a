/*
 * Supplies a CRMRetryHelper by resolving the CRMRetryQueueManager provider and passing the result
 * to CRMAuthModule.provideRetryHelper. get() does the work on each request, and create() only
 * wraps the constructor. The static provideRetryHelper runs the same module call for a caller that
 * already has a queue manager.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.retry.CRMRetryHelper;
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
public final class CRMAuthModule_ProvidesCRMRetryHelperFactory implements Factory<CRMRetryHelper> {
    public final CRMAuthModule module;

    public final Provider<CRMRetryQueueManager> retryQueueManagerProvider;

    public CRMAuthModule_ProvidesCRMRetryHelperFactory(CRMAuthModule module,
            Provider<CRMRetryQueueManager> retryQueueManagerProvider) {
        this.module = module;
        this.retryQueueManagerProvider = retryQueueManagerProvider;
    }

    @Override
    public CRMRetryHelper get() {
        // The queue manager is requested from the provider again on every call, because this
        // factory caches nothing.
        return provideRetryHelper(module, retryQueueManagerProvider.get());
    }

    public static CRMAuthModule_ProvidesCRMRetryHelperFactory create(CRMAuthModule module,
                                                                     Provider<CRMRetryQueueManager> retryQueueManagerProvider) {
        return new CRMAuthModule_ProvidesCRMRetryHelperFactory(module, retryQueueManagerProvider);
    }

    public static CRMRetryHelper provideRetryHelper(CRMAuthModule instance,
            CRMRetryQueueManager retryQueueManager) {
        // A null return from the module becomes a NullPointerException here rather than reaching
        // callers.
        return Preconditions.checkNotNullFromProvides(instance.provideRetryHelper(retryQueueManager));
    }
}
