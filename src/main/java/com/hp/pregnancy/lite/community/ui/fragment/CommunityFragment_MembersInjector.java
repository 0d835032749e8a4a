/*
 * Sets up CommunityFragment after it has been created elsewhere by assigning collaborators to its
 * fields. Nine of them come from providers held by the injector: injectMembers takes one value
 * from each, in a fixed order, and passes it to a static setter. Seven further static setters
 * assign other fields but are never called from injectMembers, so those fields get a value only if
 * some caller invokes the setter itself. Every setter writes its field directly, so each target
 * field must stay visible to this package.
 */
package com.hp.pregnancy.lite.community.ui.fragment;

import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil;
import com.hp.pregnancy.lite.community.ui.error.CommunityErrorHandler;
import com.hp.pregnancy.lite.NotificationPermissionHandler;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController;
import com.hp.pregnancy.util.CoroutineDispatchersProvider;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.lite.community.utils.CommunityNavUtils;
import com.hp.pregnancy.lite.community.utils.CommunityRemoteConfigFetcher;
import com.hp.pregnancy.lite.community.utils.CommunityWebViewController;
import com.hp.pregnancy.lite.onboarding.OnBoardingHelper;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.philips.journeyapi.PopupManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  /**
   * The nine providers are the injector's only state; each is read once per injectMembers call and
   * never replaced.
   */
  private final Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider;
  private final Provider<CommunityNavUtils> communityNavUtilsProvider;
  private final Provider<CommunityRemoteConfigFetcher> communityRemoteConfigFetcherProvider;
  private final Provider<CommunityWebViewController> communityWebViewControllerProvider;
  private final Provider<ErrorDialogUtil> errorDialogUtilProvider;
  private final Provider<LinkNavigationController> linkNavigationControllerProvider;
  private final Provider<OnBoardingHelper> onBoardingHelperProvider;
  private final Provider<PopupManager> popupManagerProvider;
  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Providers are stored in parameter order without null checks; a null one fails only when
   * injectMembers reaches its get().
   */
  public CommunityFragment_MembersInjector(Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider, Provider<CommunityNavUtils> communityNavUtilsProvider, Provider<CommunityRemoteConfigFetcher> communityRemoteConfigFetcherProvider, Provider<CommunityWebViewController> communityWebViewControllerProvider, Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<OnBoardingHelper> onBoardingHelperProvider, Provider<PopupManager> popupManagerProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    // Each assignment keeps the provider itself, not a value, so values are created or fetched
    // later, at injection time.
    this.bottomNavigationStateChangeObservableProvider = bottomNavigationStateChangeObservableProvider;
    this.communityNavUtilsProvider = communityNavUtilsProvider;
    this.communityRemoteConfigFetcherProvider = communityRemoteConfigFetcherProvider;
    this.communityWebViewControllerProvider = communityWebViewControllerProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.onBoardingHelperProvider = onBoardingHelperProvider;
    this.popupManagerProvider = popupManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Returns a new injector on each call, wrapping exactly the nine providers given.
   */
  public static MembersInjector<CommunityFragment> create(Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider, Provider<CommunityNavUtils> communityNavUtilsProvider, Provider<CommunityRemoteConfigFetcher> communityRemoteConfigFetcherProvider, Provider<CommunityWebViewController> communityWebViewControllerProvider, Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<OnBoardingHelper> onBoardingHelperProvider, Provider<PopupManager> popupManagerProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new CommunityFragment_MembersInjector(bottomNavigationStateChangeObservableProvider, communityNavUtilsProvider, communityRemoteConfigFetcherProvider, communityWebViewControllerProvider, errorDialogUtilProvider, linkNavigationControllerProvider, onBoardingHelperProvider, popupManagerProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // Runs top to bottom. If a provider throws part way, the fields already handled keep their new
    // values and the rest keep whatever they held before.
    injectBottomNavigationStateChangeObservable(instance, bottomNavigationStateChangeObservableProvider.get());
    injectCommunityNavUtils(instance, communityNavUtilsProvider.get());
    injectCommunityRemoteConfigFetcher(instance, communityRemoteConfigFetcherProvider.get());
    // The order here matches the constructor parameter order, not any dependency between the
    // fields; none of these values is passed to another.
    injectCommunityWebViewController(instance, communityWebViewControllerProvider.get());
    injectErrorDialogUtil(instance, errorDialogUtilProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectOnBoardingHelper(instance, onBoardingHelperProvider.get());
    injectPopupManager(instance, popupManagerProvider.get());
    // This is the last of the nine provider-backed fields; the seven fields set by the setters
    // further down are not touched here at all.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Each annotated setter names its exact target field. Because each is a plain assignment, a
   * repeat call simply overwrites the earlier value.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment.bottomNavigationStateChangeObservable")
  public static void injectBottomNavigationStateChangeObservable(CommunityFragment instance, BottomNavigationStateChangeObservable bottomNavigationStateChangeObservable) {
    instance.bottomNavigationStateChangeObservable = bottomNavigationStateChangeObservable;
  }

  /**
   * Like every setter here, this stores the reference it receives, so the fragment uses that same
   * object as any other holder of it.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment.communityNavUtils")
  public static void injectCommunityNavUtils(CommunityFragment instance, CommunityNavUtils communityNavUtils) {
    instance.communityNavUtils = communityNavUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment.communityRemoteConfigFetcher")
  public static void injectCommunityRemoteConfigFetcher(CommunityFragment instance, CommunityRemoteConfigFetcher communityRemoteConfigFetcher) {
    instance.communityRemoteConfigFetcher = communityRemoteConfigFetcher;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment.communityWebViewController")
  public static void injectCommunityWebViewController(CommunityFragment instance, CommunityWebViewController communityWebViewController) {
    instance.communityWebViewController = communityWebViewController;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment.errorDialogUtil")
  public static void injectErrorDialogUtil(CommunityFragment instance, ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment.linkNavigationController")
  public static void injectLinkNavigationController(CommunityFragment instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment.onBoardingHelper")
  public static void injectOnBoardingHelper(CommunityFragment instance, OnBoardingHelper onBoardingHelper) {
    instance.onBoardingHelper = onBoardingHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment.popupManager")
  public static void injectPopupManager(CommunityFragment instance, PopupManager popupManager) {
    instance.popupManager = popupManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.community.ui.fragment.CommunityFragment.preferencesManager")
  public static void injectPreferencesManager(CommunityFragment instance, PreferencesManager preferencesManager) {
    // This is the last annotated setter, and its field is the final one written by injectMembers.
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Unlike the nine setters above, this one has no field-signature annotation and no matching
   * provider. cookieUtil therefore stays at its default unless a caller passes a
   * CommunityCookieUtil here.
   */
  public static void injectCookieUtil(CommunityFragment instance, CommunityCookieUtil cookieUtil) {
    instance.cookieUtil = cookieUtil;
  }

  /**
   * errorHandler is filled only by a direct call to this setter; injectMembers never sets it.
   */
  public static void injectErrorHandler(CommunityFragment instance, CommunityErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * injectMembers leaves notificationPermissionHandler untouched, and a null argument passed here
   * is stored as is.
   */
  public static void injectNotificationPermissionHandler(CommunityFragment instance, NotificationPermissionHandler notificationPermissionHandler) {
    instance.notificationPermissionHandler = notificationPermissionHandler;
  }

  /**
   * The parameter type is BottomNavigationViewController although the field is called
   * bottomNavigationHelper; only a direct call sets it.
   */
  public static void injectBottomNavigationHelper(CommunityFragment instance, BottomNavigationViewController bottomNavigationHelper) {
    instance.bottomNavigationHelper = bottomNavigationHelper;
  }

  /**
   * dispatchersProvider receives its value only here, from an explicit caller.
   */
  public static void injectDispatchersProvider(CommunityFragment instance, CoroutineDispatchersProvider dispatchersProvider) {
    instance.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Sets userProfileAccountRepository with no provider behind it, so the caller decides which
   * instance the fragment uses.
   */
  public static void injectUserProfileAccountRepository(CommunityFragment instance, UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  /**
   * This is the last of the seven direct setters; like the others it assigns profileNavUtils
   * unconditionally and returns nothing.
   */
  public static void injectProfileNavUtils(CommunityFragment instance, ProfileNavUtils profileNavUtils) {
    instance.profileNavUtils = profileNavUtils;
  }
}
