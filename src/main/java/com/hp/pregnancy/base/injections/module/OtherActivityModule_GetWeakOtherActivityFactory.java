/*
 * Provides a WeakReference<FragmentActivity> from
 * OtherActivityModule.provideWeakActivityReference. The video card interactor factory in this
 * package consumes that type. get() calls the static proxy, which casts the module's result to the
 * requested generic type and rejects null. The check applies to the reference object, not to the
 * activity it refers to.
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
public final class OtherActivityModule_GetWeakOtherActivityFactory implements Factory<WeakReference<FragmentActivity>> {
  public final OtherActivityModule module;

  public OtherActivityModule_GetWeakOtherActivityFactory(OtherActivityModule module) {
    this.module = module;
  }

  @Override
  public WeakReference<FragmentActivity> get() {
    return proxyGetWeakOtherActivity(module);
  }

  public static OtherActivityModule_GetWeakOtherActivityFactory create(OtherActivityModule module) {
    return new OtherActivityModule_GetWeakOtherActivityFactory(module);
  }

  public static WeakReference<FragmentActivity> proxyGetWeakOtherActivity(OtherActivityModule instance) {
    // The two-step cast, first raw and then WeakReference<FragmentActivity>, lets the compiler
    // accept a reference whose declared element type differs. Erasure means no element type is
    // checked at runtime. A referent that has already been cleared still passes the null check.
    return Preconditions.checkNotNullFromProvides((WeakReference<FragmentActivity>) (WeakReference) instance.provideWeakActivityReference());
  }
}
