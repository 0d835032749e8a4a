/*
 * Supplies LogoutUtils straight from OtherActivityModule.provideLogoutUtils and takes no other
 * dependencies, so get() and the static method differ only in whether a factory instance is
 * needed.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.util.LogoutUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherActivityModule_ProvidesLogoutUtilsFactory implements Factory<LogoutUtils> {
  public final OtherActivityModule module;

  public OtherActivityModule_ProvidesLogoutUtilsFactory(OtherActivityModule module) {
    this.module = module;
  }

  @Override
  public LogoutUtils get() {
    return provideLogoutUtils(module);
  }

  // Static shortcut for the constructor.
  public static OtherActivityModule_ProvidesLogoutUtilsFactory create(OtherActivityModule module) {
    return new OtherActivityModule_ProvidesLogoutUtilsFactory(module);
  }

  public static LogoutUtils provideLogoutUtils(OtherActivityModule instance) {
    // Each call goes back to the module; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUtils());
  }
}
