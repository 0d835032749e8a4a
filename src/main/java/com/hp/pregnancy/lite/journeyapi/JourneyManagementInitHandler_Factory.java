/*
 * Supplies JourneyManagementInitHandler objects to Dagger from five providers: a journey manager,
 * a popup manager, the app and popup dependency sets, and an insurance popup. get() resolves all
 * five and passes them to newInstance, which calls the handler's constructor with the arguments in
 * the same order. The factory holds nothing but the providers.
 */
package com.hp.pregnancy.lite.journeyapi;

import com.hp.pregnancy.lite.pregnancycare.UpdateInsurancePopup;
import com.philips.journeyapi.JourneyManager;
import com.philips.journeyapi.PopupManager;
import com.philips.journeyapi.dependencies.IJourneyAppDependencies;
import com.philips.journeyapi.dependencies.IJourneyPopupDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JourneyManagementInitHandler_Factory implements Factory<JourneyManagementInitHandler> {
    public final Provider<JourneyManager> managerProvider;

    public final Provider<PopupManager> popupManagerProvider;

    public final Provider<IJourneyAppDependencies> appDependenciesProvider;

    public final Provider<IJourneyPopupDependencies> popupDependenciesProvider;

    public final Provider<UpdateInsurancePopup> insurancePopupProvider;

    /**
     * Each provider is stored as given and none is resolved here, so no dependency is requested
     * until get() runs.
     */
    public JourneyManagementInitHandler_Factory(Provider<JourneyManager> managerProvider,
            Provider<PopupManager> popupManagerProvider,
            Provider<IJourneyAppDependencies> appDependenciesProvider,
            Provider<IJourneyPopupDependencies> popupDependenciesProvider,
            Provider<UpdateInsurancePopup> insurancePopupProvider) {
        this.managerProvider = managerProvider;
        this.popupManagerProvider = popupManagerProvider;
        this.appDependenciesProvider = appDependenciesProvider;
        this.popupDependenciesProvider = popupDependenciesProvider;
        this.insurancePopupProvider = insurancePopupProvider;
    }

    @Override
    public JourneyManagementInitHandler get() {
        // Every call resolves all five providers in parameter order and builds a new handler. If
        // any provider throws, the call stops before the handler is constructed.
        return newInstance(managerProvider.get(), popupManagerProvider.get(), appDependenciesProvider.get(), popupDependenciesProvider.get(), insurancePopupProvider.get());
    }

    public static JourneyManagementInitHandler newInstance(JourneyManager manager,
            PopupManager popupManager, IJourneyAppDependencies appDependencies,
            IJourneyPopupDependencies popupDependencies, UpdateInsurancePopup insurancePopup) {
        return new JourneyManagementInitHandler(manager, popupManager, appDependencies, popupDependencies, insurancePopup);
    }
}
