/*
 * Supplies LogoutUtils by calling MainActivityModule.createLogoutUtils, which takes no injected
 * inputs. The factory only holds the module and asks it again on every get().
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityModule_ProvidesLogoutUtilsFactory implements Factory<LogoutUtils> {
  public final MainActivityModule module;

  public MainActivityModule_ProvidesLogoutUtilsFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public LogoutUtils get() {
    return provideLogoutUtils(module);
  }

  public static MainActivityModule_ProvidesLogoutUtilsFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvidesLogoutUtilsFactory(module);
  }

  public static LogoutUtils provideLogoutUtils(MainActivityModule instance) {
    // checkNotNullFromProvides throws NullPointerException if createLogoutUtils returns null, so
    // injected LogoutUtils is never null.
    return Preconditions.checkNotNullFromProvides(instance.createLogoutUtils());
  }
}
