/*
 * Fills thirteen dependency fields of an EmailVerificationFragment for Dagger. The constructor
 * stores one provider per dependency. injectMembers then asks each provider for a value and passes
 * it to a matching static setter, which writes the fragment's field directly. The static setters
 * can also be called on their own to set a single dependency, for example in a test, without
 * building the whole injector.
 */
package com.hp.pregnancy.lite.onboarding.emailverification;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.EmailVerificationNavUtil;
import com.philips.dbcomponent.MgmtDatabaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EmailVerificationFragment_MembersInjector implements MembersInjector<EmailVerificationFragment> {
  /**
   * Each field is a provider, not a value, so nothing is resolved until injectMembers runs, and
   * each injection asks the provider again.
   */
  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public final Provider<LogoutUtils> logoutUtilsProvider;

  public final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;

  public final Provider<EmailVerificationNavUtil> emailVerificationNavUtilProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  public final Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider;

  public final Provider<OnBoardingController> onBoardingControllerProvider;

  public final Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider;

  public final Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider;

  /**
   * Only stores the thirteen providers in the given order. No provider is called here, so building
   * the injector does not build any dependency.
   */
  public EmailVerificationFragment_MembersInjector(
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<LogoutUtils> logoutUtilsProvider,
      Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider,
      Provider<EmailVerificationNavUtil> emailVerificationNavUtilProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider,
      Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider,
      Provider<OnBoardingController> onBoardingControllerProvider,
      Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider,
      Provider<CRMAudienceCoordinator> crmAudienceCoordinatorProvider) {
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.logoutUtilsProvider = logoutUtilsProvider;
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
    this.emailVerificationNavUtilProvider = emailVerificationNavUtilProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
    this.firebaseMessagingTokenHandlerProvider = firebaseMessagingTokenHandlerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.disableDeepLinkNavigationProvider = disableDeepLinkNavigationProvider;
    this.onBoardingControllerProvider = onBoardingControllerProvider;
    this.oneSignalLoginHelperProvider = oneSignalLoginHelperProvider;
    this.crmAudienceCoordinatorProvider = crmAudienceCoordinatorProvider;
  }

  /**
   * Resolves and assigns the dependencies one at a time, in the order the fields are declared. If
   * a provider throws, the fields after it stay unset on the fragment.
   */
  @Override
  public void injectMembers(EmailVerificationFragment instance) {
    // Values come from the providers at call time, so a second injectMembers call may assign
    // different objects if a provider is unscoped.
    injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
    injectLogoutUtils(instance, logoutUtilsProvider.get());
    injectMgmtDatabaseManager(instance, mgmtDatabaseManagerProvider.get());
    injectEmailVerificationNavUtil(instance, emailVerificationNavUtilProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectOneSignalEventsHandler(instance, oneSignalEventsHandlerProvider.get());
    injectFirebaseMessagingTokenHandler(instance, firebaseMessagingTokenHandlerProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectDisableDeepLinkNavigation(instance, disableDeepLinkNavigationProvider.get());
    injectOnBoardingController(instance, onBoardingControllerProvider.get());
    injectOneSignalLoginHelper(instance, oneSignalLoginHelperProvider.get());
    injectCrmAudienceCoordinator(instance, crmAudienceCoordinatorProvider.get());
  }

  /**
   * Plain static field write with no null check, so passing null leaves the fragment's field null.
   */
  public static void injectUserProfileAccountRepository(EmailVerificationFragment instance,
      UserProfileAccountRepository userProfileAccountRepository) {
    // Assigns instance.userProfileAccountRepository directly from this class, which requires the
    // fragment's field to be non-private and reachable from this package.
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  public static void injectLogoutUtils(EmailVerificationFragment instance,
      LogoutUtils logoutUtils) {
    instance.logoutUtils = logoutUtils;
  }

  public static void injectMgmtDatabaseManager(EmailVerificationFragment instance,
      MgmtDatabaseManager mgmtDatabaseManager) {
    // The database manager is taken from the provider as is; this class does not open or
    // initialise it.
    instance.mgmtDatabaseManager = mgmtDatabaseManager;
  }

  public static void injectEmailVerificationNavUtil(EmailVerificationFragment instance,
      EmailVerificationNavUtil emailVerificationNavUtil) {
    instance.emailVerificationNavUtil = emailVerificationNavUtil;
  }

  public static void injectPreferencesManager(EmailVerificationFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectPregnancyWeekMonthUtils(EmailVerificationFragment instance,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  public static void injectOneSignalEventsHandler(EmailVerificationFragment instance,
      OneSignalEventsHandler oneSignalEventsHandler) {
    instance.oneSignalEventsHandler = oneSignalEventsHandler;
  }

  public static void injectFirebaseMessagingTokenHandler(EmailVerificationFragment instance,
      FirebaseMessagingTokenHandler firebaseMessagingTokenHandler) {
    instance.firebaseMessagingTokenHandler = firebaseMessagingTokenHandler;
  }

  public static void injectAnalyticsUtil(EmailVerificationFragment instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectDisableDeepLinkNavigation(EmailVerificationFragment instance,
      DisableDeepLinkNavigation disableDeepLinkNavigation) {
    // Sets the same kind of non-private field as the other setters; calling it alone replaces only
    // this one dependency.
    instance.disableDeepLinkNavigation = disableDeepLinkNavigation;
  }

  public static void injectOnBoardingController(EmailVerificationFragment instance,
      OnBoardingController onBoardingController) {
    instance.onBoardingController = onBoardingController;
  }

  public static void injectOneSignalLoginHelper(EmailVerificationFragment instance,
      OneSignalLoginHelper oneSignalLoginHelper) {
    instance.oneSignalLoginHelper = oneSignalLoginHelper;
  }

  public static void injectCrmAudienceCoordinator(EmailVerificationFragment instance,
      CRMAudienceCoordinator crmAudienceCoordinator) {
    // Last assignment made by injectMembers; after it returns, all thirteen fields hold values
    // taken from their providers.
    instance.crmAudienceCoordinator = crmAudienceCoordinator;
  }
}
