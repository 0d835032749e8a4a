/*
 * Produces Image2D3DInteractorImp instances from five providers: a String, the activity, an
 * Integer, analytics and weekly-images navigation. The constructor stores the providers. Each
 * get() resolves them and passes the values by position through newInstance to the interactor
 * constructor, so the argument order is the only thing that links each value to its parameter.
 */
package com.hp.pregnancy.lite.today.interactors;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.navigation.WeeklyImagesNavUtils;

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
public final class Image2D3DInteractorImp_Factory implements Factory<Image2D3DInteractorImp> {
  public final Provider<String> stringProvider;

  public final Provider<AppCompatActivity> activityProvider;

  // The Integer from this provider is unboxed to int when passed to newInstance. A null from it
  // therefore throws NullPointerException inside get().
  public final Provider<Integer> intProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<WeeklyImagesNavUtils> weeklyImagesNavUtilsProvider;

  public Image2D3DInteractorImp_Factory(Provider<String> stringProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Integer> intProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<WeeklyImagesNavUtils> weeklyImagesNavUtilsProvider) {
    this.stringProvider = stringProvider;
    this.activityProvider = activityProvider;
    this.intProvider = intProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.weeklyImagesNavUtilsProvider = weeklyImagesNavUtilsProvider;
  }

  // Queries the five providers left to right on each call and returns a fresh interactor; nothing
  // is cached between calls.
  @Override
  public Image2D3DInteractorImp get() {
    return newInstance(stringProvider.get(), activityProvider.get(), intProvider.get(), analyticsUtilProvider.get(), weeklyImagesNavUtilsProvider.get());
  }

  // Builds the interactor from resolved values in the same order as get(): string, activity, int,
  // analytics, navigation.
  public static Image2D3DInteractorImp newInstance(String string, AppCompatActivity activity,
      int int_, AnalyticsUtil analyticsUtil, WeeklyImagesNavUtils weeklyImagesNavUtils) {
    return new Image2D3DInteractorImp(string, activity, int_, analyticsUtil, weeklyImagesNavUtils);
  }
}
