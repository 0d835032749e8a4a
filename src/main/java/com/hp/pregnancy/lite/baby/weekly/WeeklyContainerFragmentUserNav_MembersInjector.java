/*
 * Assigns six collaborators onto an already created WeeklyContainerFragmentUserNav. The injector's
 * state is six providers captured by create() or the constructor. injectMembers takes one value
 * from each, in declaration order, and passes it to a static setter that stores it in the matching
 * field. The setters are public, so a single field can also be assigned on its own.
 */
package com.hp.pregnancy.lite.baby.weekly;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.philips.hp.cms.local.LocalContentRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WeeklyContainerFragmentUserNav_MembersInjector implements MembersInjector<WeeklyContainerFragmentUserNav> {
  /**
   * The providers are final and set once; the injector reads from them only inside injectMembers.
   */
  private final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;
  private final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;
  private final Provider<PregnancyAppDataManager> appDataManagerProvider;
  private final Provider<UserProfileAccountRepository> profileAccountRepositoryProvider;
  private final Provider<AnalyticsUtil> analyticsUtilProvider;
  private final Provider<LocalContentRepository> localContentRepositoryProvider;

  /**
   * Stores each provider without checking it; a null provider is only noticed as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public WeeklyContainerFragmentUserNav_MembersInjector(Provider<WeekSettingsHandler> weekSettingsHandlerProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<PregnancyAppDataManager> appDataManagerProvider, Provider<UserProfileAccountRepository> profileAccountRepositoryProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<LocalContentRepository> localContentRepositoryProvider) {
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.profileAccountRepositoryProvider = profileAccountRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.localContentRepositoryProvider = localContentRepositoryProvider;
  }

  /**
   * Forwards to the constructor and returns a new injector every time it is called.
   */
  public static MembersInjector<WeeklyContainerFragmentUserNav> create(Provider<WeekSettingsHandler> weekSettingsHandlerProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<PregnancyAppDataManager> appDataManagerProvider, Provider<UserProfileAccountRepository> profileAccountRepositoryProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<LocalContentRepository> localContentRepositoryProvider) {
    return new WeeklyContainerFragmentUserNav_MembersInjector(weekSettingsHandlerProvider, pregnancyWeekMonthUtilsProvider, appDataManagerProvider, profileAccountRepositoryProvider, analyticsUtilProvider, localContentRepositoryProvider);
  }

  @Override
  public void injectMembers(WeeklyContainerFragmentUserNav instance) {
    // Each provider is asked once per call, so the fragment receives whatever the provider returns
    // at that moment; this injector caches nothing.
    injectWeekSettingsHandler(instance, weekSettingsHandlerProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectAppDataManager(instance, appDataManagerProvider.get());
    injectProfileAccountRepository(instance, profileAccountRepositoryProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    // This is the last step, so an exception from any earlier get() stops the sequence before this
    // field is written.
    injectLocalContentRepository(instance, localContentRepositoryProvider.get());
  }

  /**
   * Every setter here is a single assignment with no null check, and each needs its field to be
   * reachable from this package.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyContainerFragmentUserNav.weekSettingsHandler")
  public static void injectWeekSettingsHandler(WeeklyContainerFragmentUserNav instance, WeekSettingsHandler weekSettingsHandler) {
    instance.weekSettingsHandler = weekSettingsHandler;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyContainerFragmentUserNav.pregnancyWeekMonthUtils")
  public static void injectPregnancyWeekMonthUtils(WeeklyContainerFragmentUserNav instance, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyContainerFragmentUserNav.appDataManager")
  public static void injectAppDataManager(WeeklyContainerFragmentUserNav instance, PregnancyAppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }

  /**
   * On this fragment the field is named profileAccountRepository, while the injector for
   * WeeklyArticlesContainerFragment writes userProfileAccountRepository; the setter name follows
   * the field, not the type.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyContainerFragmentUserNav.profileAccountRepository")
  public static void injectProfileAccountRepository(WeeklyContainerFragmentUserNav instance, UserProfileAccountRepository profileAccountRepository) {
    instance.profileAccountRepository = profileAccountRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyContainerFragmentUserNav.analyticsUtil")
  public static void injectAnalyticsUtil(WeeklyContainerFragmentUserNav instance, AnalyticsUtil analyticsUtil) {
    // Overwrites any earlier value, so injecting twice replaces the analytics helper with the
    // provider's current one.
    instance.analyticsUtil = analyticsUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyContainerFragmentUserNav.localContentRepository")
  public static void injectLocalContentRepository(WeeklyContainerFragmentUserNav instance, LocalContentRepository localContentRepository) {
    // Stored as returned; a null from the provider leaves this field null without any error here.
    instance.localContentRepository = localContentRepository;
  }
}
