/*
 * Hands out the AppCompatActivity returned by MainActivityModule.provideAppCompatActivity, after
 * checking it is not null. Nothing here creates or caches the activity; the module decides which
 * instance comes back.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_GetMainActivityFactory implements Factory<AppCompatActivity> {
  // Every get reads the activity through this module.
  public final MainActivityModule module;

  public MainActivityModule_GetMainActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    // Asks the module again on each call, so the activity returned follows whatever the module
    // holds at that moment.
    return provideMainActivity(module);
  }

  public static MainActivityModule_GetMainActivityFactory create(MainActivityModule module) {
    return new MainActivityModule_GetMainActivityFactory(module);
  }

  public static AppCompatActivity provideMainActivity(MainActivityModule instance) {
    // Throws a NullPointerException if the module returns null instead of passing a null activity
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppCompatActivity());
  }
}
