/*
 * Dagger factory that supplies a SuggestedShoppingDao from DatabaseModule.suggestedShoppingDao().
 * It asks the module again on each get() instead of holding a DAO.
 */
package com.hp.pregnancy.dbops.module;

import com.hp.pregnancy.room_database.dao.SuggestedShoppingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesSuggestedShoppingDaoFactory implements Factory<SuggestedShoppingDao> {
  public final DatabaseModule module;

  public DatabaseModule_ProvidesSuggestedShoppingDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override 
  public SuggestedShoppingDao get() {
    return proxyProvidesSuggestedShoppingDao(module);
  }

  /**
   * Static entry point that needs only a module instance. A null from the module triggers
   * NullPointerException.
   */
  public static SuggestedShoppingDao proxyProvidesSuggestedShoppingDao(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.suggestedShoppingDao());
  }
}
