/*
 * Creates BranchDeeplinkHandler objects for Dagger from a weakly referenced FragmentActivity and a
 * BranchDeeplinkHandlerListener. get() reads both providers and passes them to newInstance(),
 * which calls the handler's constructor.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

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
public final class BranchDeeplinkHandler_Factory implements Factory<BranchDeeplinkHandler> {
  /**
   * Supplies the activity wrapped in a WeakReference, so the handler does not by itself keep the
   * activity reachable. The referent may be cleared once the activity is collected.
   */
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<BranchDeeplinkHandlerListener> listenerProvider;

  public BranchDeeplinkHandler_Factory(
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<BranchDeeplinkHandlerListener> listenerProvider) {
    this.referenceProvider = referenceProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BranchDeeplinkHandler get() {
    return newInstance(referenceProvider.get(), listenerProvider.get());
  }

  public static BranchDeeplinkHandler newInstance(WeakReference<FragmentActivity> reference,
      BranchDeeplinkHandlerListener listener) {
    return new BranchDeeplinkHandler(reference, listener);
  }
}
