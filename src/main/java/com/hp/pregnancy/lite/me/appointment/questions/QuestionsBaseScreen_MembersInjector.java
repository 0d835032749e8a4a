/*
 * A single static writer that sets QuestionsBaseScreen's pagerFactory field. With no provider or
 * injectMembers here, the caller passes a SliderPagerFactory it has already resolved.
 */
package com.hp.pregnancy.lite.me.appointment.questions;

import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QuestionsBaseScreen_MembersInjector {
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreen.pagerFactory")
  public static void injectPagerFactory(QuestionsBaseScreen instance, SliderPagerFactory pagerFactory) {
    instance.pagerFactory = pagerFactory;
  }
}
