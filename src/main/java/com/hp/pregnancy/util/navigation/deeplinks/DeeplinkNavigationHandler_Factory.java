/*
 * Creates DeeplinkNavigationHandler objects for Dagger from three providers: a weakly referenced
 * FragmentActivity, a DisableDeepLinkNavigation value and a LinkNavigationController. The
 * constructor only stores the providers. get() resolves all three and passes them to
 * newInstance(), which calls the handler's constructor in the same order.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkNavigationHandler_Factory implements Factory<DeeplinkNavigationHandler> {
  /**
   * The activity arrives wrapped in a WeakReference, so holding this handler does not by itself
   * keep the activity alive.
   */
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<DisableDeepLinkNavigation> disableNavigationProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public DeeplinkNavigationHandler_Factory(
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<DisableDeepLinkNavigation> disableNavigationProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider) {
    this.referenceProvider = referenceProvider;
    this.disableNavigationProvider = disableNavigationProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
  }

  @Override
  public DeeplinkNavigationHandler get() {
    return newInstance(referenceProvider.get(), disableNavigationProvider.get(), linkNavigationControllerProvider.get());
  }

  /**
   * Static builder for callers that already hold the three objects. It does nothing beyond calling
   * the constructor.
   */
  public static DeeplinkNavigationHandler newInstance(WeakReference<FragmentActivity> reference,
      DisableDeepLinkNavigation disableNavigation, LinkNavigationController linkNavigationController) {
    return new DeeplinkNavigationHandler(reference, disableNavigation, linkNavigationController);
  }
}
