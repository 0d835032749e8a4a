/*
 * Injects ten dependencies into a ToolScreen, among them a navigation state observable, popup,
 * preference and data managers, week and month utilities, a subscription manager, the tools list
 * items and the profile image repository. injectMembers reads each of the ten stored providers
 * once, in a fixed order, and passes the value to a static setter that assigns the matching
 * ToolScreen field directly. The providers are held from construction on and asked again on every
 * injectMembers call, so whether a value is shared across calls depends on each provider's
 * binding.
 */
package com.hp.pregnancy.lite.tools;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.journeyapi.PopupManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ToolScreen_MembersInjector implements MembersInjector<ToolScreen> {
  /**
   * The ten provider fields are final and set only in the constructor; each supplies exactly one
   * ToolScreen field.
   */
  private final Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider;
  private final Provider<PopupManager> popupManagerProvider;
  private final Provider<PreferencesManager> preferencesManagerProvider;
  private final Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider;
  private final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;
  private final Provider<ProfileBadgeAdsHelper> profileBadgeAdsHelperProvider;
  private final Provider<ProfileNavUtils> profileNavUtilsProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<ToolsScreenItems> toolsScreenItemsProvider;
  private final Provider<UserProfileImageRepository> userProfileImageRepositoryProvider;

  /**
   * Stores the providers without calling them; a provider that fails only shows it once
   * injectMembers asks it for a value.
   */
  public ToolScreen_MembersInjector(Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider, Provider<PopupManager> popupManagerProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<ProfileBadgeAdsHelper> profileBadgeAdsHelperProvider, Provider<ProfileNavUtils> profileNavUtilsProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ToolsScreenItems> toolsScreenItemsProvider, Provider<UserProfileImageRepository> userProfileImageRepositoryProvider) {
    this.bottomNavigationStateChangeObservableProvider = bottomNavigationStateChangeObservableProvider;
    this.popupManagerProvider = popupManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.pregnancyAppDataManagerProvider = pregnancyAppDataManagerProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.profileBadgeAdsHelperProvider = profileBadgeAdsHelperProvider;
    this.profileNavUtilsProvider = profileNavUtilsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.toolsScreenItemsProvider = toolsScreenItemsProvider;
    this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
  }

  /**
   * Builds the injector with the same ten arguments in the same order as the constructor; all ten
   * provider types differ, so a misordered call does not compile.
   */
  public static MembersInjector<ToolScreen> create(Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider, Provider<PopupManager> popupManagerProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<PregnancyAppDataManager> pregnancyAppDataManagerProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<ProfileBadgeAdsHelper> profileBadgeAdsHelperProvider, Provider<ProfileNavUtils> profileNavUtilsProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ToolsScreenItems> toolsScreenItemsProvider, Provider<UserProfileImageRepository> userProfileImageRepositoryProvider) {
    return new ToolScreen_MembersInjector(bottomNavigationStateChangeObservableProvider, popupManagerProvider, preferencesManagerProvider, pregnancyAppDataManagerProvider, pregnancyWeekMonthUtilsProvider, profileBadgeAdsHelperProvider, profileNavUtilsProvider, subscriptionManagerProvider, toolsScreenItemsProvider, userProfileImageRepositoryProvider);
  }

  @Override
  public void injectMembers(ToolScreen instance) {
    // The observable is set first; each later line runs only if every earlier get() returned, so a
    // throwing provider leaves the fields after it unset while those before it keep their values.
    injectBottomNavigationStateChangeObservable(instance, bottomNavigationStateChangeObservableProvider.get());
    injectPopupManager(instance, popupManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectPregnancyAppDataManager(instance, pregnancyAppDataManagerProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectProfileBadgeAdsHelper(instance, profileBadgeAdsHelperProvider.get());
    injectProfileNavUtils(instance, profileNavUtilsProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    // The tools list items are injected after the subscription manager, but nothing here reads one
    // to build the other; the order only decides which fields are set if a provider throws.
    injectToolsScreenItems(instance, toolsScreenItemsProvider.get());
    injectUserProfileImageRepository(instance, userProfileImageRepositoryProvider.get());
  }

  /**
   * The annotation gives the full name of the ToolScreen field this setter writes, so the string
   * and the assigned field must name the same member.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.tools.ToolScreen.bottomNavigationStateChangeObservable")
  public static void injectBottomNavigationStateChangeObservable(ToolScreen instance, BottomNavigationStateChangeObservable bottomNavigationStateChangeObservable) {
    // Assigned as given with no null check; the ToolScreen field must not be private for this
    // cross-class assignment to compile.
    instance.bottomNavigationStateChangeObservable = bottomNavigationStateChangeObservable;
  }

  /**
   * Static and separate from injectMembers, so a caller can set just the popup manager without
   * building the injector.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.tools.ToolScreen.popupManager")
  public static void injectPopupManager(ToolScreen instance, PopupManager popupManager) {
    instance.popupManager = popupManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.tools.ToolScreen.preferencesManager")
  public static void injectPreferencesManager(ToolScreen instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.tools.ToolScreen.pregnancyAppDataManager")
  public static void injectPregnancyAppDataManager(ToolScreen instance, PregnancyAppDataManager pregnancyAppDataManager) {
    // Like the other setters, this overwrites any value the field already holds; calling
    // injectMembers twice replaces every field with whatever the providers return then.
    instance.pregnancyAppDataManager = pregnancyAppDataManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.tools.ToolScreen.pregnancyWeekMonthUtils")
  public static void injectPregnancyWeekMonthUtils(ToolScreen instance, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.tools.ToolScreen.profileBadgeAdsHelper")
  public static void injectProfileBadgeAdsHelper(ToolScreen instance, ProfileBadgeAdsHelper profileBadgeAdsHelper) {
    instance.profileBadgeAdsHelper = profileBadgeAdsHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.tools.ToolScreen.profileNavUtils")
  public static void injectProfileNavUtils(ToolScreen instance, ProfileNavUtils profileNavUtils) {
    instance.profileNavUtils = profileNavUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.tools.ToolScreen.subscriptionManager")
  public static void injectSubscriptionManager(ToolScreen instance, SubscriptionManager subscriptionManager) {
    // Stores the subscription manager reference only; nothing here queries or registers with it.
    instance.subscriptionManager = subscriptionManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.tools.ToolScreen.toolsScreenItems")
  public static void injectToolsScreenItems(ToolScreen instance, ToolsScreenItems toolsScreenItems) {
    instance.toolsScreenItems = toolsScreenItems;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.tools.ToolScreen.userProfileImageRepository")
  public static void injectUserProfileImageRepository(ToolScreen instance, UserProfileImageRepository userProfileImageRepository) {
    // Last field written by injectMembers; once this returns, all ten ToolScreen fields hold
    // provider values.
    instance.userProfileImageRepository = userProfileImageRepository;
  }
}
