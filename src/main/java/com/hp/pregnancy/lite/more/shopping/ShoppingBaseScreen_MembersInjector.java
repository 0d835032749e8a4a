/*
 * Members injector for ShoppingBaseScreen that stores no providers, so injectMembers leaves the
 * screen as it is. pagerFactory is set only through injectPagerFactory.
 */
package com.hp.pregnancy.lite.more.shopping;

import com.hp.pregnancy.lite.sliderPagerAdapter.SliderPagerFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShoppingBaseScreen_MembersInjector implements MembersInjector<ShoppingBaseScreen> {

  public ShoppingBaseScreen_MembersInjector() {
  }

  public static MembersInjector<ShoppingBaseScreen> create() {
    return new ShoppingBaseScreen_MembersInjector();
  }

  @Override
  public void injectMembers(ShoppingBaseScreen instance) {
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.shopping.ShoppingBaseScreen.pagerFactory")
  public static void injectPagerFactory(ShoppingBaseScreen instance, SliderPagerFactory pagerFactory) {
    // Replaces any factory already held, with no null check, and the field must remain accessible
    // from this package.
    instance.pagerFactory = pagerFactory;
  }
}
