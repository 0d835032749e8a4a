/*
 * Assigns a given PregnancyAppDataManager to a BabyNamesDao's dataManager field, which its queries
 * and deletes read.
 */
package com.hp.pregnancy.dbops.dao;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BabyNamesDao_MembersInjector implements MembersInjector<BabyNamesDao> {
  @InjectedFieldSignature
  public static void injectDataManager(BabyNamesDao instance,
      PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
