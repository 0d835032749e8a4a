/*
 * Injects KickCounterScreen's collaborators. Three providers are stored, for the
 * feature-availability helper, the app utilities and the KickCounter session timer, and
 * injectMembers feeds their values to the matching static setters in that order. Five more static
 * setters exist, for the kick repository, the tools and kick navigation helpers, the week/month
 * helper and the data manager. injectMembers does not call them, so those fields change only
 * through a direct call. All setters write the screen's fields directly with no null check.
 */
package com.hp.pregnancy.lite.more.kickcounter;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.KickCounterNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KickCounterScreen_MembersInjector implements MembersInjector<KickCounterScreen> {
  private final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;
  private final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;
  /**
   * Typed to the screen's nested KickCounter class; its value lands in the sessionTimer field.
   */
  private final Provider<KickCounterScreen.KickCounter> sessionTimerProvider;

  public KickCounterScreen_MembersInjector(Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<KickCounterScreen.KickCounter> sessionTimerProvider) {
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.sessionTimerProvider = sessionTimerProvider;
  }

  public static MembersInjector<KickCounterScreen> create(Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<KickCounterScreen.KickCounter> sessionTimerProvider) {
    return new KickCounterScreen_MembersInjector(featureAvailabilityHelperProvider, pregnancyAppUtilsProvider, sessionTimerProvider);
  }

  @Override
  public void injectMembers(KickCounterScreen instance) {
    // Each get() is evaluated just before its setter runs, so a failure in a later provider leaves
    // earlier fields assigned and later ones untouched.
    injectFeatureAvailabilityHelper(instance, featureAvailabilityHelperProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    injectSessionTimer(instance, sessionTimerProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen.featureAvailabilityHelper")
  public static void injectFeatureAvailabilityHelper(KickCounterScreen instance, FeatureAvailabilityHelper featureAvailabilityHelper) {
    instance.featureAvailabilityHelper = featureAvailabilityHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen.pregnancyAppUtils")
  public static void injectPregnancyAppUtils(KickCounterScreen instance, PregnancyAppUtils pregnancyAppUtils) {
    // The annotation names pregnancyAppUtils, but the value is written to the screen's appUtils
    // field. A rename of either must keep this line in step.
    instance.appUtils = pregnancyAppUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen.sessionTimer")
  public static void injectSessionTimer(KickCounterScreen instance, KickCounterScreen.KickCounter sessionTimer) {
    // Replaces any timer the screen already holds; the old one is not stopped or released here.
    instance.sessionTimer = sessionTimer;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen.kickRepository")
  public static void injectKickRepository(KickCounterScreen instance, KickRepository kickRepository) {
    // Takes the repository as an argument, so the caller decides which instance the screen holds.
    instance.kickRepository = kickRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen.toolsNavUtil")
  public static void injectToolsNavUtil(KickCounterScreen instance, ToolsSectionCommonNavUtil toolsNavUtil) {
    instance.toolsNavUtil = toolsNavUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen.kickNavUtils")
  public static void injectKickNavUtils(KickCounterScreen instance, KickCounterNavUtils kickNavUtils) {
    instance.kickNavUtils = kickNavUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen.weekMonthUtils")
  public static void injectWeekMonthUtils(KickCounterScreen instance, PregnancyWeekMonthUtils weekMonthUtils) {
    instance.weekMonthUtils = weekMonthUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen.dataManager")
  public static void injectDataManager(KickCounterScreen instance, PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
