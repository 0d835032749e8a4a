/*
 * Builds ExpandedArticleNavigationHelper instances for the dependency-injection graph by holding
 * one provider per constructor dependency and resolving those providers on demand. The injector
 * gets this factory through create or the public constructor, which only store the providers. It
 * then calls get whenever it needs a helper: get pulls a value from each of the five providers and
 * passes them to newInstance, which calls the helper's constructor. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers. The factory keeps no state
 * besides the providers, so one instance can serve any number of get calls.
 */
package com.hp.pregnancy.lite.premium.expandedSeries;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.navigation.CommonNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpandedArticleNavigationHelper_Factory implements Factory<ExpandedArticleNavigationHelper> {
  /**
   * Supplies the activity wrapped in a WeakReference, so the helper built here does not by itself
   * keep the activity reachable.
   */
  public final Provider<WeakReference<FragmentActivity>> activityRefProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<PaywallNavigationHelper> paywallNavigationHelperProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public ExpandedArticleNavigationHelper_Factory(
      Provider<WeakReference<FragmentActivity>> activityRefProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<PaywallNavigationHelper> paywallNavigationHelperProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider) {
    this.activityRefProvider = activityRefProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.paywallNavigationHelperProvider = paywallNavigationHelperProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
  }

  @Override
  public ExpandedArticleNavigationHelper get() {
    // Each call asks every provider once, in the order of the helper's constructor parameters, and
    // returns a new helper. Nothing is cached here, so whether helpers share dependencies depends
    // on what the providers return.
    return newInstance(activityRefProvider.get(), commonNavUtilsProvider.get(), paywallNavigationHelperProvider.get(), remoteContentFetchRepositoryProvider.get(), errorDialogUtilProvider.get());
  }

  public static ExpandedArticleNavigationHelper_Factory create(
      Provider<WeakReference<FragmentActivity>> activityRefProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<PaywallNavigationHelper> paywallNavigationHelperProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider) {
    return new ExpandedArticleNavigationHelper_Factory(activityRefProvider, commonNavUtilsProvider, paywallNavigationHelperProvider, remoteContentFetchRepositoryProvider, errorDialogUtilProvider);
  }

  public static ExpandedArticleNavigationHelper newInstance(
      WeakReference<FragmentActivity> activityRef, CommonNavUtils commonNavUtils,
      PaywallNavigationHelper paywallNavigationHelper,
      RemoteContentFetchRepository remoteContentFetchRepository,
      ErrorDialogUtil errorDialogUtil) {
    return new ExpandedArticleNavigationHelper(activityRef, commonNavUtils, paywallNavigationHelper, remoteContentFetchRepository, errorDialogUtil);
  }
}
