/*
 * Dagger members injector that sets RegistrationFirstScreenFragment's dataManager field.
 * injectMembers takes one PregnancyAppDataManager from the provider per call and hands it to the
 * static injectDataManager. That method can also be called directly with a ready instance, for
 * example in tests, and does only the field assignment.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RegistrationFirstScreenFragment_MembersInjector implements MembersInjector<RegistrationFirstScreenFragment> {
    private final Provider<PregnancyAppDataManager> dataManagerProvider;

    public RegistrationFirstScreenFragment_MembersInjector(Provider<PregnancyAppDataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(RegistrationFirstScreenFragment instance) {
        // Calls get once per injection; whether instances are shared depends on the provider's
        // binding scope.
        injectDataManager(instance, dataManagerProvider.get());
    }

    @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.RegistrationFirstScreenFragment.dataManager")
    public static void injectDataManager(RegistrationFirstScreenFragment instance, PregnancyAppDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
