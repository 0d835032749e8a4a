/*
 * Yields an IJourneyPopupDependencies built by MainActivityModule.createJourneyPopupDependencies
 * from a Context, a LinkNavigationController, a RewardCouponHandler and an UpdateInsurancePopup.
 * Although its method names mention a journey manager, the value it produces is the
 * popup-dependencies interface, which the init-handler factory in this package takes as input.
 * get() resolves the four inputs in parameter order and asks the module each time, without
 * caching.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityModule_ProvidesJourneyManagerFactory implements Factory<IJourneyPopupDependencies> {
  public final MainActivityModule module;

  // The Context is used as the graph binds it; no distinction between activity and application
  // context is made here.
  public final Provider<Context> contextProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<RewardCouponHandler> rewardCouponHandlerProvider;

  public final Provider<UpdateInsurancePopup> updateInsurancePopupProvider;

  public MainActivityModule_ProvidesJourneyManagerFactory(MainActivityModule module,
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
    // The value returned is IJourneyPopupDependencies, not a JourneyManager; the Context is
    // resolved first and the insurance popup last.
    return provideJourneyManager(module, contextProvider.get(), linkNavigationControllerProvider.get(), rewardCouponHandlerProvider.get(), updateInsurancePopupProvider.get());
  }

  public static MainActivityModule_ProvidesJourneyManagerFactory create(MainActivityModule module,
      Provider<Context> contextProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<RewardCouponHandler> rewardCouponHandlerProvider,
      Provider<UpdateInsurancePopup> updateInsurancePopupProvider) {
    return new MainActivityModule_ProvidesJourneyManagerFactory(module, contextProvider, linkNavigationControllerProvider, rewardCouponHandlerProvider, updateInsurancePopupProvider);
  }

  public static IJourneyPopupDependencies provideJourneyManager(MainActivityModule instance,
      Context context, LinkNavigationController linkNavigationController,
      RewardCouponHandler rewardCouponHandler, UpdateInsurancePopup updateInsurancePopup) {
    // Null from createJourneyPopupDependencies raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createJourneyPopupDependencies(context, linkNavigationController, rewardCouponHandler, updateInsurancePopup));
  }
}
