/*
 * Fills the five injected fields of an ExploreWebViewFragment from Dagger providers. The
 * constructor stores one provider per dependency. injectMembers then calls get on each in a fixed
 * order and passes the result to a matching static setter. Each setter writes the fragment's field
 * directly and can also be called without going through the providers.
 */
package com.hp.pregnancy.lite.discover;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.navigation.DiscoverNavUtil;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger MembersInjector that fills the @Inject fields declared on ExploreWebViewFragment.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
})
public final class ExploreWebViewFragment_MembersInjector implements MembersInjector<ExploreWebViewFragment> {
  public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<DiscoverNavUtil> discoverNavUtilProvider;

  // Providers are kept rather than their values, so each injectMembers call fetches results anew.
  // A provider for an unscoped binding may return a new object every time.
  public ExploreWebViewFragment_MembersInjector(Provider<WeekSettingsHandler> weekSettingsHandlerProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<DiscoverNavUtil> discoverNavUtilProvider) {
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.discoverNavUtilProvider = discoverNavUtilProvider;
  }

  @Override
  public void injectMembers(ExploreWebViewFragment instance) {
    // Fields are set in this order: week settings, link navigation, data manager, week-month
    // utils, then discover navigation. A get that throws stops injection and leaves the later
    // fields unset.
    injectWeekSettingsHandler(instance, weekSettingsHandlerProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectPregnancyAppDataManager(instance, pregnancyAppDataManagerProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectDiscoverNavUtil(instance, discoverNavUtilProvider.get());
  }

  public static void injectWeekSettingsHandler(ExploreWebViewFragment instance, WeekSettingsHandler weekSettingsHandler) {
    // Direct field write with no null check, so passing null clears the field.
    instance.weekSettingsHandler = weekSettingsHandler;
  }

  public static void injectLinkNavigationController(ExploreWebViewFragment instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }

  public static void injectPregnancyAppDataManager(ExploreWebViewFragment instance, PregnancyAppDataManager pregnancyAppDataManager) {
    instance.pregnancyAppDataManager = pregnancyAppDataManager;
  }

  public static void injectPregnancyWeekMonthUtils(ExploreWebViewFragment instance, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  public static void injectDiscoverNavUtil(ExploreWebViewFragment instance, DiscoverNavUtil discoverNavUtil) {
    // Like the other setters, this overwrites any value already in the field, so calling
    // injectMembers twice replaces every dependency.
    instance.discoverNavUtil = discoverNavUtil;
  }
}
