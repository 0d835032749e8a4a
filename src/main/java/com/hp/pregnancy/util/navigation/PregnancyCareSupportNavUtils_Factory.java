/*
 * Builds PregnancyCareSupportNavUtils for Dagger from one CommonNavUtils dependency; the provider
 * is stored at construction and queried on each get(), so every call yields a new object around
 * whatever that provider returns.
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
public final class PregnancyCareSupportNavUtils_Factory implements Factory<PregnancyCareSupportNavUtils> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  // No static create() is declared here, so callers build this factory through this constructor.
  public PregnancyCareSupportNavUtils_Factory(Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public PregnancyCareSupportNavUtils get() {
    return newInstance(commonNavUtilsProvider.get());
  }

  public static PregnancyCareSupportNavUtils newInstance(CommonNavUtils commonNavUtils) {
    return new PregnancyCareSupportNavUtils(commonNavUtils);
  }
}
