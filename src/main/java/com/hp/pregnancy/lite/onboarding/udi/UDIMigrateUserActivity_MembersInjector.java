/*
 * Dagger members injector that fills five public fields of UDIMigrateUserActivity: the logout
 * helper, analytics, the user profile repository, the Firebase messaging token handler and the
 * onboarding controller. The constructor only stores the providers. injectMembers then asks each
 * provider for a value and passes it to the matching static inject method, which assigns one
 * field. The static methods can also be called on their own to set a single field without any
 * provider.
 */
package com.hp.pregnancy.lite.onboarding.udi;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.util.LogoutUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UDIMigrateUserActivity_MembersInjector implements MembersInjector<UDIMigrateUserActivity> {
  /**
   * Providers are held as raw types, so injectMembers casts each get() result back to the type
   * declared in the constructor.
   */
  public final Provider logoutUtilsProvider;

  public final Provider analyticsUtilProvider;

  public final Provider userProfileAccountRepositoryProvider;

  public final Provider firebaseMessagingTokenHandlerProvider;

  public final Provider onBoardingControllerProvider;

  public UDIMigrateUserActivity_MembersInjector(
      Provider<LogoutUtils> logoutUtilsProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider,
      Provider<OnBoardingController> onBoardingControllerProvider) {
    this.logoutUtilsProvider = logoutUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.firebaseMessagingTokenHandlerProvider = firebaseMessagingTokenHandlerProvider;
    this.onBoardingControllerProvider = onBoardingControllerProvider;
  }

  /**
   * Each call queries every provider once, in a fixed order: logout, analytics, repository, token
   * handler, controller. Whether that returns a new or a shared object depends on the provider's
   * binding.
   */
  @Override
  public void injectMembers(UDIMigrateUserActivity instance) {
    injectLogoutUtils(instance, (LogoutUtils) logoutUtilsProvider.get());
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    injectUserProfileAccountRepository(instance, (UserProfileAccountRepository) userProfileAccountRepositoryProvider.get());
    injectFirebaseMessagingTokenHandler(instance, (FirebaseMessagingTokenHandler) firebaseMessagingTokenHandlerProvider.get());
    injectOnBoardingController(instance, (OnBoardingController) onBoardingControllerProvider.get());
  }

  public static void injectLogoutUtils(UDIMigrateUserActivity instance,
      LogoutUtils logoutUtils) {
    instance.logoutUtils = logoutUtils;
  }

  public static void injectAnalyticsUtil(UDIMigrateUserActivity instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectUserProfileAccountRepository(UDIMigrateUserActivity instance,
      UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  /**
   * The activity field written here is named firebaseTokenHandler, which differs from this
   * method's parameter name.
   */
  public static void injectFirebaseMessagingTokenHandler(UDIMigrateUserActivity instance,
      FirebaseMessagingTokenHandler firebaseMessagingTokenHandler) {
    instance.firebaseTokenHandler = firebaseMessagingTokenHandler;
  }

  public static void injectOnBoardingController(UDIMigrateUserActivity instance,
      OnBoardingController onBoardingController) {
    instance.onboardingController = onBoardingController;
  }
}
