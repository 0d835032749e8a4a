/*
 * Creates a CRMRetryHelper by passing the CRMRetryQueueManager from its provider to the
 * constructor; each get() asks the provider again and builds a new helper.
 */
package com.hp.pregnancy.crm.retry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMRetryHelper_Factory implements Factory<CRMRetryHelper> {
    public final Provider<CRMRetryQueueManager> retryQueueManagerProvider;

    public CRMRetryHelper_Factory(Provider<CRMRetryQueueManager> retryQueueManagerProvider) {
        this.retryQueueManagerProvider = retryQueueManagerProvider;
    }

    @Override
    public CRMRetryHelper get() {
        return newInstance(retryQueueManagerProvider.get());
    }

    public static CRMRetryHelper newInstance(CRMRetryQueueManager retryQueueManager) {
        // This is a direct constructor call, so no null check is applied to the result.
        return new CRMRetryHelper(retryQueueManager);
    }
}
