/*
 * Three static writers for AppointmentScreen's appointment repository, navigation helper and
 * cleanup controller fields. The class holds no providers and has no injectMembers, so a caller
 * must resolve each instance and call every writer it needs. A field whose writer is not called
 * keeps its old value.
 */
package com.hp.pregnancy.lite.me.appointment;

import com.hp.pregnancy.dbops.repository.AppointmentRepository;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController;
import com.hp.pregnancy.util.navigation.AppointmentNavUtil;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppointmentScreen_MembersInjector {
  /**
   * Each writer assigns directly, so the target fields must be visible from this package.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.appointment.AppointmentScreen.appointmentRepository")
  public static void injectAppointmentRepository(AppointmentScreen instance, AppointmentRepository appointmentRepository) {
    instance.appointmentRepository = appointmentRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.appointment.AppointmentScreen.appointmentNavUtil")
  public static void injectAppointmentNavUtil(AppointmentScreen instance, AppointmentNavUtil appointmentNavUtil) {
    instance.appointmentNavUtil = appointmentNavUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.appointment.AppointmentScreen.toolsCleanupController")
  public static void injectToolsCleanupController(AppointmentScreen instance, ToolsCleanupController toolsCleanupController) {
    instance.toolsCleanupController = toolsCleanupController;
  }
}
