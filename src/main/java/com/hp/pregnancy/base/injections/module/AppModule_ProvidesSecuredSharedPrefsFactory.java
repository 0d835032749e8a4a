/*
 * Supplies SecureSharedPrefs by calling the argument-free AppModule.provideSecureSharedPrefs. A
 * null result is turned into an exception.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.community.utils.SecureSharedPrefs;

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
public final class AppModule_ProvidesSecuredSharedPrefsFactory implements Factory<SecureSharedPrefs> {
  // The only input. Every get goes through this module.
  public final AppModule module;

  public AppModule_ProvidesSecuredSharedPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SecureSharedPrefs get() {
    // Delegates to the static method. No instance is cached in this factory.
    return provideSecuredSharedPrefs(module);
  }

  public static AppModule_ProvidesSecuredSharedPrefsFactory create(AppModule module) {
    return new AppModule_ProvidesSecuredSharedPrefsFactory(module);
  }

  public static SecureSharedPrefs provideSecuredSharedPrefs(AppModule instance) {
    // The static method name and the module method name differ in spelling; both are used as they
    // stand. A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureSharedPrefs());
  }
}
