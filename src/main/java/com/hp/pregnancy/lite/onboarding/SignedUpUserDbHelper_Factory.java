/*
 * Supplies SignedUpUserDbHelper objects to Dagger. get() reads one value from each of the three
 * stored providers and passes them, in constructor order, to newInstance, which calls the
 * constructor directly. Nothing is cached, so each get() builds a new helper. Whether the data
 * manager, repository and controller are shared depends on how their providers are scoped.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;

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
    "rawtypes"
})
public final class SignedUpUserDbHelper_Factory implements Factory<SignedUpUserDbHelper> {
  public final Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;

  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public final Provider<OnBoardingController> onBoardingControllerProvider;

  public SignedUpUserDbHelper_Factory(
      Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<OnBoardingController> onBoardingControllerProvider) {
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.onBoardingControllerProvider = onBoardingControllerProvider;
  }

  @Override
  public SignedUpUserDbHelper get() {
    return newInstance(pregnancyAppDataManagerProvider.get(), userProfileAccountRepositoryProvider.get(), onBoardingControllerProvider.get());
  }

  // Can be called directly with ready dependencies. It adds no checks of its own, so null
  // arguments go straight to the constructor.
  public static SignedUpUserDbHelper newInstance(PregnancyAppDataManager pregnancyAppDataManager,
      UserProfileAccountRepository userProfileAccountRepository,
      OnBoardingController onBoardingController) {
    return new SignedUpUserDbHelper(pregnancyAppDataManager, userProfileAccountRepository, onBoardingController);
  }
}
