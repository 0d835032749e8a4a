/*
 * Sets the linkNavigationController field of a GamCarouselFragment from a provider kept since
 * construction. The constructor and create only store that provider. injectMembers pulls one
 * controller from it per call and hands it to the static setter. A caller that already holds a
 * controller can use that setter directly.
 */
package com.hp.pregnancy.util.daryl;

import com.hp.pregnancy.util.navigation.LinkNavigationController;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GamCarouselFragment_MembersInjector implements MembersInjector<GamCarouselFragment> {
  private final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public GamCarouselFragment_MembersInjector(Provider<LinkNavigationController> linkNavigationControllerProvider) {
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
  }

  public static MembersInjector<GamCarouselFragment> create(Provider<LinkNavigationController> linkNavigationControllerProvider) {
    return new GamCarouselFragment_MembersInjector(linkNavigationControllerProvider);
  }

  @Override
  public void injectMembers(GamCarouselFragment instance) {
    // get() runs on every injectMembers call, so two fragments end up with the same controller
    // only if the provider returns the same object each time.
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.util.daryl.GamCarouselFragment.linkNavigationController")
  public static void injectLinkNavigationController(GamCarouselFragment instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }
}
