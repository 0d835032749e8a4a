/*
 * Creates ToolsScreenItems for Dagger from six providers, including one for the
 * ToolsNavigationHelper it depends on. Each get() asks every provider once, in constructor order,
 * and passes the results to newInstance, which calls the constructor directly. When the helper
 * provider is backed by ToolsNavigationHelper_Factory, each get() here also builds a fresh helper
 * with its eighteen dependencies.
 */
package com.hp.pregnancy.lite.tools;

import android.content.Context;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsScreenItems_Factory implements Factory<ToolsScreenItems> {
  public final Provider<ToolsNavigationHelper> toolsNavigationHelperProvider;

  /**
   * The Context is used as supplied; this factory does not narrow it to the application context,
   * so its lifetime is whatever the binding provides.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<ToolsCleanupController> toolsCleanupControllerProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<BabyWishListRemoteConfigHelper> babyWishListRemoteConfigHelperProvider;

  public ToolsScreenItems_Factory(Provider<ToolsNavigationHelper> toolsNavigationHelperProvider,
      Provider<Context> contextProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<ToolsCleanupController> toolsCleanupControllerProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<BabyWishListRemoteConfigHelper> babyWishListRemoteConfigHelperProvider) {
    this.toolsNavigationHelperProvider = toolsNavigationHelperProvider;
    this.contextProvider = contextProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.toolsCleanupControllerProvider = toolsCleanupControllerProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.babyWishListRemoteConfigHelperProvider = babyWishListRemoteConfigHelperProvider;
  }

  @Override
  public ToolsScreenItems get() {
    // Provider lookups run left to right, so a failure in the context provider happens after the
    // navigation helper has already been built.
    return newInstance(toolsNavigationHelperProvider.get(), contextProvider.get(), pregnancyWeekMonthUtilsProvider.get(), toolsCleanupControllerProvider.get(), iapAndSubscriptionUtilsProvider.get(), babyWishListRemoteConfigHelperProvider.get());
  }

  /**
   * Direct construction path for callers that hold all six dependencies. The parameter types are
   * all distinct, so a misordered call does not compile.
   */
  public static ToolsScreenItems newInstance(ToolsNavigationHelper toolsNavigationHelper,
      Context context, PregnancyWeekMonthUtils pregnancyWeekMonthUtils,
      ToolsCleanupController toolsCleanupController, IapAndSubscriptionUtils iapAndSubscriptionUtils,
      BabyWishListRemoteConfigHelper babyWishListRemoteConfigHelper) {
    return new ToolsScreenItems(toolsNavigationHelper, context, pregnancyWeekMonthUtils, toolsCleanupController, iapAndSubscriptionUtils, babyWishListRemoteConfigHelper);
  }
}
