/*
 * Supplies ThreeDModelsCardInteractor instances from five providers: analytics, app utilities,
 * week and month utilities, 3D models navigation and the user profile account repository. It takes
 * no activity. The providers are captured by the constructor or create() and resolved on each
 * get(). They are then passed in that same order through newInstance to the interactor
 * constructor.
 */
package com.hp.pregnancy.lite.today.interactors;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil;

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
public final class ThreeDModelsCardInteractor_Factory implements Factory<ThreeDModelsCardInteractor> {
  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider;

  public final Provider<UserProfileAccountRepository> repositoryProvider;

  // Stores the five providers without calling them. Building the factory therefore triggers none
  // of its dependencies.
  public ThreeDModelsCardInteractor_Factory(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider,
      Provider<UserProfileAccountRepository> repositoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.threeDModelsNavUtilProvider = threeDModelsNavUtilProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Queries analytics first and the repository last, creating one fresh interactor per call. A
  // provider that throws stops the call before the interactor exists.
  @Override
  public ThreeDModelsCardInteractor get() {
    return newInstance(analyticsUtilProvider.get(), pregnancyAppUtilsProvider.get(), pregnancyWeekMonthUtilsProvider.get(), threeDModelsNavUtilProvider.get(), repositoryProvider.get());
  }

  // Static form of the constructor, taking the providers in the same order. Each call returns a
  // new factory.
  public static ThreeDModelsCardInteractor_Factory create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider,
      Provider<UserProfileAccountRepository> repositoryProvider) {
    return new ThreeDModelsCardInteractor_Factory(analyticsUtilProvider, pregnancyAppUtilsProvider, pregnancyWeekMonthUtilsProvider, threeDModelsNavUtilProvider, repositoryProvider);
  }

  // Lets a caller with resolved values construct the interactor directly, using the same argument
  // order as get().
  public static ThreeDModelsCardInteractor newInstance(AnalyticsUtil analyticsUtil,
      PregnancyAppUtils pregnancyAppUtils, PregnancyWeekMonthUtils pregnancyWeekMonthUtils,
      ThreeDModelsNavUtil threeDModelsNavUtil, UserProfileAccountRepository repository) {
    return new ThreeDModelsCardInteractor(analyticsUtil, pregnancyAppUtils, pregnancyWeekMonthUtils, threeDModelsNavUtil, repository);
  }
}
