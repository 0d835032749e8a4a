/*
 * Creates SizeGuideInteractor objects from four providers: two Integer providers, an analytics
 * provider and a size-guide navigation provider. All four are resolved on each get() and passed
 * through newInstance to the constructor.
 */
package com.hp.pregnancy.lite.today.interactors;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils;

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
public final class SizeGuideInteractor_Factory implements Factory<SizeGuideInteractor> {
  // Feeds the first int parameter. Both int providers have the same type, so swapping them in the
  // constructor still compiles but hands the interactor swapped values.
  public final Provider<Integer> firstIntProvider;

  public final Provider<Integer> secondIntProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<SizeGuideNavUtils> sizeGuideNavUtilsProvider;

  public SizeGuideInteractor_Factory(Provider<Integer> firstIntProvider,
      Provider<Integer> secondIntProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<SizeGuideNavUtils> sizeGuideNavUtilsProvider) {
    this.firstIntProvider = firstIntProvider;
    this.secondIntProvider = secondIntProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.sizeGuideNavUtilsProvider = sizeGuideNavUtilsProvider;
  }

  // Both Integer values are unboxed to int for newInstance, so a null from either provider throws
  // NullPointerException here. Each call returns a new interactor.
  @Override
  public SizeGuideInteractor get() {
    return newInstance(firstIntProvider.get(), secondIntProvider.get(), analyticsUtilProvider.get(), sizeGuideNavUtilsProvider.get());
  }

  public static SizeGuideInteractor newInstance(int int_, int int2, AnalyticsUtil analyticsUtil,
      SizeGuideNavUtils sizeGuideNavUtils) {
    return new SizeGuideInteractor(int_, int2, analyticsUtil, sizeGuideNavUtils);
  }
}
