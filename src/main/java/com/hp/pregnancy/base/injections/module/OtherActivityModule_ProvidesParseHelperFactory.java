/*
 * Supplies a ParseHelper built by OtherActivityModule from the current AppCompatActivity, which is
 * fetched from its provider each time get() runs.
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
    "rawtypes"
})
public final class OtherActivityModule_ProvidesParseHelperFactory implements Factory<ParseHelper> {
  public final OtherActivityModule module;

  // Unlike in the deep link factory, the activity is supplied directly rather than wrapped in a
  // WeakReference, so the module receives a strong reference to it.
  public final Provider<AppCompatActivity> activityProvider;

  public OtherActivityModule_ProvidesParseHelperFactory(OtherActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ParseHelper get() {
    return provideParseHelper(module, activityProvider.get());
  }

  public static OtherActivityModule_ProvidesParseHelperFactory create(OtherActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new OtherActivityModule_ProvidesParseHelperFactory(module, activityProvider);
  }

  public static ParseHelper provideParseHelper(OtherActivityModule instance,
      AppCompatActivity activity) {
    // A null ParseHelper from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideParseHelper(activity));
  }
}
