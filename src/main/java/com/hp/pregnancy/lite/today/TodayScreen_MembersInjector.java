/*
 * Dagger members injector for TodayScreen. Its static helpers write an AppointmentRepository and a
 * PregnancyAppDataManager straight into the screen's fields.
 */
package com.hp.pregnancy.lite.today;

import com.hp.pregnancy.dbops.AppointmentRepository;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class TodayScreen_MembersInjector implements MembersInjector<TodayScreen> {
  @Override
  public void injectMembers(TodayScreen instance) {
    // Fields are set through the static helpers below.
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.today.TodayScreen.appointmentRepository")
  public static void injectAppointmentRepository(
      TodayScreen instance, AppointmentRepository appointmentRepository) {
    // Direct field write. The @InjectedFieldSignature string above names the TodayScreen field
    // this fills, so renaming that field means updating the string as well.
    instance.appointmentRepository = appointmentRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.today.TodayScreen.dataManager")
  public static void injectDataManager(TodayScreen instance, PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
