/*
 * Fills GooglePlusSignIn's four injected fields: app utilities, in-app purchase and subscription
 * utilities, the kick repository and the onboarding controller. The constructor and create store
 * one provider per field, and injectMembers pulls a value from each and passes it to the matching
 * static setter in that fixed order. Every setter is a direct field write, so the sign-in class
 * must keep these fields non-private and named as in the annotations.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController;
import com.hp.pregnancy.util.PregnancyAppUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GooglePlusSignIn_MembersInjector implements MembersInjector<GooglePlusSignIn> {
  /**
   * Each provider is final and set once by the constructor, so the injector always draws from the
   * same four sources.
   */
  private final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;
  private final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;
  private final Provider<KickRepository> kickRepositoryProvider;
  private final Provider<OnBoardingController> mOnBoardingControllerProvider;

  /**
   * The argument order here is the order create passes them and the order injectMembers uses.
   */
  public GooglePlusSignIn_MembersInjector(Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<KickRepository> kickRepositoryProvider, Provider<OnBoardingController> mOnBoardingControllerProvider) {
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.kickRepositoryProvider = kickRepositoryProvider;
    this.mOnBoardingControllerProvider = mOnBoardingControllerProvider;
  }

  public static MembersInjector<GooglePlusSignIn> create(Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<KickRepository> kickRepositoryProvider, Provider<OnBoardingController> mOnBoardingControllerProvider) {
    return new GooglePlusSignIn_MembersInjector(pregnancyAppUtilsProvider, iapAndSubscriptionUtilsProvider, kickRepositoryProvider, mOnBoardingControllerProvider);
  }

  @Override
  public void injectMembers(GooglePlusSignIn instance) {
    // Runs four get() calls in sequence. If one throws, the fields set before it remain and those
    // after it keep their old values.
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    injectKickRepository(instance, kickRepositoryProvider.get());
    injectMOnBoardingController(instance, mOnBoardingControllerProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.GooglePlusSignIn.pregnancyAppUtils")
  public static void injectPregnancyAppUtils(GooglePlusSignIn instance, PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.GooglePlusSignIn.iapAndSubscriptionUtils")
  public static void injectIapAndSubscriptionUtils(GooglePlusSignIn instance, IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    instance.iapAndSubscriptionUtils = iapAndSubscriptionUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.GooglePlusSignIn.kickRepository")
  public static void injectKickRepository(GooglePlusSignIn instance, KickRepository kickRepository) {
    // Stores the repository exactly as passed and replaces any earlier value; a null argument is
    // accepted.
    instance.kickRepository = kickRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.GooglePlusSignIn.mOnBoardingController")
  public static void injectMOnBoardingController(GooglePlusSignIn instance, OnBoardingController mOnBoardingController) {
    // Writes the field the annotation names, so renaming mOnBoardingController in the screen
    // requires changing both.
    instance.mOnBoardingController = mOnBoardingController;
  }
}
