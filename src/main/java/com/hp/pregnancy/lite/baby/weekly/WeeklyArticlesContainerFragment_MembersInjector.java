/*
 * Performs field injection for WeeklyArticlesContainerFragment, an object created outside the
 * injector that needs seven collaborators assigned after construction. create() and the
 * constructor store seven providers, which are the injector's only state. injectMembers pulls one
 * value from each provider and routes it through a static setter for that field. Because every
 * setter is public and static, a caller can inject one field without touching the others, while
 * injectMembers always covers all seven.
 */
package com.hp.pregnancy.lite.baby.weekly;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;
import com.hp.pregnancy.util.navigation.ArticleNavUtils;
import com.philips.hp.cms.local.LocalContentRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WeeklyArticlesContainerFragment_MembersInjector implements MembersInjector<WeeklyArticlesContainerFragment> {
  /**
   * Seven providers, one per injected field, fixed at construction and never reassigned.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;
  private final Provider<PregnancyAppDataManager> appDataManagerProvider;
  private final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;
  private final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;
  private final Provider<LocalContentRepository> localContentRepositoryProvider;
  private final Provider<ArticleNavUtils> articleNavUtilsProvider;
  private final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  /**
   * Each provider is stored as given, without a null check; a null provider surfaces only when
   * injectMembers calls get() on it.
   */
  public WeeklyArticlesContainerFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider, Provider<PregnancyAppDataManager> appDataManagerProvider, Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<LocalContentRepository> localContentRepositoryProvider, Provider<ArticleNavUtils> articleNavUtilsProvider, Provider<WeekSettingsHandler> weekSettingsHandlerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.localContentRepositoryProvider = localContentRepositoryProvider;
    this.articleNavUtilsProvider = articleNavUtilsProvider;
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
  }

  /**
   * Static entry point that forwards to the constructor and returns a new injector on each call.
   */
  public static MembersInjector<WeeklyArticlesContainerFragment> create(Provider<AnalyticsUtil> analyticsUtilProvider, Provider<PregnancyAppDataManager> appDataManagerProvider, Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<LocalContentRepository> localContentRepositoryProvider, Provider<ArticleNavUtils> articleNavUtilsProvider, Provider<WeekSettingsHandler> weekSettingsHandlerProvider) {
    return new WeeklyArticlesContainerFragment_MembersInjector(analyticsUtilProvider, appDataManagerProvider, userProfileAccountRepositoryProvider, pregnancyWeekMonthUtilsProvider, localContentRepositoryProvider, articleNavUtilsProvider, weekSettingsHandlerProvider);
  }

  @Override
  public void injectMembers(WeeklyArticlesContainerFragment instance) {
    // Each get() is called once per injection, so injecting the same fragment twice asks every
    // provider again. Whether that yields the same objects depends on how each provider was built.
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectAppDataManager(instance, appDataManagerProvider.get());
    injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectLocalContentRepository(instance, localContentRepositoryProvider.get());
    injectArticleNavUtils(instance, articleNavUtilsProvider.get());
    injectWeekSettingsHandler(instance, weekSettingsHandlerProvider.get());
  }

  /**
   * Each setter below assigns one field directly, so the target fields must stay visible to this
   * package. The annotation names the exact field each setter writes.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment.analyticsUtil")
  public static void injectAnalyticsUtil(WeeklyArticlesContainerFragment instance, AnalyticsUtil analyticsUtil) {
    // Overwrites any value already in the field, so a repeat injection replaces the earlier object
    // rather than keeping it.
    instance.analyticsUtil = analyticsUtil;
  }

  /**
   * The value is stored as the provider returned it; a null from the provider leaves the field
   * null.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment.appDataManager")
  public static void injectAppDataManager(WeeklyArticlesContainerFragment instance, PregnancyAppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment.userProfileAccountRepository")
  public static void injectUserProfileAccountRepository(WeeklyArticlesContainerFragment instance, UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment.pregnancyWeekMonthUtils")
  public static void injectPregnancyWeekMonthUtils(WeeklyArticlesContainerFragment instance, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment.localContentRepository")
  public static void injectLocalContentRepository(WeeklyArticlesContainerFragment instance, LocalContentRepository localContentRepository) {
    instance.localContentRepository = localContentRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment.articleNavUtils")
  public static void injectArticleNavUtils(WeeklyArticlesContainerFragment instance, ArticleNavUtils articleNavUtils) {
    instance.articleNavUtils = articleNavUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment.weekSettingsHandler")
  public static void injectWeekSettingsHandler(WeeklyArticlesContainerFragment instance, WeekSettingsHandler weekSettingsHandler) {
    // This field comes last in the injectMembers order, so if any earlier provider throws, that
    // call does not set it.
    instance.weekSettingsHandler = weekSettingsHandler;
  }
}
