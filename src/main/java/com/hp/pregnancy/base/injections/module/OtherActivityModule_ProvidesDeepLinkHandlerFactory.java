/*
 * Supplies a DeeplinkNavigationHandler built by OtherActivityModule from a WeakReference to the
 * current FragmentActivity, fetched from a provider on each get() call.
 */
package com.hp.pregnancy.base.injections.module;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkNavigationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class OtherActivityModule_ProvidesDeepLinkHandlerFactory implements Factory<DeeplinkNavigationHandler> {
  public final OtherActivityModule module;

  // The activity arrives wrapped in a WeakReference, so the module receives a reference that does
  // not by itself keep the activity reachable.
  public final Provider<WeakReference<FragmentActivity>> weakActivityProvider;

  public OtherActivityModule_ProvidesDeepLinkHandlerFactory(OtherActivityModule module,
      Provider<WeakReference<FragmentActivity>> weakActivityProvider) {
    this.module = module;
    this.weakActivityProvider = weakActivityProvider;
  }

  @Override
  public DeeplinkNavigationHandler get() {
    return provideDeeplinkNavigationHandler(module, weakActivityProvider.get());
  }

  public static OtherActivityModule_ProvidesDeepLinkHandlerFactory create(
      OtherActivityModule module,
      Provider<WeakReference<FragmentActivity>> weakActivityProvider) {
    return new OtherActivityModule_ProvidesDeepLinkHandlerFactory(module, weakActivityProvider);
  }

  public static DeeplinkNavigationHandler provideDeeplinkNavigationHandler(
      OtherActivityModule instance,
      WeakReference<FragmentActivity> weakActivityReference) {
    // The reference is cast to the raw WeakReference type before the call, and the class-level
    // rawtypes and unchecked suppressions silence the related warnings. A null handler from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkNavigationHandler((WeakReference) weakActivityReference));
  }
}
