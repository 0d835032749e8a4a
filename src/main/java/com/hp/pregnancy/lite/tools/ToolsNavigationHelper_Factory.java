/*
 * Builds ToolsNavigationHelper instances for Dagger from eighteen providers, one for each
 * constructor argument: a weak reference to the hosting FragmentActivity, sixteen screen
 * navigation utilities, an in-app purchase helper and a push event handler. The constructor only
 * stores the providers. get() pulls one value from each provider in constructor order and hands
 * them to newInstance, which is the only place here that calls the helper's constructor. No state
 * is kept between calls, so whether two helpers share a dependency depends entirely on the
 * providers passed in.
 */
package com.hp.pregnancy.lite.tools;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import com.hp.pregnancy.util.navigation.AppointmentNavUtil;
import com.hp.pregnancy.util.navigation.BabyNamesNavUtil;
import com.hp.pregnancy.util.navigation.BirthPlanNavUtils;
import com.hp.pregnancy.util.navigation.ContractionsNavUtils;
import com.hp.pregnancy.util.navigation.HospitalBagNavUtils;
import com.hp.pregnancy.util.navigation.KickCounterNavUtils;
import com.hp.pregnancy.util.navigation.MyBellyNavUtil;
import com.hp.pregnancy.util.navigation.ShoppingScreenNavUtils;
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils;
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil;
import com.hp.pregnancy.util.navigation.TimelineNavUtils;
import com.hp.pregnancy.util.navigation.TodoNavUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import com.hp.pregnancy.util.navigation.WeeklyImagesNavUtils;
import com.hp.pregnancy.util.navigation.WeightNavUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

