/*
 * Fills the dependency fields of a BaseArticleFragment through Dagger's MembersInjector contract.
 * The constructor keeps one Provider per dependency, and injectMembers pulls one value from each
 * provider and hands it to the matching static inject method, which writes it into a field of the
 * fragment. The static methods can also be called on their own to set a single field, for example
 * to put a test double into a fragment. Nothing is shared between calls except the providers, so
 * one injector can fill any number of fragments.
 */
package com.hp.pregnancy.lite.baby.articles;

import com.philips.hp.cms.local.LocalContentRepository;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.AdClickNavUtils;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils;
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil;
import com.philips.hp.cms.ContextualTargetingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseArticleFragment_MembersInjector implements MembersInjector<BaseArticleFragment> {
  /**
   * Each provider is read only inside injectMembers, once per fragment being filled; whether two
   * fragments get the same object depends on how the binding behind the provider is scoped.
   */
  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<ContextualTargetingHelper> contextualTargetingHelperProvider;

  public final Provider<SizeGuideNavUtils> sizeGuideNavUtilsProvider;

  public final Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider;

  public final Provider<AdxContentUrlMappingHandler> adxContentUrlMappingHandlerProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider;

  public final Provider<AdClickNavUtils> adClickNavUtilsProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<UserProfileUnitsRepository> userProfileUnitsRepositoryProvider;

  /**
   * The constructor only stores the providers and calls get() on none of them, so no dependency is
   * created until a fragment is injected.
   */
  public BaseArticleFragment_MembersInjector(
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<ContextualTargetingHelper> contextualTargetingHelperProvider,
      Provider<SizeGuideNavUtils> sizeGuideNavUtilsProvider,
      Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider,
      Provider<AdxContentUrlMappingHandler> adxContentUrlMappingHandlerProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<ArticleReadBehaviorObserver> articleReadBehaviorObserverProvider,
      Provider<AdClickNavUtils> adClickNavUtilsProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<UserProfileUnitsRepository> userProfileUnitsRepositoryProvider) {
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.contextualTargetingHelperProvider = contextualTargetingHelperProvider;
    this.sizeGuideNavUtilsProvider = sizeGuideNavUtilsProvider;
    this.threeDModelsNavUtilProvider = threeDModelsNavUtilProvider;
    this.adxContentUrlMappingHandlerProvider = adxContentUrlMappingHandlerProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.articleReadBehaviorObserverProvider = articleReadBehaviorObserverProvider;
    this.adClickNavUtilsProvider = adClickNavUtilsProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.userProfileUnitsRepositoryProvider = userProfileUnitsRepositoryProvider;
  }

  /**
   * Calls get() on the twelve providers in declaration order and assigns each result straight
   * away; if a provider throws, the fields earlier in that order are already set and the later
   * ones stay unset.
   */
  @Override
  public void injectMembers(BaseArticleFragment instance) {
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    injectContextualTargetingHelper(instance, contextualTargetingHelperProvider.get());
    injectSizeGuideNavUtils(instance, sizeGuideNavUtilsProvider.get());
    injectThreeDModelsNavUtil(instance, threeDModelsNavUtilProvider.get());
    injectAdxContentUrlMappingHandler(instance, adxContentUrlMappingHandlerProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectArticleReadBehaviorObserver(instance, articleReadBehaviorObserverProvider.get());
    injectAdClickNavUtils(instance, adClickNavUtilsProvider.get());
    injectCommonNavUtils(instance, commonNavUtilsProvider.get());
    injectUserProfileUnitsRepository(instance, userProfileUnitsRepositoryProvider.get());
  }

  /**
   * Writes the value into the fragment field without a null check, so passing null leaves the
   * field null.
   */
  public static void injectLinkNavigationController(BaseArticleFragment instance,
      LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }

  public static void injectAnalyticsUtil(BaseArticleFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectPregnancyAppUtils(BaseArticleFragment instance,
      PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  public static void injectContextualTargetingHelper(BaseArticleFragment instance,
      ContextualTargetingHelper contextualTargetingHelper) {
    instance.contextualTargetingHelper = contextualTargetingHelper;
  }

  /**
   * The fragment field receiving this value is named sizeGuideNavNavUtil, unlike the parameter, so
   * a search by the parameter name will not find where it is read.
   */
  public static void injectSizeGuideNavUtils(BaseArticleFragment instance,
      SizeGuideNavUtils sizeGuideNavUtils) {
    instance.sizeGuideNavNavUtil = sizeGuideNavUtils;
  }

  /**
   * The fragment field is threeDModelNavUtil, singular, while the type and parameter say
   * ThreeDModels.
   */
  public static void injectThreeDModelsNavUtil(BaseArticleFragment instance,
      ThreeDModelsNavUtil threeDModelsNavUtil) {
    instance.threeDModelNavUtil = threeDModelsNavUtil;
  }

  /**
   * The handler is stored in the fragment's field of the same name.
   */
  public static void injectAdxContentUrlMappingHandler(BaseArticleFragment instance,
      AdxContentUrlMappingHandler adxContentUrlMappingHandler) {
    instance.adxContentUrlMappingHandler = adxContentUrlMappingHandler;
  }

  public static void injectPregnancyWeekMonthUtils(BaseArticleFragment instance,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  public static void injectArticleReadBehaviorObserver(BaseArticleFragment instance,
      ArticleReadBehaviorObserver articleReadBehaviorObserver) {
    instance.articleReadBehaviorObserver = articleReadBehaviorObserver;
  }

  public static void injectAdClickNavUtils(BaseArticleFragment instance,
      AdClickNavUtils adClickNavUtils) {
    instance.adClickNavUtils = adClickNavUtils;
  }

  public static void injectCommonNavUtils(BaseArticleFragment instance,
      CommonNavUtils commonNavUtils) {
    instance.commonNavUtils = commonNavUtils;
  }

  public static void injectUserProfileUnitsRepository(BaseArticleFragment instance,
      UserProfileUnitsRepository userProfileUnitsRepository) {
    instance.userProfileUnitsRepository = userProfileUnitsRepository;
  }

  public static void injectLocalContentRepository(BaseArticleFragment instance, LocalContentRepository localContentRepository) {
    instance.localContentRepository = localContentRepository;
  }
}
