/*
 * Builds a DestinationChangedListenerImpl from seven collaborators: SurveyNavUtil,
 * TellAFriendNavUtil, DiscoverNavUtil, the bottom navigation and action bar controllers,
 * BabyPlusTouchPoints and PregnancyWeekMonthUtils. The constructor and create only store the seven
 * providers and resolve none of them. get() draws one value from each provider and hands them to
 * newInstance. newInstance calls the listener's constructor with the same arguments in the same
 * order. Every get() builds a new listener, and this class keeps none between calls.
 */
package com.hp.pregnancy.util.navigation;

import com.hp.pregnancy.util.BabyPlusTouchPoints;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.actionbar.ActionBarController;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DestinationChangedListenerImpl_Factory implements Factory<DestinationChangedListenerImpl> {
  /**
   * One provider per constructor parameter of the listener, declared in the order get() and
   * newInstance pass them on.
   */
  private final Provider<SurveyNavUtil> surveyNavUtilProvider;
  private final Provider<TellAFriendNavUtil> tellAFriendNavUtilProvider;
  private final Provider<DiscoverNavUtil> discoverNavUtilProvider;
  private final Provider<BottomNavigationViewController> bottomNavigationViewControllerProvider;
  private final Provider<ActionBarController> actionBarControllerProvider;
  private final Provider<BabyPlusTouchPoints> babyPlusTouchPointsProvider;
  private final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public DestinationChangedListenerImpl_Factory(Provider<SurveyNavUtil> surveyNavUtilProvider, Provider<TellAFriendNavUtil> tellAFriendNavUtilProvider, Provider<DiscoverNavUtil> discoverNavUtilProvider, Provider<BottomNavigationViewController> bottomNavigationViewControllerProvider, Provider<ActionBarController> actionBarControllerProvider, Provider<BabyPlusTouchPoints> babyPlusTouchPointsProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    this.surveyNavUtilProvider = surveyNavUtilProvider;
    this.tellAFriendNavUtilProvider = tellAFriendNavUtilProvider;
    this.discoverNavUtilProvider = discoverNavUtilProvider;
    this.bottomNavigationViewControllerProvider = bottomNavigationViewControllerProvider;
    this.actionBarControllerProvider = actionBarControllerProvider;
    this.babyPlusTouchPointsProvider = babyPlusTouchPointsProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
  }

  @Override
  public DestinationChangedListenerImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one get() throws, the later providers are not asked and no listener is built.
    return newInstance(surveyNavUtilProvider.get(), tellAFriendNavUtilProvider.get(), discoverNavUtilProvider.get(), bottomNavigationViewControllerProvider.get(), actionBarControllerProvider.get(), babyPlusTouchPointsProvider.get(), pregnancyWeekMonthUtilsProvider.get());
  }

  /**
   * Performs the same wiring as the constructor; it is the entry point generated code uses to
   * obtain this factory.
   */
  public static DestinationChangedListenerImpl_Factory create(Provider<SurveyNavUtil> surveyNavUtilProvider, Provider<TellAFriendNavUtil> tellAFriendNavUtilProvider, Provider<DiscoverNavUtil> discoverNavUtilProvider, Provider<BottomNavigationViewController> bottomNavigationViewControllerProvider, Provider<ActionBarController> actionBarControllerProvider, Provider<BabyPlusTouchPoints> babyPlusTouchPointsProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    return new DestinationChangedListenerImpl_Factory(surveyNavUtilProvider, tellAFriendNavUtilProvider, discoverNavUtilProvider, bottomNavigationViewControllerProvider, actionBarControllerProvider, babyPlusTouchPointsProvider, pregnancyWeekMonthUtilsProvider);
  }

  /**
   * Each parameter has a distinct type, so a mismatch with the listener's constructor shows up as
   * a compile error rather than a silent swap. Callable directly when all seven values are already
   * built.
   */
  public static DestinationChangedListenerImpl newInstance(SurveyNavUtil surveyNavUtil, TellAFriendNavUtil tellAFriendNavUtil, DiscoverNavUtil discoverNavUtil, BottomNavigationViewController bottomNavigationViewController, ActionBarController actionBarController, BabyPlusTouchPoints babyPlusTouchPoints, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    return new DestinationChangedListenerImpl(surveyNavUtil, tellAFriendNavUtil, discoverNavUtil, bottomNavigationViewController, actionBarController, babyPlusTouchPoints, pregnancyWeekMonthUtils);
  }
}
