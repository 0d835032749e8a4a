/*
 * Dagger factory that supplies a BirthPlanDao by calling DatabaseModule.birthPlanDao() on each
 * get(), with no caching of its own.
 */
package com.hp.pregnancy.dbops.module;

import com.hp.pregnancy.room_database.dao.BirthPlanDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesBirthPlanDaoFactory implements Factory<BirthPlanDao> {
  public final DatabaseModule module;

  public DatabaseModule_ProvidesBirthPlanDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override 
  public BirthPlanDao get() {
    return proxyProvidesBirthPlanDao(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so a missing DAO fails here rather
   * than later at the code that uses it.
   */
  public static BirthPlanDao proxyProvidesBirthPlanDao(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.birthPlanDao());
  }
}
