/*
 * Dagger factory for CommunityLogoutHelper, which has six dependencies: a weakly held
 * FragmentActivity, coroutine dispatchers, the community URL provider, the cookie utility, the
 * preferences manager and the local user data source. The constructor and create both take the six
 * providers and keep them as fields. get resolves every provider on each call and forwards the
 * values, in the same order, to newInstance, which alone calls the CommunityLogoutHelper
 * constructor. Callers that already own the dependencies can call newInstance directly.
 */
package com.hp.pregnancy.lite.community.utils;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.community.data.storage.CommunityUserLocalDataSource;
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider;
import com.hp.pregnancy.util.CoroutineDispatchersProvider;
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
public final class CommunityLogoutHelper_Factory implements Factory<CommunityLogoutHelper> {
  // The activity is passed as a WeakReference so the helper does not keep it alive. Code reading
  // it must expect the referent to be cleared.
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  public final Provider<CoroutineDispatchersProvider> dispatchersProviderProvider;

  public final Provider<CommunityUrlProvider> urlProviderProvider;

  public final Provider<CommunityCookieUtil> cookieUtilProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<CommunityUserLocalDataSource> userLocalDataSourceProvider;

  public CommunityLogoutHelper_Factory(
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider,
      Provider<CoroutineDispatchersProvider> dispatchersProviderProvider,
      Provider<CommunityUrlProvider> urlProviderProvider,
      Provider<CommunityCookieUtil> cookieUtilProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CommunityUserLocalDataSource> userLocalDataSourceProvider) {
    this.activityReferenceProvider = activityReferenceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.urlProviderProvider = urlProviderProvider;
    this.cookieUtilProvider = cookieUtilProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public CommunityLogoutHelper get() {
    // Providers are queried in field order each time get runs, so every new helper triggers six
    // lookups. The argument order must stay aligned with newInstance.
    return newInstance(activityReferenceProvider.get(), dispatchersProviderProvider.get(), urlProviderProvider.get(), cookieUtilProvider.get(), preferencesManagerProvider.get(), userLocalDataSourceProvider.get());
  }

  // Static entry point that wires the factory once. It performs no lookups itself and leaves all
  // provider calls to get.
  public static CommunityLogoutHelper_Factory create(
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider,
      Provider<CoroutineDispatchersProvider> dispatchersProviderProvider,
      Provider<CommunityUrlProvider> urlProviderProvider,
      Provider<CommunityCookieUtil> cookieUtilProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CommunityUserLocalDataSource> userLocalDataSourceProvider) {
    return new CommunityLogoutHelper_Factory(activityReferenceProvider, dispatchersProviderProvider, urlProviderProvider, cookieUtilProvider, preferencesManagerProvider, userLocalDataSourceProvider);
  }

  public static CommunityLogoutHelper newInstance(
      WeakReference<FragmentActivity> activityReference,
      CoroutineDispatchersProvider dispatchersProvider, CommunityUrlProvider urlProvider,
      CommunityCookieUtil cookieUtil, PreferencesManager preferencesManager,
      CommunityUserLocalDataSource userLocalDataSource) {
    return new CommunityLogoutHelper(activityReference, dispatchersProvider, urlProvider, cookieUtil, preferencesManager, userLocalDataSource);
  }
}
