/*
 * Dagger factory that supplies a SuggestedQuestionsDao by calling
 * DatabaseModule.suggestedQuestionsDao() on each get(). The factory keeps only the module and
 * caches no DAO.
 */
package com.hp.pregnancy.dbops.module;

import com.hp.pregnancy.room_database.dao.SuggestedQuestionsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesSuggestedQuestionsDaoFactory implements Factory<SuggestedQuestionsDao> {
  public final DatabaseModule module;

  public DatabaseModule_ProvidesSuggestedQuestionsDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override 
  public SuggestedQuestionsDao get() {
    return proxyProvidesSuggestedQuestionsDao(module);
  }

  /**
   * Null-checks the module's result and throws NullPointerException on null, so the error surfaces
   * at injection time rather than at first use.
   */
  public static SuggestedQuestionsDao proxyProvidesSuggestedQuestionsDao(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.suggestedQuestionsDao());
  }
}
