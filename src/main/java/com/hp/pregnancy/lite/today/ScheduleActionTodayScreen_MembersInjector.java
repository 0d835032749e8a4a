/*
 * Copies an AppointmentRepository from its provider into the appointmentRepository field of
 * ScheduleActionTodayScreen. injectMembers asks the provider for an instance on each call and
 * passes it to the static injectAppointmentRepository, which can also be called directly to set
 * the field.
 */
package com.hp.pregnancy.lite.today;

import com.hp.pregnancy.dbops.AppointmentRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScheduleActionTodayScreen_MembersInjector implements MembersInjector<ScheduleActionTodayScreen> {

    /**
     * Source of repository instances, fixed at construction.
     */
    private final Provider<AppointmentRepository> appointmentRepositoryProvider;

    public ScheduleActionTodayScreen_MembersInjector(Provider<AppointmentRepository> appointmentRepositoryProvider) {
        this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    }


    @Override
    public void injectMembers(final ScheduleActionTodayScreen instance) {
        injectAppointmentRepository(instance, this.appointmentRepositoryProvider.get());
    }

    @InjectedFieldSignature("com.hp.pregnancy.lite.today.ScheduleActionTodayScreen.appointmentRepository")
    public static void injectAppointmentRepository(final ScheduleActionTodayScreen instance,
            final AppointmentRepository appointmentRepository) {
        instance.appointmentRepository = appointmentRepository;
    }
}
