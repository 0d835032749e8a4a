/*
 * Gives a BabyNameBaseScreen its SliderPagerFactory. The constructor keeps one provider, and
 * injectMembers asks it for a factory and passes the result to the static setter that assigns the
 * screen's field.
 */
package com.hp.pregnancy.lite.more.babynames;

import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BabyNameBaseScreen_MembersInjector implements MembersInjector<BabyNameBaseScreen> {
  /**
   * Read each time injectMembers runs; it is never checked for null before get() is called.
   */
  private final Provider<SliderPagerFactory> sliderPagerFactoryProvider;

  public BabyNameBaseScreen_MembersInjector(Provider<SliderPagerFactory> sliderPagerFactoryProvider) {
    this.sliderPagerFactoryProvider = sliderPagerFactoryProvider;
  }

  public static MembersInjector<BabyNameBaseScreen> create(Provider<SliderPagerFactory> sliderPagerFactoryProvider) {
    return new BabyNameBaseScreen_MembersInjector(sliderPagerFactoryProvider);
  }

  @Override
  public void injectMembers(BabyNameBaseScreen instance) {
    injectSliderPagerFactory(instance, sliderPagerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreen.sliderPagerFactory")
  public static void injectSliderPagerFactory(BabyNameBaseScreen instance, SliderPagerFactory sliderPagerFactory) {
    // Overwrites any factory the screen already holds, and a null value is stored as is.
    instance.sliderPagerFactory = sliderPagerFactory;
  }
}
