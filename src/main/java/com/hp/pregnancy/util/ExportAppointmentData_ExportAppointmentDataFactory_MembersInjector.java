/*
 * Fills the appointmentRepository field of ExportAppointmentDataFactory. injectMembers asks the
 * provider for a value on each call and passes it to the static injectAppointmentRepository, which
 * writes the public field directly.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.dbops.repository.AppointmentRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ExportAppointmentData_ExportAppointmentDataFactory_MembersInjector implements MembersInjector<ExportAppointmentData.ExportAppointmentDataFactory> {
  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public ExportAppointmentData_ExportAppointmentDataFactory_MembersInjector(
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public void injectMembers(ExportAppointmentData.ExportAppointmentDataFactory instance) {
    injectAppointmentRepository(instance, appointmentRepositoryProvider.get());
  }

  /**
   * Being static, this lets a caller that already has a repository assign it without a provider;
   * any earlier value is overwritten.
   */
  public static void injectAppointmentRepository(
      ExportAppointmentData.ExportAppointmentDataFactory instance,
      AppointmentRepository appointmentRepository) {
    instance.appointmentRepository = appointmentRepository;
  }
}
