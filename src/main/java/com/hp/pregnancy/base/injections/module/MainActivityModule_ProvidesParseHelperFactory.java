/*
 * Creates a ParseHelper through MainActivityModule.createParseHelper from an AppCompatActivity.
 * The activity comes from a Provider and is looked up on each get(), so every ParseHelper built
 * here receives whatever activity the graph supplies at that moment.
 */
package com.hp.pregnancy.base.injections.module;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.lite.parse.ParseHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class MainActivityModule_ProvidesParseHelperFactory implements Factory<ParseHelper> {
  public final MainActivityModule module;

  // Because this is typed as AppCompatActivity, the binding only resolves in graphs that provide
  // an AppCompatActivity.
  public final Provider<AppCompatActivity> appCompatActivityProvider;

  public MainActivityModule_ProvidesParseHelperFactory(MainActivityModule module,
      Provider<AppCompatActivity> appCompatActivityProvider) {
    this.module = module;
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public ParseHelper get() {
    // Nothing is kept between calls: each get() looks up the activity again and calls the module
    // again.
    return provideParseHelper(module, appCompatActivityProvider.get());
  }

  public static MainActivityModule_ProvidesParseHelperFactory create(MainActivityModule module,
      Provider<AppCompatActivity> appCompatActivityProvider) {
    return new MainActivityModule_ProvidesParseHelperFactory(module, appCompatActivityProvider);
  }

  public static ParseHelper provideParseHelper(MainActivityModule instance,
      AppCompatActivity appCompatActivity) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createParseHelper(appCompatActivity));
  }
}
