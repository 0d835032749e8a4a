/*
 * Dagger factory for CommunityErrorHandler, combining an ErrorDialogUtil with a weak reference to
 * the hosting FragmentActivity. get resolves both providers and hands them to newInstance in that
 * order.
 */
package com.hp.pregnancy.lite.community.ui.error;

import androidx.fragment.app.FragmentActivity;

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
    "rawtypes"
})
public final class CommunityErrorHandler_Factory implements Factory<CommunityErrorHandler> {
  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  // The activity arrives wrapped in a WeakReference, so the handler does not by itself keep the
  // activity reachable. The referent may already be cleared when the handler later uses it.
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  public CommunityErrorHandler_Factory(Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider) {
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.activityReferenceProvider = activityReferenceProvider;
  }

  @Override
  public CommunityErrorHandler get() {
    return newInstance(errorDialogUtilProvider.get(), activityReferenceProvider.get());
  }

  public static CommunityErrorHandler newInstance(ErrorDialogUtil errorDialogUtil,
      WeakReference<FragmentActivity> reference) {
    return new CommunityErrorHandler(errorDialogUtil, reference);
  }
}
