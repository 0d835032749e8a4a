/*
 * Writes an AppointmentRepository and a UserWeightRepository into an existing
 * AddAppointmentScreen. create captures one provider for each. injectMembers resolves both on
 * every call and hands each result to a static writer that sets the field directly.
 */
package com.hp.pregnancy.lite.me.appointment;

import com.hp.pregnancy.dbops.repository.AppointmentRepository;
import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddAppointmentScreen_MembersInjector implements MembersInjector<AddAppointmentScreen> {
  /**
   * Queried on every injectMembers call, never at construction.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;
  private final Provider<UserWeightRepository> userWeightRepositoryProvider;

  public AddAppointmentScreen_MembersInjector(Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<UserWeightRepository> userWeightRepositoryProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.userWeightRepositoryProvider = userWeightRepositoryProvider;
  }

  /**
   * Returns a new injector on each call, holding the two providers in the same order as the
   * constructor.
   */
  public static MembersInjector<AddAppointmentScreen> create(Provider<AppointmentRepository> appointmentRepositoryProvider, Provider<UserWeightRepository> userWeightRepositoryProvider) {
    return new AddAppointmentScreen_MembersInjector(appointmentRepositoryProvider, userWeightRepositoryProvider);
  }

  @Override
  public void injectMembers(AddAppointmentScreen instance) {
    // The appointment repository is written first. If the second provider's get throws, the screen
    // keeps the new appointmentRepository and an unchanged userWeightRepository.
    injectAppointmentRepository(instance, appointmentRepositoryProvider.get());
    injectUserWeightRepository(instance, userWeightRepositoryProvider.get());
  }

  /**
   * Stores the given value as is, null included, so it can also be called alone with a resolved
   * repository.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.appointmentRepository")
  public static void injectAppointmentRepository(AddAppointmentScreen instance, AppointmentRepository appointmentRepository) {
    instance.appointmentRepository = appointmentRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen.userWeightRepository")
  public static void injectUserWeightRepository(AddAppointmentScreen instance, UserWeightRepository userWeightRepository) {
    instance.userWeightRepository = userWeightRepository;
  }
}
