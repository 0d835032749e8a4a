/*
 * Builds the IJourneyAppDependencies object by handing eight collaborators, each fetched from its
 * own Provider, to AppModule.provideJourneyAppDependencies. A caller either builds the factory
 * with create or the constructor and then calls get, or skips the providers and calls the static
 * provideJourneyDependencyImpl with ready objects. Both routes end in the same module call and the
 * same null check. The same IJourneyAppDependencies type is an input to the fetch helper, journey
 * manager, popup manager and reward coupon parser factories in this package, so building any of
 * those can lead here.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.coupon.CouponDbManager;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.journeyapi.IAMUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.version.VersionCheckUtils;
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager;
import com.philips.hp.components.dpads.retargetingads.RetargetingManager;
import com.philips.journeyapi.dependencies.IJourneyAppDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesJourneyDependencyImplFactory implements Factory<IJourneyAppDependencies> {
  // Module whose provideJourneyAppDependencies method builds the result. It is held for the life
  // of the factory and reused on every get.
  public final AppModule module;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<RetargetingManager> retargetingManagerProvider;

  public final Provider<CouponDbManager> couponDbManagerProvider;

  public final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IAMUtils> iamUtilsProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<VersionCheckUtils> versionCheckUtilsProvider;

  // Only stores the module and the eight providers. Nothing is requested from them yet, so no
  // collaborator is built until get runs.
  public AppModule_ProvidesJourneyDependencyImplFactory(
      AppModule module, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<RetargetingManager> retargetingManagerProvider,
      Provider<CouponDbManager> couponDbManagerProvider,
      Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IAMUtils> iamUtilsProvider, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<VersionCheckUtils> versionCheckUtilsProvider) {
    this.module = module;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.retargetingManagerProvider = retargetingManagerProvider;
    this.couponDbManagerProvider = couponDbManagerProvider;
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.iamUtilsProvider = iamUtilsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.versionCheckUtilsProvider = versionCheckUtilsProvider;
  }

  @Override
  public IJourneyAppDependencies get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, from
    // analytics first to version checks last. If one provider throws, the providers after it are
    // never asked. Nothing is cached here, so each call reaches the module method again; whether
    // that gives a new object depends on the module and the providers passed in.
    return provideJourneyDependencyImpl(module, analyticsUtilProvider.get(), retargetingManagerProvider.get(), couponDbManagerProvider.get(), featureAvailabilityHelperProvider.get(), preferencesManagerProvider.get(), iamUtilsProvider.get(), subscriptionManagerProvider.get(), versionCheckUtilsProvider.get());
  }

  // Does the same as the constructor and adds no checks of its own. A null provider only fails
  // later, when get dereferences it.
  public static AppModule_ProvidesJourneyDependencyImplFactory create(AppModule module,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<RetargetingManager> retargetingManagerProvider,
      Provider<CouponDbManager> couponDbManagerProvider,
      Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IAMUtils> iamUtilsProvider, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<VersionCheckUtils> versionCheckUtilsProvider) {
    return new AppModule_ProvidesJourneyDependencyImplFactory(module, analyticsUtilProvider, retargetingManagerProvider, couponDbManagerProvider, featureAvailabilityHelperProvider, preferencesManagerProvider, iamUtilsProvider, subscriptionManagerProvider, versionCheckUtilsProvider);
  }

  public static IJourneyAppDependencies provideJourneyDependencyImpl(AppModule instance,
      AnalyticsUtil analyticsUtil, RetargetingManager retargetingManager,
      CouponDbManager couponDbManager, FeatureAvailabilityHelper featureAvailabilityHelper,
      PreferencesManager preferencesManager, IAMUtils iamUtils,
      SubscriptionManager subscriptionManager, VersionCheckUtils versionCheckUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // neither this method nor get ever hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideJourneyAppDependencies(analyticsUtil, retargetingManager, couponDbManager, featureAvailabilityHelper, preferencesManager, iamUtils, subscriptionManager, versionCheckUtils));
  }
}
