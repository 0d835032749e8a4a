/*
 * Supplies PumpQueueManager objects to Dagger. get() resolves a PopupManager and a
 * JourneyFetchHelper from the held providers and passes them, in that order, to newInstance, which
 * calls the PumpQueueManager constructor. newInstance can also be called directly with
 * dependencies that are already built.
 */
package com.hp.pregnancy.lite.journeyapi;

import com.philips.journeyapi.JourneyFetchHelper;
import com.philips.journeyapi.PopupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PumpQueueManager_Factory implements Factory<PumpQueueManager> {
    public final Provider<PopupManager> popupManagerProvider;

    public final Provider<JourneyFetchHelper> fetchHelperProvider;

    public PumpQueueManager_Factory(Provider<PopupManager> popupManagerProvider,
            Provider<JourneyFetchHelper> fetchHelperProvider) {
        this.popupManagerProvider = popupManagerProvider;
        this.fetchHelperProvider = fetchHelperProvider;
    }

    @Override
    public PumpQueueManager get() {
        // Each call yields a new PumpQueueManager built from dependencies requested at that
        // moment.
        return newInstance(popupManagerProvider.get(), fetchHelperProvider.get());
    }

    public static PumpQueueManager newInstance(PopupManager popupManager,
            JourneyFetchHelper fetchHelper) {
        return new PumpQueueManager(popupManager, fetchHelper);
    }
}
