/*
 * Fills the rewardCouponParser field of an existing MyCouponDeeplinkNavigator for Dagger.
 * injectMembers() fetches a RewardCouponParser from the provider and passes it to
 * injectRewardCouponParser(), which assigns it.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.philips.journeyapi.coupon.RewardCouponParser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyCouponDeeplinkNavigator_MembersInjector implements MembersInjector<MyCouponDeeplinkNavigator> {
  public final Provider<RewardCouponParser> rewardCouponParserProvider;

  public MyCouponDeeplinkNavigator_MembersInjector(
      Provider<RewardCouponParser> rewardCouponParserProvider) {
    this.rewardCouponParserProvider = rewardCouponParserProvider;
  }

  @Override
  public void injectMembers(MyCouponDeeplinkNavigator instance) {
    injectRewardCouponParser(instance, rewardCouponParserProvider.get());
  }

  /**
   * A direct field write with no checks, so it can also be used to set the parser manually. A
   * second call replaces the first value.
   */
  public static void injectRewardCouponParser(MyCouponDeeplinkNavigator instance,
      RewardCouponParser rewardCouponParser) {
    instance.rewardCouponParser = rewardCouponParser;
  }
}
