/*
 * Supplies PaywallNavigationHelper instances to Dagger from a single CommonNavUtils provider.
 * create() or the constructor stores the provider, and each get() reads it once and builds a new
 * helper through newInstance.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler;

import com.hp.pregnancy.util.navigation.CommonNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class PaywallNavigationHelper_Factory implements Factory<PaywallNavigationHelper> {
  // This is the factory's only dependency. It is not read until get() runs, so the factory can be
  // created before CommonNavUtils is available.
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public PaywallNavigationHelper_Factory(Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public PaywallNavigationHelper get() {
    return newInstance(commonNavUtilsProvider.get());
  }

  public static PaywallNavigationHelper_Factory create(
      Provider<CommonNavUtils> commonNavUtilsProvider) {
    return new PaywallNavigationHelper_Factory(commonNavUtilsProvider);
  }

  public static PaywallNavigationHelper newInstance(CommonNavUtils commonNavUtils) {
    return new PaywallNavigationHelper(commonNavUtils);
  }
}
