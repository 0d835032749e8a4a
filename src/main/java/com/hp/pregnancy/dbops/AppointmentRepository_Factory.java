/*
 * Dagger factory that builds a new AppointmentRepository on every get() call, handing it the
 * AppointmentDao that appointmentDaoProvider supplies at that moment.
 */
package com.hp.pregnancy.dbops;

import com.hp.pregnancy.dbops.dao.AppointmentDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentRepository_Factory implements Factory<AppointmentRepository> {
  public Provider<AppointmentDao> appointmentDaoProvider;

  public static AppointmentRepository newInstance(AppointmentDao appointmentDao) {
    return new AppointmentRepository(appointmentDao);
  }

  @Override
  public AppointmentRepository get() {
    return newInstance(appointmentDaoProvider.get());
  }
}
