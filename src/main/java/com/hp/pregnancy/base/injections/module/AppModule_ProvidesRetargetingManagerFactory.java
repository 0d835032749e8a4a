/*
 * Supplies a RetargetingManager by calling the argument-free AppModule.provideRetargetingManager.
 * The returned value is checked for null. RetargetingManager is one of the eight inputs of the
 * journey dependencies factory.
 */
package com.hp.pregnancy.base.injections.module;

import com.philips.hp.components.dpads.retargetingads.RetargetingManager;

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
public final class AppModule_ProvidesRetargetingManagerFactory implements Factory<RetargetingManager> {
  // Holds the module whose method creates the manager. No providers are needed.
  public final AppModule module;

  public AppModule_ProvidesRetargetingManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetargetingManager get() {
    // Delegates to the static method on every call and keeps no result of its own.
    return provideRetargetingManager(module);
  }

  public static AppModule_ProvidesRetargetingManagerFactory create(AppModule module) {
    return new AppModule_ProvidesRetargetingManagerFactory(module);
  }

  public static RetargetingManager provideRetargetingManager(AppModule instance) {
    // Throws a NullPointerException if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetargetingManager());
  }
}
