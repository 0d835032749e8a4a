/*
 * Dagger factory that supplies a SizeGuideDao through DatabaseModule.sizeGuideDao(). Each get()
 * calls the module anew, so the DAO comes from whatever Room database the app delegate holds at
 * that moment.
 */
package com.hp.pregnancy.dbops.module;

import com.hp.pregnancy.room_database.dao.SizeGuideDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesSizeGuideDaoFactory implements Factory<SizeGuideDao> {
  public final DatabaseModule module;

  public DatabaseModule_ProvidesSizeGuideDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override 
  public SizeGuideDao get() {
    return proxyProvidesSizeGuideDao(module);
  }

  /**
   * Equivalent to the constructor, with no null check on the module.
   */
  public static DatabaseModule_ProvidesSizeGuideDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidesSizeGuideDaoFactory(module);
  }

  /**
   * A null DAO ends in NullPointerException here.
   */
  public static SizeGuideDao proxyProvidesSizeGuideDao(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.sizeGuideDao());
  }
}
