/*
 * Builds TimelineNavUtils from six dependencies: CommonNavUtils, RemoteContentFetchRepository,
 * ErrorDialogUtil, a WeakReference to a FragmentActivity, TimelineDataFetcher and
 * MasterConfigMatchHelper. Each is kept as a provider and resolved again on every get(), which
 * passes them to newInstance() in constructor order to build a new TimelineNavUtils. No static
 * create() is declared, so the factory comes from its constructor.
 */
package com.hp.pregnancy.util.navigation;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.timeline.TimelineDataFetcher;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.util.ErrorDialogUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelineNavUtils_Factory implements Factory<TimelineNavUtils> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  // Supplies the WeakReference itself, not the activity; this factory never dereferences it, and
  // once the garbage collector clears the referent, the reference's get() returns null for whoever
  // holds it.
  public final Provider<WeakReference<FragmentActivity>> weakReferenceProvider;

  public final Provider<TimelineDataFetcher> timelineDataFetcherProvider;

  public final Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider;

  public TimelineNavUtils_Factory(Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<WeakReference<FragmentActivity>> weakReferenceProvider,
      Provider<TimelineDataFetcher> timelineDataFetcherProvider,
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.weakReferenceProvider = weakReferenceProvider;
    this.timelineDataFetcherProvider = timelineDataFetcherProvider;
    this.masterConfigMatchHelperProvider = masterConfigMatchHelperProvider;
  }

  @Override
  public TimelineNavUtils get() {
    // The six providers are queried left to right; if any throws, the remaining ones are skipped
    // and no TimelineNavUtils is built.
    return newInstance(commonNavUtilsProvider.get(), remoteContentFetchRepositoryProvider.get(), errorDialogUtilProvider.get(), weakReferenceProvider.get(), timelineDataFetcherProvider.get(), masterConfigMatchHelperProvider.get());
  }

  // Lets callers build TimelineNavUtils directly from already-resolved dependencies, bypassing all
  // six providers.
  public static TimelineNavUtils newInstance(CommonNavUtils commonNavUtils,
      RemoteContentFetchRepository remoteContentFetchRepository, ErrorDialogUtil errorDialogUtil,
      WeakReference<FragmentActivity> weakReference, TimelineDataFetcher timelineDataFetcher,
      MasterConfigMatchHelper masterConfigMatchHelper) {
    return new TimelineNavUtils(commonNavUtils, remoteContentFetchRepository, errorDialogUtil, weakReference, timelineDataFetcher, masterConfigMatchHelper);
  }
}
