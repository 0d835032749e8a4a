/*
 * Injects a QuestionsRepository into an existing MyQuestionsScreen. create wraps one provider, and
 * injectMembers asks it for an instance and writes that instance through the static writer.
 */
package com.hp.pregnancy.lite.me.appointment.questions;

import com.hp.pregnancy.dbops.repository.QuestionsRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyQuestionsScreen_MembersInjector implements MembersInjector<MyQuestionsScreen> {
  private final Provider<QuestionsRepository> questionsRepositoryProvider;

  public MyQuestionsScreen_MembersInjector(Provider<QuestionsRepository> questionsRepositoryProvider) {
    this.questionsRepositoryProvider = questionsRepositoryProvider;
  }

  public static MembersInjector<MyQuestionsScreen> create(Provider<QuestionsRepository> questionsRepositoryProvider) {
    return new MyQuestionsScreen_MembersInjector(questionsRepositoryProvider);
  }

  @Override
  public void injectMembers(MyQuestionsScreen instance) {
    // get runs on every injection, so whether repeated injections share one repository depends on
    // the provider's scope.
    injectQuestionsRepository(instance, questionsRepositoryProvider.get());
  }

  /**
   * Can be called alone; it stores the argument as is, null included.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.appointment.questions.MyQuestionsScreen.questionsRepository")
  public static void injectQuestionsRepository(MyQuestionsScreen instance, QuestionsRepository questionsRepository) {
    instance.questionsRepository = questionsRepository;
  }
}
