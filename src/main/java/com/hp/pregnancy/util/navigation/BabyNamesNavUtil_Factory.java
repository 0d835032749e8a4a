/*
 * Creates BabyNamesNavUtil instances, each wrapping a CommonNavUtils. create stores the provider
 * in a new factory. get() asks it for a CommonNavUtils and calls newInstance, which simply invokes
 * the constructor. Each get() produces a fresh BabyNamesNavUtil; this factory caches nothing.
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
public final class BabyNamesNavUtil_Factory implements Factory<BabyNamesNavUtil> {
  private final Provider<CommonNavUtils> commonNavUtilsProvider;

  public BabyNamesNavUtil_Factory(Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public BabyNamesNavUtil get() {
    return newInstance(commonNavUtilsProvider.get());
  }

  public static BabyNamesNavUtil_Factory create(Provider<CommonNavUtils> commonNavUtilsProvider) {
    return new BabyNamesNavUtil_Factory(commonNavUtilsProvider);
  }

  public static BabyNamesNavUtil newInstance(CommonNavUtils commonNavUtils) {
    return new BabyNamesNavUtil(commonNavUtils);
  }
}
