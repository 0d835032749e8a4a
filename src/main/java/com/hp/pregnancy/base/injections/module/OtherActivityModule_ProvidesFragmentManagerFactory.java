/*
 * Supplies the support FragmentManager from OtherActivityModule.provideSupportFragmentManager; it
 * needs no other dependency, so get() simply delegates to the module.
 */
package com.hp.pregnancy.base.injections.module;

import androidx.fragment.app.FragmentManager;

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
public final class OtherActivityModule_ProvidesFragmentManagerFactory implements Factory<FragmentManager> {
  public final OtherActivityModule module;

  public OtherActivityModule_ProvidesFragmentManagerFactory(OtherActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static FragmentManager provideFragmentManager(OtherActivityModule instance) {
    // Each call asks the module again, with no caching here; a null manager throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportFragmentManager());
  }
}
