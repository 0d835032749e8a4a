/*
 * Sets the pregnancyWeekMonthUtils field on a Fetus3DVideoImageRepository that already exists.
 * injectMembers reads a value from the held provider on each call and hands it to the static
 * injector. Fetus3DVideoImageRepository_Factory calls the same static injector right after
 * construction.
 */
package com.hp.pregnancy.fetus3d;

import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Fetus3DVideoImageRepository_MembersInjector implements MembersInjector<Fetus3DVideoImageRepository> {
  private final Provider<PregnancyWeekMonthUtils> utilsProvider;

  public Fetus3DVideoImageRepository_MembersInjector(
      Provider<PregnancyWeekMonthUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public void injectMembers(Fetus3DVideoImageRepository instance) {
    // A second call replaces the first utils object with the provider's next result.
    injectPregnancyWeekMonthUtils(instance, utilsProvider.get());
  }

  // Direct field write, so pregnancyWeekMonthUtils must stay non-private; used by the factory after
  // construction and by injectMembers.
  public static void injectPregnancyWeekMonthUtils(Fetus3DVideoImageRepository instance,
      PregnancyWeekMonthUtils utils) {
    instance.pregnancyWeekMonthUtils = utils;
  }
}
