/*
 * Writes four collaborators into an OnBoardingScreensContainer's fields: AnalyticsUtil,
 * BottomSheetDataSourceFacade, ParseHelper and SingleConsentRepository. The injector stores one
 * provider for each. injectMembers resolves them one at a time in the order the fields are listed,
 * handing each value to a static setter that makes the single assignment. Values come from the
 * providers when injectMembers runs, not when the injector is built. So an injector can be created
 * early, as long as its dependencies can be produced by the time it injects.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BottomSheetDataSourceFacade;
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository;
import com.hp.pregnancy.lite.parse.ParseHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingScreensContainer_MembersInjector implements MembersInjector<OnBoardingScreensContainer> {
  /**
   * The four final providers are the injector's only state, so one instance can inject any number
   * of containers.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;
  private final Provider<BottomSheetDataSourceFacade> bottomSheetDataSourceFacadeProvider;
  private final Provider<ParseHelper> parseHelperProvider;
  private final Provider<SingleConsentRepository> singleConsentRepositoryProvider;

  public OnBoardingScreensContainer_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider, Provider<BottomSheetDataSourceFacade> bottomSheetDataSourceFacadeProvider, Provider<ParseHelper> parseHelperProvider, Provider<SingleConsentRepository> singleConsentRepositoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.bottomSheetDataSourceFacadeProvider = bottomSheetDataSourceFacadeProvider;
    this.parseHelperProvider = parseHelperProvider;
    this.singleConsentRepositoryProvider = singleConsentRepositoryProvider;
  }

  public static MembersInjector<OnBoardingScreensContainer> create(Provider<AnalyticsUtil> analyticsUtilProvider, Provider<BottomSheetDataSourceFacade> bottomSheetDataSourceFacadeProvider, Provider<ParseHelper> parseHelperProvider, Provider<SingleConsentRepository> singleConsentRepositoryProvider) {
    return new OnBoardingScreensContainer_MembersInjector(analyticsUtilProvider, bottomSheetDataSourceFacadeProvider, parseHelperProvider, singleConsentRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingScreensContainer instance) {
    // Each value is assigned as soon as it is fetched. If a later provider throws, the container
    // keeps the fields already set and the rest stay as they were.
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectBottomSheetDataSourceFacade(instance, bottomSheetDataSourceFacadeProvider.get());
    injectParseHelper(instance, parseHelperProvider.get());
    injectSingleConsentRepository(instance, singleConsentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer.analyticsUtil")
  public static void injectAnalyticsUtil(OnBoardingScreensContainer instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer.bottomSheetDataSourceFacade")
  public static void injectBottomSheetDataSourceFacade(OnBoardingScreensContainer instance, BottomSheetDataSourceFacade bottomSheetDataSourceFacade) {
    instance.bottomSheetDataSourceFacade = bottomSheetDataSourceFacade;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer.parseHelper")
  public static void injectParseHelper(OnBoardingScreensContainer instance, ParseHelper parseHelper) {
    instance.parseHelper = parseHelper;
  }

  /**
   * The field named in the annotation must exist on OnBoardingScreensContainer with an assignable
   * type, or the assignment below would not compile.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer.singleConsentRepository")
  public static void injectSingleConsentRepository(OnBoardingScreensContainer instance, SingleConsentRepository singleConsentRepository) {
    instance.singleConsentRepository = singleConsentRepository;
  }
}
