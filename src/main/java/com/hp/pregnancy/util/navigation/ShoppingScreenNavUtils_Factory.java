/*
 * Builds ShoppingScreenNavUtils from a CommonNavUtils supplied per call by the stored provider,
 * creating a new ShoppingScreenNavUtils on every get().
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
public final class ShoppingScreenNavUtils_Factory implements Factory<ShoppingScreenNavUtils> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  // The only way to obtain this factory, since it declares no static create().
  public ShoppingScreenNavUtils_Factory(Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public ShoppingScreenNavUtils get() {
    return newInstance(commonNavUtilsProvider.get());
  }

  // Bypasses the provider, for callers that already hold a CommonNavUtils.
  public static ShoppingScreenNavUtils newInstance(CommonNavUtils commonNavUtils) {
    return new ShoppingScreenNavUtils(commonNavUtils);
  }
}
