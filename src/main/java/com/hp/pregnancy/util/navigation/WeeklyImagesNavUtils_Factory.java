/*
 * Builds WeeklyImagesNavUtils around a CommonNavUtils fetched from the stored provider; each get()
 * repeats that fetch and creates a new WeeklyImagesNavUtils.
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
public final class WeeklyImagesNavUtils_Factory implements Factory<WeeklyImagesNavUtils> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  // With no static create() declared, this constructor is how the factory is made.
  public WeeklyImagesNavUtils_Factory(Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public WeeklyImagesNavUtils get() {
    return newInstance(commonNavUtilsProvider.get());
  }

  // Direct path for an already-resolved CommonNavUtils.
  public static WeeklyImagesNavUtils newInstance(CommonNavUtils commonNavUtils) {
    return new WeeklyImagesNavUtils(commonNavUtils);
  }
}
