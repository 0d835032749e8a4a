/*
 * Fills the dependencies of a DailyArticlesFragment created outside Dagger: navigation, analytics,
 * content targeting, ad-click and link handling, bottom navigation and more. The constructor
 * stores eleven providers, one per injected field. Each injectMembers call runs get() once on each
 * provider, in field order, and hands every value to a matching static setter. Each setter assigns
 * the fragment's field directly from this package without checks. Several of these dependency
 * types are also injected into other daily and blog screens by their own injectors, each through
 * its own provider.
 */
package com.hp.pregnancy.lite.baby.daily;

import com.philips.hp.cms.local.LocalContentRepository;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.lite.baby.articles.AdxContentUrlMappingHandler;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.AdClickNavUtils;
import com.hp.pregnancy.util.navigation.ArticleNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController;
import com.philips.hp.cms.ContextualTargetingHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DailyArticlesFragment_MembersInjector implements MembersInjector<DailyArticlesFragment> {
  /**
   * The eleven providers below are held for the injector's lifetime and are not called until
   * injectMembers runs.
   */
  private final Provider<ArticleNavUtils> articleNavUtilsProvider;
  private final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;
  private final Provider<UserTodoRepository> userTodoRepositoryProvider;
  private final Provider<AnalyticsUtil> analyticsUtilProvider;
  private final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;
  private final Provider<ContextualTargetingHelper> contextualTargetingHelperProvider;
  private final Provider<AdClickNavUtils> adClickNavUtilsProvider;
  private final Provider<LinkNavigationController> linkNavigationControllerProvider;
  private final Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider;
  private final Provider<BottomNavigationViewController> bottomNavigationViewControllerProvider;
  private final Provider<AdxContentUrlMappingHandler> adxContentUrlMappingHandlerProvider;

  /**
   * Only copies the eleven providers. Each has a distinct type argument, so swapping two arguments
   * fails to compile instead of wiring the wrong dependency.
   */
  public DailyArticlesFragment_MembersInjector(Provider<ArticleNavUtils> articleNavUtilsProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<UserTodoRepository> userTodoRepositoryProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<ContextualTargetingHelper> contextualTargetingHelperProvider, Provider<AdClickNavUtils> adClickNavUtilsProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider, Provider<BottomNavigationViewController> bottomNavigationViewControllerProvider, Provider<AdxContentUrlMappingHandler> adxContentUrlMappingHandlerProvider) {
    this.articleNavUtilsProvider = articleNavUtilsProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.userTodoRepositoryProvider = userTodoRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.contextualTargetingHelperProvider = contextualTargetingHelperProvider;
    this.adClickNavUtilsProvider = adClickNavUtilsProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.articleReadBehaviorObserverProvider = articleReadBehaviorObserverProvider;
    this.bottomNavigationViewControllerProvider = bottomNavigationViewControllerProvider;
    this.adxContentUrlMappingHandlerProvider = adxContentUrlMappingHandlerProvider;
  }

  /**
   * Static factory taking the same eleven providers in the same order as the constructor.
   */
  public static MembersInjector<DailyArticlesFragment> create(Provider<ArticleNavUtils> articleNavUtilsProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<UserTodoRepository> userTodoRepositoryProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<ContextualTargetingHelper> contextualTargetingHelperProvider, Provider<AdClickNavUtils> adClickNavUtilsProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider, Provider<BottomNavigationViewController> bottomNavigationViewControllerProvider, Provider<AdxContentUrlMappingHandler> adxContentUrlMappingHandlerProvider) {
    return new DailyArticlesFragment_MembersInjector(articleNavUtilsProvider, pregnancyWeekMonthUtilsProvider, userTodoRepositoryProvider, analyticsUtilProvider, pregnancyAppUtilsProvider, contextualTargetingHelperProvider, adClickNavUtilsProvider, linkNavigationControllerProvider, articleReadBehaviorObserverProvider, bottomNavigationViewControllerProvider, adxContentUrlMappingHandlerProvider);
  }

  @Override
  public void injectMembers(DailyArticlesFragment instance) {
    // The eleven fields are set in the order of these calls, from article navigation down to the
    // URL mapping handler. If, say, the seventh get() (ad-click navigation) throws, the first six
    // fields already hold new values and the last five keep whatever they had before.
    injectArticleNavUtils(instance, articleNavUtilsProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectUserTodoRepository(instance, userTodoRepositoryProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    // The targeting helper is set after the app utilities and before the ad and link handlers. No
    // setter reads another field, so this order only matters when a provider fails partway
    // through.
    injectContextualTargetingHelper(instance, contextualTargetingHelperProvider.get());
    injectAdClickNavUtils(instance, adClickNavUtilsProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectArticleReadBehaviorObserver(instance, articleReadBehaviorObserverProvider.get());
    injectBottomNavigationViewController(instance, bottomNavigationViewControllerProvider.get());
    injectAdxContentUrlMappingHandler(instance, adxContentUrlMappingHandlerProvider.get());
  }

  /**
   * Static so a caller with a ready ArticleNavUtils can set it on a fragment without going through
   * a Provider.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment.articleNavUtils")
  public static void injectArticleNavUtils(DailyArticlesFragment instance, ArticleNavUtils articleNavUtils) {
    instance.articleNavUtils = articleNavUtils;
  }

  /**
   * The same PregnancyWeekMonthUtils type is also injected into DailyScreenContainer by its own
   * injector. Whether both receive one shared object depends on how their providers were built,
   * not on this code.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment.pregnancyWeekMonthUtils")
  public static void injectPregnancyWeekMonthUtils(DailyArticlesFragment instance, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment.userTodoRepository")
  public static void injectUserTodoRepository(DailyArticlesFragment instance, UserTodoRepository userTodoRepository) {
    instance.userTodoRepository = userTodoRepository;
  }

  /**
   * AnalyticsUtil is also injected into FragmentBlogShortDesc. As above, sharing between the two
   * fragments is decided by the providers.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment.analyticsUtil")
  public static void injectAnalyticsUtil(DailyArticlesFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment.pregnancyAppUtils")
  public static void injectPregnancyAppUtils(DailyArticlesFragment instance, PregnancyAppUtils pregnancyAppUtils) {
    // Plain assignment: a null from the provider is stored as null.
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment.contextualTargetingHelper")
  public static void injectContextualTargetingHelper(DailyArticlesFragment instance, ContextualTargetingHelper contextualTargetingHelper) {
    instance.contextualTargetingHelper = contextualTargetingHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment.adClickNavUtils")
  public static void injectAdClickNavUtils(DailyArticlesFragment instance, AdClickNavUtils adClickNavUtils) {
    instance.adClickNavUtils = adClickNavUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment.linkNavigationController")
  public static void injectLinkNavigationController(DailyArticlesFragment instance, LinkNavigationController linkNavigationController) {
    // The signature string must match the fragment's field name; renaming that field requires
    // changing this string and the assignment together.
    instance.linkNavigationController = linkNavigationController;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment.articleReadBehaviorObserver")
  public static void injectArticleReadBehaviorObserver(DailyArticlesFragment instance, ArticleReadBehaviorObserver articleReadBehaviorObserver) {
    instance.articleReadBehaviorObserver = articleReadBehaviorObserver;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment.bottomNavigationViewController")
  public static void injectBottomNavigationViewController(DailyArticlesFragment instance, BottomNavigationViewController bottomNavigationViewController) {
    // Overwrites any controller set by an earlier injectMembers call on the same fragment.
    instance.bottomNavigationViewController = bottomNavigationViewController;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment.adxContentUrlMappingHandler")
  public static void injectAdxContentUrlMappingHandler(DailyArticlesFragment instance, AdxContentUrlMappingHandler adxContentUrlMappingHandler) {
    // The last field written by injectMembers; it is set only if all ten earlier get() calls
    // returned normally.
    instance.adxContentUrlMappingHandler = adxContentUrlMappingHandler;
  }

  public static void injectLocalContentRepository(DailyArticlesFragment instance, LocalContentRepository localContentRepository) {
    instance.localContentRepository = localContentRepository;
  }
}
