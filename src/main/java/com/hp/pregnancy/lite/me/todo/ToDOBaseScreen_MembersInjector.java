package com.hp.pregnancy.lite.me.todo;

import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ToDOBaseScreen_MembersInjector implements MembersInjector<ToDOBaseScreen> {
  /**
   * Queried once per injectMembers call, so each injected screen gets the instance this binding
   * yields at that moment.
   */
  private final Provider<SliderPagerFactory> sliderPagerFactoryProvider;

  public ToDOBaseScreen_MembersInjector(Provider<SliderPagerFactory> sliderPagerFactoryProvider) {
    this.sliderPagerFactoryProvider = sliderPagerFactoryProvider;
  }

  public static MembersInjector<ToDOBaseScreen> create(Provider<SliderPagerFactory> sliderPagerFactoryProvider) {
    return new ToDOBaseScreen_MembersInjector(sliderPagerFactoryProvider);
  }

  @Override
  public void injectMembers(ToDOBaseScreen instance) {
    injectSliderPagerFactory(instance, sliderPagerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.todo.ToDOBaseScreen.sliderPagerFactory")
  public static void injectSliderPagerFactory(ToDOBaseScreen instance, SliderPagerFactory sliderPagerFactory) {
    // A direct write with no null check, so the field must stay visible to this package.
    instance.sliderPagerFactory = sliderPagerFactory;
  }
}
