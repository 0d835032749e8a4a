/*
 * Hands out the module's weak reference to the activity, typed as WeakReference<FragmentActivity>.
 * Holding only a weak reference lets the activity be collected while users of this value still
 * hold the reference.
 */
package com.hp.pregnancy.base.injections.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class MainActivityModule_GetWeakMainActivityFactory implements Factory<WeakReference<FragmentActivity>> {
  // Every get reads the reference through this module.
  public final MainActivityModule module;

  public MainActivityModule_GetWeakMainActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public WeakReference<FragmentActivity> get() {
    // Nothing is cached here, so each call returns whatever reference getWeakActivity gives at
    // that moment.
    return provideWeakMainActivity(module);
  }

  public static MainActivityModule_GetWeakMainActivityFactory create(MainActivityModule module) {
    return new MainActivityModule_GetWeakMainActivityFactory(module);
  }

  public static WeakReference<FragmentActivity> provideWeakMainActivity(MainActivityModule instance) {
    // The cast goes through the raw WeakReference type to reach the generic type. Generic casts
    // are erased at run time, so no type check happens here. The null check covers only the
    // reference object. Its referent can still be cleared, so get on the result may return null.
    return Preconditions.checkNotNullFromProvides((WeakReference<FragmentActivity>) (WeakReference) instance.getWeakActivity());
  }
}
