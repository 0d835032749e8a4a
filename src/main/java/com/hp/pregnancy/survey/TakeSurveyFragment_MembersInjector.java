/*
 * Fills six injected fields of a TakeSurveyFragment from Dagger providers. create builds the
 * injector from one provider per field. injectMembers then asks each provider for a value and
 * hands it to the matching static inject method, which assigns the fragment field directly. The
 * static methods can also be called one at a time to set a single field.
 */
package com.hp.pregnancy.survey;

import com.hp.pregnancy.util.navigation.SurveyNavUtil;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.philips.dbcomponent.MgmtDatabaseManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TakeSurveyFragment_MembersInjector implements MembersInjector<TakeSurveyFragment> {
  /**
   * Holds one provider per field for the injector's lifetime. A provider is asked for a value only
   * when injectMembers runs, not when the injector is built.
   */
  private final Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider;
  private final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;
  private final Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider;
  private final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;
  private final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;
  private final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the injector creates none of the
   * dependencies.
   */
  public TakeSurveyFragment_MembersInjector(Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    this.disableDeepLinkNavigationProvider = disableDeepLinkNavigationProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.mgmtDatabaseManagerProvider = mgmtDatabaseManagerProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. Each argument has its own type, so a
   * misordered call fails to compile.
   */
  public static MembersInjector<TakeSurveyFragment> create(Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<MgmtDatabaseManager> mgmtDatabaseManagerProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    return new TakeSurveyFragment_MembersInjector(disableDeepLinkNavigationProvider, iapAndSubscriptionUtilsProvider, mgmtDatabaseManagerProvider, pregnancyAppUtilsProvider, pregnancyWeekMonthUtilsProvider, userProfileAccountRepositoryProvider);
  }

  /**
   * Assigns the six fields in a fixed order, calling get() once per field for each fragment
   * injected. Whether two fragments receive the same object depends on how each binding is scoped.
   * The fragment's fields must be visible to this class, so they cannot be private.
   */
  @Override
  public void injectMembers(TakeSurveyFragment instance) {
    injectDisableDeepLinkNavigation(instance, disableDeepLinkNavigationProvider.get());
    injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    // A failing provider throws out of injectMembers and leaves the later fields unset, since the
    // assignments run one after another.
    injectMgmtDatabaseManager(instance, mgmtDatabaseManagerProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified fragment field that this method writes. The
   * assignment overwrites any value the field already held.
   */
  @InjectedFieldSignature("com.hp.pregnancy.survey.TakeSurveyFragment.disableDeepLinkNavigation")
  public static void injectDisableDeepLinkNavigation(TakeSurveyFragment instance, DisableDeepLinkNavigation disableDeepLinkNavigation) {
    instance.disableDeepLinkNavigation = disableDeepLinkNavigation;
  }

  @InjectedFieldSignature("com.hp.pregnancy.survey.TakeSurveyFragment.iapAndSubscriptionUtils")
  public static void injectIapAndSubscriptionUtils(TakeSurveyFragment instance, IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    instance.iapAndSubscriptionUtils = iapAndSubscriptionUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.survey.TakeSurveyFragment.mgmtDatabaseManager")
  public static void injectMgmtDatabaseManager(TakeSurveyFragment instance, MgmtDatabaseManager mgmtDatabaseManager) {
    instance.mgmtDatabaseManager = mgmtDatabaseManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.survey.TakeSurveyFragment.pregnancyAppUtils")
  public static void injectPregnancyAppUtils(TakeSurveyFragment instance, PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.survey.TakeSurveyFragment.pregnancyWeekMonthUtils")
  public static void injectPregnancyWeekMonthUtils(TakeSurveyFragment instance, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.survey.TakeSurveyFragment.userProfileAccountRepository")
  public static void injectUserProfileAccountRepository(TakeSurveyFragment instance, UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  public static void injectSurveyNavUtil(TakeSurveyFragment instance, SurveyNavUtil surveyNavUtil) {
    instance.surveyNavUtil = surveyNavUtil;
  }
}
