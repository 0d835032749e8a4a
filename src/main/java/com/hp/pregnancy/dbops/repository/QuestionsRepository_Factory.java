/*
 * Builds a QuestionsRepository for Dagger from providers of the preferences manager, a user
 * questions DAO and a suggested questions DAO. The constructor stores the providers untouched, and
 * get() fetches one value from each, in declaration order, and constructs a new repository through
 * newInstance.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.UserQuestionsDao;
import com.hp.pregnancy.room_database.dao.SuggestedQuestionsDao;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionsRepository_Factory implements Factory<QuestionsRepository> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<UserQuestionsDao> userQuestionsDaoProvider;

  public final Provider<SuggestedQuestionsDao> suggestedQuestionsDaoProvider;

  public QuestionsRepository_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserQuestionsDao> userQuestionsDaoProvider,
      Provider<SuggestedQuestionsDao> suggestedQuestionsDaoProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userQuestionsDaoProvider = userQuestionsDaoProvider;
    this.suggestedQuestionsDaoProvider = suggestedQuestionsDaoProvider;
  }

  @Override
  public QuestionsRepository get() {
    // The three provider lookups happen left to right on every call. Nothing is cached in this
    // factory, so repeated get() calls build separate repositories.
    return newInstance(
        preferencesManagerProvider.get(),
        userQuestionsDaoProvider.get(),
        suggestedQuestionsDaoProvider.get());
  }

  /**
   * A static path to the repository constructor that a caller with ready dependencies can use
   * without a factory. The parameter order must stay in step with that constructor.
   */
  public static QuestionsRepository newInstance(PreferencesManager preferencesManager,
      UserQuestionsDao userQuestionsDao, SuggestedQuestionsDao suggestedQuestionsDao) {
    return new QuestionsRepository(preferencesManager, userQuestionsDao, suggestedQuestionsDao);
  }
}
