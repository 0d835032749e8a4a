/*
 * Injects a PregnancyAppDataManager into a BabyBornLayoutInteractor with Dagger. injectMembers
 * pulls an instance from the provider on every call and hands it to injectDataManager, which
 * writes it straight into the interactor's dataManager field.
 */
package com.hp.pregnancy.lite.baby.daily.interactors;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BabyBornLayoutInteractor_MembersInjector implements MembersInjector<BabyBornLayoutInteractor> {
  private final Provider<PregnancyAppDataManager> dataManagerProvider;

  public BabyBornLayoutInteractor_MembersInjector(Provider<PregnancyAppDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(BabyBornLayoutInteractor instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * This method is static so callers can fill the field without a provider, and the annotation
   * records which field it writes.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.interactors.BabyBornLayoutInteractor.dataManager")
  public static void injectDataManager(BabyBornLayoutInteractor instance,
      PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
