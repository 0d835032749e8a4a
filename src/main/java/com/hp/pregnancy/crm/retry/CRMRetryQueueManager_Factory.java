/*
 * Creates a CRMRetryQueueManager by passing the PreferencesManager from its provider to the
 * constructor, as an alternative to the module's provideRetryQueueManager route.
 */
package com.hp.pregnancy.crm.retry;

import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMRetryQueueManager_Factory implements Factory<CRMRetryQueueManager> {
    public final Provider<PreferencesManager> preferencesManagerProvider;

    public CRMRetryQueueManager_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public CRMRetryQueueManager get() {
        // Each call builds a new queue manager; this factory keeps no instance, so sharing one
        // depends on how the factory itself is wrapped.
        return newInstance(preferencesManagerProvider.get());
    }

    public static CRMRetryQueueManager newInstance(PreferencesManager preferencesManager) {
        return new CRMRetryQueueManager(preferencesManager);
    }
}
