/*
 * Supplies an IJourneyPopupDependencies implementation by passing a Context, a
 * LinkNavigationController, a RewardCouponHandler and an UpdateInsurancePopup to
 * OtherActivityModule.provideJourneyPopupDependencies. Each get() resolves the four providers and
 * forwards their values through the static method, which rejects a null result; nothing is kept
 * between calls.
 */
package com.hp.pregnancy.base.injections.module;

import android.content.Context;

import com.hp.pregnancy.lite.journeyapi.RewardCouponHandler;
import com.hp.pregnancy.lite.pregnancycare.UpdateInsurancePopup;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.philips.journeyapi.dependencies.IJourneyPopupDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class OtherActivityModule_ProvidesJourneyManagerFactory implements Factory<IJourneyPopupDependencies> {
  public final OtherActivityModule module;

  // Whichever Context the graph binds is passed unchanged to the module.
  public final Provider<Context> contextProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  // Supplies the reward coupon collaborator that is handed to the popup dependencies.
  public final Provider<RewardCouponHandler> rewardCouponHandlerProvider;

  public final Provider<UpdateInsurancePopup> updateInsurancePopupProvider;

  public OtherActivityModule_ProvidesJourneyManagerFactory(OtherActivityModule module,
      Provider<Context> contextProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<RewardCouponHandler> rewardCouponHandlerProvider,
      Provider<UpdateInsurancePopup> updateInsurancePopupProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.rewardCouponHandlerProvider = rewardCouponHandlerProvider;
    this.updateInsurancePopupProvider = updateInsurancePopupProvider;
  }

  @Override
  public IJourneyPopupDependencies get() {
    // The four providers are resolved left to right on each call; the return type is the popup
    // dependency interface, matching the module method called below.
    return provideJourneyPopupDependencies(module, contextProvider.get(), linkNavigationControllerProvider.get(), rewardCouponHandlerProvider.get(), updateInsurancePopupProvider.get());
  }

  // Static counterpart to the constructor, taking the same providers in the same order.
  public static OtherActivityModule_ProvidesJourneyManagerFactory create(
      OtherActivityModule module, Provider<Context> contextProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<RewardCouponHandler> rewardCouponHandlerProvider,
      Provider<UpdateInsurancePopup> updateInsurancePopupProvider) {
    return new OtherActivityModule_ProvidesJourneyManagerFactory(module, contextProvider, linkNavigationControllerProvider, rewardCouponHandlerProvider, updateInsurancePopupProvider);
  }

  public static IJourneyPopupDependencies provideJourneyPopupDependencies(OtherActivityModule instance,
      Context context, LinkNavigationController linkNavigationController,
      RewardCouponHandler rewardCouponHandler,
      UpdateInsurancePopup updateInsurancePopup) {
    // A null from the module throws NullPointerException, so injection sites never receive null
    // from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideJourneyPopupDependencies(context, linkNavigationController, rewardCouponHandler, updateInsurancePopup));
  }
}
