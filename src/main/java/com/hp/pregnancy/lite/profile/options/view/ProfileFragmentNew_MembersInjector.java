/*
 * Fills the dependency fields of a ProfileFragmentNew for Dagger. The constructor only keeps the
 * Provider objects handed over by the component. injectMembers then calls get on thirteen of them
 * and passes each result to a static inject method that writes one field of the fragment. The
 * static methods can also be called on their own to set a single field. Because they assign fields
 * directly, those fields cannot be private. The fragment's fields stay unset until injectMembers
 * or the matching inject method runs.
 */
package com.hp.pregnancy.lite.profile.options.view;

import android.content.Context;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.profile.ProfileAnalyticsHelper;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.lite.profile.options.ProfileNotificationsHelper;
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.philips.dbcomponent.MgmtDatabaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
})
public final class ProfileFragmentNew_MembersInjector implements MembersInjector<ProfileFragmentNew> {
   // Providers are stored instead of their values, so every injection asks them again for an
   // object.
   public final Provider<Context> contextProvider;

   public final Provider<SimpleListAdapter> simpleListAdapterProvider;

   public final Provider<ProfileScreenSavedState> profileScreenSavedStateProvider;

   public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

   public final Provider<ProfileViewModel> profileViewModelProvider;

   public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

   public final Provider<ProfileNotificationsHelper> profileNotificationsHelperProvider;

   public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

   public final Provider<UserProfileImageRepository> userProfileImageRepositoryProvider;

   public final Provider<AnalyticsUtil> analyticsUtilProvider;

   public final Provider<ProfileAnalyticsHelper> profileAnalyticsHelperProvider;

   public final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;

   public final Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider;

   public final Provider<ProfileNavUtils> profileNavUtilsProvider;

   public final Provider<CommonNavUtils> commonNavUtilsProvider;

   // Each parameter has a different Provider type argument, so passing them in the wrong order
   // fails to compile. No get is called here; values are fetched only during injection.
   public ProfileFragmentNew_MembersInjector(Provider<Context> contextProvider,
      Provider<SimpleListAdapter> simpleListAdapterProvider,
      Provider<ProfileScreenSavedState> profileScreenSavedStateProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<ProfileNotificationsHelper> profileNotificationsHelperProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<ProfileAnalyticsHelper> profileAnalyticsHelperProvider,
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider,
      Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider,
      Provider<ProfileNavUtils> profileNavUtilsProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.contextProvider = contextProvider;
    this.simpleListAdapterProvider = simpleListAdapterProvider;
    this.profileScreenSavedStateProvider = profileScreenSavedStateProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.profileNotificationsHelperProvider = profileNotificationsHelperProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.profileAnalyticsHelperProvider = profileAnalyticsHelperProvider;
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
    this.onBoardingStatusUtilsProvider = onBoardingStatusUtilsProvider;
    this.profileNavUtilsProvider = profileNavUtilsProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  // Calls get on every provider it uses once per call, assigning in this order with the view model
  // last. Calling it again on the same fragment overwrites all thirteen fields with whatever the
  // providers return at that moment.
  @Override
  public void injectMembers(ProfileFragmentNew instance) {
    // Whether get returns a new object or a shared one depends on how the provider is bound in the
    // component, not on this class.
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectCommonNavUtils(instance, commonNavUtilsProvider.get());
    injectMgmtDatabaseManager(instance, mgmtDatabaseManagerProvider.get());
    injectOnBoardingStatusUtils(instance, onBoardingStatusUtilsProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectProfileAnalyticsHelper(instance, profileAnalyticsHelperProvider.get());
    injectProfileNavUtils(instance, profileNavUtilsProvider.get());
    injectProfileNotificationsHelper(instance, profileNotificationsHelperProvider.get());
    injectProfileScreenSavedState(instance, profileScreenSavedStateProvider.get());
    injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
    injectUserProfileImageRepository(instance, userProfileImageRepositoryProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  // A plain field write with no null check, so passing null leaves the field null.
  public static void injectAnalyticsUtil(ProfileFragmentNew instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  // The target field is commonNavUtil, without the trailing s of the parameter name.
  public static void injectCommonNavUtils(ProfileFragmentNew instance, CommonNavUtils commonNavUtils) {
    instance.commonNavUtil = commonNavUtils;
  }

  public static void injectMgmtDatabaseManager(ProfileFragmentNew instance,
      MgmtDatabaseManager mgmtDatabaseManager) {
    instance.mgmtDatabaseManager = mgmtDatabaseManager;
  }

  public static void injectOnBoardingStatusUtils(ProfileFragmentNew instance,
      OnBoardingStatusUtils onBoardingStatusUtils) {
    instance.onBoardingStatusUtils = onBoardingStatusUtils;
  }

  public static void injectPregnancyAppUtils(ProfileFragmentNew instance,
      PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  public static void injectPregnancyWeekMonthUtils(ProfileFragmentNew instance,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  public static void injectProfileAnalyticsHelper(ProfileFragmentNew instance,
      ProfileAnalyticsHelper profileAnalyticsHelper) {
    instance.profileAnalyticsHelper = profileAnalyticsHelper;
  }

  public static void injectProfileNavUtils(ProfileFragmentNew instance,
      ProfileNavUtils profileNavUtils) {
    instance.profileNavUtils = profileNavUtils;
  }

  public static void injectProfileNotificationsHelper(ProfileFragmentNew instance,
      ProfileNotificationsHelper profileNotificationsHelper) {
    instance.profileNotificationsHelper = profileNotificationsHelper;
  }

  public static void injectProfileScreenSavedState(ProfileFragmentNew instance,
      ProfileScreenSavedState profileScreenSavedState) {
    instance.profileScreenSavedState = profileScreenSavedState;
  }

  public static void injectUserProfileAccountRepository(ProfileFragmentNew instance,
      UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  public static void injectUserProfileImageRepository(ProfileFragmentNew instance,
      UserProfileImageRepository userProfileImageRepository) {
    instance.userProfileImageRepository = userProfileImageRepository;
  }

  // The target field is viewModel, not a field named after the method.
  public static void injectProfileViewModel(ProfileFragmentNew instance,
      ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
