/*
 * Injects a SliderPagerFactory into an existing BirthPlanBaseScreen. create wraps the provider,
 * and injectMembers resolves it on each call and then writes it through the static writer.
 */
package com.hp.pregnancy.lite.me.birthplan;

import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BirthPlanBaseScreen_MembersInjector implements MembersInjector<BirthPlanBaseScreen> {
  /**
   * Queried only inside injectMembers, once per call.
   */
  private final Provider<SliderPagerFactory> sliderPagerFactoryProvider;

  public BirthPlanBaseScreen_MembersInjector(Provider<SliderPagerFactory> sliderPagerFactoryProvider) {
    this.sliderPagerFactoryProvider = sliderPagerFactoryProvider;
  }

  public static MembersInjector<BirthPlanBaseScreen> create(Provider<SliderPagerFactory> sliderPagerFactoryProvider) {
    return new BirthPlanBaseScreen_MembersInjector(sliderPagerFactoryProvider);
  }

  @Override
  public void injectMembers(BirthPlanBaseScreen instance) {
    injectSliderPagerFactory(instance, sliderPagerFactoryProvider.get());
  }

  /**
   * Assigns the field directly and replaces any earlier value; it can also be called alone with a
   * resolved factory.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.BirthPlanBaseScreen.sliderPagerFactory")
  public static void injectSliderPagerFactory(BirthPlanBaseScreen instance, SliderPagerFactory sliderPagerFactory) {
    instance.sliderPagerFactory = sliderPagerFactory;
  }
}
