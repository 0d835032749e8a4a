/*
 * Supplies field injection for WeeklyImagesContainerScreen through Dagger's MembersInjector
 * contract. The injector holds no providers and injectMembers leaves the instance unchanged, so
 * weekMonthUtils is set only by calling the static helper below.
 */
package com.hp.pregnancy.lite.baby.images;

import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WeeklyImagesContainerScreen_MembersInjector implements MembersInjector<WeeklyImagesContainerScreen> {

  public WeeklyImagesContainerScreen_MembersInjector() {
  }

  public static MembersInjector<WeeklyImagesContainerScreen> create() {
    return new WeeklyImagesContainerScreen_MembersInjector();
  }

  @Override
  public void injectMembers(WeeklyImagesContainerScreen instance) {
  }

  /**
   * Writes straight to the field, so the field must stay non-private and visible to this package.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen.weekMonthUtils")
  public static void injectWeekMonthUtils(WeeklyImagesContainerScreen instance, PregnancyWeekMonthUtils weekMonthUtils) {
    instance.weekMonthUtils = weekMonthUtils;
  }
}
