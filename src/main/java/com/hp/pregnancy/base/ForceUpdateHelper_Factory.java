/*
 * Builds ForceUpdateHelper instances for dependency injection. get() pulls an activity, a
 * ParseHelper and a VersionCheckUtils from the three stored providers and passes them to
 * newInstance, which calls the helper's constructor. create wraps three providers in a new
 * factory, and newInstance can be called directly with ready values.
 */
package com.hp.pregnancy.base;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.util.version.VersionCheckUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateHelper_Factory implements Factory<ForceUpdateHelper> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<ParseHelper> parseHelperProvider;

  public final Provider<VersionCheckUtils> versionCheckUtilsProvider;

  public ForceUpdateHelper_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ParseHelper> parseHelperProvider,
      Provider<VersionCheckUtils> versionCheckUtilsProvider) {
    this.activityProvider = activityProvider;
    this.parseHelperProvider = parseHelperProvider;
    this.versionCheckUtilsProvider = versionCheckUtilsProvider;
  }

  @Override
  public ForceUpdateHelper get() {
    // All three providers are queried on every call, and each call builds a new helper.
    return newInstance(activityProvider.get(), parseHelperProvider.get(), versionCheckUtilsProvider.get());
  }

  public static ForceUpdateHelper_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<ParseHelper> parseHelperProvider,
      Provider<VersionCheckUtils> versionCheckUtilsProvider) {
    return new ForceUpdateHelper_Factory(activityProvider, parseHelperProvider, versionCheckUtilsProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order.
   */
  public static ForceUpdateHelper newInstance(AppCompatActivity activity, ParseHelper parseHelper,
      VersionCheckUtils versionCheckUtils) {
    return new ForceUpdateHelper(activity, parseHelper, versionCheckUtils);
  }
}
