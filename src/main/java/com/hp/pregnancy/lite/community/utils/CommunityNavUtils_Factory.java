/*
 * Dagger factory for CommunityNavUtils, which combines common navigation utilities, a link
 * navigation controller and onboarding status utilities. The constructor stores the three
 * providers. get resolves them in that order on every call and passes them to newInstance, the
 * single constructor call for CommunityNavUtils.
 */
package com.hp.pregnancy.lite.community.utils;

import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityNavUtils_Factory implements Factory<CommunityNavUtils> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider;

  public CommunityNavUtils_Factory(Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.onBoardingStatusUtilsProvider = onBoardingStatusUtilsProvider;
  }

  @Override
  public CommunityNavUtils get() {
    // No value is cached between calls, so each CommunityNavUtils gets whatever the three
    // providers return at that moment, in the order newInstance expects.
    return newInstance(commonNavUtilsProvider.get(), linkNavigationControllerProvider.get(), onBoardingStatusUtilsProvider.get());
  }

  public static CommunityNavUtils newInstance(CommonNavUtils commonNavUtils,
      LinkNavigationController linkNavigationController,
      OnBoardingStatusUtils onBoardingStatusUtils) {
    return new CommunityNavUtils(commonNavUtils, linkNavigationController, onBoardingStatusUtils);
  }
}