/**
 * The class keeps no cached helper, so every get() call yields a new ToolsNavigationHelper
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsNavigationHelper_Factory implements Factory<ToolsNavigationHelper> {
  /**
   * The activity arrives wrapped in a WeakReference and is passed on still wrapped, so the helper,
   * not this factory, decides what to do once the activity has been collected.
   */
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  public final Provider<BabyNamesNavUtil> babyNamesNavUtilProvider;

  public final Provider<TimelineNavUtils> timelineNavUtilsProvider;

  public final Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider;

  public final Provider<MyBellyNavUtil> myBellyNavUtilProvider;

  public final Provider<ShoppingScreenNavUtils> shoppingScreenNavUtilsProvider;

  public final Provider<AppointmentNavUtil> appointmentNavUtilProvider;

  public final Provider<SizeGuideNavUtils> sizeGuideNavUtilsProvider;

  public final Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider;

  public final Provider<TodoNavUtils> todoNavUtilsProvider;

  public final Provider<HospitalBagNavUtils> hospitalBagNavUtilsProvider;

  public final Provider<ContractionsNavUtils> contractionsNavUtilsProvider;

  public final Provider<KickCounterNavUtils> kickCounterNavUtilsProvider;

  public final Provider<BirthPlanNavUtils> birthPlanNavUtilsProvider;

  public final Provider<WeightNavUtil> weightNavUtilProvider;

  public final Provider<WeeklyImagesNavUtils> weeklyImagesNavUtilsProvider;

  /**
   * ToolsScreenItems_Factory takes a provider of the same type. Whether both receive one shared
   * instance is decided where the providers are built, not here.
   */
  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider;

  /**
   * Stores the providers without calling them, so nothing is created until get() runs. A null
   * provider is not checked here and would surface only as a NullPointerException inside get().
   */
  public ToolsNavigationHelper_Factory(Provider<WeakReference<FragmentActivity>> activityReferenceProvider,
      Provider<BabyNamesNavUtil> babyNamesNavUtilProvider,
      Provider<TimelineNavUtils> timelineNavUtilsProvider,
      Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider,
      Provider<MyBellyNavUtil> myBellyNavUtilProvider,
      Provider<ShoppingScreenNavUtils> shoppingScreenNavUtilsProvider,
      Provider<AppointmentNavUtil> appointmentNavUtilProvider,
      Provider<SizeGuideNavUtils> sizeGuideNavUtilsProvider,
      Provider<ToolsSectionCommonNavUtil> toolsSectionCommonNavUtilProvider,
      Provider<TodoNavUtils> todoNavUtilsProvider,
      Provider<HospitalBagNavUtils> hospitalBagNavUtilsProvider,
      Provider<ContractionsNavUtils> contractionsNavUtilsProvider,
      Provider<KickCounterNavUtils> kickCounterNavUtilsProvider,
      Provider<BirthPlanNavUtils> birthPlanNavUtilsProvider,
      Provider<WeightNavUtil> weightNavUtilProvider,
      Provider<WeeklyImagesNavUtils> weeklyImagesNavUtilsProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<OneSignalEventsHandler> oneSignalEventsHandlerProvider) {
    // Each assignment keeps the provider itself, not a value from it, so a provider that returns
    // new objects gives each helper its own instance.
    this.activityReferenceProvider = activityReferenceProvider;
    this.babyNamesNavUtilProvider = babyNamesNavUtilProvider;
    this.timelineNavUtilsProvider = timelineNavUtilsProvider;
    this.threeDModelsNavUtilProvider = threeDModelsNavUtilProvider;
    this.myBellyNavUtilProvider = myBellyNavUtilProvider;
    this.shoppingScreenNavUtilsProvider = shoppingScreenNavUtilsProvider;
    this.appointmentNavUtilProvider = appointmentNavUtilProvider;
    this.sizeGuideNavUtilsProvider = sizeGuideNavUtilsProvider;
    this.toolsSectionCommonNavUtilProvider = toolsSectionCommonNavUtilProvider;
    this.todoNavUtilsProvider = todoNavUtilsProvider;
    this.hospitalBagNavUtilsProvider = hospitalBagNavUtilsProvider;
    this.contractionsNavUtilsProvider = contractionsNavUtilsProvider;
    this.kickCounterNavUtilsProvider = kickCounterNavUtilsProvider;
    this.birthPlanNavUtilsProvider = birthPlanNavUtilsProvider;
    this.weightNavUtilProvider = weightNavUtilProvider;
    this.weeklyImagesNavUtilsProvider = weeklyImagesNavUtilsProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.oneSignalEventsHandlerProvider = oneSignalEventsHandlerProvider;
  }

  @Override
  public ToolsNavigationHelper get() {
    // Calls every provider's get() exactly once per invocation, left to right in constructor
    // order, so a provider that throws stops construction before any later provider is asked. Two
    // calls to get() mean thirty-six provider lookups.
    return newInstance(activityReferenceProvider.get(), babyNamesNavUtilProvider.get(), timelineNavUtilsProvider.get(), threeDModelsNavUtilProvider.get(), myBellyNavUtilProvider.get(), shoppingScreenNavUtilsProvider.get(), appointmentNavUtilProvider.get(), sizeGuideNavUtilsProvider.get(), toolsSectionCommonNavUtilProvider.get(), todoNavUtilsProvider.get(), hospitalBagNavUtilsProvider.get(), contractionsNavUtilsProvider.get(), kickCounterNavUtilsProvider.get(), birthPlanNavUtilsProvider.get(), weightNavUtilProvider.get(), weeklyImagesNavUtilsProvider.get(), iapAndSubscriptionUtilsProvider.get(), oneSignalEventsHandlerProvider.get());
  }

  /**
   * Lets callers that already hold the dependencies build a helper without providers. All eighteen
   * parameter types are distinct, so passing arguments in the wrong order fails to compile rather
   * than silently swapping dependencies.
   */
  public static ToolsNavigationHelper newInstance(WeakReference<FragmentActivity> activityReference,
      BabyNamesNavUtil babyNamesNavUtil, TimelineNavUtils timelineNavUtils,
      ThreeDModelsNavUtil threeDModelsNavUtil, MyBellyNavUtil myBellyNavUtil,
      ShoppingScreenNavUtils shoppingScreenNavUtils, AppointmentNavUtil appointmentNavUtil,
      SizeGuideNavUtils sizeGuideNavUtils, ToolsSectionCommonNavUtil toolsSectionCommonNavUtil,
      TodoNavUtils todoNavUtils, HospitalBagNavUtils hospitalBagNavUtils,
      ContractionsNavUtils contractionsNavUtils, KickCounterNavUtils kickCounterNavUtils,
      BirthPlanNavUtils birthPlanNavUtils, WeightNavUtil weightNavUtil,
      WeeklyImagesNavUtils weeklyImagesNavUtils, IapAndSubscriptionUtils iapAndSubscriptionUtils,
      OneSignalEventsHandler oneSignalEventsHandler) {
    // Argument order here must mirror the ToolsNavigationHelper constructor. Adding or removing a
    // dependency means changing the fields, the constructor, get() and this call together.
    return new ToolsNavigationHelper(activityReference, babyNamesNavUtil, timelineNavUtils, threeDModelsNavUtil, myBellyNavUtil, shoppingScreenNavUtils, appointmentNavUtil, sizeGuideNavUtils, toolsSectionCommonNavUtil, todoNavUtils, hospitalBagNavUtils, contractionsNavUtils, kickCounterNavUtils, birthPlanNavUtils, weightNavUtil, weeklyImagesNavUtils, iapAndSubscriptionUtils, oneSignalEventsHandler);
  }
}
