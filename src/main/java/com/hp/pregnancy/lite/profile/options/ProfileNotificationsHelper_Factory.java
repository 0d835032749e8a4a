/*
 * Builds a ProfileNotificationsHelper for Dagger from six providers: the activity, week and month
 * utilities, the user profile account repository, app utilities, profile navigation utilities and
 * onboarding status utilities. The constructor only stores the providers and resolves none of
 * them. Each call to get asks every provider for a value and hands the results to newInstance,
 * which calls the helper's constructor. The result is never cached, so every get call returns a
 * new helper.
 */
package com.hp.pregnancy.lite.profile.options;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileNotificationsHelper_Factory implements Factory<ProfileNotificationsHelper> {
  /**
   * Supplies the AppCompatActivity that the helper receives, so a helper built from this factory
   * is tied to whatever activity this provider yields at get time.
   */
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<ProfileNavUtils> profileNavUtilsProvider;

  public final Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider;

  public ProfileNotificationsHelper_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<ProfileNavUtils> profileNavUtilsProvider,
      Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider) {
    this.activityProvider = activityProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.profileNavUtilsProvider = profileNavUtilsProvider;
    this.onBoardingStatusUtilsProvider = onBoardingStatusUtilsProvider;
  }

  @Override
  public ProfileNotificationsHelper get() {
    return newInstance(activityProvider.get(), weekMonthUtilsProvider.get(), userProfileAccountRepositoryProvider.get(), pregnancyAppUtilsProvider.get(), profileNavUtilsProvider.get(), onBoardingStatusUtilsProvider.get());
  }

  /**
   * Lets callers that already hold all six dependencies build the helper without providers. It
   * adds no checks, so any null passed here goes straight to the helper's constructor.
   */
  public static ProfileNotificationsHelper newInstance(AppCompatActivity activity,
      PregnancyWeekMonthUtils weekMonthUtils,
      UserProfileAccountRepository userProfileAccountRepository,
      PregnancyAppUtils pregnancyAppUtils, ProfileNavUtils profileNavUtils,
      OnBoardingStatusUtils onBoardingStatusUtils) {
    return new ProfileNotificationsHelper(activity, weekMonthUtils, userProfileAccountRepository, pregnancyAppUtils, profileNavUtils, onBoardingStatusUtils);
  }
}
