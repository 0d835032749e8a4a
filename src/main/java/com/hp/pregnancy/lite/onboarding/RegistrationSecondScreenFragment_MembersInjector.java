/*
 * Dagger members injector for RegistrationSecondScreenFragment, the same shape as the first-screen
 * one. Each injectMembers call pulls a PregnancyAppDataManager from the provider and passes it to
 * the static injectDataManager, which assigns the fragment's dataManager field directly.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RegistrationSecondScreenFragment_MembersInjector implements MembersInjector<RegistrationSecondScreenFragment> {
    private final Provider<PregnancyAppDataManager> dataManagerProvider;

    public RegistrationSecondScreenFragment_MembersInjector(Provider<PregnancyAppDataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(RegistrationSecondScreenFragment instance) {
        // One provider lookup per injected fragment; the fragment keeps whatever instance it
        // receives.
        injectDataManager(instance, dataManagerProvider.get());
    }

    @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.RegistrationSecondScreenFragment.dataManager")
    public static void injectDataManager(RegistrationSecondScreenFragment instance, PregnancyAppDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
