/*
 * Fills ten fields of PremiumScreenContainer: the bottom navigation state observable, error
 * dialogs, article navigation, purchase and subscription checks, link navigation, popups, premium
 * screen navigation, profile badge ads, subscription management and the view model factory. The
 * constructor or create stores one Dagger provider per field. injectMembers then asks each
 * provider for one value and passes it to the matching static setter, which writes the container
 * field directly. The setters are public and static, so a caller can also assign a single field
 * with a ready object, without any provider.
 */
package com.hp.pregnancy.lite.premium.premiumfeed;

import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper;
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.journeyapi.PopupManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty qualifier metadata means each provider is looked up by its type, with no qualifier
 * annotation.
 */
@QualifierMetadata
@DaggerGenerated
public final class PremiumScreenContainer_MembersInjector implements MembersInjector<PremiumScreenContainer> {
  /**
   * The fields are listed by name in alphabetical order, and injectMembers follows that same
   * order. All are private and set once by the constructor.
   */
  private final Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider;
  private final Provider<ErrorDialogUtil> errorDialogUtilProvider;
  private final Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider;
  private final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;
  private final Provider<LinkNavigationController> linkNavigationControllerProvider;
  private final Provider<PopupManager> popupManagerProvider;
  private final Provider<PremiumScreenNavigationHelper> premiumScreenNavigationHelperProvider;
  private final Provider<ProfileBadgeAdsHelper> profileBadgeAdsHelperProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  /**
   * Typed as the AndroidX ViewModelProvider.Factory interface, so any binding for that interface
   * serves here. The other container injectors ask for the app's ViewModelFactory type instead.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is created until injectMembers runs. Each parameter has its
   * own type, so a wrong order fails to compile.
   */
  public PremiumScreenContainer_MembersInjector(Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider, Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<PopupManager> popupManagerProvider, Provider<PremiumScreenNavigationHelper> premiumScreenNavigationHelperProvider, Provider<ProfileBadgeAdsHelper> profileBadgeAdsHelperProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.bottomNavigationStateChangeObservableProvider = bottomNavigationStateChangeObservableProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.expandedArticleNavigationHelperProvider = expandedArticleNavigationHelperProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.popupManagerProvider = popupManagerProvider;
    this.premiumScreenNavigationHelperProvider = premiumScreenNavigationHelperProvider;
    this.profileBadgeAdsHelperProvider = profileBadgeAdsHelperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector as a MembersInjector of PremiumScreenContainer, taking the ten providers
   * in the constructor's order.
   */
  public static MembersInjector<PremiumScreenContainer> create(Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider, Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<PopupManager> popupManagerProvider, Provider<PremiumScreenNavigationHelper> premiumScreenNavigationHelperProvider, Provider<ProfileBadgeAdsHelper> profileBadgeAdsHelperProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PremiumScreenContainer_MembersInjector(bottomNavigationStateChangeObservableProvider, errorDialogUtilProvider, expandedArticleNavigationHelperProvider, iapAndSubscriptionUtilsProvider, linkNavigationControllerProvider, popupManagerProvider, premiumScreenNavigationHelperProvider, profileBadgeAdsHelperProvider, subscriptionManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Asks each provider for its value once per call, in the field order above, and writes that
   * value before asking the next provider. If a provider throws, the fields set earlier keep their
   * new values and later ones are left as they were. A null instance throws NullPointerException
   * at the first write.
   */
  @Override
  public void injectMembers(PremiumScreenContainer instance) {
    injectBottomNavigationStateChangeObservable(instance, bottomNavigationStateChangeObservableProvider.get());
    injectErrorDialogUtil(instance, errorDialogUtilProvider.get());
    injectExpandedArticleNavigationHelper(instance, expandedArticleNavigationHelperProvider.get());
    injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectPopupManager(instance, popupManagerProvider.get());
    // The premium screen navigation helper lives in this same package, which is why it needs no
    // import.
    injectPremiumScreenNavigationHelper(instance, premiumScreenNavigationHelperProvider.get());
    injectProfileBadgeAdsHelper(instance, profileBadgeAdsHelperProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the qualified name of the field this setter writes. Renaming the field
   * leaves this string pointing at the old name until the string is updated.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer.bottomNavigationStateChangeObservable")
  public static void injectBottomNavigationStateChangeObservable(PremiumScreenContainer instance, BottomNavigationStateChangeObservable bottomNavigationStateChangeObservable) {
    // Writes the field directly, so the field must stay non-private and visible to this package. A
    // null argument stores null.
    instance.bottomNavigationStateChangeObservable = bottomNavigationStateChangeObservable;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer.errorDialogUtil")
  public static void injectErrorDialogUtil(PremiumScreenContainer instance, ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer.expandedArticleNavigationHelper")
  public static void injectExpandedArticleNavigationHelper(PremiumScreenContainer instance, ExpandedArticleNavigationHelper expandedArticleNavigationHelper) {
    instance.expandedArticleNavigationHelper = expandedArticleNavigationHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer.iapAndSubscriptionUtils")
  public static void injectIapAndSubscriptionUtils(PremiumScreenContainer instance, IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    // Same direct write for the purchase and subscription helper. Like every setter here, it
    // overwrites any earlier value.
    instance.iapAndSubscriptionUtils = iapAndSubscriptionUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer.linkNavigationController")
  public static void injectLinkNavigationController(PremiumScreenContainer instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer.popupManager")
  public static void injectPopupManager(PremiumScreenContainer instance, PopupManager popupManager) {
    // Stores the PopupManager reference exactly as given; nothing is copied and nothing is
    // checked.
    instance.popupManager = popupManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer.premiumScreenNavigationHelper")
  public static void injectPremiumScreenNavigationHelper(PremiumScreenContainer instance, PremiumScreenNavigationHelper premiumScreenNavigationHelper) {
    instance.premiumScreenNavigationHelper = premiumScreenNavigationHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer.profileBadgeAdsHelper")
  public static void injectProfileBadgeAdsHelper(PremiumScreenContainer instance, ProfileBadgeAdsHelper profileBadgeAdsHelper) {
    instance.profileBadgeAdsHelper = profileBadgeAdsHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer.subscriptionManager")
  public static void injectSubscriptionManager(PremiumScreenContainer instance, SubscriptionManager subscriptionManager) {
    // Same direct write for the SubscriptionManager. Calling it after injectMembers replaces the
    // injected object.
    instance.subscriptionManager = subscriptionManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainer.viewModelFactory")
  public static void injectViewModelFactory(PremiumScreenContainer instance, ViewModelProvider.Factory viewModelFactory) {
    // Accepts any ViewModelProvider.Factory implementation, matching the field type the container
    // declares.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProfileNavUtils(PremiumScreenContainer instance, ProfileNavUtils profileNavUtils) {
    instance.profileNavUtils = profileNavUtils;
  }
}
