/*
 * Exposes the FragmentManager returned by MainActivityModule.provideFragmentManager, using no
 * input besides the module; each get() asks the module again and rejects a null result.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityModule_ProvidesFragmentManagerFactory implements Factory<FragmentManager> {
  public final MainActivityModule module;

  public MainActivityModule_ProvidesFragmentManagerFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static FragmentManager provideFragmentManager(MainActivityModule instance) {
    // checkNotNullFromProvides throws NullPointerException rather than handing a null
    // FragmentManager to the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager());
  }
}
