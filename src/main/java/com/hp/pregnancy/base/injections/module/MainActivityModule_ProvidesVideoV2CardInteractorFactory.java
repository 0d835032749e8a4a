/*
 * Supplies a VideoV2CardInteractor by resolving seven dependencies and calling
 * MainActivityModule.createVideoV2CardInteractor with them. The dependencies are the remote
 * content fetch repository, dynamic content utils, a weak reference to the activity, a paywall
 * navigation helper, an error dialog utility, IAP and subscription utils, and an analytics
 * utility. The activity arrives as a WeakReference<FragmentActivity>, so the interactor is not
 * handed a strong reference to it by this factory. get() resolves the providers in order and
 * passes the values to the static proxy, which makes the module call and checks the result for
 * null. No instance is kept between calls.
 */
package com.hp.pregnancy.base.injections.module;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.interactors.VideoV2CardInteractor;
import com.hp.pregnancy.lite.today.providers.DynamicContentProviderUtils;
import com.hp.pregnancy.util.ErrorDialogUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvidesVideoV2CardInteractorFactory implements Factory<VideoV2CardInteractor> {
  public final MainActivityModule module;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider;

  /**
   * This provider yields a WeakReference rather than the activity. The
   * OtherActivityModule_GetWeakOtherActivityFactory in this package produces that exact type.
   */
  public final Provider<WeakReference<FragmentActivity>> weakFragmentActivityProvider;

  public final Provider<PaywallNavigationHelper> paywallNavigationHelperProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * The providers are captured unresolved, so constructing the factory creates none of the seven
   * dependencies.
   */
  public MainActivityModule_ProvidesVideoV2CardInteractorFactory(MainActivityModule module,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider,
      Provider<WeakReference<FragmentActivity>> weakFragmentActivityProvider,
      Provider<PaywallNavigationHelper> paywallNavigationHelperProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.module = module;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.dynamicContentProviderUtilsProvider = dynamicContentProviderUtilsProvider;
    this.weakFragmentActivityProvider = weakFragmentActivityProvider;
    this.paywallNavigationHelperProvider = paywallNavigationHelperProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public VideoV2CardInteractor get() {
    // Dependencies are resolved left to right, matching the proxy's parameter list. A failure in
    // an early provider, for example the repository, means the remaining six are never requested.
    return proxyProvidesVideoV2CardInteractor(module, remoteContentFetchRepositoryProvider.get(), dynamicContentProviderUtilsProvider.get(), weakFragmentActivityProvider.get(), paywallNavigationHelperProvider.get(), errorDialogUtilProvider.get(), iapAndSubscriptionUtilsProvider.get(), analyticsUtilProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the module and the seven providers in the same
   * order.
   */
  public static MainActivityModule_ProvidesVideoV2CardInteractorFactory create(
      MainActivityModule module,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider,
      Provider<WeakReference<FragmentActivity>> weakFragmentActivityProvider,
      Provider<PaywallNavigationHelper> paywallNavigationHelperProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new MainActivityModule_ProvidesVideoV2CardInteractorFactory(module, remoteContentFetchRepositoryProvider, dynamicContentProviderUtilsProvider, weakFragmentActivityProvider, paywallNavigationHelperProvider, errorDialogUtilProvider, iapAndSubscriptionUtilsProvider, analyticsUtilProvider);
  }

  public static VideoV2CardInteractor proxyProvidesVideoV2CardInteractor(MainActivityModule instance,
      RemoteContentFetchRepository remoteContentFetchRepository,
      DynamicContentProviderUtils dynamicContentProviderUtils,
      WeakReference<FragmentActivity> weakFragmentActivity,
      PaywallNavigationHelper paywallNavigationHelper, ErrorDialogUtil errorDialogUtil,
      IapAndSubscriptionUtils iapAndSubscriptionUtils, AnalyticsUtil analyticsUtil) {
    // The raw WeakReference cast removes the generic argument so the reference fits the module
    // method's parameter, whatever element type that parameter declares. Generics are erased, so
    // the cast performs no check at runtime. A null result from the module method is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createVideoV2CardInteractor(remoteContentFetchRepository, dynamicContentProviderUtils, (WeakReference) weakFragmentActivity, paywallNavigationHelper, errorDialogUtil, iapAndSubscriptionUtils, analyticsUtil));
  }
}
