/*
 * Dagger factory for CommunityDeleteTokenHelper, which is built from a weakly held
 * FragmentActivity, the coroutine dispatchers, the community URL provider and the cookie utility.
 * The constructor stores the four providers in fields. get resolves them in that order and
 * forwards them to newInstance, the one place the helper's constructor is called.
 */
package com.hp.pregnancy.lite.community.utils;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider;
import com.hp.pregnancy.util.CoroutineDispatchersProvider;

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
public final class CommunityDeleteTokenHelper_Factory implements Factory<CommunityDeleteTokenHelper> {
  // Provides the activity as a WeakReference, so the helper can outlive the activity without
  // holding it. The referent may be null by the time it is read.
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  public final Provider<CoroutineDispatchersProvider> dispatchersProviderProvider;

  public final Provider<CommunityUrlProvider> urlProviderProvider;

  public final Provider<CommunityCookieUtil> cookieUtilProvider;

  public CommunityDeleteTokenHelper_Factory(
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider,
      Provider<CoroutineDispatchersProvider> dispatchersProviderProvider,
      Provider<CommunityUrlProvider> urlProviderProvider,
      Provider<CommunityCookieUtil> cookieUtilProvider) {
    this.activityReferenceProvider = activityReferenceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.urlProviderProvider = urlProviderProvider;
    this.cookieUtilProvider = cookieUtilProvider;
  }

  @Override
  public CommunityDeleteTokenHelper get() {
    // The order here (activity, dispatchers, URL provider, cookie util) must match newInstance's
    // parameter list.
    return newInstance(activityReferenceProvider.get(), dispatchersProviderProvider.get(), urlProviderProvider.get(), cookieUtilProvider.get());
  }

  public static CommunityDeleteTokenHelper newInstance(
      WeakReference<FragmentActivity> activityReference,
      CoroutineDispatchersProvider dispatchersProvider, CommunityUrlProvider urlProvider,
      CommunityCookieUtil cookieUtil) {
    return new CommunityDeleteTokenHelper(activityReference, dispatchersProvider, urlProvider, cookieUtil);
  }
}
