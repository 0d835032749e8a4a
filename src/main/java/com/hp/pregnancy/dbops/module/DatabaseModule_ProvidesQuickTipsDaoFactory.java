/*
 * Dagger factory that supplies a QuickTipsDao by delegating to DatabaseModule.quickTipsDao() on
 * every get(). It caches nothing, so repeated calls repeat the app delegate lookup.
 */
package com.hp.pregnancy.dbops.module;

import com.hp.pregnancy.room_database.dao.QuickTipsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesQuickTipsDaoFactory implements Factory<QuickTipsDao> {
  public final DatabaseModule module;

  public DatabaseModule_ProvidesQuickTipsDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override 
  public QuickTipsDao get() {
    return proxyProvidesQuickTipsDao(module);
  }

  /**
   * Plain wrapper over the constructor. The module argument is stored unchecked.
   */
  public static DatabaseModule_ProvidesQuickTipsDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvidesQuickTipsDaoFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static QuickTipsDao proxyProvidesQuickTipsDao(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.quickTipsDao());
  }
}
