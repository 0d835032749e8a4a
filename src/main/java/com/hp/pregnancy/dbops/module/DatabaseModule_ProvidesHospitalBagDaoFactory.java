/*
 * Dagger factory that supplies a HospitalBagDao from DatabaseModule.hospitalBagDao(). Every get()
 * asks the module again, since nothing is cached here.
 */
package com.hp.pregnancy.dbops.module;

import com.hp.pregnancy.room_database.dao.HospitalBagDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesHospitalBagDaoFactory implements Factory<HospitalBagDao> {
  public final DatabaseModule module;

  public DatabaseModule_ProvidesHospitalBagDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override 
  public HospitalBagDao get() {
    return proxyProvidesHospitalBagDao(module);
  }

  /**
   * Static, so it needs only a module instance and not a factory. A null DAO from the module
   * raises NullPointerException here.
   */
  public static HospitalBagDao proxyProvidesHospitalBagDao(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.hospitalBagDao());
  }
}
