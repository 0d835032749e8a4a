/*
 * Gives a GamDetailFragment its linkNavigationController. create wraps the provider in a new
 * injector. injectMembers draws one controller per call and writes it through the static setter,
 * which is public so code holding a controller can set the field without a provider. Each call
 * overwrites the field, so injecting twice leaves the second controller in place.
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
public final class GamDetailFragment_MembersInjector implements MembersInjector<GamDetailFragment> {
  private final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public GamDetailFragment_MembersInjector(Provider<LinkNavigationController> linkNavigationControllerProvider) {
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
  }

  public static MembersInjector<GamDetailFragment> create(Provider<LinkNavigationController> linkNavigationControllerProvider) {
    return new GamDetailFragment_MembersInjector(linkNavigationControllerProvider);
  }

  @Override
  public void injectMembers(GamDetailFragment instance) {
    // The value is fetched at injection time, not when the injector is built, so the provider must
    // be ready by the time injectMembers is called.
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.util.daryl.GamDetailFragment.linkNavigationController")
  public static void injectLinkNavigationController(GamDetailFragment instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }
}
