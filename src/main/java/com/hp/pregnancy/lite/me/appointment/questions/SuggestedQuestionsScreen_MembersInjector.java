/*
 * Meets Dagger's MembersInjector contract for SuggestedQuestionsScreen yet writes nothing through
 * it; the one static writer sets questionsRepository when called directly.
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
public final class SuggestedQuestionsScreen_MembersInjector implements MembersInjector<SuggestedQuestionsScreen> {

  public SuggestedQuestionsScreen_MembersInjector() {
  }

  public static MembersInjector<SuggestedQuestionsScreen> create() {
    return new SuggestedQuestionsScreen_MembersInjector();
  }

  /**
   * Leaves every field unchanged, so questionsRepository is set only by a direct
   * injectQuestionsRepository call.
   */
  @Override
  public void injectMembers(SuggestedQuestionsScreen instance) {
  }

  /**
   * Stores the argument as is, null included, and replaces any earlier value.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.appointment.questions.SuggestedQuestionsScreen.questionsRepository")
  public static void injectQuestionsRepository(SuggestedQuestionsScreen instance, QuestionsRepository questionsRepository) {
    instance.questionsRepository = questionsRepository;
  }
}
