/*
 * Fills the injected fields of a ResetAppUtils instance from twelve providers, through Dagger's
 * MembersInjector interface. The constructor stores one provider per field. injectMembers then
 * asks each provider for a value and assigns it through a static per-field setter. Those static
 * setters can also be called one at a time to set a single field on an existing instance, without
 * building the injector.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.philips.hp.cms.local.CachedContentWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holding the providers does nothing by itself; values are fetched and assigned only when
 * injectMembers is called.
 */
@QualifierMetadata
@DaggerGenerated
public final class ResetAppUtils_MembersInjector implements MembersInjector<ResetAppUtils> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether instances are
   * shared depends on the provider, not on this class.
   */
  public final Provider<PregnancyAppDataManager> dataManagerProvider;

  public final Provider<UserTodoRepository> userTodoRepositoryProvider;

  public final Provider<UserProfileAccountRepository> userProfileRepositoryProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public final Provider<ProfileNavUtils> profileNavUtilsProvider;

  public final Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider;

  public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  public final Provider<OnBoardingController> onBoardingControllerProvider;

  public final Provider<FirebaseMessagingTokenHandler> firebaseTokenHandlerProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<CachedContentWrapper> cachedContentWrapperProvider;

  public final Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider;

  /**
   * Providers are stored as given, with no null check, so a null provider only fails when
   * injectMembers calls it.
   */
  public ResetAppUtils_MembersInjector(Provider<PregnancyAppDataManager> dataManagerProvider,
      Provider<UserTodoRepository> userTodoRepositoryProvider,
      Provider<UserProfileAccountRepository> userProfileRepositoryProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<ProfileNavUtils> profileNavUtilsProvider,
      Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider,
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider,
      Provider<OnBoardingController> onBoardingControllerProvider,
      Provider<FirebaseMessagingTokenHandler> firebaseTokenHandlerProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<CachedContentWrapper> cachedContentWrapperProvider,
      Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.userTodoRepositoryProvider = userTodoRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.profileNavUtilsProvider = profileNavUtilsProvider;
    this.onBoardingStatusUtilsProvider = onBoardingStatusUtilsProvider;
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
    this.onBoardingControllerProvider = onBoardingControllerProvider;
    this.firebaseTokenHandlerProvider = firebaseTokenHandlerProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.cachedContentWrapperProvider = cachedContentWrapperProvider;
    this.oneSignalLoginHelperProvider = oneSignalLoginHelperProvider;
  }

  @Override
  public void injectMembers(ResetAppUtils instance) {
    // Fields are assigned in this fixed order, each from its own get call; if a provider throws,
    // the fields after it stay unset.
    injectDataManager(instance, dataManagerProvider.get());
    injectUserTodoRepository(instance, userTodoRepositoryProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectDueDateDataSource(instance, dueDateDataSourceProvider.get());
    injectProfileNavUtils(instance, profileNavUtilsProvider.get());
    injectOnBoardingStatusUtils(instance, onBoardingStatusUtilsProvider.get());
    injectWeekSettingsHandler(instance, weekSettingsHandlerProvider.get());
    injectOnBoardingController(instance, onBoardingControllerProvider.get());
    injectFirebaseTokenHandler(instance, firebaseTokenHandlerProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    injectCachedContentWrapper(instance, cachedContentWrapperProvider.get());
    injectOneSignalLoginHelper(instance, oneSignalLoginHelperProvider.get());
  }

  /**
   * Each static setter writes one public field directly, replacing any value set earlier by
   * injection or by hand.
   */
  public static void injectCachedContentWrapper(ResetAppUtils instance,
      CachedContentWrapper cachedContentWrapper) {
    instance.cachedContentWrapper = cachedContentWrapper;
  }

  public static void injectDueDateDataSource(ResetAppUtils instance,
      DueDateDataSource dueDateDataSource) {
    instance.dueDateDataSource = dueDateDataSource;
  }

  /**
   * ResetAppUtils uses this handler on every logout path and in the analytics refresh, so it has
   * to be set before any of those runs.
   */
  public static void injectFirebaseTokenHandler(ResetAppUtils instance,
      FirebaseMessagingTokenHandler firebaseTokenHandler) {
    instance.firebaseTokenHandler = firebaseTokenHandler;
  }

  public static void injectDataManager(ResetAppUtils instance,
      PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectOnBoardingController(ResetAppUtils instance,
      OnBoardingController onBoardingController) {
    instance.onBoardingController = onBoardingController;
  }

  public static void injectOnBoardingStatusUtils(ResetAppUtils instance,
      OnBoardingStatusUtils onBoardingStatusUtils) {
    instance.onBoardingStatusUtils = onBoardingStatusUtils;
  }

  public static void injectOneSignalLoginHelper(ResetAppUtils instance,
      OneSignalLoginHelper oneSignalLoginHelper) {
    instance.oneSignalLoginHelper = oneSignalLoginHelper;
  }

  public static void injectPregnancyAppUtils(ResetAppUtils instance,
      PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  public static void injectProfileNavUtils(ResetAppUtils instance,
      ProfileNavUtils profileNavUtils) {
    instance.profileNavUtils = profileNavUtils;
  }

  /**
   * This repository feeds the database copy, the analytics refresh and clearUserPreferences, all
   * of which dereference it.
   */
  public static void injectUserProfileRepository(ResetAppUtils instance,
      UserProfileAccountRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectUserTodoRepository(ResetAppUtils instance,
      UserTodoRepository userTodoRepository) {
    instance.userTodoRepository = userTodoRepository;
  }

  public static void injectWeekSettingsHandler(ResetAppUtils instance,
      WeekSettingsHandler weekSettingsHandler) {
    instance.weekSettingsHandler = weekSettingsHandler;
  }
}
