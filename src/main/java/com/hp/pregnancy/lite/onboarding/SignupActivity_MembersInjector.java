/*
 * Fills a SignupActivity's three fields: an auth repository typed by its interface, a device-root
 * status handler and a signed-up-user database helper. The injector holds one provider per field,
 * passed in through create or the constructor. injectMembers pulls a value from each provider in
 * declaration order and stores it through a public static setter. Each setter writes one field
 * with no checks, so a null coming from a provider is stored as it is.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.crm.auth.CRMAuthRepositoryInterface;
import com.hp.pregnancy.util.deviceroot.DeviceRootStatusHandler;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<CRMAuthRepositoryInterface> crmAuthRepositoryProvider;
  private final Provider<DeviceRootStatusHandler> deviceRootStatusHandlerProvider;
  private final Provider<SignedUpUserDbHelper> signedUpUserDbHelperProvider;

  public SignupActivity_MembersInjector(Provider<CRMAuthRepositoryInterface> crmAuthRepositoryProvider, Provider<DeviceRootStatusHandler> deviceRootStatusHandlerProvider, Provider<SignedUpUserDbHelper> signedUpUserDbHelperProvider) {
    this.crmAuthRepositoryProvider = crmAuthRepositoryProvider;
    this.deviceRootStatusHandlerProvider = deviceRootStatusHandlerProvider;
    this.signedUpUserDbHelperProvider = signedUpUserDbHelperProvider;
  }

  public static MembersInjector<SignupActivity> create(Provider<CRMAuthRepositoryInterface> crmAuthRepositoryProvider, Provider<DeviceRootStatusHandler> deviceRootStatusHandlerProvider, Provider<SignedUpUserDbHelper> signedUpUserDbHelperProvider) {
    return new SignupActivity_MembersInjector(crmAuthRepositoryProvider, deviceRootStatusHandlerProvider, signedUpUserDbHelperProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // The auth repository is written first, but no setter reads another field, so the order only
    // matters if a provider throws. In that case the earlier fields stay set and the later ones
    // are left untouched.
    injectCrmAuthRepository(instance, crmAuthRepositoryProvider.get());
    injectDeviceRootStatusHandler(instance, deviceRootStatusHandlerProvider.get());
    injectSignedUpUserDbHelper(instance, signedUpUserDbHelperProvider.get());
  }

  /**
   * The annotation names the target field by its full path, which lets Dagger match this setter to
   * SignupActivity.crmAuthRepository.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.SignupActivity.crmAuthRepository")
  public static void injectCrmAuthRepository(SignupActivity instance, CRMAuthRepositoryInterface crmAuthRepository) {
    instance.crmAuthRepository = crmAuthRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.SignupActivity.deviceRootStatusHandler")
  public static void injectDeviceRootStatusHandler(SignupActivity instance, DeviceRootStatusHandler deviceRootStatusHandler) {
    instance.deviceRootStatusHandler = deviceRootStatusHandler;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.SignupActivity.signedUpUserDbHelper")
  public static void injectSignedUpUserDbHelper(SignupActivity instance, SignedUpUserDbHelper signedUpUserDbHelper) {
    instance.signedUpUserDbHelper = signedUpUserDbHelper;
  }
}
