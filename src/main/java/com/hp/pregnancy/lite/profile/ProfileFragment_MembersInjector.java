/*
 * Dagger MembersInjector that fills ProfileFragment's dataManager field. injectMembers takes a
 * value from the provider on each call and hands it to the static injectDataManager. That static
 * method can also be called directly with any instance and data manager.
 */
package com.hp.pregnancy.lite.profile;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<PregnancyAppDataManager> dataManagerProvider;

  public ProfileFragment_MembersInjector(Provider<PregnancyAppDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.profile.ProfileFragment.dataManager")
  public static void injectDataManager(ProfileFragment instance, PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
