/*
 * Fills four fields of a SplashScreenActivity: an onboarding controller, app utilities, the
 * signed-up-user database helper and a baby-names repository. Each field has its own final
 * provider, supplied once through create or the constructor and never replaced. injectMembers
 * reads each provider in turn and passes the value to the matching static setter, which assigns
 * the activity's field directly. Because this class reaches those fields from outside the
 * activity, the fields cannot be private.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.dbops.repository.UserBabyNamesRepository;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.util.PregnancyAppUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<OnBoardingController> onBoardingControllerProvider;
  private final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;
  private final Provider<SignedUpUserDbHelper> signedUpUserDbHelperProvider;
  private final Provider<UserBabyNamesRepository> userBabyNamesRepositoryProvider;

  /**
   * All four provider types are distinct, so passing two of them in the wrong order would fail to
   * compile rather than inject the wrong object.
   */
  public SplashScreenActivity_MembersInjector(Provider<OnBoardingController> onBoardingControllerProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<SignedUpUserDbHelper> signedUpUserDbHelperProvider, Provider<UserBabyNamesRepository> userBabyNamesRepositoryProvider) {
    this.onBoardingControllerProvider = onBoardingControllerProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.signedUpUserDbHelperProvider = signedUpUserDbHelperProvider;
    this.userBabyNamesRepositoryProvider = userBabyNamesRepositoryProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<OnBoardingController> onBoardingControllerProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<SignedUpUserDbHelper> signedUpUserDbHelperProvider, Provider<UserBabyNamesRepository> userBabyNamesRepositoryProvider) {
    return new SplashScreenActivity_MembersInjector(onBoardingControllerProvider, pregnancyAppUtilsProvider, signedUpUserDbHelperProvider, userBabyNamesRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Nothing guards against a second call. Injecting the same activity again asks every provider
    // anew and overwrites all four fields.
    injectOnBoardingController(instance, onBoardingControllerProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    injectSignedUpUserDbHelper(instance, signedUpUserDbHelperProvider.get());
    injectUserBabyNamesRepository(instance, userBabyNamesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.SplashScreenActivity.onBoardingController")
  public static void injectOnBoardingController(SplashScreenActivity instance, OnBoardingController onBoardingController) {
    instance.onBoardingController = onBoardingController;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.SplashScreenActivity.pregnancyAppUtils")
  public static void injectPregnancyAppUtils(SplashScreenActivity instance, PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.SplashScreenActivity.signedUpUserDbHelper")
  public static void injectSignedUpUserDbHelper(SplashScreenActivity instance, SignedUpUserDbHelper signedUpUserDbHelper) {
    instance.signedUpUserDbHelper = signedUpUserDbHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.SplashScreenActivity.userBabyNamesRepository")
  public static void injectUserBabyNamesRepository(SplashScreenActivity instance, UserBabyNamesRepository userBabyNamesRepository) {
    instance.userBabyNamesRepository = userBabyNamesRepository;
  }
}
