/*
 * Builds CoRegExpandedFragmentView instances for Dagger by constructor injection. get pulls a
 * CommonNavUtils and an AnalyticsUtil from the stored providers and passes them to newInstance.
 * newInstance is the one place that calls the constructor and can also be used directly with ready
 * values.
 */
package com.hp.pregnancy.lite.coregistration;

import com.hp.pregnancy.analytics.AnalyticsUtil;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoRegExpandedFragmentView_Factory implements Factory<CoRegExpandedFragmentView> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public CoRegExpandedFragmentView_Factory(Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public CoRegExpandedFragmentView get() {
    // Every get call creates a new view object and asks both providers again.
    return newInstance(commonNavUtilsProvider.get(), analyticsUtilProvider.get());
  }

  public static CoRegExpandedFragmentView newInstance(CommonNavUtils commonNavUtils,
      AnalyticsUtil analyticsUtil) {
    return new CoRegExpandedFragmentView(commonNavUtils, analyticsUtil);
  }
}
