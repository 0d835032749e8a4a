/*
 * Sets the one SliderPagerFactory field of a HospitalBagBaseScreen created outside Dagger. The
 * provider is stored at construction, and injectMembers takes one value from it and hands it to a
 * static setter that writes the field directly. The field must stay visible within this package
 * for that assignment to compile.
 */
package com.hp.pregnancy.lite.HospitalBag;

import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HospitalBagBaseScreen_MembersInjector implements MembersInjector<HospitalBagBaseScreen> {
  private final Provider<SliderPagerFactory> sliderPagerFactoryProvider;

  public HospitalBagBaseScreen_MembersInjector(Provider<SliderPagerFactory> sliderPagerFactoryProvider) {
    this.sliderPagerFactoryProvider = sliderPagerFactoryProvider;
  }

  public static MembersInjector<HospitalBagBaseScreen> create(Provider<SliderPagerFactory> sliderPagerFactoryProvider) {
    return new HospitalBagBaseScreen_MembersInjector(sliderPagerFactoryProvider);
  }

  @Override
  public void injectMembers(HospitalBagBaseScreen instance) {
    // Each injectMembers call does one get(), so calling it twice on the same screen replaces the
    // factory with whatever the provider returns the second time.
    injectSliderPagerFactory(instance, sliderPagerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.HospitalBag.HospitalBagBaseScreen.sliderPagerFactory")
  public static void injectSliderPagerFactory(HospitalBagBaseScreen instance, SliderPagerFactory sliderPagerFactory) {
    instance.sliderPagerFactory = sliderPagerFactory;
  }
}
