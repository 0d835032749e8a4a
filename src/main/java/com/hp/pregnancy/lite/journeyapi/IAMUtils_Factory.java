/*
 * Builds IAMUtils objects for Dagger by taking a MgmtDatabaseManager from the held provider and
 * passing it to the IAMUtils constructor. create wraps a provider in a new factory, and
 * newInstance does the construction without any provider.
 */
package com.hp.pregnancy.lite.journeyapi;

import com.philips.dbcomponent.MgmtDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IAMUtils_Factory implements Factory<IAMUtils> {
    public final Provider<MgmtDatabaseManager> managerProvider;

    public IAMUtils_Factory(Provider<MgmtDatabaseManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public IAMUtils get() {
        // Every call builds a new IAMUtils and asks the provider for the manager again.
        return newInstance(managerProvider.get());
    }

    public static IAMUtils_Factory create(Provider<MgmtDatabaseManager> managerProvider) {
        return new IAMUtils_Factory(managerProvider);
    }

    public static IAMUtils newInstance(MgmtDatabaseManager manager) {
        return new IAMUtils(manager);
    }
}
