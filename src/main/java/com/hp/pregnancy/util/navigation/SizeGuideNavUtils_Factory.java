/*
 * Builds SizeGuideNavUtils from a single CommonNavUtils dependency, asking the stored provider for
 * it on each get() and constructing a new SizeGuideNavUtils each time.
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
public final class SizeGuideNavUtils_Factory implements Factory<SizeGuideNavUtils> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  // The public constructor is the entry point here, as no static create() is declared.
  public SizeGuideNavUtils_Factory(Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public SizeGuideNavUtils get() {
    return newInstance(commonNavUtilsProvider.get());
  }

  public static SizeGuideNavUtils newInstance(CommonNavUtils commonNavUtils) {
    return new SizeGuideNavUtils(commonNavUtils);
  }
}
