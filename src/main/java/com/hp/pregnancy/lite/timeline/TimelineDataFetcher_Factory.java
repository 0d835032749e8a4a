/*
 * Builds TimelineDataFetcher objects for Dagger from five providers: a content repository, an
 * error dialog utility, a weak activity reference, preferences and a config matcher. Each get()
 * call resolves them in constructor order and passes them to newInstance. The factory holds only
 * the final provider fields and has no static create().
 */
package com.hp.pregnancy.lite.timeline;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PreferencesManager;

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
public final class TimelineDataFetcher_Factory implements Factory<TimelineDataFetcher> {
  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  // The activity is third here, unlike TimeLineNavigationHelper_Factory where it comes first. Keep
  // this in mind when calling either newInstance by hand.
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider;

  public TimelineDataFetcher_Factory(
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider) {
    // Each provider is assigned once. The fields are final and public, so other code can read them
    // but cannot replace them after construction.
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.activityReferenceProvider = activityReferenceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.masterConfigMatchHelperProvider = masterConfigMatchHelperProvider;
  }

  @Override
  public TimelineDataFetcher get() {
    // The five providers are asked in parameter order on each call. A failure in any of them ends
    // the call with no fetcher built, and nothing is cached for the next call.
    return newInstance(remoteContentFetchRepositoryProvider.get(), errorDialogUtilProvider.get(), activityReferenceProvider.get(), preferencesManagerProvider.get(), masterConfigMatchHelperProvider.get());
  }

  // Direct construction path that takes resolved objects in the same order get() uses.
  public static TimelineDataFetcher newInstance(
      RemoteContentFetchRepository remoteContentFetchRepository, ErrorDialogUtil errorDialogUtil,
      WeakReference<FragmentActivity> activityReference, PreferencesManager preferencesManager,
      MasterConfigMatchHelper masterConfigMatchHelper) {
    return new TimelineDataFetcher(remoteContentFetchRepository, errorDialogUtil, activityReference, preferencesManager, masterConfigMatchHelper);
  }
}
