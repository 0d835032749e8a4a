/*
 * Supplies a ProfileBadgeAdsHelper by resolving PregnancyWeekMonthUtils and PregnancyAppUtils from
 * their providers and passing both to OtherActivityModule.provideProfileBadgeAdsHelper. Instances
 * are made through the constructor, and each get() call goes back to the module.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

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
public final class OtherActivityModule_ProvidesProfileBadgeAdsHelperFactory implements Factory<ProfileBadgeAdsHelper> {
  public final OtherActivityModule module;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public OtherActivityModule_ProvidesProfileBadgeAdsHelperFactory(OtherActivityModule module,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider) {
    this.module = module;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
  }

  @Override
  public ProfileBadgeAdsHelper get() {
    // The week/month utilities are resolved before the app utilities, matching the module method's
    // parameter order.
    return provideProfileBadgeAdsHelper(module, pregnancyWeekMonthUtilsProvider.get(), pregnancyAppUtilsProvider.get());
  }

  // Static, so the same construction can run with already-resolved values.
  public static ProfileBadgeAdsHelper provideProfileBadgeAdsHelper(OtherActivityModule instance,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils,
      PregnancyAppUtils pregnancyAppUtils) {
    // A null helper from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileBadgeAdsHelper(pregnancyWeekMonthUtils, pregnancyAppUtils));
  }
}
