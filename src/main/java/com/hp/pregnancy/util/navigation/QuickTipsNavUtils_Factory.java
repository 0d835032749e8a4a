/*
 * Builds QuickTipsNavUtils around a CommonNavUtils taken from the stored provider; every get()
 * calls that provider again and constructs a new QuickTipsNavUtils.
 */
package com.hp.pregnancy.util.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickTipsNavUtils_Factory implements Factory<QuickTipsNavUtils> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public QuickTipsNavUtils_Factory(Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public QuickTipsNavUtils get() {
    return newInstance(commonNavUtilsProvider.get());
  }

  // Returns a new factory on each call, unlike the shared InstanceHolder used by the argument-free
  // factories shown alongside it.
  public static QuickTipsNavUtils_Factory create(
      Provider<CommonNavUtils> commonNavUtilsProvider) {
    return new QuickTipsNavUtils_Factory(commonNavUtilsProvider);
  }

  public static QuickTipsNavUtils newInstance(CommonNavUtils commonNavUtils) {
    return new QuickTipsNavUtils(commonNavUtils);
  }
}
