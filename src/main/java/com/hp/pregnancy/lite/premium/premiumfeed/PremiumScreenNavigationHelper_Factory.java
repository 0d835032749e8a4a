package com.hp.pregnancy.lite.premium.premiumfeed;

import androidx.fragment.app.FragmentActivity;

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
public final class PremiumScreenNavigationHelper_Factory implements Factory<PremiumScreenNavigationHelper> {
  /**
   * The activity is wrapped in a WeakReference so the helper does not keep it reachable. The
   * reference may already be cleared when the helper uses it.
   */
  public final Provider<WeakReference<FragmentActivity>> weakActivityProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public PremiumScreenNavigationHelper_Factory(
      Provider<WeakReference<FragmentActivity>> weakActivityProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider) {
    this.weakActivityProvider = weakActivityProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
  }

  @Override
  public PremiumScreenNavigationHelper get() {
    // Both providers are queried on every call, and a new helper is built each time.
    return newInstance(weakActivityProvider.get(), linkNavigationControllerProvider.get());
  }

  /**
   * Builds a helper from ready instances without going through the providers.
   */
  public static PremiumScreenNavigationHelper newInstance(
      WeakReference<FragmentActivity> weakActivity, LinkNavigationController linkNavigationController) {
    return new PremiumScreenNavigationHelper(weakActivity, linkNavigationController);
  }
}
