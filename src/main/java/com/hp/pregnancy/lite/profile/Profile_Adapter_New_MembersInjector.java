/*
 * Dagger MembersInjector that fills Profile_Adapter_New's dataManager field. injectMembers takes a
 * value from the provider on each call and hands it to the static injectDataManager. That static
 * method can also be called directly with any adapter instance and data manager.
 */
package com.hp.pregnancy.lite.profile;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class Profile_Adapter_New_MembersInjector
    implements MembersInjector<Profile_Adapter_New> {
  private final Provider<PregnancyAppDataManager> dataManagerProvider;

  public Profile_Adapter_New_MembersInjector(Provider<PregnancyAppDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(Profile_Adapter_New instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.profile.Profile_Adapter_New.dataManager")
  public static void injectDataManager(Profile_Adapter_New instance, PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
