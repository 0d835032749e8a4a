/*
 * Supplies a CRMRetryQueueManager by taking a PreferencesManager from its provider and passing it
 * to CRMAuthModule.provideRetryQueueManager. get() resolves the preferences manager and delegates
 * to the static provideRetryQueueManager, which performs the module call and the null check.
 * create() only wraps the constructor.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.retry.CRMRetryQueueManager;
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
public final class CRMAuthModule_ProvidesCRMRetryQueueManagerFactory implements Factory<CRMRetryQueueManager> {
    public final CRMAuthModule module;

    /**
     * Held unresolved, so the PreferencesManager is looked up on each get() call, not when this
     * factory is built.
     */
    public final Provider<PreferencesManager> preferencesManagerProvider;

    public CRMAuthModule_ProvidesCRMRetryQueueManagerFactory(CRMAuthModule module,
            Provider<PreferencesManager> preferencesManagerProvider) {
        this.module = module;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public CRMRetryQueueManager get() {
        return provideRetryQueueManager(module, preferencesManagerProvider.get());
    }

    public static CRMAuthModule_ProvidesCRMRetryQueueManagerFactory create(CRMAuthModule module,
                                                                           Provider<PreferencesManager> preferencesManagerProvider) {
        return new CRMAuthModule_ProvidesCRMRetryQueueManagerFactory(module, preferencesManagerProvider);
    }

    public static CRMRetryQueueManager provideRetryQueueManager(CRMAuthModule instance,
            PreferencesManager preferencesManager) {
        // Throws NullPointerException if the module returns null, so a queue manager from this
        // factory is never null.
        return Preconditions.checkNotNullFromProvides(instance.provideRetryQueueManager(preferencesManager));
    }
}
