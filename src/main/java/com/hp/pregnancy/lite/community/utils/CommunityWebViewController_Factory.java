/*
 * Dagger factory for CommunityWebViewController, built from a weakly held FragmentActivity and a
 * CommunityCookieUtil. get resolves both providers and passes them, activity reference first, to
 * newInstance, which calls the controller's constructor.
 */
package com.hp.pregnancy.lite.community.utils;

import androidx.fragment.app.FragmentActivity;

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
public final class CommunityWebViewController_Factory implements Factory<CommunityWebViewController> {
  // Because the activity is supplied through a WeakReference, the controller never keeps it alive
  // on its own. The referent can be cleared before use.
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  public final Provider<CommunityCookieUtil> cookieUtilProvider;

  public CommunityWebViewController_Factory(
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider,
      Provider<CommunityCookieUtil> cookieUtilProvider) {
    this.activityReferenceProvider = activityReferenceProvider;
    this.cookieUtilProvider = cookieUtilProvider;
  }

  @Override
  public CommunityWebViewController get() {
    return newInstance(activityReferenceProvider.get(), cookieUtilProvider.get());
  }

  public static CommunityWebViewController newInstance(
      WeakReference<FragmentActivity> activityReference, CommunityCookieUtil cookieUtil) {
    return new CommunityWebViewController(activityReference, cookieUtil);
  }
}
