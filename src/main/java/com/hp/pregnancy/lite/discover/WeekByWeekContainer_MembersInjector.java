/*
 * Writes six dependencies into an existing WeekByWeekContainer through Dagger's MembersInjector
 * contract. create wraps one provider per dependency in a new injector. injectMembers then calls
 * get on each provider in turn and passes the result to a static writer that assigns the matching
 * field directly. The static writers can also be called alone with an already resolved value. The
 * injector caches nothing, so whether two injections share an instance depends only on how each
 * provider is scoped.
 */
package com.hp.pregnancy.lite.discover;

import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.lite.discover.ui.navigation.ExploreScreenNavigationHelper;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper;
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Because the writers assign WeekByWeekContainer's fields directly, those fields must not be
 * private and must be visible from this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class WeekByWeekContainer_MembersInjector implements MembersInjector<WeekByWeekContainer> {
  /**
   * Providers are kept for the injector's whole life and are queried afresh on every injectMembers
   * call, never at construction.
   */
  private final Provider<ErrorDialogUtil> errorDialogUtilProvider;
  private final Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider;
  private final Provider<ExploreScreenNavigationHelper> exploreScreenNavigationHelperProvider;
  private final Provider<ProfileBadgeAdsHelper> profileBadgeAdsHelperProvider;
  private final Provider<ProfileNavUtils> profileNavUtilsProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without checking them; a null provider only fails when injectMembers
   * calls get on it.
   */
  public WeekByWeekContainer_MembersInjector(Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider, Provider<ExploreScreenNavigationHelper> exploreScreenNavigationHelperProvider, Provider<ProfileBadgeAdsHelper> profileBadgeAdsHelperProvider, Provider<ProfileNavUtils> profileNavUtilsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.expandedArticleNavigationHelperProvider = expandedArticleNavigationHelperProvider;
    this.exploreScreenNavigationHelperProvider = exploreScreenNavigationHelperProvider;
    this.profileBadgeAdsHelperProvider = profileBadgeAdsHelperProvider;
    this.profileNavUtilsProvider = profileNavUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that returns a new injector on each call; the argument order matches the
   * constructor's.
   */
  public static MembersInjector<WeekByWeekContainer> create(Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider, Provider<ExploreScreenNavigationHelper> exploreScreenNavigationHelperProvider, Provider<ProfileBadgeAdsHelper> profileBadgeAdsHelperProvider, Provider<ProfileNavUtils> profileNavUtilsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeekByWeekContainer_MembersInjector(errorDialogUtilProvider, expandedArticleNavigationHelperProvider, exploreScreenNavigationHelperProvider, profileBadgeAdsHelperProvider, profileNavUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeekByWeekContainer instance) {
    // Fields are resolved and written one at a time in this order. If a provider's get throws, the
    // fields before it stay set and the ones after it are left untouched.
    injectErrorDialogUtil(instance, errorDialogUtilProvider.get());
    injectExpandedArticleNavigationHelper(instance, expandedArticleNavigationHelperProvider.get());
    injectExploreScreenNavigationHelper(instance, exploreScreenNavigationHelperProvider.get());
    injectProfileBadgeAdsHelper(instance, profileBadgeAdsHelperProvider.get());
    injectProfileNavUtils(instance, profileNavUtilsProvider.get());
    // viewModelFactory is written last, so it is set only after the other five fields have been
    // written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The writer stores whatever value it
   * receives, null included, and replaces any earlier value.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.discover.WeekByWeekContainer.errorDialogUtil")
  public static void injectErrorDialogUtil(WeekByWeekContainer instance, ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.discover.WeekByWeekContainer.expandedArticleNavigationHelper")
  public static void injectExpandedArticleNavigationHelper(WeekByWeekContainer instance, ExpandedArticleNavigationHelper expandedArticleNavigationHelper) {
    instance.expandedArticleNavigationHelper = expandedArticleNavigationHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.discover.WeekByWeekContainer.exploreScreenNavigationHelper")
  public static void injectExploreScreenNavigationHelper(WeekByWeekContainer instance, ExploreScreenNavigationHelper exploreScreenNavigationHelper) {
    instance.exploreScreenNavigationHelper = exploreScreenNavigationHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.discover.WeekByWeekContainer.profileBadgeAdsHelper")
  public static void injectProfileBadgeAdsHelper(WeekByWeekContainer instance, ProfileBadgeAdsHelper profileBadgeAdsHelper) {
    instance.profileBadgeAdsHelper = profileBadgeAdsHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.discover.WeekByWeekContainer.profileNavUtils")
  public static void injectProfileNavUtils(WeekByWeekContainer instance, ProfileNavUtils profileNavUtils) {
    instance.profileNavUtils = profileNavUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.discover.WeekByWeekContainer.viewModelFactory")
  public static void injectViewModelFactory(WeekByWeekContainer instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
