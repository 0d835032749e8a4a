/*
 * Creates an UpdateAudienceReceiver through its constructor, giving it the CRMAudienceCoordinator
 * taken from the provider on each get() call.
 */
package com.hp.pregnancy.crm.receivers;

import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAudienceReceiver_Factory implements Factory<UpdateAudienceReceiver> {
    public final Provider<CRMAudienceCoordinator> coordinatorProvider;

    public UpdateAudienceReceiver_Factory(Provider<CRMAudienceCoordinator> coordinatorProvider) {
        this.coordinatorProvider = coordinatorProvider;
    }

    @Override
    public UpdateAudienceReceiver get() {
        return newInstance(coordinatorProvider.get());
    }

    public static UpdateAudienceReceiver newInstance(CRMAudienceCoordinator coordinator) {
        // Calls the constructor directly, so unlike the module-backed factories there is no null
        // check, since a constructor cannot return null.
        return new UpdateAudienceReceiver(coordinator);
    }
}
