/*
 * Builds SingleConsentScreenNavUtil for Dagger; get() fetches a CommonNavUtils from the stored
 * provider each time and wraps it in a new SingleConsentScreenNavUtil.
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
public final class SingleConsentScreenNavUtil_Factory implements Factory<SingleConsentScreenNavUtil> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  // Stores the provider without calling it; nothing is resolved until get().
  public SingleConsentScreenNavUtil_Factory(Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public SingleConsentScreenNavUtil get() {
    // No null check is made, so whatever the provider returns reaches the constructor unchanged.
    return newInstance(commonNavUtilsProvider.get());
  }

  public static SingleConsentScreenNavUtil newInstance(CommonNavUtils commonNavUtils) {
    return new SingleConsentScreenNavUtil(commonNavUtils);
  }
}
