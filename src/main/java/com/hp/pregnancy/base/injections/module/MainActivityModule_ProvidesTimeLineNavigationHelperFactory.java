/*
 * Supplies a TimeLineNavigationHelper by resolving five collaborators and calling
 * MainActivityModule.createTimeLineNavigationHelper with them. The collaborators are an error
 * dialog utility, a link navigation controller, the remote content fetch repository, an analytics
 * utility and a DeeplinkV2ContentHandler. The factory holds only the module and the five
 * providers. get() resolves them and passes the values to the static proxy, which makes the call
 * and checks the result for null. No helper is cached, so each get() calls the module again.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.premium.DeeplinkV2ContentHandler;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.timeline.TimeLineNavigationHelper;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvidesTimeLineNavigationHelperFactory implements Factory<TimeLineNavigationHelper> {
  public final MainActivityModule module;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<DeeplinkV2ContentHandler> deeplinkV2ContentHandlerProvider;

  /**
   * The providers are stored unresolved, so building this factory triggers no dependency creation.
   * Creation is deferred until get().
   */
  public MainActivityModule_ProvidesTimeLineNavigationHelperFactory(MainActivityModule module,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DeeplinkV2ContentHandler> deeplinkV2ContentHandlerProvider) {
    this.module = module;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.deeplinkV2ContentHandlerProvider = deeplinkV2ContentHandlerProvider;
  }

  @Override
  public TimeLineNavigationHelper get() {
    // The five lookups run in declaration order, starting with errorDialogUtil and ending with
    // deeplinkV2ContentHandler. An exception from one lookup stops the later ones from being
    // requested, and the module method is not reached.
    return proxyProvidesTimeLineNavigationHelper(module, errorDialogUtilProvider.get(), linkNavigationControllerProvider.get(), remoteContentFetchRepositoryProvider.get(), analyticsUtilProvider.get(), deeplinkV2ContentHandlerProvider.get());
  }

  /**
   * Offers the same construction as the constructor through a static method, with identical
   * parameter order.
   */
  public static MainActivityModule_ProvidesTimeLineNavigationHelperFactory create(
      MainActivityModule module, Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DeeplinkV2ContentHandler> deeplinkV2ContentHandlerProvider) {
    return new MainActivityModule_ProvidesTimeLineNavigationHelperFactory(module, errorDialogUtilProvider, linkNavigationControllerProvider, remoteContentFetchRepositoryProvider, analyticsUtilProvider, deeplinkV2ContentHandlerProvider);
  }

  public static TimeLineNavigationHelper proxyProvidesTimeLineNavigationHelper(
      MainActivityModule instance, ErrorDialogUtil errorDialogUtil,
      LinkNavigationController linkNavigationController,
      RemoteContentFetchRepository remoteContentFetchRepository, AnalyticsUtil analyticsUtil,
      DeeplinkV2ContentHandler deeplinkV2ContentHandler) {
    // The module method receives the values in the order of its own parameters. A null result
    // becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.createTimeLineNavigationHelper(errorDialogUtil, linkNavigationController, remoteContentFetchRepository, analyticsUtil, deeplinkV2ContentHandler));
  }
}
