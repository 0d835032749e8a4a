/*
 * Writes a ReLoginActivity's two dependencies, a CRMLogoutManager and PregnancyAppUtils, into its
 * fields, so Dagger can fill an activity it did not construct itself. The two providers are stored
 * when the injector is built. Each injectMembers call asks each provider once and assigns the
 * results through the static setters. Other code can also call those setters directly to set a
 * single field.
 */
package com.hp.pregnancy.lite.onboarding;

import com.hp.pregnancy.crm.CRMLogoutManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReLoginActivity_MembersInjector implements MembersInjector<ReLoginActivity> {
  private final Provider<CRMLogoutManager> crmLogoutManagerProvider;
  private final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public ReLoginActivity_MembersInjector(Provider<CRMLogoutManager> crmLogoutManagerProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider) {
    this.crmLogoutManagerProvider = crmLogoutManagerProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
  }

  public static MembersInjector<ReLoginActivity> create(Provider<CRMLogoutManager> crmLogoutManagerProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider) {
    return new ReLoginActivity_MembersInjector(crmLogoutManagerProvider, pregnancyAppUtilsProvider);
  }

  @Override
  public void injectMembers(ReLoginActivity instance) {
    // The logout manager is fetched and stored before the utilities. Providers are asked on every
    // call, so whether a later call hands back the same objects depends on how those types are
    // bound.
    injectCrmLogoutManager(instance, crmLogoutManagerProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.ReLoginActivity.crmLogoutManager")
  public static void injectCrmLogoutManager(ReLoginActivity instance, CRMLogoutManager crmLogoutManager) {
    instance.crmLogoutManager = crmLogoutManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.ReLoginActivity.pregnancyAppUtils")
  public static void injectPregnancyAppUtils(ReLoginActivity instance, PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }
}
