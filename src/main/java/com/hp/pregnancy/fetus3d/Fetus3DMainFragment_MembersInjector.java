/*
 * Dagger members injector that fills seven fields of Fetus3DMainFragment, from adFetchUseCase to
 * viewModelFactory. The constructor or create keeps one provider per field. injectMembers takes a
 * value from each in alphabetical field order and writes it through the matching static setter.
 * The dispatcher field gets whatever CoroutineDispatcher its binding supplies.
 */
package com.hp.pregnancy.fetus3d;

import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
public final class Fetus3DMainFragment_MembersInjector implements MembersInjector<Fetus3DMainFragment> {
  /**
   * Each provider is queried once per injectMembers call, never at construction.
   */
  private final Provider<AdFetchUseCase> adFetchUseCaseProvider;
  private final Provider<AnalyticsUtil> analyticsUtilProvider;
  private final Provider<GamAdsRepository> gamAdsRepositoryProvider;
  /**
   * Typed only as CoroutineDispatcher; which dispatcher arrives is decided where it is bound.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<LinkNavigationController> linkNavigationControllerProvider;
  private final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Arguments follow the field order, and each Provider type differs, so a call with the arguments
   * out of order fails to compile.
   */
  public Fetus3DMainFragment_MembersInjector(Provider<AdFetchUseCase> adFetchUseCaseProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<GamAdsRepository> gamAdsRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.adFetchUseCaseProvider = adFetchUseCaseProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.gamAdsRepositoryProvider = gamAdsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory with the constructor's argument order; each call returns a new injector.
   */
  public static MembersInjector<Fetus3DMainFragment> create(Provider<AdFetchUseCase> adFetchUseCaseProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<GamAdsRepository> gamAdsRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new Fetus3DMainFragment_MembersInjector(adFetchUseCaseProvider, analyticsUtilProvider, gamAdsRepositoryProvider, ioDispatcherProvider, linkNavigationControllerProvider, oneSignalEventsHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Fetus3DMainFragment instance) {
    // Fields are written in this order; if a get() throws, earlier fields keep their new values
    // and later ones keep whatever they held before.
    injectAdFetchUseCase(instance, adFetchUseCaseProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectGamAdsRepository(instance, gamAdsRepositoryProvider.get());
    // The dispatcher is assigned like any other field; injecting it does not start or switch to
    // it.
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectOneSignalEventsHandler(instance, oneSignalEventsHandlerProvider.get());
    // viewModelFactory is written last, so when injectMembers returns, all seven fields are set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation gives the fully qualified field this setter writes, tying setter and field
   * together for Dagger.
   */
  @InjectedFieldSignature("com.hp.pregnancy.fetus3d.Fetus3DMainFragment.adFetchUseCase")
  public static void injectAdFetchUseCase(Fetus3DMainFragment instance, AdFetchUseCase adFetchUseCase) {
    // A plain field assignment, so the fragment field can't be private.
    instance.adFetchUseCase = adFetchUseCase;
  }

  @InjectedFieldSignature("com.hp.pregnancy.fetus3d.Fetus3DMainFragment.analyticsUtil")
  public static void injectAnalyticsUtil(Fetus3DMainFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.fetus3d.Fetus3DMainFragment.gamAdsRepository")
  public static void injectGamAdsRepository(Fetus3DMainFragment instance, GamAdsRepository gamAdsRepository) {
    instance.gamAdsRepository = gamAdsRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.fetus3d.Fetus3DMainFragment.ioDispatcher")
  public static void injectIoDispatcher(Fetus3DMainFragment instance, CoroutineDispatcher ioDispatcher) {
    // The same plain assignment for the dispatcher; here the value is only stored, not used.
    instance.ioDispatcher = ioDispatcher;
  }

  @InjectedFieldSignature("com.hp.pregnancy.fetus3d.Fetus3DMainFragment.linkNavigationController")
  public static void injectLinkNavigationController(Fetus3DMainFragment instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }

  @InjectedFieldSignature("com.hp.pregnancy.fetus3d.Fetus3DMainFragment.oneSignalEventsHandler")
  public static void injectOneSignalEventsHandler(Fetus3DMainFragment instance, OneSignalEventsHandler oneSignalEventsHandler) {
    instance.oneSignalEventsHandler = oneSignalEventsHandler;
  }

  @InjectedFieldSignature("com.hp.pregnancy.fetus3d.Fetus3DMainFragment.viewModelFactory")
  public static void injectViewModelFactory(Fetus3DMainFragment instance, ViewModelFactory viewModelFactory) {
    // Each setter stores whatever it receives, so a direct call with null leaves that field null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserWeightRepository(Fetus3DMainFragment instance, UserWeightRepository userWeightRepository) {
    instance.userWeightRepository = userWeightRepository;
  }

  public static void injectUserProfileUnitsRepository(Fetus3DMainFragment instance, UserProfileUnitsRepository userProfileUnitsRepository) {
    instance.userProfileUnitsRepository = userProfileUnitsRepository;
  }

  public static void injectPregnancyWeekMonthUtils(Fetus3DMainFragment instance, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  public static void injectThreeDModelsNavUtil(Fetus3DMainFragment instance, ThreeDModelsNavUtil threeDModelsNavUtil) {
    instance.threeDModelsNavUtil = threeDModelsNavUtil;
  }

  public static void injectPregnancyAppUtils(Fetus3DMainFragment instance, PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  public static void injectRemoteContentFetchRepository(Fetus3DMainFragment instance, RemoteContentFetchRepository remoteContentFetchRepository) {
    instance.remoteContentFetchRepository = remoteContentFetchRepository;
  }
}
