/*
 * Builds AdClickNavUtils on top of a CommonNavUtils. get() draws a CommonNavUtils from the stored
 * provider and hands it to newInstance, which runs the constructor. Because the provider is asked
 * on every get(), whether several AdClickNavUtils share one CommonNavUtils depends on that
 * provider.
 */
package com.hp.pregnancy.util.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdClickNavUtils_Factory implements Factory<AdClickNavUtils> {
  private final Provider<CommonNavUtils> commonNavUtilsProvider;

  public AdClickNavUtils_Factory(Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public AdClickNavUtils get() {
    return newInstance(commonNavUtilsProvider.get());
  }

  public static AdClickNavUtils_Factory create(Provider<CommonNavUtils> commonNavUtilsProvider) {
    return new AdClickNavUtils_Factory(commonNavUtilsProvider);
  }

  public static AdClickNavUtils newInstance(CommonNavUtils commonNavUtils) {
    return new AdClickNavUtils(commonNavUtils);
  }
}
