/*
 * Creates ProfileBadgeAdsHelper objects from four Providers: a weak reference to a
 * FragmentActivity, ad dependencies, week/month utilities and app utilities. get() pulls one value
 * from each and passes them to newInstance, which calls the helper's constructor. Nothing is
 * cached, so each get() returns a new helper.
 */
package com.hp.pregnancy.lite.today.providers;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.philips.hp.components.dpads.appdependencies.IAdDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileBadgeAdsHelper_Factory implements Factory<ProfileBadgeAdsHelper> {
  /**
   * The Provider yields a WeakReference rather than the activity itself. The factory never
   * dereferences it, so the activity can still be garbage collected, and get() on the reference
   * may return null by the time the helper uses it.
   */
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<IAdDependencies> dependenciesProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public final Provider<PregnancyAppUtils> appUtilsProvider;

  public ProfileBadgeAdsHelper_Factory(Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<IAdDependencies> dependenciesProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<PregnancyAppUtils> appUtilsProvider) {
    this.referenceProvider = referenceProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ProfileBadgeAdsHelper get() {
    return newInstance(referenceProvider.get(), dependenciesProvider.get(), weekMonthUtilsProvider.get(), appUtilsProvider.get());
  }

  public static ProfileBadgeAdsHelper newInstance(WeakReference<FragmentActivity> reference,
      IAdDependencies dependencies, PregnancyWeekMonthUtils weekMonthUtils,
      PregnancyAppUtils appUtils) {
    return new ProfileBadgeAdsHelper(reference, dependencies, weekMonthUtils, appUtils);
  }
}
