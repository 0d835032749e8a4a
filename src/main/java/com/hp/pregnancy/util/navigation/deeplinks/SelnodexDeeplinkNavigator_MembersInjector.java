/*
 * Fills two fields of an existing SelnodexDeeplinkNavigator for Dagger: a SubscriptionManager and
 * an IapAndSubscriptionUtils. injectMembers() reads each provider once, subscription manager
 * first, and calls the matching static injector. Each injector is a plain field assignment.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelnodexDeeplinkNavigator_MembersInjector implements MembersInjector<SelnodexDeeplinkNavigator> {
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;

  public SelnodexDeeplinkNavigator_MembersInjector(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.iapUtilsProvider = iapUtilsProvider;
  }

  @Override
  public void injectMembers(SelnodexDeeplinkNavigator instance) {
    // Each value is fetched just before it is assigned, so the subscription manager is obtained
    // and set before the utilities are requested.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectIapUtils(instance, iapUtilsProvider.get());
  }

  public static void injectSubscriptionManager(SelnodexDeeplinkNavigator instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  /**
   * Writes to the subscriptionUtils field, although the method and parameter names refer to
   * iapUtils.
   */
  public static void injectIapUtils(SelnodexDeeplinkNavigator instance,
      IapAndSubscriptionUtils iapUtils) {
    instance.subscriptionUtils = iapUtils;
  }
}
