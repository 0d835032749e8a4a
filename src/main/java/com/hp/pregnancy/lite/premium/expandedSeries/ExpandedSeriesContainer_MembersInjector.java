/*
 * Fills three fields of ExpandedSeriesContainer, errorDialogUtil, linkNavigationController and
 * viewModelFactory, from Dagger providers kept since construction. injectMembers asks each
 * provider once per call and passes the value to a static setter that writes the field. Those
 * setters also let a caller put an object in directly, skipping the providers.
 */
package com.hp.pregnancy.lite.premium.expandedSeries;

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExpandedSeriesContainer_MembersInjector implements MembersInjector<ExpandedSeriesContainer> {
  private final Provider<ErrorDialogUtil> errorDialogUtilProvider;
  private final Provider<LinkNavigationController> linkNavigationControllerProvider;
  /**
   * Uses the app's ViewModelFactory type, so the binding must be for that type rather than for the
   * AndroidX interface.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExpandedSeriesContainer_MembersInjector(Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor, with the same three providers in the same order.
   */
  public static MembersInjector<ExpandedSeriesContainer> create(Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExpandedSeriesContainer_MembersInjector(errorDialogUtilProvider, linkNavigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExpandedSeriesContainer instance) {
    // The order here is error dialog helper, then link controller, then factory. If one provider
    // throws, the fields assigned before it keep their new values.
    injectErrorDialogUtil(instance, errorDialogUtilProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesContainer.errorDialogUtil")
  public static void injectErrorDialogUtil(ExpandedSeriesContainer instance, ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesContainer.linkNavigationController")
  public static void injectLinkNavigationController(ExpandedSeriesContainer instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.expandedSeries.ExpandedSeriesContainer.viewModelFactory")
  public static void injectViewModelFactory(ExpandedSeriesContainer instance, ViewModelFactory viewModelFactory) {
    // A direct write with no checks: a null argument stores null. The field must remain visible to
    // this package for this line to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemoteContentFetchRepository(ExpandedSeriesContainer instance, RemoteContentFetchRepository remoteContentFetchRepository) {
    instance.remoteContentFetchRepository = remoteContentFetchRepository;
  }

  public static void injectExpandedArticleNavigationHelper(ExpandedSeriesContainer instance, ExpandedArticleNavigationHelper expandedArticleNavigationHelper) {
    instance.expandedArticleNavigationHelper = expandedArticleNavigationHelper;
  }
}
