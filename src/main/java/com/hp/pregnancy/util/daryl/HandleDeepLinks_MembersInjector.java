/*
 * Dagger member injector for HandleDeepLinks; injectDataManager writes the supplied data manager
 * straight into the instance's dataManager field.
 */
package com.hp.pregnancy.util.daryl;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class HandleDeepLinks_MembersInjector implements MembersInjector<HandleDeepLinks> {
  /**
   * The annotation records which field this static method fills.
   */
  @InjectedFieldSignature("com.hp.pregnancy.util.daryl.HandleDeepLinks.dataManager")
  public static void injectDataManager(HandleDeepLinks instance, PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @Override
  public void injectMembers(HandleDeepLinks instance) {

  }
}
