/*
 * Builds SurveyNavUtil around a CommonNavUtils resolved through the stored provider; get() repeats
 * the lookup and the construction on every call.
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
public final class SurveyNavUtil_Factory implements Factory<SurveyNavUtil> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public SurveyNavUtil_Factory(Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public SurveyNavUtil get() {
    return newInstance(commonNavUtilsProvider.get());
  }

  // Static shortcut to the constructor; each call yields a separate factory holding the given
  // provider.
  public static SurveyNavUtil_Factory create(Provider<CommonNavUtils> commonNavUtilsProvider) {
    return new SurveyNavUtil_Factory(commonNavUtilsProvider);
  }

  // Takes an already-resolved CommonNavUtils, so no provider is involved.
  public static SurveyNavUtil newInstance(CommonNavUtils commonNavUtils) {
    return new SurveyNavUtil(commonNavUtils);
  }
}
