/*
 * Fills the injectable fields of a WeeklyOverviewScreenContainer through Dagger's MembersInjector
 * contract. The constructor or create stores seven providers. injectMembers then calls get on each
 * provider and hands the value to a static inject method that writes one field of the instance
 * directly. Because the providers are held rather than their values, every injectMembers call asks
 * them again, so whether two containers share an object depends on how each binding is scoped
 * elsewhere.
 */
package com.hp.pregnancy.lite.weekly;

import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil;
import com.philips.hp.cms.ContextualTargetingHelper;
import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.lite.ads.AdsClickHandler;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.ShippingUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * QualifierMetadata lists no qualifiers here, so each of the seven providers is matched by its
 * type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class WeeklyOverviewScreenContainer_MembersInjector implements MembersInjector<WeeklyOverviewScreenContainer> {
  /**
   * One provider per injected field. None is read until injectMembers runs, so building the
   * injector creates no dependencies.
   */
  private final Provider<AdsClickHandler> adsClickHandlerProvider;
  private final Provider<ErrorDialogUtil> errorDialogUtilProvider;
  private final Provider<LinkNavigationController> linkNavigationControllerProvider;
  private final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;
  private final Provider<ShippingUtils> shippingUtilsProvider;
  private final Provider<SizeGuideNavUtils> sizeGuideNavUtilsProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the providers exactly as given, with no null checks. A null provider fails only later,
   * when injectMembers calls get on it.
   */
  public WeeklyOverviewScreenContainer_MembersInjector(Provider<AdsClickHandler> adsClickHandlerProvider, Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<ShippingUtils> shippingUtilsProvider, Provider<SizeGuideNavUtils> sizeGuideNavUtilsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.adsClickHandlerProvider = adsClickHandlerProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.shippingUtilsProvider = shippingUtilsProvider;
    this.sizeGuideNavUtilsProvider = sizeGuideNavUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call, passing the providers to the constructor in the same
   * parameter order.
   */
  public static MembersInjector<WeeklyOverviewScreenContainer> create(Provider<AdsClickHandler> adsClickHandlerProvider, Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<ShippingUtils> shippingUtilsProvider, Provider<SizeGuideNavUtils> sizeGuideNavUtilsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeeklyOverviewScreenContainer_MembersInjector(adsClickHandlerProvider, errorDialogUtilProvider, linkNavigationControllerProvider, pregnancyWeekMonthUtilsProvider, shippingUtilsProvider, sizeGuideNavUtilsProvider, viewModelFactoryProvider);
  }

  /**
   * Sets the seven fields in a fixed order, from the ads click handler to the view model factory.
   * Each get call happens just before its field is written. If one provider throws, the fields
   * before it are already set and the rest keep whatever they held.
   */
  @Override
  public void injectMembers(WeeklyOverviewScreenContainer instance) {
    injectAdsClickHandler(instance, adsClickHandlerProvider.get());
    injectErrorDialogUtil(instance, errorDialogUtilProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectShippingUtils(instance, shippingUtilsProvider.get());
    injectSizeGuideNavUtils(instance, sizeGuideNavUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field straight onto the instance, so that field must be visible from this package.
   * The annotation records the exact field this method fills.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer.adsClickHandler")
  public static void injectAdsClickHandler(WeeklyOverviewScreenContainer instance, AdsClickHandler adsClickHandler) {
    instance.adsClickHandler = adsClickHandler;
  }

  /**
   * Replaces any error dialog helper already on the instance, and no check is made that the value
   * is non-null.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer.errorDialogUtil")
  public static void injectErrorDialogUtil(WeeklyOverviewScreenContainer instance, ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer.linkNavigationController")
  public static void injectLinkNavigationController(WeeklyOverviewScreenContainer instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer.pregnancyWeekMonthUtils")
  public static void injectPregnancyWeekMonthUtils(WeeklyOverviewScreenContainer instance, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer.shippingUtils")
  public static void injectShippingUtils(WeeklyOverviewScreenContainer instance, ShippingUtils shippingUtils) {
    instance.shippingUtils = shippingUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer.sizeGuideNavUtils")
  public static void injectSizeGuideNavUtils(WeeklyOverviewScreenContainer instance, SizeGuideNavUtils sizeGuideNavUtils) {
    instance.sizeGuideNavUtils = sizeGuideNavUtils;
  }

  /**
   * Like the other setters, it replaces the current value, so calling it after injectMembers
   * overrides the factory the provider supplied.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainer.viewModelFactory")
  public static void injectViewModelFactory(WeeklyOverviewScreenContainer instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectThreeDModelsNavUtil(WeeklyOverviewScreenContainer instance, ThreeDModelsNavUtil threeDModelsNavUtil) {
    instance.threeDModelsNavUtil = threeDModelsNavUtil;
  }

  public static void injectContextualTargetingHelper(WeeklyOverviewScreenContainer instance, ContextualTargetingHelper contextualTargetingHelper) {
    instance.contextualTargetingHelper = contextualTargetingHelper;
  }
}
