/*
 * Dagger member injector that fills the dataManager field of AppSettings from a provider.
 * injectMembers asks the provider for an instance and delegates to the static injectDataManager,
 * which performs the plain field assignment.
 */
package com.hp.pregnancy.lite.profile;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class AppSettings_MembersInjector implements MembersInjector<AppSettings> {
    private final Provider<PregnancyAppDataManager> dataManagerProvider;

    public AppSettings_MembersInjector(Provider<PregnancyAppDataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(AppSettings instance) {
        // The provider is called on each injection, so whether instances are shared is up to the
        // provider's binding scope.
        injectDataManager(instance, dataManagerProvider.get());
    }

    @InjectedFieldSignature("com.hp.pregnancy.lite.profile.AppSettings.dataManager")
    public static void injectDataManager(AppSettings instance, PregnancyAppDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
