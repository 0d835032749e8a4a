/*
 * Builds DiscoverNavUtil objects, each around a CommonNavUtils. get() resolves the CommonNavUtils
 * through the stored provider at call time and passes it to newInstance, which calls the
 * constructor. Nothing is cached here, so each get() returns a new DiscoverNavUtil.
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
public final class DiscoverNavUtil_Factory implements Factory<DiscoverNavUtil> {
  private final Provider<CommonNavUtils> commonNavUtilsProvider;

  public DiscoverNavUtil_Factory(Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public DiscoverNavUtil get() {
    return newInstance(commonNavUtilsProvider.get());
  }

  public static DiscoverNavUtil_Factory create(Provider<CommonNavUtils> commonNavUtilsProvider) {
    return new DiscoverNavUtil_Factory(commonNavUtilsProvider);
  }

  public static DiscoverNavUtil newInstance(CommonNavUtils commonNavUtils) {
    return new DiscoverNavUtil(commonNavUtils);
  }
}
