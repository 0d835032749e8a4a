/*
 * Supplies a GamDarylFragment with its linkNavigationController. The provider given to the
 * constructor, or to create, is read once per injectMembers call, and the controller it returns
 * goes through the static setter. That setter does nothing but assign, so calling it again
 * replaces whatever controller the fragment held before.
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
public final class GamDarylFragment_MembersInjector implements MembersInjector<GamDarylFragment> {
  private final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public GamDarylFragment_MembersInjector(Provider<LinkNavigationController> linkNavigationControllerProvider) {
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
  }

  public static MembersInjector<GamDarylFragment> create(Provider<LinkNavigationController> linkNavigationControllerProvider) {
    return new GamDarylFragment_MembersInjector(linkNavigationControllerProvider);
  }

  @Override
  public void injectMembers(GamDarylFragment instance) {
    // The provider is asked anew on each call; this class keeps no controller of its own between
    // calls.
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.util.daryl.GamDarylFragment.linkNavigationController")
  public static void injectLinkNavigationController(GamDarylFragment instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }
}
