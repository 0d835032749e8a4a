/*
 * Dagger factory for OneSignalNotificationHandler. It holds providers for a
 * LinkNavigationController and PregnancyAppUtils, and each get builds a new handler from one value
 * of each. Unlike the sibling factories, it has no static create method, so it is built through
 * its constructor.
 */
package com.hp.pregnancy.lite.onesignal;

import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneSignalNotificationHandler_Factory implements Factory<OneSignalNotificationHandler> {
  /**
   * Both providers are raw types, so get casts their results before passing them to newInstance.
   */
  public final Provider linkNavigationControllerProvider;

  public final Provider pregnancyAppUtilsProvider;

  public OneSignalNotificationHandler_Factory(
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider) {
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
  }

  @Override
  public OneSignalNotificationHandler get() {
    return newInstance((LinkNavigationController) linkNavigationControllerProvider.get(), (PregnancyAppUtils) pregnancyAppUtilsProvider.get());
  }

  public static OneSignalNotificationHandler newInstance(
      LinkNavigationController linkNavigationController, PregnancyAppUtils pregnancyAppUtils) {
    return new OneSignalNotificationHandler(linkNavigationController, pregnancyAppUtils);
  }
}
