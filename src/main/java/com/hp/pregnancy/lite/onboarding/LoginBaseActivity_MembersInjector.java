/*
 * Injects LoginBaseActivity's collaborators: a database upload/download monitor, a deeplink
 * navigation handler, purchase and subscription utilities, the onboarding controller, two
 * OneSignal helpers, app utilities and a signed-up-user database helper. The constructor stores
 * eight providers, and injectMembers reads each once and assigns it through its static setter in
 * the order the providers are declared. Two further setters, for a kick repository and a CRM
 * migration manager, take fully qualified types, have no provider and are not called from
 * injectMembers. All setters assign the activity's fields directly with no checks.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.lite.DBUploadDownloadMonitor;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkNavigationHandler;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginBaseActivity_MembersInjector implements MembersInjector<LoginBaseActivity> {
  /**
   * Held for the lifetime of the injector; each provider is dereferenced once per injectMembers
   * call.
   */
  private final Provider<DBUploadDownloadMonitor> dbUploadDownloadMonitorProvider;
  private final Provider<DeeplinkNavigationHandler> deeplinkNavigationHandlerProvider;
  private final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;
  private final Provider<OnBoardingController> onBoardingControllerProvider;
  private final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;
  private final Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider;
  private final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;
  private final Provider<SignedUpUserDbHelper> signedUpUserDbHelperProvider;

  /**
   * The parameter order must match create, and it is also the order in which injectMembers fills
   * the fields.
   */
  public LoginBaseActivity_MembersInjector(Provider<DBUploadDownloadMonitor> dbUploadDownloadMonitorProvider, Provider<DeeplinkNavigationHandler> deeplinkNavigationHandlerProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<OnBoardingController> onBoardingControllerProvider, Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider, Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<SignedUpUserDbHelper> signedUpUserDbHelperProvider) {
    this.dbUploadDownloadMonitorProvider = dbUploadDownloadMonitorProvider;
    this.deeplinkNavigationHandlerProvider = deeplinkNavigationHandlerProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.onBoardingControllerProvider = onBoardingControllerProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
    this.oneSignalLoginHelperProvider = oneSignalLoginHelperProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.signedUpUserDbHelperProvider = signedUpUserDbHelperProvider;
  }

  public static MembersInjector<LoginBaseActivity> create(Provider<DBUploadDownloadMonitor> dbUploadDownloadMonitorProvider, Provider<DeeplinkNavigationHandler> deeplinkNavigationHandlerProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<OnBoardingController> onBoardingControllerProvider, Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider, Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<SignedUpUserDbHelper> signedUpUserDbHelperProvider) {
    return new LoginBaseActivity_MembersInjector(dbUploadDownloadMonitorProvider, deeplinkNavigationHandlerProvider, iapAndSubscriptionUtilsProvider, onBoardingControllerProvider, oneSignalEventsHandlerProvider, oneSignalLoginHelperProvider, pregnancyAppUtilsProvider, signedUpUserDbHelperProvider);
  }

  @Override
  public void injectMembers(LoginBaseActivity instance) {
    // Fields fill in this sequence, and a provider whose get() throws stops the rest. For example,
    // a failure at the fourth step leaves onBoardingController and the four fields after it
    // unchanged, while the first three are already set.
    injectDbUploadDownloadMonitor(instance, dbUploadDownloadMonitorProvider.get());
    injectDeeplinkNavigationHandler(instance, deeplinkNavigationHandlerProvider.get());
    injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    injectOnBoardingController(instance, onBoardingControllerProvider.get());
    injectOneSignalEventsHandler(instance, oneSignalEventsHandlerProvider.get());
    injectOneSignalLoginHelper(instance, oneSignalLoginHelperProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    // The last field set; once this returns, all eight provided fields hold fresh values.
    injectSignedUpUserDbHelper(instance, signedUpUserDbHelperProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.LoginBaseActivity.dbUploadDownloadMonitor")
  public static void injectDbUploadDownloadMonitor(LoginBaseActivity instance, DBUploadDownloadMonitor dbUploadDownloadMonitor) {
    // A direct write into the activity's field, which must stay visible to this package and keep
    // the name in the annotation.
    instance.dbUploadDownloadMonitor = dbUploadDownloadMonitor;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.LoginBaseActivity.deeplinkNavigationHandler")
  public static void injectDeeplinkNavigationHandler(LoginBaseActivity instance, DeeplinkNavigationHandler deeplinkNavigationHandler) {
    instance.deeplinkNavigationHandler = deeplinkNavigationHandler;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.LoginBaseActivity.iapAndSubscriptionUtils")
  public static void injectIapAndSubscriptionUtils(LoginBaseActivity instance, IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    // Stores the purchase utilities unchanged, so the activity sees exactly what the provider's
    // get() returned.
    instance.iapAndSubscriptionUtils = iapAndSubscriptionUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.LoginBaseActivity.onBoardingController")
  public static void injectOnBoardingController(LoginBaseActivity instance, OnBoardingController onBoardingController) {
    // Replaces any controller already held. There is no null check, so a null from the provider is
    // stored.
    instance.onBoardingController = onBoardingController;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.LoginBaseActivity.oneSignalEventsHandler")
  public static void injectOneSignalEventsHandler(LoginBaseActivity instance, OneSignalEventsHandler oneSignalEventsHandler) {
    instance.oneSignalEventsHandler = oneSignalEventsHandler;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.LoginBaseActivity.oneSignalLoginHelper")
  public static void injectOneSignalLoginHelper(LoginBaseActivity instance, OneSignalLoginHelper oneSignalLoginHelper) {
    instance.oneSignalLoginHelper = oneSignalLoginHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.LoginBaseActivity.pregnancyAppUtils")
  public static void injectPregnancyAppUtils(LoginBaseActivity instance, PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.LoginBaseActivity.signedUpUserDbHelper")
  public static void injectSignedUpUserDbHelper(LoginBaseActivity instance, SignedUpUserDbHelper signedUpUserDbHelper) {
    // SignedUpUserDbHelper is in this same package, so its type needs no import.
    instance.signedUpUserDbHelper = signedUpUserDbHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.LoginBaseActivity.kickRepository")
  public static void injectKickRepository(LoginBaseActivity instance, com.hp.pregnancy.dbops.repository.KickRepository kickRepository) {
    // The type is written out in full because KickRepository is not imported here; the value comes
    // from the caller's argument.
    instance.kickRepository = kickRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.LoginBaseActivity.crmMigrationManager")
  public static void injectCrmMigrationManager(LoginBaseActivity instance, com.hp.pregnancy.crm.CRMMigrationManager crmMigrationManager) {
    // Like the kick repository setter, this is not part of injectMembers, so injecting the
    // activity leaves crmMigrationManager as it was.
    instance.crmMigrationManager = crmMigrationManager;
  }
}
