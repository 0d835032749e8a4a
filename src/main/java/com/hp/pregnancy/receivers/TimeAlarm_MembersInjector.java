package com.hp.pregnancy.receivers;

import com.hp.pregnancy.dbops.repository.AppointmentRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TimeAlarm_MembersInjector implements MembersInjector<TimeAlarm> {
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public TimeAlarm_MembersInjector(Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  public static MembersInjector<TimeAlarm> create(Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new TimeAlarm_MembersInjector(appointmentRepositoryProvider);
  }

  @Override
  public void injectMembers(TimeAlarm instance) {
    injectAppointmentRepository(instance, appointmentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.receivers.TimeAlarm.appointmentRepository")
  public static void injectAppointmentRepository(TimeAlarm instance, AppointmentRepository appointmentRepository) {
    instance.appointmentRepository = appointmentRepository;
  }
}
