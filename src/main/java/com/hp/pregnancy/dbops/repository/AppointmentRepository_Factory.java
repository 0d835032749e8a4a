/*
 * Builds an AppointmentRepository for Dagger from a single AppointmentDao provider. The
 * constructor only stores the provider, and each get() call asks it for a DAO and passes that DAO
 * to newInstance.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.AppointmentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentRepository_Factory implements Factory<AppointmentRepository> {
  public final Provider<AppointmentDao> appointmentDaoProvider;

  public AppointmentRepository_Factory(Provider<AppointmentDao> appointmentDaoProvider) {
    this.appointmentDaoProvider = appointmentDaoProvider;
  }

  @Override
  public AppointmentRepository get() {
    return newInstance(appointmentDaoProvider.get());
  }

  /**
   * Calls the repository constructor directly, so every call returns a new repository object.
   * Because it is static, code that already holds a DAO can use it without a factory.
   */
  public static AppointmentRepository newInstance(AppointmentDao appointmentDao) {
    return new AppointmentRepository(appointmentDao);
  }
}
