/*
 * Writes seven collaborators into an ExpandedArticleContainer: error dialogs, the view model
 * factory, link and article navigation, contextual targeting, remote content and ad clicks. The
 * constructor stores one Dagger provider per collaborator. injectMembers asks each provider for a
 * value in a fixed order and passes it to a static setter that assigns the container field.
 */
package com.hp.pregnancy.lite.premium.expandedArticle;

import com.hp.pregnancy.lite.ads.AdsClickHandler;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.philips.hp.cms.ContextualTargetingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger MembersInjector that fills the @Inject fields declared on ExpandedArticleContainer.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
})
public final class ExpandedArticleContainer_MembersInjector implements MembersInjector<ExpandedArticleContainer> {
  // The providers are public final fields: they are fixed at construction, readable from any
  // class, and never reassigned after the constructor.
  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  // Holds the app's own ViewModelFactory type, not the AndroidX ViewModelProvider.Factory
  // interface, so a binding for that interface alone does not satisfy it.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider;

  public final Provider<ContextualTargetingHelper> contextualTargetingHelperProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<AdsClickHandler> adsClickHandlerProvider;

  // Each parameter has a distinct provider type, so passing them in the wrong order fails to
  // compile rather than wiring the wrong object.
  public ExpandedArticleContainer_MembersInjector(Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider, Provider<ContextualTargetingHelper> contextualTargetingHelperProvider, Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider, Provider<AdsClickHandler> adsClickHandlerProvider) {
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.expandedArticleNavigationHelperProvider = expandedArticleNavigationHelperProvider;
    this.contextualTargetingHelperProvider = contextualTargetingHelperProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.adsClickHandlerProvider = adsClickHandlerProvider;
  }

  // Calls get() on all seven providers one after another and assigns each result before asking the
  // next. If one provider throws, the fields before it are already set and those after it are left
  // untouched.
  @Override
  public void injectMembers(ExpandedArticleContainer instance) {
    injectErrorDialogUtil(instance, errorDialogUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectExpandedArticleNavigationHelper(instance, expandedArticleNavigationHelperProvider.get());
    injectContextualTargetingHelper(instance, contextualTargetingHelperProvider.get());
    injectRemoteContentFetchRepository(instance, remoteContentFetchRepositoryProvider.get());
    injectAdsClickHandler(instance, adsClickHandlerProvider.get());
  }

  // Each static setter assigns one field with no checks, so a null argument stores null. The
  // setters can also put a hand-made object into the container without any provider.
  public static void injectErrorDialogUtil(ExpandedArticleContainer instance, ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }

  public static void injectViewModelFactory(ExpandedArticleContainer instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLinkNavigationController(ExpandedArticleContainer instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }

  public static void injectExpandedArticleNavigationHelper(ExpandedArticleContainer instance, ExpandedArticleNavigationHelper expandedArticleNavigationHelper) {
    instance.expandedArticleNavigationHelper = expandedArticleNavigationHelper;
  }

  public static void injectContextualTargetingHelper(ExpandedArticleContainer instance, ContextualTargetingHelper contextualTargetingHelper) {
    instance.contextualTargetingHelper = contextualTargetingHelper;
  }

  public static void injectRemoteContentFetchRepository(ExpandedArticleContainer instance, RemoteContentFetchRepository remoteContentFetchRepository) {
    instance.remoteContentFetchRepository = remoteContentFetchRepository;
  }

  public static void injectAdsClickHandler(ExpandedArticleContainer instance, AdsClickHandler adsClickHandler) {
    instance.adsClickHandler = adsClickHandler;
  }
}
