/*
 * Supplies CommonNavUtils to Dagger: get() pulls a NavControllerProvider from its provider, passes
 * it to the module's providesCommonNavUtils and rejects a null result.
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
public final class MainActivityModule_ProvidesCommonNavUtilsFactory implements Factory<CommonNavUtils> {
  public final MainActivityModule module;

  /**
   * Resolved once per get() call, so the dependency is looked up only when a CommonNavUtils is
   * actually requested.
   */
  public final Provider<NavControllerProvider> navControllerProvider;

  public MainActivityModule_ProvidesCommonNavUtilsFactory(MainActivityModule module,
      Provider<NavControllerProvider> navControllerProvider) {
    this.module = module;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public CommonNavUtils get() {
    return proxyProvidesCommonNavUtils(module, navControllerProvider.get());
  }

  /**
   * Static entry point for the wiring code; it only stores the module and the provider and
   * resolves nothing.
   */
  public static MainActivityModule_ProvidesCommonNavUtilsFactory create(MainActivityModule module,
      Provider<NavControllerProvider> navControllerProvider) {
    return new MainActivityModule_ProvidesCommonNavUtilsFactory(module, navControllerProvider);
  }

  public static CommonNavUtils proxyProvidesCommonNavUtils(MainActivityModule instance,
      NavControllerProvider navControllerProvider) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // CommonNavUtils.
    return Preconditions.checkNotNullFromProvides(instance.providesCommonNavUtils(navControllerProvider));
  }
}
