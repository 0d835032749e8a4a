/*
 * Builds TimeLineNavigationHelper objects for Dagger from six providers, one of which supplies a
 * WeakReference to a FragmentActivity rather than the activity itself. The constructor stores the
 * providers, and each get() call resolves all six in constructor order and passes them to
 * newInstance. There is no static create(), so callers must use the constructor directly.
 */
package com.hp.pregnancy.lite.timeline;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.premium.DeeplinkV2ContentHandler;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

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
    "rawtypes"
})
public final class TimeLineNavigationHelper_Factory implements Factory<TimeLineNavigationHelper> {
  // The provider hands out a WeakReference, not the activity, so the helper does not keep the
  // activity reachable. A WeakReference's get() returns null once the activity has been collected.
  public final Provider<WeakReference<FragmentActivity>> weakReferenceProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<DeeplinkV2ContentHandler> deeplinkV2ContentHandlerProvider;

  public TimeLineNavigationHelper_Factory(
      Provider<WeakReference<FragmentActivity>> weakReferenceProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DeeplinkV2ContentHandler> deeplinkV2ContentHandlerProvider) {
    // Every provider is stored once in a final field, and the factory keeps no other state between
    // calls.
    this.weakReferenceProvider = weakReferenceProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.deeplinkV2ContentHandlerProvider = deeplinkV2ContentHandlerProvider;
  }

  @Override
  public TimeLineNavigationHelper get() {
    // The providers are resolved left to right on each call. A throwing provider aborts the call
    // before a helper exists, and nothing is cached, so a later call tries every provider again.
    return newInstance(weakReferenceProvider.get(), errorDialogUtilProvider.get(), linkNavigationControllerProvider.get(), remoteContentFetchRepositoryProvider.get(), analyticsUtilProvider.get(), deeplinkV2ContentHandlerProvider.get());
  }

  // The argument order must match the TimeLineNavigationHelper constructor: the activity reference
  // comes first here, ahead of the error dialog utility.
  public static TimeLineNavigationHelper newInstance(
      WeakReference<FragmentActivity> weakReference, ErrorDialogUtil errorDialogUtil,
      LinkNavigationController linkNavigationController,
      RemoteContentFetchRepository remoteContentFetchRepository, AnalyticsUtil analyticsUtil,
      DeeplinkV2ContentHandler deeplinkV2ContentHandler) {
    return new TimeLineNavigationHelper(weakReference, errorDialogUtil, linkNavigationController, remoteContentFetchRepository, analyticsUtil, deeplinkV2ContentHandler);
  }
}
