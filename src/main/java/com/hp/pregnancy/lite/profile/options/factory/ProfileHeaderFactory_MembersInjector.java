/*
 * Performs field injection for ProfileHeaderFactory. It can work from five stored providers,
 * through injectMembers, or take values directly, through the static inject methods. The static
 * methods are what ProfileHeaderFactory_Factory.get uses after constructing the instance.
 * injectMembers resolves each provider and calls the matching static method, in the same order as
 * the factory. Each inject method assigns one field directly, so those fields must be reachable
 * from this package.
 */
package com.hp.pregnancy.lite.profile.options.factory;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
public final class ProfileHeaderFactory_MembersInjector implements MembersInjector<ProfileHeaderFactory> {
  /**
   * Stored providers are used only by injectMembers. The static inject methods ignore them and
   * take their values as arguments.
   */
  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<GamAdsRepository> gamAdsRepositoryProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public ProfileHeaderFactory_MembersInjector(
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<GamAdsRepository> gamAdsRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.gamAdsRepositoryProvider = gamAdsRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(ProfileHeaderFactory instance) {
    injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectGamAdsRepository(instance, gamAdsRepositoryProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }

  /**
   * Plain field assignment with no null check. Passing null leaves the field null.
   */
  public static void injectIapAndSubscriptionUtils(ProfileHeaderFactory instance,
      IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    instance.iapAndSubscriptionUtils = iapAndSubscriptionUtils;
  }

  public static void injectLinkNavigationController(ProfileHeaderFactory instance,
      LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }

  /**
   * The method name refers to the coroutine dispatcher, but the target field is ioDispatcher. Keep
   * this mapping if the field is renamed.
   */
  public static void injectCoroutineDispatcher(ProfileHeaderFactory instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectGamAdsRepository(ProfileHeaderFactory instance,
      GamAdsRepository gamAdsRepository) {
    instance.gamAdsRepository = gamAdsRepository;
  }

  public static void injectAnalyticsUtil(ProfileHeaderFactory instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
