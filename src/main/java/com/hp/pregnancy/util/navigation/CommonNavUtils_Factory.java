/*
 * Builds CommonNavUtils from a NavControllerProvider. The field holds an injection provider whose
 * product is itself a NavControllerProvider, hence the doubled name. get() fetches one
 * NavControllerProvider and passes it to newInstance. Every get() returns a new CommonNavUtils;
 * sharing is up to whoever wraps this factory.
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
public final class CommonNavUtils_Factory implements Factory<CommonNavUtils> {
  private final Provider<NavControllerProvider> navControllerProviderProvider;

  public CommonNavUtils_Factory(Provider<NavControllerProvider> navControllerProviderProvider) {
    this.navControllerProviderProvider = navControllerProviderProvider;
  }

  @Override
  public CommonNavUtils get() {
    return newInstance(navControllerProviderProvider.get());
  }

  public static CommonNavUtils_Factory create(Provider<NavControllerProvider> navControllerProviderProvider) {
    return new CommonNavUtils_Factory(navControllerProviderProvider);
  }

  public static CommonNavUtils newInstance(NavControllerProvider navControllerProvider) {
    return new CommonNavUtils(navControllerProvider);
  }
}
