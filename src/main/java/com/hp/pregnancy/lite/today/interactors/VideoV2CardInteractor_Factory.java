/*
 * Supplies VideoV2CardInteractor instances from seven providers: the remote content repository,
 * dynamic content helpers, a weak reference to the hosting FragmentActivity, paywall navigation,
 * error dialogs, purchase utilities and analytics. The constructor stores the providers. Each
 * get() resolves all seven in that order and passes them through newInstance to the interactor
 * constructor.
 */
package com.hp.pregnancy.lite.today.interactors;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.providers.DynamicContentProviderUtils;
import com.hp.pregnancy.util.ErrorDialogUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoV2CardInteractor_Factory implements Factory<VideoV2CardInteractor> {
  public final Provider<RemoteContentFetchRepository> repositoryProvider;

  public final Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider;

  // Yields a WeakReference rather than the activity itself, so the interactor does not on its own
  // keep the activity reachable. Garbage collection can clear the referent, after which
  // WeakReference.get() returns null.
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  public final Provider<PaywallNavigationHelper> paywallHelperProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  // Only assigns fields. No dependency is obtained until get() runs.
  public VideoV2CardInteractor_Factory(Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<DynamicContentProviderUtils> dynamicContentProviderUtilsProvider,
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider,
      Provider<PaywallNavigationHelper> paywallHelperProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dynamicContentProviderUtilsProvider = dynamicContentProviderUtilsProvider;
    this.activityReferenceProvider = activityReferenceProvider;
    this.paywallHelperProvider = paywallHelperProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.iapUtilsProvider = iapUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  // Each call builds a fresh interactor. The repository provider is queried first and analytics
  // last, and an exception from any provider aborts the call.
  @Override
  public VideoV2CardInteractor get() {
    return newInstance(repositoryProvider.get(), dynamicContentProviderUtilsProvider.get(), activityReferenceProvider.get(), paywallHelperProvider.get(), errorDialogUtilProvider.get(), iapUtilsProvider.get(), analyticsUtilProvider.get());
  }

  // Direct construction from resolved values. The caller supplies the WeakReference itself, in the
  // same position get() uses.
  public static VideoV2CardInteractor newInstance(RemoteContentFetchRepository repository,
      DynamicContentProviderUtils dynamicContentProviderUtils,
      WeakReference<FragmentActivity> activityReference, PaywallNavigationHelper paywallHelper,
      ErrorDialogUtil errorDialogUtil, IapAndSubscriptionUtils iapUtils,
      AnalyticsUtil analyticsUtil) {
    return new VideoV2CardInteractor(repository, dynamicContentProviderUtils, activityReference, paywallHelper, errorDialogUtil, iapUtils, analyticsUtil);
  }
}
