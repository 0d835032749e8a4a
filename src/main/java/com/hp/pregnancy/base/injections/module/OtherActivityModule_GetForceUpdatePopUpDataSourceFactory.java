/*
 * Exposes OtherActivityModule.provideForceUpdatePopUpDataSource as a Dagger Factory for
 * ForceUpdatePopUpDataSource. The module method takes no arguments, so this factory holds only the
 * module. Each get() calls the module through the static proxy, which rejects a null result.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.compose.custom.bottomSheet.datasources.ForceUpdatePopUpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherActivityModule_GetForceUpdatePopUpDataSourceFactory implements Factory<ForceUpdatePopUpDataSource> {
  public final OtherActivityModule module;

  public OtherActivityModule_GetForceUpdatePopUpDataSourceFactory(OtherActivityModule module) {
    this.module = module;
  }

  @Override
  public ForceUpdatePopUpDataSource get() {
    // There are no providers to resolve, so the result depends only on what the module returns at
    // call time.
    return proxyGetForceUpdatePopUpDataSource(module);
  }

  public static OtherActivityModule_GetForceUpdatePopUpDataSourceFactory create(
      OtherActivityModule module) {
    return new OtherActivityModule_GetForceUpdatePopUpDataSourceFactory(module);
  }

  public static ForceUpdatePopUpDataSource proxyGetForceUpdatePopUpDataSource(
      OtherActivityModule instance) {
    // A null data source leads to a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideForceUpdatePopUpDataSource());
  }
}
