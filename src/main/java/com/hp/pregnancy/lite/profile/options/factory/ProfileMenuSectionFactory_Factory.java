/*
 * Creates ProfileMenuSectionFactory objects for Dagger from seven providers. They supply a weak
 * reference to the FragmentActivity, app utilities, a Context, analytics, the menu interactor, the
 * coupon database manager and the tools cleanup controller. Every get() asks each provider once
 * and hands the results to newInstance(), a plain constructor call that also works without Dagger.
 * Nothing is injected after construction, so everything the built object receives comes through
 * its seven constructor arguments.
 */
package com.hp.pregnancy.lite.profile.options.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileMenuSectionInteractor;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileMenuSectionFactory_Factory implements Factory<ProfileMenuSectionFactory> {
  // The activity arrives inside a WeakReference, so calling get() on the reference returns null
  // once the activity has been garbage collected, even while the built object is still alive.
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<PregnancyAppUtils> utilsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<ProfileMenuSectionInteractor> interactorProvider;

  public final Provider<CouponDbManager> couponDbManagerProvider;

  public final Provider<ToolsCleanupController> toolsCleanupControllerProvider;

  public ProfileMenuSectionFactory_Factory(
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<PregnancyAppUtils> utilsProvider, Provider<Context> contextProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<ProfileMenuSectionInteractor> interactorProvider,
      Provider<CouponDbManager> couponDbManagerProvider,
      Provider<ToolsCleanupController> toolsCleanupControllerProvider) {
    this.referenceProvider = referenceProvider;
    this.utilsProvider = utilsProvider;
    this.contextProvider = contextProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.interactorProvider = interactorProvider;
    this.couponDbManagerProvider = couponDbManagerProvider;
    this.toolsCleanupControllerProvider = toolsCleanupControllerProvider;
  }

  @Override
  public ProfileMenuSectionFactory get() {
    // Each call builds a new ProfileMenuSectionFactory, fetching the provider values left to right
    // in the same order as the constructor parameters.
    return newInstance(referenceProvider.get(), utilsProvider.get(), contextProvider.get(), analyticsUtilProvider.get(), interactorProvider.get(), couponDbManagerProvider.get(), toolsCleanupControllerProvider.get());
  }

  public static ProfileMenuSectionFactory newInstance(
      WeakReference<FragmentActivity> reference, PregnancyAppUtils utils, Context context,
      AnalyticsUtil analyticsUtil, ProfileMenuSectionInteractor interactor,
      CouponDbManager couponDbManager, ToolsCleanupController toolsCleanupController) {
    return new ProfileMenuSectionFactory(reference, utils, context, analyticsUtil, interactor, couponDbManager, toolsCleanupController);
  }
}
