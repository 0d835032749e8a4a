/*
 * Supplies CommonNavUtils to Dagger from OtherActivityModule: get() resolves a
 * NavControllerProvider, passes it to that module's providesCommonNavUtils and rejects a null
 * result.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.NavControllerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherActivityModule_ProvidesCommonNavUtilsFactory implements Factory<CommonNavUtils> {
  /**
   * The result comes from this OtherActivityModule instance's method, not from any other module
   * with a method of the same name.
   */
  public final OtherActivityModule module;

  public final Provider<NavControllerProvider> navControllerProvider;

  public OtherActivityModule_ProvidesCommonNavUtilsFactory(OtherActivityModule module,
      Provider<NavControllerProvider> navControllerProvider) {
    this.module = module;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public CommonNavUtils get() {
    // Resolves the NavControllerProvider anew on every call; the factory itself keeps no instance.
    return proxyProvidesCommonNavUtils(module, navControllerProvider.get());
  }

  public static OtherActivityModule_ProvidesCommonNavUtilsFactory create(OtherActivityModule module,
      Provider<NavControllerProvider> navControllerProvider) {
    return new OtherActivityModule_ProvidesCommonNavUtilsFactory(module, navControllerProvider);
  }

  public static CommonNavUtils proxyProvidesCommonNavUtils(OtherActivityModule instance,
      NavControllerProvider navControllerProvider) {
    // A null return from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCommonNavUtils(navControllerProvider));
  }
}
