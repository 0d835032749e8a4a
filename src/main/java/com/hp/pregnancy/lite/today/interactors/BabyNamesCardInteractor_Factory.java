/*
 * Creates BabyNamesCardInteractor objects from three providers: the activity, analytics and
 * baby-names navigation. A factory is made with the constructor or with create(), and it keeps the
 * providers unresolved. On each get() it resolves all three and forwards them through newInstance
 * to the interactor constructor.
 */
package com.hp.pregnancy.lite.today.interactors;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.navigation.BabyNamesNavUtil;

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
public final class BabyNamesCardInteractor_Factory implements Factory<BabyNamesCardInteractor> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<BabyNamesNavUtil> babyNamesNavUtilProvider;

  public BabyNamesCardInteractor_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<BabyNamesNavUtil> babyNamesNavUtilProvider) {
    this.activityProvider = activityProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.babyNamesNavUtilProvider = babyNamesNavUtilProvider;
  }

  // Returns a new interactor per call. The three providers are asked in order: activity,
  // analytics, navigation.
  @Override
  public BabyNamesCardInteractor get() {
    return newInstance(activityProvider.get(), analyticsUtilProvider.get(), babyNamesNavUtilProvider.get());
  }

  // Static twin of the constructor, taking the same three providers in the same order. It returns
  // a new factory each time it is called.
  public static BabyNamesCardInteractor_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<BabyNamesNavUtil> babyNamesNavUtilProvider) {
    return new BabyNamesCardInteractor_Factory(activityProvider, analyticsUtilProvider, babyNamesNavUtilProvider);
  }

  // Bypasses the providers entirely and builds the interactor from values the caller already
  // holds, in the order get() passes them.
  public static BabyNamesCardInteractor newInstance(AppCompatActivity activity,
      AnalyticsUtil analyticsUtil, BabyNamesNavUtil babyNamesNavUtil) {
    return new BabyNamesCardInteractor(activity, analyticsUtil, babyNamesNavUtil);
  }
}
