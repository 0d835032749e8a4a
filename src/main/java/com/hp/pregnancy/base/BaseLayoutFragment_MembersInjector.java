/*
 * Fills the ten injectable fields of a BaseLayoutFragment from the providers passed to its
 * constructor. injectMembers fetches one value from each provider in a fixed order and hands it to
 * a static setter that assigns the matching public field. The static setters can also be called
 * one at a time to set a single field. pregnancyAppDelegate is not among these fields; the
 * fragment sets it itself in onCreate.
 */
package com.hp.pregnancy.base;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.SizeGuideUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.actionbar.ToolBarOptionsController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseLayoutFragment_MembersInjector implements MembersInjector<BaseLayoutFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether repeated calls return
   * the same object depends on how the provider is scoped.
   */
  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  public final Provider<SizeGuideUtils> sizeGuideUtilsProvider;

  public final Provider<ToolBarOptionsController> toolBarOptionsControllerProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the injector
   * creates no dependencies. Its parameter order differs from the order injectMembers uses.
   */
  public BaseLayoutFragment_MembersInjector(Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider,
      Provider<SizeGuideUtils> sizeGuideUtilsProvider,
      Provider<ToolBarOptionsController> toolBarOptionsControllerProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
    this.sizeGuideUtilsProvider = sizeGuideUtilsProvider;
    this.toolBarOptionsControllerProvider = toolBarOptionsControllerProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BaseLayoutFragment instance) {
    // Each get() is called once per injection, in the order written here. A provider that fails
    // stops the injection part way, leaving the later fields unset.
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    injectWeekSettingsHandler(instance, weekSettingsHandlerProvider.get());
    injectSizeGuideUtils(instance, sizeGuideUtilsProvider.get());
    injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
    injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    injectAdContentAnalyticsUtil(instance, adContentAnalyticsUtilProvider.get());
    injectToolBarOptionsController(instance, toolBarOptionsControllerProvider.get());
    injectCommonNavUtils(instance, commonNavUtilsProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field assignment with no check, so a null value leaves the fragment's field null;
   * every setter below works the same way.
   */
  public static void injectPregnancyAppUtils(BaseLayoutFragment instance,
      PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  public static void injectWeekSettingsHandler(BaseLayoutFragment instance,
      WeekSettingsHandler weekSettingsHandler) {
    instance.weekSettingsHandler = weekSettingsHandler;
  }

  public static void injectSizeGuideUtils(BaseLayoutFragment instance, SizeGuideUtils sizeGuideUtils) {
    instance.sizeGuideUtils = sizeGuideUtils;
  }

  public static void injectUserProfileAccountRepository(BaseLayoutFragment instance,
      UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  public static void injectIapAndSubscriptionUtils(BaseLayoutFragment instance,
      IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    instance.iapAndSubscriptionUtils = iapAndSubscriptionUtils;
  }

  public static void injectAdContentAnalyticsUtil(BaseLayoutFragment instance,
      AdContentAnalyticsUtil adContentAnalyticsUtil) {
    instance.adContentAnalyticsUtil = adContentAnalyticsUtil;
  }

  public static void injectToolBarOptionsController(BaseLayoutFragment instance,
      ToolBarOptionsController toolBarOptionsController) {
    instance.toolBarOptionsController = toolBarOptionsController;
  }

  public static void injectCommonNavUtils(BaseLayoutFragment instance,
      CommonNavUtils commonNavUtils) {
    instance.commonNavUtils = commonNavUtils;
  }

  public static void injectAnalyticsUtil(BaseLayoutFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectViewModelFactory(BaseLayoutFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
