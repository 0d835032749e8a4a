/*
 * Supplies MyWeightInteractor instances to Dagger from six providers: the activity, the weight
 * repository, the preferences manager, analytics, weight navigation and common navigation. The
 * constructor or create() records the providers. get() resolves them in that order and hands the
 * values to newInstance, which calls the interactor constructor. No value is cached, so every
 * get() yields a separate interactor.
 */
package com.hp.pregnancy.lite.today.interactors;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.repository.UserMyWeightRepository;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.WeightNavUtil;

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
public final class MyWeightInteractor_Factory implements Factory<MyWeightInteractor> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<UserMyWeightRepository> repositoryProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<WeightNavUtil> weightNavUtilProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  // Only stores references. None of the six providers is called until get().
  public MyWeightInteractor_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<UserMyWeightRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<WeightNavUtil> weightNavUtilProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.weightNavUtilProvider = weightNavUtilProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  // Arguments are evaluated left to right, so the repository and preferences manager are obtained
  // before analytics and the two navigation helpers. If any provider throws, the later ones are
  // not called and no interactor is built.
  @Override
  public MyWeightInteractor get() {
    return newInstance(activityProvider.get(), repositoryProvider.get(), preferencesManagerProvider.get(), analyticsUtilProvider.get(), weightNavUtilProvider.get(), commonNavUtilsProvider.get());
  }

  // Static counterpart of the constructor with the identical parameter order. It returns a new
  // factory each time.
  public static MyWeightInteractor_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<UserMyWeightRepository> repositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<WeightNavUtil> weightNavUtilProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider) {
    return new MyWeightInteractor_Factory(activityProvider, repositoryProvider, preferencesManagerProvider, analyticsUtilProvider, weightNavUtilProvider, commonNavUtilsProvider);
  }

  // Builds the interactor from values the caller already has, skipping all providers. The order
  // matches get(): activity, repository, preferences, analytics, weight navigation, common
  // navigation.
  public static MyWeightInteractor newInstance(AppCompatActivity activity,
      UserMyWeightRepository repository, PreferencesManager preferencesManager,
      AnalyticsUtil analyticsUtil, WeightNavUtil weightNavUtil, CommonNavUtils commonNavUtils) {
    return new MyWeightInteractor(activity, repository, preferencesManager, analyticsUtil, weightNavUtil, commonNavUtils);
  }
}
