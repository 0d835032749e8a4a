/*
 * Binds AppCompatActivity to whatever OtherActivityModule.provideActivity returns. get() delegates
 * to the static proxy, which calls the module and throws a NullPointerException if the result is
 * null. The factory stores nothing besides the module.
 */
package com.hp.pregnancy.base.injections.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherActivityModule_GetOtherActivityFactory implements Factory<AppCompatActivity> {
  public final OtherActivityModule module;

  public OtherActivityModule_GetOtherActivityFactory(OtherActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    // Nothing is cached here, so each request asks the module for the activity again.
    return proxyGetOtherActivity(module);
  }

  public static OtherActivityModule_GetOtherActivityFactory create(OtherActivityModule module) {
    return new OtherActivityModule_GetOtherActivityFactory(module);
  }

  public static AppCompatActivity proxyGetOtherActivity(OtherActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
