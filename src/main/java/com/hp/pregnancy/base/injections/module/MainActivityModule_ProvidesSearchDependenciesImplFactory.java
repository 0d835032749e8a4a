/*
 * Builds a SearchDependenciesImpl for Dagger from eight collaborators. get() resolves each of the
 * eight providers in constructor order, then calls the module's providesSearchDependenciesImpl
 * with the results and rejects a null return. The factory holds no state besides the final module
 * and provider references, and it caches nothing. Every get() therefore repeats all eight lookups
 * and the module call. create() and the constructor only store references, and nothing is resolved
 * until get() runs.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.search.SearchDependenciesImpl;
import com.hp.pregnancy.util.CommonRemoteConfig;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.philips.hp.cms.builder.CMSLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvidesSearchDependenciesImplFactory implements Factory<SearchDependenciesImpl> {
  /**
   * The module whose providesSearchDependenciesImpl builds the result; the same instance serves
   * every get().
   */
  public final MainActivityModule module;

  /**
   * The eight provider fields below map one-to-one onto the module method's parameters, in the
   * same order that get() passes them.
   */
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public final Provider<CMSLocaleManager> cmsLocaleManagerProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<CommonRemoteConfig> commonRemoteConfigProvider;

  /**
   * Only assigns fields and calls no provider, so creating the factory triggers no dependency
   * construction.
   */
  public MainActivityModule_ProvidesSearchDependenciesImplFactory(MainActivityModule module,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<CMSLocaleManager> cmsLocaleManagerProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<CommonRemoteConfig> commonRemoteConfigProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
    this.cmsLocaleManagerProvider = cmsLocaleManagerProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.commonRemoteConfigProvider = commonRemoteConfigProvider;
  }

  @Override
  public SearchDependenciesImpl get() {
    // Providers are resolved left to right in argument order. If one of them throws, the later
    // ones are never asked and the module method is not reached.
    return proxyProvidesSearchDependenciesImpl(module, preferencesManagerProvider.get(), linkNavigationControllerProvider.get(), errorDialogUtilProvider.get(), adContentAnalyticsUtilProvider.get(), cmsLocaleManagerProvider.get(), pregnancyWeekMonthUtilsProvider.get(), remoteContentFetchRepositoryProvider.get(), commonRemoteConfigProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter order; because all provider
   * types differ, swapping two of them would not compile.
   */
  public static MainActivityModule_ProvidesSearchDependenciesImplFactory create(
      MainActivityModule module, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider,
      Provider<CMSLocaleManager> cmsLocaleManagerProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<CommonRemoteConfig> commonRemoteConfigProvider) {
    return new MainActivityModule_ProvidesSearchDependenciesImplFactory(module, preferencesManagerProvider, linkNavigationControllerProvider, errorDialogUtilProvider, adContentAnalyticsUtilProvider, cmsLocaleManagerProvider, pregnancyWeekMonthUtilsProvider, remoteContentFetchRepositoryProvider, commonRemoteConfigProvider);
  }

  /**
   * Takes values that are already resolved, bypassing the providers; its parameter order mirrors
   * the module method's.
   */
  public static SearchDependenciesImpl proxyProvidesSearchDependenciesImpl(
      MainActivityModule instance, PreferencesManager preferencesManager,
      LinkNavigationController linkNavigationController, ErrorDialogUtil errorDialogUtil,
      AdContentAnalyticsUtil adContentAnalyticsUtil, CMSLocaleManager cMSLocaleManager,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils,
      RemoteContentFetchRepository remoteContentFetchRepository,
      CommonRemoteConfig commonRemoteConfig) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing SearchDependenciesImpl fails here at injection time rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchDependenciesImpl(preferencesManager, linkNavigationController, errorDialogUtil, adContentAnalyticsUtil, cMSLocaleManager, pregnancyWeekMonthUtils, remoteContentFetchRepository, commonRemoteConfig));
  }
}
